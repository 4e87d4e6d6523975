/*
 * Builds one data-access session over the master's database. For each of the seven DAO types, it
 * clones the master's DaoConfig, gives the clone an identity scope of the requested type, builds
 * the DAO on that config and registers it against its entity class. Album and Cartoon call this
 * session's getters once attached, to load their related lists and to run delete, update and
 * refresh. Because every config is a clone, the identity caches belong to this session alone, and
 * clearIdentityScopes empties all seven.
 */
package app.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.database.dao.AiCartoonHistoryDao;
import app.database.dao.CountObjectHistoryDao;
import app.database.dao.IdentifyRecordDao;
import app.database.dao.ItemDao;
import app.database.dao.RareBeanDao;
import app.database.dao.RelationDao;
import app.database.dao.ResultBeanDao;

/**
 * 会话管理
 */

public class AppDaoSession extends AbstractDaoSession {

    /**
     * These names follow the entity rather than the DAO: cartoonConfig and cartoonDao serve
     * CountObjectHistoryDao for Cartoon, and detailConfig and detailDao serve ResultBeanDao for
     * ItemDetail.
     */
    private final DaoConfig aiCartoonHistoryConfig;
    private final DaoConfig cartoonConfig;
    private final DaoConfig relationConfig;
    private final DaoConfig itemConfig;
    private final DaoConfig identifyRecordConfig;
    private final DaoConfig rareBeanConfig;
    private final DaoConfig detailConfig;

    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final CountObjectHistoryDao cartoonDao;
    private final RelationDao relationDao;
    private final ItemDao itemDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao detailDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched, so each session gets its own scope.
        // The scope is set before the DAO below is built, because a greenDAO DAO takes its
        // identity scope from the config it is constructed with.
        aiCartoonHistoryConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryConfig.initIdentityScope(type);

        cartoonConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        cartoonConfig.initIdentityScope(type);

        relationConfig = daoConfigMap.get(RelationDao.class).clone();
        relationConfig.initIdentityScope(type);

        itemConfig = daoConfigMap.get(ItemDao.class).clone();
        itemConfig.initIdentityScope(type);

        identifyRecordConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        identifyRecordConfig.initIdentityScope(type);

        rareBeanConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanConfig.initIdentityScope(type);
        detailConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        detailConfig.initIdentityScope(type);

        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryConfig, this);
        cartoonDao = new CountObjectHistoryDao(cartoonConfig, this);
        relationDao = new RelationDao(relationConfig, this);
        itemDao = new ItemDao(itemConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanConfig, this);
        detailDao = new ResultBeanDao(detailConfig, this);

        // This maps entity classes to DAOs so that generic session calls taking an entity find the
        // right DAO. The pairs must match the constructions above; for example, BoundingBox goes
        // to RelationDao and Album goes to ItemDao.
        registerDao(AiCartoonHistory.class, aiCartoonHistoryDao);
        registerDao(Cartoon.class, cartoonDao);
        registerDao(BoundingBox.class, relationDao);
        registerDao(Album.class, itemDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(ItemDetail.class, detailDao);
    }

    public ItemDao getItemDao() {
        return itemDao;
    }

    public CountObjectHistoryDao getCartoonDao() {
        return cartoonDao;
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    public RelationDao getRelationDao() {
        return relationDao;
    }

    /**
     * This empties the cached entities in all seven scopes, so later loads build fresh objects.
     * Objects already handed out keep whatever state they had.
     */
    public void clearIdentityScopes() {
        aiCartoonHistoryConfig.clearIdentityScope();
        cartoonConfig.clearIdentityScope();
        relationConfig.clearIdentityScope();
        itemConfig.clearIdentityScope();
        identifyRecordConfig.clearIdentityScope();
        rareBeanConfig.clearIdentityScope();
        detailConfig.clearIdentityScope();
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    /**
     * Album.getDetails calls this to load an album's ItemDetail list by the album id.
     */
    public ResultBeanDao getDetailDao() {
        return detailDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }
}
