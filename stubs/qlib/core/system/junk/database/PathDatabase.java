// Stand-in for the maker's private SDK qlib.core (PathDatabase, its database of known junk paths per app).
// Reads the app's filepath.db (copied from the assets by app.junk.JunkScanner into the databases folder):
// table junk_path(package_name, path), each path relative to the shared storage root.
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cache.CacheEntry;

public class PathDatabase {
    private static PathDatabase instance;
    private final PathDao pathDao = new PathDao();

    /** The one instance, reading the database of the given context's app. */
    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase();
        }
        instance.pathDao.context = context.getApplicationContext();
        return instance;
    }

    public PathDao pathDao() {
        return pathDao;
    }

    public static class PathDao {
        private Context context;

        /** The known junk paths of the package, made absolute on shared storage; empty without the database. */
        public List<CacheEntry> findByPackageName(String packageName) {
            List<CacheEntry> list = new ArrayList<>();
            File file = context.getDatabasePath("filepath.db");
            if (!file.exists()) {
                return list;
            }
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = db.rawQuery("SELECT path FROM junk_path WHERE package_name = ?",
                    new String[]{packageName})) {
                while (cursor.moveToNext()) {
                    CacheEntry entry = new CacheEntry(packageName, cursor.getString(0));
                    entry.setFullPath(root + entry.getPath());
                    list.add(entry);
                }
            } finally {
                db.close();
            }
            return list;
        }
    }
}
