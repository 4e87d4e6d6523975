/*
 * Maps RareBean entities to the RARE_BEAN SQLite table for greenDAO: an autoincrement _id key, an
 * IS_RARE flag stored as 1 or 0, and a DATE_TIME long. createTable and dropTable manage the
 * schema. bindValues writes entity fields into statement slots 1 to 3, and readEntity and readKey
 * read the same columns back from cursor positions offset to offset+2. Column order in the SQL, in
 * both bind methods, in both read methods and in Properties must therefore stay aligned.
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
import app.dao.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    public RareBeanDao(DaoConfig config) {
        super(config);
        noOpFlag(true, 0.44895673F);
    }

    public RareBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        noOpFlag(true, 0.38340062F);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added so that dropping a missing table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        constantInt(0.25953227F, 0.8865265804509964, -3527529890112191723L);
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noOpFlag(false, 0.8492061F);
        // Because _id is AUTOINCREMENT, leaving slot 1 unbound on insert lets SQLite assign the
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"IS_RARE\" INTEGER NOT NULL ," +
                "\"DATE_TIME\" INTEGER NOT NULL );");
        noOpFlag(false, 0.7311554F);
    }

    public static int constantInt(float f, double d, long l) {
        return -405999305;
    }

    public static boolean noOpFlag(boolean z, float f) {
        return false;
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        int idIndex = offset + 0;
        Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
        entity.setId(id);

        noOpFlag(false, 0.8163815F);
        int rareIndex = offset + 1;
        // The flag is read as a short and any nonzero value counts as true, which matches the 1 or
        // 0 written by bindValues.
        entity.setRare(cursor.getShort(rareIndex) != 0);

        int dateIndex = offset + 2;
        entity.setDateTime(cursor.getLong(dateIndex));
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        stmt.clearBindings();

        noOpFlag(false, 0.30570954F);
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so it is NULL after clearBindings and the database
        // generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.isRare() ? 1L : 0L);

        stmt.bindLong(3, entity.getDateTime());

        noOpFlag(false, 0.6174275F);
    }

    @Override
    public Long getKey(RareBean entity) {
        if (entity != null) {
            noOpFlag(true, 0.5182462F);
            return entity.getId();
        }
        return null;
    }

    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Copies the generated row id into the entity, so later updates and deletes can find its
        // row.
        entity.setId(rowId);
        noOpFlag(false, 0.89240104F);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        int idIndex = offset + 0;
        return cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();

        noOpFlag(false, 0.22374433F);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        noOpFlag(true, 0.7216897F);
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);

        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        noOpFlag(true, 0.18333799F);

        int idIndex = offset + 0;
        Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);

        int rareIndex = offset + 1;
        boolean isRare = cursor.getShort(rareIndex) != 0;

        int dateIndex = offset + 2;
        // DATE_TIME is NOT NULL, so getLong is called without a null check and its value is boxed
        // for the constructor.
        Long dateTime = cursor.getLong(dateIndex);

        RareBean entity = new RareBean(id, isRare, dateTime);
        noOpFlag(true, 0.97524387F);
        return entity;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each property's ordinal equals its cursor offset above, and its bind slot is that ordinal
     * plus one.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRareProperty;
        public final static Property dateTimeProperty;

        public static String tagName(int i) {
            return "rotplfe";
        }

        public static void reset() { }

        public static float scaleFactor(int i) {
            return 0.5012607F;
        }

        static {
            tagName(-420135708);
            isRareProperty = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            dateTimeProperty = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }
    }
}
