/*
 * Stores BoundingBox rectangles (left, top, width and height as ints) in RELATION, each tied to
 * its owning record by RECORD_ID. It uses the same greenDAO hooks as the other DAOs: bindValues
 * writes fields into statements, readEntity and readKey read them from a cursor at an offset, and
 * updateKeyAfterInsert copies the row id back. Every column except _id is NOT NULL and is read or
 * bound as a primitive, so only the id needs null handling. _queryCartoon_Relations lists a
 * record's boxes through a query that is built once and then reused per thread.
 */
package app.database.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.AppDaoSession;
import app.dao.BoundingBox;

/**
 * greenDAO mapping between BoundingBox and the RELATION table: the boxes of one counting record,
 * linked to it through RECORD_ID.
 */
public class RelationDao extends AbstractDao<BoundingBox, Long> {

    public static final String TABLENAME = "RELATION";

    /**
     * Properties of entity BoundingBox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals match the cursor offsets in readEntity and are one less than the bind indices
         * in bindValues.
         */
        public final static Property recordId = new Property(1, long.class, "recordId", false, "RECORD_ID");
        public final static Property left = new Property(2, int.class, "left", false, "LEFT");
        public final static Property top = new Property(3, int.class, "top", false, "TOP");
        public final static Property width = new Property(4, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(5, int.class, "height", false, "HEIGHT");
    }

    /**
     * Built lazily on the first relation lookup and shared afterwards; its creation is guarded by
     * the lock on this DAO.
     */
    private Query<BoundingBox> cartoon_RelationsQuery;

    public RelationDao(DaoConfig config) {
        super(config);
    }

    public RelationDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RELATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 1: recordId
                "\"LEFT\" INTEGER NOT NULL ," + // 2: left
                "\"TOP\" INTEGER NOT NULL ," + // 3: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 4: width
                "\"HEIGHT\" INTEGER NOT NULL );"); // 5: height
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BoundingBox entity) {
        // Cleared so that an unbound id becomes NULL and lets AUTOINCREMENT choose the key, rather
        // than reusing the previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // No null checks from here on: these columns are NOT NULL and their properties are
        // primitive.
        stmt.bindLong(2, entity.getRecordId());
        stmt.bindLong(3, entity.getLeft());
        stmt.bindLong(4, entity.getTop());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BoundingBox entity) {
        // Mirror of the DatabaseStatement overload; the index order must match it.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRecordId());
        stmt.bindLong(3, entity.getLeft());
        stmt.bindLong(4, entity.getTop());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BoundingBox readEntity(Cursor cursor, int offset) {
        // Only the id is tested with isNull; the other columns cannot hold NULL, so they are read
        // straight as long and int.
        BoundingBox entity = new BoundingBox( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // recordId
                cursor.getInt(offset + 2), // left
                cursor.getInt(offset + 3), // top
                cursor.getInt(offset + 4), // width
                cursor.getInt(offset + 5) // height
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BoundingBox entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.getLong(offset + 1));
        entity.setLeft(cursor.getInt(offset + 2));
        entity.setTop(cursor.getInt(offset + 3));
        entity.setWidth(cursor.getInt(offset + 4));
        entity.setHeight(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(BoundingBox entity, long rowId) {
        // Stores the generated row id on the box so later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BoundingBox entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BoundingBox entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "relations" to-many relationship of Cartoon. */
    public List<BoundingBox> _queryCartoon_Relations(long recordId) {
        synchronized (this) {
            // The null check runs inside the lock, so concurrent first callers build the query
            // only once.
            if (cartoon_RelationsQuery == null) {
                QueryBuilder<BoundingBox> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real record id is set on each call
                // below.
                queryBuilder.where(Properties.recordId.eq(null));
                cartoon_RelationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy of the query, so setting the parameter
        // cannot race with another thread's lookup. For example, recordId 7 returns every box
        // whose RECORD_ID is 7, or an empty list when there are none.
        Query<BoundingBox> query = cartoon_RelationsQuery.forCurrentThread();
        query.setParameter(0, recordId);
        return query.list();
    }

}
