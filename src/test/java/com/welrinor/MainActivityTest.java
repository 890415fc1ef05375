/*
 * Runs MainActivity under Robolectric, takes the adapter of one ListView and checks the rows it
 * builds. The checks cover the text, the image-first or image-last order of even and odd rows, the
 * typeface and image loading. Before each test, both image URL prefixes point at a temporary
 * folder. serve fills that folder with copies of one asset PNG, so loaded can tell a fetched image
 * by its width of 8 pixels.
 */
package com.welrinor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrinor.utils.Values;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder web = new TemporaryFolder();

    private ListView list;

    @Before
    public void pointImagesAtFiles() {
        // This runs before start creates the activity, so every image request goes to file: URIs
        // in the temporary folder instead of the network.
        Values.spots_url = Values.flags_url = web.getRoot().toURI().toString();
    }

    private ListAdapter start(int id) {
        // setup takes the activity through create, start and resume, and list is kept so getView
        // has a real parent.
        list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(id);
        return list.getAdapter();
    }

    private void serve(String name) throws Exception {
        // Every served name is a copy of the dhaka asset, so any image loaded from the folder has
        // the same width.
        Files.copy(Paths.get("src/main/assets/divisions/dhaka.png"), new File(web.getRoot(), name).toPath());
    }

    // Picasso decodes on its own thread and delivers through the main looper after a delay.
    private void waitForImages() throws Exception {
        // Forty rounds of 50 ms real sleep give about 2 s for background decoding, and each round
        // advances the main looper by 300 ms so delivered results run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean loaded(View row, int id) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap().getWidth() == 8;
    }

    private static boolean imageFirst(View row) {
        // An ImageView as the first child marks the layout with the image on the left.
        return ((ViewGroup) row).getChildAt(0) instanceof ImageView;
    }

    @Test
    public void divisionsAlternateRowsAndShowAssetImages() throws Exception {
        ListAdapter adapter = start(R.id.divisions);
        // Both rows are built before waiting, so their image requests are in flight together.
        View even = adapter.getView(0, null, list), odd = adapter.getView(1, null, list);
        waitForImages();
        assertEquals(4, adapter.getCount());
        assertEquals("Dhaka", text(even, R.id.tvName));
        assertEquals("Chittagong", text(odd, R.id.tvName));
        assertSame(Typeface.SERIF, ((TextView) odd.findViewById(R.id.tvName)).getTypeface());
        assertTrue(imageFirst(even));
        assertTrue(!imageFirst(odd));
        assertTrue(loaded(even, R.id.pop_imageView1));
        assertTrue(loaded(odd, R.id.pop_imageView1));
    }

    @Test
    public void spotsAlternateRowsAndShowThumbnailsOrLauncherIcon() throws Exception {
        // Only the first spot's thumbnail is served, so the second row's request fails and shows
        // the launcher icon checked below.
        serve("coxsbazar1_thumb.jpg");
        ListAdapter adapter = start(R.id.spots);
        View even = adapter.getView(0, null, list), odd = adapter.getView(1, null, list);
        waitForImages();
        assertEquals("Cox's Bazar", text(even, R.id.spot_tvName));
        assertEquals("Sundarbans", text(odd, R.id.spot_tvName));
        assertTrue(imageFirst(even));
        assertTrue(!imageFirst(odd));
        assertTrue(loaded(even, R.id.spot_imageView1));
        ImageView missing = odd.findViewById(R.id.spot_imageView1);
        // getCreatedFromResId reports which resource the drawable was built from, here the
        // launcher mipmap.
        assertEquals(R.mipmap.ic_launcher, shadowOf(missing.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void embassiesFillRecycledRows() throws Exception {
        // Only np.png is served, which is the flag of the row at position 1.
        serve("np.png");
        ListAdapter adapter = start(R.id.embassies);
        View first = adapter.getView(0, null, list);
        assertEquals("Japan", text(first, R.id.emb_country));
        // Passing first as convertView checks that the adapter refills the given row instead of
        // inflating a new one.
        View recycled = adapter.getView(1, first, list);
        waitForImages();
        assertSame(first, recycled);
        // The recycled row's text has been overwritten from Japan to Nepal.
        assertEquals("Nepal", text(recycled, R.id.emb_country));
        assertTrue(loaded(recycled, R.id.emb_flag));
    }
}
