/*
 * Keeps search history as SearchRecordsEntity rows grouped by a type string. Entries can be saved
 * whole or built from a type and name with the current time, listed per type or all together
 * newest-first by VtbTime, and deleted per type. Write methods return false on exception instead
 * of throwing.
 */
package com.prilania.vtbwallpaperfour.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperfour.greendao.gen.SearchRecordsEntityDao;
import com.prilania.vtbwallpaperfour.utils.VTBTimeUtils;

import java.util.List;

public class SearchRecordsDao {

    private DaoManager mManager;

    public SearchRecordsDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * insertOrReplace overwrites the row with the same _id, or inserts one when _id is null or
     * unused.
     */
    public boolean insertOrUp(SearchRecordsEntity entity) {
        boolean flag = false;
        try {
            mManager.getDaoSession().getSearchRecordsEntityDao().insertOrReplace(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * The new entity has a null _id, so each call adds a separate row. Repeating the same search
     * type and name stores duplicates that differ only in time.
     */
    public boolean insertOrUp(String typeStr, String name) {
        boolean flag = false;
        try {

            SearchRecordsEntity searchRecordsEntity = new SearchRecordsEntity();
            searchRecordsEntity.setVtbType(typeStr);
            searchRecordsEntity.setVtbName(name);
            searchRecordsEntity.setVtbTime(VTBTimeUtils.currentDateParserLong());

            mManager.getDaoSession().getSearchRecordsEntityDao().insertOrReplace(searchRecordsEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Only rows whose VtbType equals type are returned, with the most recent first.
     */
    public List<SearchRecordsEntity> getSearchRecordsAllInType(String type) {
        return mManager.getDaoSession().getSearchRecordsEntityDao()
                .queryBuilder()
                .where(SearchRecordsEntityDao.Properties.VtbType.eq(type))
                .orderDesc(SearchRecordsEntityDao.Properties.VtbTime).list();
    }

    public List<SearchRecordsEntity> getSearchRecordsAll() {
        return mManager.getDaoSession().getSearchRecordsEntityDao()
                .queryBuilder()
                .orderDesc(SearchRecordsEntityDao.Properties.VtbTime).list();
    }

    /**
     * Returns true even when no rows of this type exist. Rows of other types are left untouched.
     */
    public boolean deleteAll(String type) {
        boolean flag = false;
        try {

            List<SearchRecordsEntity> list = mManager.getDaoSession().getSearchRecordsEntityDao()
                    .queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type)).list();
            // An empty match skips the delete call; deleteInTx removes the whole list inside one
            // transaction.
            if (list.size() > 0) {
                mManager.getDaoSession().getSearchRecordsEntityDao().deleteInTx(list);
            }

            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

}
