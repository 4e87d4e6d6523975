package app.dao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.database.dao.ItemDao;
import app.database.dao.ResultBeanDao;

/**
 * 卡通化APP的模块相册实体dao
 */

public class Album {


    /**
     * Persisted by ItemDao; its details are ItemDetail rows read through ResultBeanDao.
     */
    private Long id;
    private String name; // 名称
    private Integer type; // 类型
    private String summary; // 简述
    /**
     * order is a primitive int and defaults to 0, while type is a boxed Integer and may be null.
     */
    private int order; // 序号
    private String category; // 种类

    private List<ItemDetail> details;


    private transient AppDaoSession session;

    /** Used for active entity operations. */
    private transient ItemDao albumDao;

    public Integer getType() {
        return type;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Setters change only this object; call update on an attached Album to write them.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCategory() {
        return category;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }


    public Album(Long id, String name, Integer type, String summary, int order, String category) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.summary = summary;
        this.order = order;
        this.category = category;
    }



    public Album() {
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ItemDetail> getDetails() {
        // Loaded once and cached: later calls return the same list without querying, so new or
        // removed ItemDetail rows show only after resetDetails. Two threads may both query; the
        // first assigned result is kept.
        if (details == null) {
            final AppDaoSession daoSession = this.session;
            // No session means attachSession was never called or was given null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getDetailDao();
            List<ItemDetail> detailsNew = targetDao._queryAlbum_Details(id);
            synchronized (this) {
                if (details == null) {
                    details = detailsNew;
                }
            }
        }
        return details;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetDetails() {
        details = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (albumDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        albumDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (albumDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        albumDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (albumDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        albumDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void attachSession(AppDaoSession daoSession) {
        this.session = daoSession;
        // A null session detaches the entity, after which delete, refresh and update throw
        // DaoException.
        albumDao = daoSession != null ? daoSession.getItemDao() : null;
    }
}
