/*
 * Stand-in for the TypefaceHelper library, which no registry here serves: it sets the typeface
 * given to init on every TextView of a view tree, keeping each one's style.
 */
package com.norbsoft.typefacehelper;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceHelper {
    private static Typeface typeface;

    public static void init(Typeface typeface) {
        TypefaceHelper.typeface = typeface;
    }

    public static void typeface(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Typeface old = text.getTypeface();
            text.setTypeface(typeface, old == null ? Typeface.NORMAL : old.getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                typeface(group.getChildAt(i));
            }
        }
    }
}
