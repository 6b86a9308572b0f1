/*
 * Checks DatabaseManager's copy of a database shipped as a raw resource. The test writes a real
 * SQLite file holding one bank and serves its bytes from a Resources override. It then configures
 * the manager twice: a row added after the first copy must survive the second configure, which
 * shows the file is copied only once. Finally, a configure through the plain application yields no
 * database.
 */
package com.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.base.BPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class DatabaseManagerTest {

    private static void insert(SQLiteDatabase db, String bank) {
        ContentValues row = new ContentValues();
        row.put("name", bank);
        db.insert("bank", null, row);
    }

    /**
     * Returns the names sorted by the query's order-by, so the assertions do not depend on insert
     * order.
     */
    private static List<String> banks(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.query("bank", new String[]{"name"}, null, null, null, null, "name")) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    @Test
    public void theShippedDatabaseIsCopiedOnceThenStoresAndReads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File shipped = new File(app.getCacheDir(), "shipped.db");
        SQLiteDatabase source = SQLiteDatabase.openOrCreateDatabase(shipped, null);
        source.execSQL("CREATE TABLE bank (name TEXT)");
        insert(source, "ICBC");
        source.close();
        // These bytes become the content of the raw resource below; the file itself is not used
        // again.
        byte[] bytes = Files.readAllBytes(shipped.toPath());
        // the app's raw resource holding that database
        Context context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources res = app.getResources();
                // Every raw resource id opens the same bytes, so whatever id the manager asks for,
                // it gets the prepared database.
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public InputStream openRawResource(int id) {
                        return new ByteArrayInputStream(bytes);
                    }
                };
            }
        };
        DatabaseManager manager = DatabaseManager.getInstance(context);
        manager.configure("bank.db", 1);
        insert(manager.getDatabase(), "ABC");
        manager.closeDatabase();
        // Configuring the same name again must reopen the existing copy; a fresh copy would have
        // lost ABC.
        manager.configure("bank.db", 1);
        assertEquals(List.of("ABC", "ICBC"), banks(manager.getDatabase()));
        manager.closeDatabase();

        // This configure goes through the plain application context, whose resources are not
        // replaced. The result is read from the first manager, which relies on getInstance
        // returning the same instance.
        DatabaseManager.getInstance(app).configure("missing.db", 0);
        assertNull(manager.getDatabase());
    }
}
