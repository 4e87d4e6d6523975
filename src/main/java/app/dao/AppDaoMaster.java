/*
 * Sets up the greenDAO database master for schema version 8. It registers seven DAO classes,
 * creates or drops their tables as a group, and hands out AppDaoSession objects that share its
 * database and its per-DAO configuration map. OpenHelper creates every table when the database
 * file is first made. DevOpenHelper adds an upgrade step that drops all tables and recreates them,
 * so stored rows are lost on every schema version bump. newDevSession chains the steps in order:
 * open a writable database through DevOpenHelper, wrap it in a master, then open a default
 * session.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.database.dao.AiCartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.ItemDao;
import app.database.dao.RareBeanDao;
import app.database.dao.RelationDao;
import app.database.dao.ResultBeanDao;

/**
 * 数据库管理
 */

public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * The same number is passed to the master and to both open helpers. Raising it makes the
     * helper call onUpgrade on an existing database, which under DevOpenHelper erases all data.
     */
    public static final int SCHEMA_VERSION = 8;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false here, so the statements carry no IF NOT EXISTS guard; running this
        // against a database that already has one of the tables makes that statement fail.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        RelationDao.createTable(db, ifNotExists);
        ItemDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AiCartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        RelationDao.dropTable(db, ifExists);
        ItemDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    public static AppDaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        AppDaoSession session = daoMaster.newSession();
        return session;
    }

    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each class registered here gets an entry in daoConfigMap. AppDaoSession's constructor
        // looks up exactly these seven classes and clones each entry, so a DAO added to the
        // session must also be registered here.
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(RelationDao.class);
        registerDaoClass(ItemDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        // The default session uses a Session identity scope. Within one session, loading the same
        // key returns the same cached object until the scopes are cleared.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by " +
                    "dropping all tables";
            // Dropping with ifExists true tolerates tables that an older schema never had;
            // onCreate then rebuilds every table at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
