/*
 * Persists ItemDetail results in RESULT_BEAN and rebuilds them from cursors, as greenDAO's
 * AbstractDao requires. bindValues fills a statement's nine parameters in column order, the two
 * readEntity methods and readKey read the same nine columns from a cursor offset, and
 * updateKeyAfterInsert gives each new entity its row id. Every column besides the key is nullable,
 * so each field is bound only when present and read back through an isNull check, which keeps null
 * distinct from 0 or 0.0. _queryAlbum_Details lists the results whose CREATE_TIME equals a given
 * value, using a lazily built, per-thread query.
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
import app.dao.ItemDetail;

/**
 * greenDAO mapping between ItemDetail and the RESULT_BEAN table: one recognition result of a
 * history album. CREATE_TIME holds the id of the album the row belongs to.
 */
public class ResultBeanDao extends AbstractDao<ItemDetail, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity ItemDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor offset n and bind index n + 1; PRICE is the only REAL column and is
         * bound and read as a double.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property path = new Property(2, String.class, "path", false, "PATH");
        public final static Property thumbnail = new Property(3, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property price = new Property(4, Double.class, "price", false, "PRICE");
        public final static Property title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property author = new Property(6, String.class, "author", false, "AUTHOR");
        public final static Property url = new Property(7, String.class, "url", false, "URL");
        /**
         * Stored as INTEGER but nullable, so the property and entity carry a Long rather than a
         * long.
         */
        public final static Property createTime = new Property(8, Long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * Built lazily and then shared; creation is guarded by the lock on this DAO, and each thread
     * uses its own copy.
     */
    private Query<ItemDetail> album_DetailsQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is empty when ifNotExists is false, so the statement fails if the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PATH\" TEXT," + // 2: path
                "\"THUMBNAIL\" TEXT," + // 3: thumbnail
                "\"PRICE\" REAL," + // 4: price
                "\"TITLE\" TEXT," + // 5: title
                "\"AUTHOR\" TEXT," + // 6: author
                "\"URL\" TEXT," + // 7: url
                "\"CREATE_TIME\" INTEGER);"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemDetail entity) {
        // Clearing first makes each skipped null field bind as NULL; a reused statement would
        // otherwise carry the previous result's value into that column.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(4, thumbnail);
        }

        // A null price stays NULL in the column; binding 0.0 instead would read back as a real
        // price of 0.
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(5, price);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, author);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }

        // A null value leaves CREATE_TIME NULL, so _queryAlbum_Details with any non-null key never
        // returns this row.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemDetail entity) {
        // Same bindings as the DatabaseStatement overload, for the framework statement type;
        // indices 1 to 9 must stay identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(4, thumbnail);
        }

        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(5, price);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, author);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, for identity lookups that need no whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ItemDetail readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order: for a row with PRICE NULL and CREATE_TIME
        // 12, price becomes null and createTime 12L.
        ItemDetail entity = new ItemDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumbnail
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // price
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // author
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ItemDetail entity, int offset) {
        // Overwrites every field of an existing instance, including clearing fields to null when
        // their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemDetail entity, long rowId) {
        // Copies the AUTOINCREMENT row id into the entity, so a save followed by an update targets
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemDetail entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemDetail entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "details" to-many relationship of Album. */
    public List<ItemDetail> _queryAlbum_Details(Long createTime) {
        // The lazy build is locked so that two threads calling at once cannot both build and store
        // a query.
        synchronized (this) {
            if (album_DetailsQuery == null) {
                QueryBuilder<ItemDetail> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, filled in with setParameter on each
                // call.
                queryBuilder.where(Properties.createTime.eq(null));
                album_DetailsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a per-thread instance, so the parameter set next is not seen by
        // other threads; list() then runs it and loads all matching rows, for example every result
        // whose CREATE_TIME is 42 when createTime is 42.
        Query<ItemDetail> query = album_DetailsQuery.forCurrentThread();
        query.setParameter(0, createTime);
        return query.list();
    }

}
