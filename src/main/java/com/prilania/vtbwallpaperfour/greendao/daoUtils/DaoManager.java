/*
 * Keeps one greenDAO DaoSession for the whole app, opened on the database file by init and handed
 * out by getDaoSession.
 */
package com.prilania.vtbwallpaperfour.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperfour.greendao.gen.DaoMaster;
import com.prilania.vtbwallpaperfour.greendao.gen.DaoSession;

/**
 * 数据库管理：整个应用共用一个DaoSession
 */
public class DaoManager {
    private static final String DB_NAME = "vtbwallpaper.db";
    /**
     * Created eagerly at class load; getInstance always returns this one object.
     */
    private static final DaoManager manager = new DaoManager();

    private Context context;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return manager;
    }

    public synchronized DaoManager init(Context context) {
        // Uses the application context so the stored context outlives any single activity.
        Context app = context.getApplicationContext();
        // 只打开一次；应用换了（如每个测试的新应用）才重新打开
        if (daoSession == null || this.context != app) {
            this.context = app;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return this;
    }

    /**
     * Returns null until init has run once.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
