/*
 * Maps Album objects to rows of HISTORY_DAO and back for greenDAO's AbstractDao, which calls these
 * hooks during inserts, loads and queries. bindValues writes an entity's fields into a prepared
 * statement by 1-based parameter index. The readEntity pair and readKey read the fields back from
 * a cursor, starting at a given column offset, and updateKeyAfterInsert stores the new row id on
 * the entity. Column order is shared by createTable, the Properties ordinals, the bind indices and
 * the cursor offsets, so adding or moving a column means changing all four together.
 */
package app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.Album;
import app.dao.AppDaoSession;

/**
 * greenDAO mapping between Album and the HISTORY_DAO table (recognition history). The album name
 * holds the day it was made (CREATE_DATE) and its order holds the delete flag (IS_DELETE).
 */
public class ItemDao extends AbstractDao<Album, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity Album.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property equals its column's cursor offset and its bind index minus
         * one; the property name is the Album field, not the column, so createDate reads and
         * writes Album's name.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "name", false, "CREATE_DATE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property isDelete = new Property(4, int.class, "order", false, "IS_DELETE");
        public final static Property category = new Property(5, String.class, "category", false, "CATEGORY");
    }

    /**
     * Null when the one-argument constructor is used, in which case attachEntity hands null to
     * each entity.
     */
    private AppDaoSession daoSession;

    public ItemDao(DaoConfig config) {
        super(config);
    }

    public ItemDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT," + // 1: createDate
                "\"TYPE\" INTEGER," + // 2: type
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"CATEGORY\" TEXT);"); // 5: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Album entity) {
        // Cleared first because the base class reuses statements: a null field below is skipped,
        // and without this it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        // Bound without a null check because IS_DELETE is NOT NULL and its property is a primitive
        // int.
        stmt.bindLong(5, entity.getOrder());

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Album entity) {
        // Same bindings as the DatabaseStatement overload, for the plain Android statement; the
        // two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        stmt.bindLong(5, entity.getOrder());

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
    }

    @Override
    protected final void attachEntity(Album entity) {
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, so a joined query can
        // read it after another entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Album readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, since getInt or getLong would turn
        // NULL into 0; IS_DELETE is read directly because it cannot be NULL.
        Album entity = new Album( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // summary
                cursor.getInt(offset + 4), // order
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // category
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Album entity, int offset) {
        // Fills an instance already in memory from the same columns as the constructor form,
        // setting fields to null where their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrder(cursor.getInt(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Album entity, long rowId) {
        // Writes the SQLite row id back so the entity can later be updated or deleted by key; for
        // example, the first insert into an empty table gives id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Album entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Album entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
