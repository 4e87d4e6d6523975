/*
 * Maps AiCartoonHistory objects to rows of the AI_CARTOON_HISTORY table for greenDAO. The entity's
 * properties are bound to statement columns on write and read back from cursor columns, all in one
 * fixed index order shared by Properties, createTable, bindValues and readEntity. The Long key
 * historyId lives in "_id", and greenDAO writes it back into the entity after an insert. Every
 * column except IS_DELETE may be null.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AiCartoonHistory;
import app.dao.AppDaoSession;

/**
 * greenDAO mapping between AiCartoonHistory and the AI_CARTOON_HISTORY table. The key is the
 * historyId stored in the "_id" column.
 */
public class AiCartoonHistoryDao extends AbstractDao<AiCartoonHistory, Long> {

    public static final String TABLENAME = "AI_CARTOON_HISTORY";

    /**
     * Properties of entity AiCartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make historyId the primary key, and the remaining ordinals
         * give the cursor column order that readEntity relies on.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * isDelete is a primitive int, so it can never be null; this matches the NOT NULL column
         * and the unconditional bind below.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    }

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
    }

    public AiCartoonHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again becomes a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on "_id" lets SQLite assign the key when an insert binds no value for
        // column 1.
        db.execSQL("CREATE TABLE " + constraint + "\"AI_CARTOON_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AI_CARTOON_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AiCartoonHistory entity) {
        // Statements are reused between entities, so old values are cleared first; any column
        // skipped below because its value is null is then written as NULL.
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            // A null historyId leaves column 1 unbound, so SQLite generates the id, and
            // updateKeyAfterInsert later stores that id in the entity.
            stmt.bindLong(1, historyId);
        }

        String imgCartoonFilePath = entity.getImgCartoonFilePath();
        if (imgCartoonFilePath != null) {
            stmt.bindString(2, imgCartoonFilePath);
        }

        String imgOriginalFilePath = entity.getImgOriginalFilePath();
        if (imgOriginalFilePath != null) {
            stmt.bindString(3, imgOriginalFilePath);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(4, saveTime);
        }
        // Column 5 is always bound because IS_DELETE is NOT NULL and its getter returns a
        // primitive.
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AiCartoonHistory entity) {
        // This SQLiteStatement variant must bind the same columns in the same order as the
        // DatabaseStatement variant above.
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }

        String imgCartoonFilePath = entity.getImgCartoonFilePath();
        if (imgCartoonFilePath != null) {
            stmt.bindString(2, imgCartoonFilePath);
        }

        String imgOriginalFilePath = entity.getImgOriginalFilePath();
        if (imgOriginalFilePath != null) {
            stmt.bindString(3, imgOriginalFilePath);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(4, saveTime);
        }
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, so index offset + 0
        // is the "_id" column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AiCartoonHistory readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order 0 to 4. Each nullable column is checked
        // with isNull first, because getLong would turn a NULL into 0.
        AiCartoonHistory entity = new AiCartoonHistory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imgCartoonFilePath
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgOriginalFilePath
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // saveTime
                cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AiCartoonHistory entity, int offset) {
        // This overload refills an existing entity in place, using the same column mapping as the
        // constructor form.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AiCartoonHistory entity, long rowId) {
        // After an insert, the new row id is copied into the entity so later updates and deletes
        // can find the row by key.
        entity.setHistoryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AiCartoonHistory entity) {
        if (entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AiCartoonHistory entity) {
        // Unlike getKey, this method expects a non-null entity, and a null key means the entity
        // was never inserted.
        return entity.getHistoryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
