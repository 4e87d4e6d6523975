/*
 * Maps Cartoon objects to rows of the COUNT_OBJECT_HISTORY_DAO table for greenDAO. Writes bind the
 * entity's id, title, level, description and status to the five columns, and reads rebuild the
 * entity from those columns in the same order. Unlike the other DAOs, it keeps the AppDaoSession
 * and attaches it to every entity it manages.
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
import app.dao.Cartoon;

/**
 * greenDAO mapping between Cartoon and the COUNT_OBJECT_HISTORY_DAO table (object counting
 * history). The title holds the image path, the level the count type, the description the day
 * (CREATE_DATE) and the status the delete flag (IS_DELETE).
 */
public class CountObjectHistoryDao extends AbstractDao<Cartoon, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity Cartoon.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property level = new Property(2, int.class, "level", false, "LEVEL");
        /**
         * The Java field is named createDate, but it refers to the entity property "description",
         * stored in CREATE_DATE; queries must use this field to reach that column.
         */
        public final static Property createDate = new Property(3, String.class, "description", false, "CREATE_DATE");
        /**
         * The same applies here: the field isDelete refers to the property "status2" in IS_DELETE,
         * which bindValues fills from getStatus.
         */
        public final static Property isDelete = new Property(4, int.class, "status2", false, "IS_DELETE");
    }

    /**
     * The session is set only by the two-argument constructor. It stays null when this DAO is
     * built from a config alone.
     */
    private AppDaoSession daoSession;

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
    }

    public CountObjectHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LEVEL and IS_DELETE are NOT NULL because both are primitive ints on the entity. TITLE
        // and CREATE_DATE allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"LEVEL\" INTEGER NOT NULL ," + // 2: level
                "\"CREATE_DATE\" TEXT," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cartoon entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // level is bound unconditionally because a primitive int can never be null.
        stmt.bindLong(3, entity.getLevel());

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        // The entity's status is what lands in IS_DELETE; readEntity reads it back through
        // setStatus.
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cartoon entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getLevel());

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    protected final void attachEntity(Cartoon entity) {
        // The base class registers the entity first. The entity then receives this DAO's session,
        // so it can reach other DAOs through it.
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Cartoon readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order of Properties, which is id, title,
        // level, description and then status.
        Cartoon entity = new Cartoon( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.getInt(offset + 2), // level
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.getInt(offset + 4) // status2
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cartoon entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Cartoon entity, long rowId) {
        // The generated row id replaces whatever id the entity held, which keeps the entity and
        // its row in step.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Cartoon entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cartoon entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
