/*
 * Central access point for the app's local greenDAO database. initDatabase must run first: it
 * opens the database through HistoryOpenHelper and stores one shared AppDaoSession. Every other
 * method reaches its DAO through getDaoSession, so before that call the DAO getters return null.
 * On top of the DAOs sit daily quota checks over identify and rarity records, paged AI cartoon
 * history, and two queries that group count-object and album history by creation date for list
 * display.
 */
package app.counting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.AiCartoonHistory;
import app.dao.Album;
import app.dao.AppDaoMaster;
import app.dao.AppDaoSession;
import app.dao.Cartoon;
import app.dao.IdentifyRecord;
import app.dao.RareBean;
import app.database.dao.AiCartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.RelationDao;
import app.database.dao.ItemDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.RareBeanDao;
import app.database.dao.ResultBeanDao;
import app.redpacket.model.ItemListHolder;
import app.redpacket.model.ListStateHolder;

/**
 * 历史记录管理类
 */
public class HistoryRepository {

    /**
     * volatile so a session set by initDatabase on one thread is seen by readers on other threads;
     * null until initDatabase has run.
     */
    private volatile AppDaoSession daoSession;

    private HistoryRepository() {
    }

    // 单例
    public static class HistoryRepositoryHolder {
        /**
         * Created when the holder class first loads, which happens on the first getInstance call.
         */
        private static HistoryRepository instance = new HistoryRepository();

        public static HistoryRepository getInstance() {
            return instance;
        }
    }

    public static HistoryRepository getInstance() {
        return HistoryRepositoryHolder.getInstance();
    }

    public AppDaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private static final String tag = "oxra4";

    // region 天计数记录表

    /**
     * 识别记录记录表
     */
    public IdentifyRecordDao getCountDao() {

        // A null session yields a null DAO; hasEnoughRecordsToday checks for that and answers
        // false.
        if (getDaoSession() != null) {
            return getDaoSession().getIdentifyRecordDao();
        }

        return null;
    }

    /**
     * 清空全部记录
     */
    public void clearCountHistory() {
        this.getRecordDao().deleteAll();
    }

    /**
     * 删除一条记录
     */
    public void deleteRecord(AiCartoonHistory record) {
        this.getRecordDao().delete(record);
    }

    /**
     * 判断当天指定类型的记录是否达到指定数量
     */
    public boolean hasEnoughRecordsToday(int currentType, int dayCounts) {

        // Defaults to false, so a missing session or any exception reports the quota as not
        // reached.
        boolean hasTodayRecords = false;

        try {
            if (getCountDao() != null) {

                // 获取时间对象
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(format);   //当前日期

                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, leaving
                // local midnight of today in milliseconds.
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                // 24 * 3600 * 1000 = 86,400,000 fits in int; minus 1000 gives l + 86,399,000,
                // which is 23:59:59.000 of the same day, and between includes both ends.
                long endTime = l + 24 * 3600 * 1000 - 1000;   //当天最后一秒

                // 查询当天指定类型的记录
                QueryBuilder<IdentifyRecord> queryBuilder = getCountDao().queryBuilder();

                // 时间范围过滤
                queryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));

                // 类型过滤
                queryBuilder.where(IdentifyRecordDao.Properties.type.eq(currentType));


                // Loads the matching rows rather than counting them in SQL; only the list size is
                // used.
                List<IdentifyRecord> list = queryBuilder.build().list();

                // True once today's rows of this type reach dayCounts, e.g. 3 rows with dayCounts
                // 3 gives true and 2 rows gives false; a dayCounts of 0 or less is met whenever
                // the DAO exists.
                if (list != null && list.size() >= dayCounts) {
                    hasTodayRecords = true;
                }

            }

        } catch (
                Exception e) {
            e.printStackTrace();
            return false;
        }

        return hasTodayRecords;
    }

    // endregion


    // region 稀有度记录表

    /**
     * 拿到数据库管理类
     */
    public RareBeanDao getRareDao() {

        if (getDaoSession() != null) {

            return getDaoSession().getRareBeanDao();
        }

        return null;
    }

    /**
     * 检查最近两条记录是否都不是稀有
     */
    public boolean isLastTwoNormal() {

        // Starts true and is cleared by a missing session, fewer than two rarity rows, or a rare
        // row among the newest two.
        boolean lastThreeNormal = true;

        if (getRareDao() != null) {

            QueryBuilder<RareBean> rareQueryBuilder = getRareDao().queryBuilder();

            // Newest first by dateTimeProperty, so limit(2) keeps just the two latest records.
            rareQueryBuilder.orderDesc(RareBeanDao.Properties.dateTimeProperty);

            rareQueryBuilder.limit(2);

            List<RareBean> queryRareBeans = rareQueryBuilder.build().list();

            // With fewer than two records the answer is false, so a single normal record does not
            // pass as two.
            if (queryRareBeans != null && queryRareBeans.size() == 2) {

                int tempCount = 0;

                for (RareBean rareBean : queryRareBeans) {

                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                }

                // Any rare record among the two makes the result false; e.g. [normal, rare] gives
                // tempCount 1 and returns false.
                if (tempCount != 0) {
                    lastThreeNormal = false;
                }

            } else {

                lastThreeNormal = false;
            }

        } else {

            lastThreeNormal = false;
        }

        return lastThreeNormal;
    }

    /**
     * 判断当天稀有记录是否达到10条
     */
    public boolean hasEnoughRareData() {

        // As in hasEnoughRecordsToday, a missing session or any exception yields false.
        boolean hasTodayRecords = false;

        try {

            if (getRareDao() != null) {

                // 获取时间对象
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(format);   //当前日期

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                // Same window as above: l through l + 86,399,000 ms, the current local day up to
                // 23:59:59.
                long endTime = l + 24 * 3600 * 1000 - 1000;   //当天最后一秒

                // 查询当天的稀有记录
                QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();

                // 稀有度过滤
                queryBuilder.where(RareBeanDao.Properties.isRareProperty.eq(true));

                // 时间范围过滤
                queryBuilder.where(RareBeanDao.Properties.dateTimeProperty.between(l, endTime));


                List<RareBean> list = queryBuilder.build().list();

                if (list != null) {
                    for (RareBean rareBean : list) {
                    }
                }

                // Fixed threshold of 10 rare records per calendar day; 10 or more gives true.
                if (list != null && list.size() >= 10) {

                    hasTodayRecords = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return hasTodayRecords;
    }

    // endregion


    public RelationDao getExtraDao() {

        if (getDaoSession() != null) {

            return getDaoSession().getRelationDao();
        }

        return null;
    }


    // region 文字识别记录表
    public ResultBeanDao getLogDao() {

        if (getDaoSession() != null) {

            return getDaoSession().getDetailDao();
        }

        return null;
    }

    // endregion


    // region AI卡通记录表

    /**
     * AI 卡通记录表
     */
    public AiCartoonHistoryDao getRecordDao() {

        if (getDaoSession() != null) {

            return getDaoSession().getAiCartoonHistoryDao();
        }

        return null;
    }

    /**
     * 分页查询历史记录
     */
    public List<AiCartoonHistory> getRecordPage(int pageNo, int pageSize) {

        // Stays null if the query throws, including when no session exists and getRecordDao
        // returns null, so callers must handle null as well as an empty list.
        List<AiCartoonHistory> aiCartoonHistories = null;

        try {

            QueryBuilder<AiCartoonHistory> queryBuilder = this.getRecordDao().queryBuilder();

            // Pages are 1-based: pageNo 3 with pageSize 20 gives offset 40, i.e. rows 41 to 60 of
            // the non-deleted histories in descending historyId order.
            aiCartoonHistories = queryBuilder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0)).offset((pageNo - 1) *
                    pageSize).limit(pageSize).orderDesc

                    (AiCartoonHistoryDao.Properties.historyId).build().list();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return aiCartoonHistories;
    }
    // endregion


    // region 卡通表

    public CountObjectHistoryDao getCountObjectDao() {

        if (getDaoSession() != null) {
            return getDaoSession().getCartoonDao();
        }

        return null;
    }

    @SuppressLint("Range")
    public List<ItemListHolder> getCountObjectGroups() {

        List<ItemListHolder> result = null;

        CountObjectHistoryDao countObjectDao = getCountObjectDao();

        // No session returns null rather than an empty list.
        if (countObjectDao == null) {

            return null;
        }

        List<String> createDates = null;

        // First pass collects the distinct createDate values, newest first, which become the group
        // labels.
        String sql1 = "select " + CountObjectHistoryDao.Properties.createDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + ItemDao

                .Properties.createDate.columnName + " order by " + ItemDao.Properties.createDate.columnName + " desc";

        // Raw SQL runs on the DAO's own database; the cursor is closed once all rows have been
        // read.
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql1, null);

        if (cursor != null) {

            createDates = new ArrayList<>();

            while (cursor.moveToNext()) {

                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));

                createDates.add(createTime);
            }

            cursor.close();

        }

        // result stays null when no dates were found, so an empty table also returns null, not an
        // empty list.
        if (createDates != null && createDates.size() > 0) {
            result = new ArrayList<>();
        }

        if (result != null) {

            for (String createDate : createDates) {

                QueryBuilder<Cartoon> historyDaoQueryBuilder = getCountObjectDao().queryBuilder();

                // Each date gets its own query for non-deleted rows of that date, newest id first;
                // a date whose rows are all deleted produces no group.
                historyDaoQueryBuilder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));

                historyDaoQueryBuilder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate));

                historyDaoQueryBuilder.orderDesc(CountObjectHistoryDao.Properties.id);

                List<Cartoon> historyDaos = historyDaoQueryBuilder.build().list();

                if (historyDaos != null) {

                    for (Cartoon historyDao : historyDaos) {

                        String historyLog = "historyDao--->" + historyDao.toString();
                    }
                }

                if (historyDaos != null && historyDaos.size() > 0) {

                    ItemListHolder groupBean = new ItemListHolder();

                    // The date string as stored is used directly as the group label.
                    groupBean.setLabel(createDate);

                    groupBean.setItems(historyDaos);

                    result.add(groupBean);
                }
            }
        }

        return result;
    }

    /**
     * 更新 Cartoon
     */
    public void updateCountObject(Cartoon record) {

        // Silently does nothing when there is no session.
        if (getCountObjectDao() != null) {

            getCountObjectDao().update(record);

        }
    }

    // endregion


    // region 历史记录表

    public ItemDao getHistoryDao() {

        if (getDaoSession() != null) {

            return getDaoSession().getItemDao();
        }

        return null;
    }

    /**
     * 更新 album
     */
    public void updateHistory(Album record) {

        if (getHistoryDao() != null) {

            getHistoryDao().update(record);

        }
    }

    @SuppressLint("Range")
    public List<ListStateHolder> getHistoryGroups() {

        // Same two-pass grouping as getCountObjectGroups, here over album history and producing
        // ListStateHolder groups tagged by date.
        List<ListStateHolder> result = null;

        ItemDao recordDao = getHistoryDao();

        if (recordDao == null) {

            return null;
        }

        List<String> createDates = null;

        // Distinct createDate values, newest first, one per resulting group.
        String sql1 = "select " + ItemDao.Properties.createDate.columnName + " from HISTORY_DAO group by " + ItemDao.Properties.createDate.columnName + " order by " + ItemDao.Properties.createDate.columnName + " desc";

        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql1, null);

        if (cursor != null) {

            createDates = new ArrayList<>();

            while (cursor.moveToNext()) {

                String createTime = cursor.getString(cursor.getColumnIndex(ItemDao.Properties.createDate.columnName));

                createDates.add(createTime);
            }

            cursor.close();

        }

        // No dates leaves result null, which is what callers receive for an empty table.
        if (createDates != null && createDates.size() > 0) {
            result = new ArrayList<>();
        }

        if (result != null) {

            for (String createDate : createDates) {

                QueryBuilder<Album> historyDaoQueryBuilder = getHistoryDao().queryBuilder();

                // Only rows with isDelete 0 are grouped, ordered by id descending within each
                // date.
                historyDaoQueryBuilder.where(ItemDao.Properties.isDelete.eq(0));

                historyDaoQueryBuilder.where(ItemDao.Properties.createDate.eq(createDate));

                historyDaoQueryBuilder.orderDesc(ItemDao.Properties.id);

                List<Album> historyDaos = historyDaoQueryBuilder.build().list();

                if (historyDaos != null) {

                    for (Album historyDao : historyDaos) {

                        String historyLog = "historyDao--->" + historyDao.toString();
                    }
                }

                if (historyDaos != null && historyDaos.size() > 0) {

                    ListStateHolder groupBean = new ListStateHolder();

                    groupBean.setTag(createDate);

                    groupBean.setItems(historyDaos);

                    result.add(groupBean);
                }
            }
        }

        return result;
    }

    // endregion


    // region 数据库初始化管理

    public void initDatabase(Context context) {

        // Only a call made while no session exists opens the database; later calls keep the
        // existing session. It goes through getInstance rather than this, which is the same single
        // instance.
        AppDaoSession daoSession = HistoryRepository.getInstance().getDaoSession();

        if (daoSession == null) {

            // Opening through HistoryOpenHelper means a schema version change runs its
            // MigrationHelper upgrade when the writable database is obtained.
            HistoryOpenHelper openHelper = new HistoryOpenHelper(context, "history-db.db");

            Database db = openHelper.getWritableDb();

            AppDaoMaster daoMaster = new AppDaoMaster(db);

            HistoryRepository.getInstance().setDaoSession(daoMaster.newSession());
        }
    }


    // endregion

}
