package app.category;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file from the assets. With version 1 and empty onCreate and onUpgrade,
 * the helper never builds or migrates a schema itself.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static String DB_NAME = "wpdb.sqlite";
    /**
     * The handle is static, so all helpers share it and each openDatabase call closes and replaces it.
     */
    public static SQLiteDatabase database;
    public Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Copies the bundled database from the assets on first run.
    public void copyDatabaseFromAssets() throws IOException {
        // The copy runs only when no file exists at the path, so a changed asset never replaces an
        // installed file.
        if (!this.context.getDatabasePath(DB_NAME).exists()) {
            // Creating the database first makes the databases directory exist before the stream
            // opens the path. It is closed again before the copy overwrites that file.
            getWritableDatabase().close();
            InputStream input = this.context.getAssets().open(DB_NAME);
            OutputStream output = new FileOutputStream(this.context.getDatabasePath(DB_NAME));
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream, which ends the copy.
                int read = input.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    output.flush();
                    output.close();
                    input.close();
                    return;
                }
            }
        }
    }

    public void openDatabase() throws SQLException {
        if (database != null) {
            database.close();
        }
        database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        // This closes the shared static handle, which every caller of openDatabase uses.
        if (database != null) {
            database.close();
        }
        super.close();
    }
}
