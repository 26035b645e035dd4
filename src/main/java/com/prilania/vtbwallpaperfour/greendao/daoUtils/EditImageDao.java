/*
 * Stores and lists EditImageEntity rows through the shared DaoManager session. Construction runs
 * init with a context, and insert turns any failure into a false return.
 */
package com.prilania.vtbwallpaperfour.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperfour.entitys.EditImageEntity;
import com.prilania.vtbwallpaperfour.greendao.gen.EditImageEntityDao;

import java.util.List;

/**
 * 自定义切图EditImageEntity表操作方法
 */
public class EditImageDao {

    private DaoManager mManager;

    public EditImageDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 插入一条数据
     */
    public boolean insert(EditImageEntity entity) {
        // Any exception during insert is printed and yields false.
        boolean flag = false;
        try {
            mManager.getDaoSession().getEditImageEntityDao().insert(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询所有
     */
    public List<EditImageEntity> getImageAll() {
        // Returns every row, newest CreateTime first.
        return mManager.getDaoSession().getEditImageEntityDao()
                .queryBuilder()
                .orderDesc(EditImageEntityDao.Properties.CreateTime)
                .list();
    }


}
