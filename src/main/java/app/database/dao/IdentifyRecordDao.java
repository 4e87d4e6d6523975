/*
 * Maps IdentifyRecord objects to rows of the IDENTIFY_RECORD table for greenDAO. Each row stores a
 * key, a time and an integer type. Only the key may be null: when it is null, SQLite assigns one
 * on insert, and that key is then copied back into the entity.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AppDaoSession;
import app.dao.IdentifyRecord;

/**
 * greenDAO mapping between IdentifyRecord and the IDENTIFY_RECORD table: one row per recognition,
 * with its time and type, used for the daily free quota.
 */
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Long key in "_id" is the only boxed property. recordTime and type are primitives.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");
    }

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }

    public IdentifyRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RECORD_TIME and TYPE are NOT NULL, which matches the primitive long and int fields that
        // are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();

        // A null recordId leaves column 1 unbound, so SQLite assigns the next key itself.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // recordTime and type are bound unconditionally because primitives cannot be null.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            // This bind mirrors the DatabaseStatement overload, so the two must be changed
            // together.
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        // The arguments are read in column order 0 to 2, and only the key is checked for NULL.
        IdentifyRecord entity = new IdentifyRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
                cursor.getLong(offset + 1), // recordTime
                cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // This overload refills an existing object with the same column mapping, so the two
        // readEntity overloads must stay in step.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // The row id SQLite generated becomes the entity's recordId, which keeps the in-memory
        // object matched to its row.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IdentifyRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // This method expects a non-null entity, and it reports whether that entity has been
        // stored yet.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
