package app.dao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.database.dao.CountObjectHistoryDao;
import app.database.dao.RelationDao;

/**
 * 卡通化APP的结果实体dao
 */

public class Cartoon {
    /**
     * 卡通识别的id
     */
    private Long id;
    private String title;
    private String description;
    private int level;
    private int status2;

    /**
     * The list field status holds the related BoundingBox rows and is reached only through
     * getRelations; getStatus and setStatus use the int status2 instead.
     */
    private List<BoundingBox> status;

    /** Used to resolve relations */
    private transient AppDaoSession session;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao cartoonDao;
    /**
     * Argument order is id, title, level, description, status2, which differs from the field
     * order.
     */
    public Cartoon(Long id, String title, int level, String description, int status2) {
        this.id = id;
        this.title = title;
        this.level = level;
        this.description = description;
        this.status2 = status2;
    }

    public int getStatus() {
        return status2;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<BoundingBox> getRelations() {
        // The query runs outside the lock, so two threads may both query; only the first result is
        // kept, and all callers then share that list until resetRelations.
        if (status == null) {
            final AppDaoSession daoSession = this.session;
            // Thrown when attachSession was never called or was passed null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RelationDao targetDao = daoSession.getRelationDao();
            List<BoundingBox> statusNew = targetDao._queryCartoon_Relations(id);
            synchronized (this) {
                if (status == null) {
                    status = statusNew;
                }
            }
        }
        return status;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public Long getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Resets the to-many relation so that it will be re-queried at the next access.
     */
    public synchronized void resetRelations() {
        // Does not touch the database; the next getRelations call queries again.
        status = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(AppDaoSession appDaoSession) {
        // Passing null detaches the entity: delete, update and refresh then throw DaoException,
        // and getRelations fails if nothing is cached.
        session = appDaoSession;
        if (appDaoSession != null) {
            cartoonDao = session.getCartoonDao();
        } else {
            cartoonDao = null;
        }
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status2) {
        this.status2 = status2;
    }

    public String getTitle() {
        return title;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (cartoonDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        cartoonDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (cartoonDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        cartoonDao.update(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (cartoonDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        cartoonDao.refresh(this);
    }

    public Cartoon() {
    }
}
