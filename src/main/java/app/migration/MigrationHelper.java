/*
 * Rebuilds the listed DAO tables while keeping their rows. migrate builds one DaoConfig per DAO
 * class, copies every existing table to a temporary table, has the listener drop and create the
 * schema, then refills each table from its copy. The order is required: every copy must exist
 * before dropTables runs, and restoring needs the new tables created first.
 */
package app.migration;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库升级: keeps the rows of the given DAO tables across a schema change. Each table is copied
 * to a temporary table, all tables are dropped and created again through the listener, and the
 * columns the old and the new table share are copied back.
 */
public final class MigrationHelper {

    /**
     * Table X is copied to X_TEMP, so this name must not clash with a real table of the schema.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * Creates and drops the tables of the whole schema (the generated createAllTables and
     * dropAllTables).
     */
    public interface MigrationListener {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // Each config carries the table name and the column properties that both the save and
            // the restore pass read.
            configs.add(new DaoConfig(db, daoClass));
        }
        // All tables are copied before any drop; copying inside the restore loop would find the
        // tables already gone.
        for (DaoConfig config : configs) {
            saveToTemp(db, config);
        }
        listener.dropTables(db, true);
        // Plain CREATE (ifNotExists false) relies on the drop just before having removed every
        // table.
        listener.createTables(db, false);
        for (DaoConfig config : configs) {
            restoreFromTemp(db, config);
        }
    }

    private static void saveToTemp(Database db, DaoConfig config) {
        String table = config.tablename;
        String temp = table + TEMP_SUFFIX;
        // A copy left by an earlier unfinished run is dropped, so the CREATE below cannot fail on
        // an existing name.
        db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        // A table the old schema lacked gets no copy; restoreFromTemp then finds no temp table and
        // leaves the new table empty.
        if (!tableExists(db, false, table)) {
            return;
        }
        // CREATE TABLE AS SELECT copies column names and rows, not constraints; TEMPORARY puts the
        // copy in the temp schema, which is why restoreFromTemp looks in sqlite_temp_master.
        db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
    }

    private static void restoreFromTemp(Database db, DaoConfig config) {
        String table = config.tablename;
        String temp = table + TEMP_SUFFIX;
        if (!tableExists(db, true, temp)) {
            return;
        }
        // Matching against property.columnName is exact, so a column renamed or recased in the new
        // schema counts as missing.
        List<String> oldColumns = getColumns(db, temp);
        List<String> into = new ArrayList<>();
        List<String> select = new ArrayList<>();
        // Example: old columns _id and NAME, new properties _id, NAME and int AGE give INSERT INTO
        // "T" ("_id","NAME","AGE") SELECT "_id","NAME",0 FROM "T_TEMP"; a new non-primitive column
        // is left out and gets the new table's default.
        for (Property property : config.properties) {
            String column = "\"" + property.columnName + "\"";
            if (oldColumns.contains(property.columnName)) {
                into.add(column);
                select.add(column);
            } else if (property.type.isPrimitive()) {
                // A NOT NULL column the old table lacked starts at 0.
                into.add(column);
                select.add("0");
            }
        }
        // With no shared column no rows are copied, but the copy is still dropped.
        if (!into.isEmpty()) {
            db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                    + TextUtils.join(",", select) + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean tableExists(Database db, boolean isTemp, String table) {
        // Temporary tables are listed in sqlite_temp_master, ordinary ones in sqlite_master.
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", table});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, yet the cursor still reports the table's column names.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            for (String name : cursor.getColumnNames()) {
                columns.add(name);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }
}
