/*
 * Opens the app database through the generated OpenHelper and routes schema upgrades through
 * MigrationHelper. It supplies callbacks that create or drop every table via AppDaoMaster,
 * together with the seven DAO classes whose tables take part.
 */
package app.counting;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.dao.AppDaoMaster;
import app.database.dao.AiCartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.ItemDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.RareBeanDao;
import app.database.dao.RelationDao;
import app.database.dao.ResultBeanDao;
import app.migration.MigrationHelper;

/**
 * 数据库升级
 */
public class HistoryOpenHelper extends AppDaoMaster.OpenHelper {

    public HistoryOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Runs the same migration whatever oldVersion and newVersion are, passing MigrationHelper's
     * ifNotExists and ifExists flags straight to AppDaoMaster; a DAO added to the schema must also
     * be listed here for its table to be included.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                AppDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                AppDaoMaster.dropAllTables(db, ifExists);
            }
        }, ItemDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class,  CountObjectHistoryDao.class,
                RelationDao.class, IdentifyRecordDao.class);
    }
}
