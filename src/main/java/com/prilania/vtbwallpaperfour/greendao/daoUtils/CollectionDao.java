/*
 * Inserts and reads CollectionEntity rows through the shared DaoManager singleton's session. Each
 * instance calls init with a context before its first query. insert reports failure as false
 * instead of throwing, while the query methods let exceptions propagate.
 */
package com.prilania.vtbwallpaperfour.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.greendao.gen.CollectionEntityDao;

import java.util.List;

/**
 * 用户收藏CollectionEntity表操作方法
 */
public class CollectionDao {

    /**
     * Every CollectionDao refers to the same DaoManager instance.
     */
    private DaoManager mManager;

    /**
     * init runs with the given context each time an instance is built.
     */
    public CollectionDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 插入一条数据
     */
    public boolean insert(CollectionEntity entity) {
        // Stays false if insert throws, for example on a row whose _id already exists. The
        // exception is printed and not rethrown.
        boolean flag = false;
        try {

            mManager.getDaoSession().getCollectionEntityDao().insert(entity);

            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * greenDAO's unique returns null when no row has this name and throws when more than one does.
     */
    public CollectionEntity getCollection(String name) {
        return mManager.getDaoSession().getCollectionEntityDao()
                .queryBuilder()
                .where(CollectionEntityDao.Properties.Name.eq(name))
                .unique();
    }

    /**
     * 查询所有
     */
    public List<CollectionEntity> getCollectionAll() {
        return mManager.getDaoSession().getCollectionEntityDao()
                .queryBuilder()
                .orderDesc(CollectionEntityDao.Properties.VtbTime)
                .list();
    }

    public long getCollectionAllCount() {
        // The descending order does not affect the count; this returns the number of all rows.
        return mManager.getDaoSession().getCollectionEntityDao()
                .queryBuilder()
                .orderDesc(CollectionEntityDao.Properties.VtbTime).count();
    }


}
