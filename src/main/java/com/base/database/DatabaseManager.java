/*
 * Provides one SQLiteDatabase opened from a file under AppConfig.fileDir/database, copying it from
 * a raw resource first if the file is missing. configure sets the static file name and resource id
 * and opens the database at once; getDatabase opens it lazily with whatever name and id are set.
 * getInstance stores the context used to read the resource, so it must be called before the first
 * copy. On any failure the open returns null, and that null is stored as the database.
 */
package com.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.base.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseManager {

    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static volatile DatabaseManager instance = new DatabaseManager();
    private static Context appContext;

    public static final String dbDir = AppConfig.fileDir + "/database";
    /**
     * dbName stays empty and rawResId stays -1 until configure sets them.
     */
    public static String dbName = "";
    public static int rawResId = -1;

    private final int bufferSize = 400000;
    private SQLiteDatabase database;

    public DatabaseManager(){}
    public static DatabaseManager getInstance(Context context) {
        // Overwrites the shared context on every call, so the most recent caller's context is
        // used.
        appContext = context;
        return instance;
    }
    public SQLiteDatabase getDatabase() {
        if(database==null){
            initDatabase();
        }
        return database;
    }
    public void initDatabase(){
        File dir = new File(dbDir);
        // The folder must exist before FileOutputStream can create the database file inside it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        database = copyAndOpen(dbDir+"/"+dbName);
    }

    public void setDatabase(SQLiteDatabase db) {
        this.database = db;
    }
    public void configure(String dbname, int dbRawResId ) {
        DatabaseManager.dbName = dbname;
        DatabaseManager.rawResId = dbRawResId ;
        initDatabase();
    }

    private SQLiteDatabase copyAndOpen(String fullDbName) {
        SQLiteDatabase result = null;
        try {
            File f = new File(fullDbName);
            // The copy happens only when the file is missing, so an existing file is opened as it
            // is and never replaced.
            if(!f.exists()){
                try (InputStream is = appContext.getResources()
                        .openRawResource(rawResId);
                     FileOutputStream fos = new FileOutputStream(fullDbName)) {
                    byte[] buffer = new byte[bufferSize];
                    int count = 0;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                } catch (IOException e) {
                    // Removes the partial copy so the next open copies again instead of opening a
                    // truncated file.
                    f.delete();
                    throw e;
                }
            }
            result = SQLiteDatabase.openOrCreateDatabase(fullDbName, null);
        } catch (FileNotFoundException e) {
            Log.e("Database", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("Database", "IO exception");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void closeDatabase(){
        if(database!=null){
            database.close();
        }
    }
}
