/*
 * Reads every row of the divisions, spots and embassies tables from a read-only SQLite file and
 * hands each list to the adapter of its own ListView. openDatabase copies the database out of the
 * assets on first use, and the three queries then share that one connection. The layout and the
 * serif typeface are set up before any rows are built. The adapters get plain lists, so nothing
 * keeps a cursor or the database open after onCreate.
 */
package com.welrinor;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;

import com.welrinor.adapters.DivisionsAdapter;
import com.welrinor.adapters.EmbassiesAdapter;
import com.welrinor.adapters.SpotsAdapter;
import com.welrinor.models.Division;
import com.welrinor.models.Embassy;
import com.welrinor.models.Spot;
import com.welrinor.utils.Values;
import com.norbsoft.typefacehelper.TypefaceHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TypefaceHelper.init(Typeface.SERIF);

        // The database is closed only after all three cursors are closed.
        SQLiteDatabase db = openDatabase();
        ArrayList<Division> divisions = new ArrayList<Division>();
        // Columns are read by index in SELECT order, so getString(0) is name and getString(1) is
        // image.
        Cursor c = db.rawQuery("SELECT name, image FROM divisions", null);
        while (c.moveToNext()) {
            divisions.add(new Division(c.getString(0), c.getString(1)));
        }
        c.close();
        ArrayList<Spot> spots = new ArrayList<Spot>();
        // desc is quoted because DESC is an SQL keyword and would break the statement unquoted.
        c = db.rawQuery("SELECT id, name, \"desc\", image, map FROM spots", null);
        while (c.moveToNext()) {
            spots.add(new Spot(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
        }
        c.close();
        ArrayList<Embassy> embassies = new ArrayList<Embassy>();
        // The seven columns are passed by position, so this SELECT order must match the Embassy
        // constructor's parameter order.
        c = db.rawQuery("SELECT id, country, name, address, phone, fax, flag FROM embassies", null);
        while (c.moveToNext()) {
            embassies.add(new Embassy(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6)));
        }
        c.close();
        db.close();

        ((ListView) findViewById(R.id.divisions)).setAdapter(new DivisionsAdapter(this, divisions));
        ((ListView) findViewById(R.id.spots)).setAdapter(new SpotsAdapter(this, spots));
        ((ListView) findViewById(R.id.embassies)).setAdapter(new EmbassiesAdapter(this, embassies));
    }

    // SQLite opens only real files, so the shipped database is copied out of the assets once.
    private SQLiteDatabase openDatabase() {
        File file = getDatabasePath(Values.DB_NAME);
        // An existing file is kept as it is, so the asset is copied only while no file exists at
        // that path.
        if (!file.exists()) {
            // The databases folder may not exist yet on first run, and Files.copy fails when the
            // target's parent folder is missing.
            file.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(Values.DB_NAME)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                // A failed copy ends onCreate with an unchecked exception instead of opening a
                // missing file.
                throw new RuntimeException(e);
            }
        }
        // OPEN_READONLY means nothing in the app can write to the copied file.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
