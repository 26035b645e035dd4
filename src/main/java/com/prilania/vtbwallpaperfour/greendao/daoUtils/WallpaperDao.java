/*
 * Stores wallpapers in one greenDAO table, alongside the collection and search-record tables,
 * serving the app's feed, browse history, downloads and favourites. Each row carries the flags
 * IsLocal, IsCollection, IsBrowseRecords and IsDownLoad plus timestamps. Rows with IsLocal false
 * hold the feed, which insertWallpaperAll replaces in one go; rows with IsLocal true are the
 * user's own records. The set methods find a wallpaper by url, type, name and classes among local
 * rows, then update every match or insert a fresh local copy. Every call reaches the database
 * through the DaoManager instance prepared in the constructor.
 */
package com.prilania.vtbwallpaperfour.greendao.daoUtils;

import android.content.Context;
import android.text.TextUtils;

import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.gen.CollectionEntityDao;
import com.prilania.vtbwallpaperfour.greendao.gen.SearchRecordsEntityDao;
import com.prilania.vtbwallpaperfour.greendao.gen.WallpaperEntityDao;
import com.prilania.vtbwallpaperfour.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class WallpaperDao {

    /**
     * Each method fetches the session from this manager on every call rather than keeping a
     * DaoSession in a field.
     */
    private DaoManager mManager;

    /**
     * Building this object is what prepares the manager: init runs with the given context before
     * any method below calls getDaoSession().
     */
    public WallpaperDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 完成wallpaper记录的插入
     */
    public boolean insertWallpaper(WallpaperEntity ms) {
        boolean flag = false;
        // Returns true only when the insert finishes; any exception from it is printed and
        // reported as false, so callers never see a throw.
        try {
            mManager.getDaoSession().getWallpaperEntityDao().insert(ms);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 更新单条记录
     */
    public boolean upWallpaper(WallpaperEntity en) {
        boolean flag = false;
        try {
            // greenDAO's update finds the row by the entity's key, so en should come from a query
            // or an earlier insert; failures are printed and give false.
            mManager.getDaoSession().getWallpaperEntityDao().update(en);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 更新列表
     *
     * @param enList
     */
    public boolean upWallpaperList(List<WallpaperEntity> enList) {
        boolean flag = false;
        try {
            // updateInTx writes the whole list in one transaction, so one failing entity makes the
            // method return false.
            mManager.getDaoSession().getWallpaperEntityDao().updateInTx(enList);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询指定的分类里的壁纸列表
     */
    public List<WallpaperEntity> getWallpaperInClass(String type, String classes, boolean isCollection) {
        // All four conditions are ANDed, and isCollection is compared with both IsCollection and
        // IsLocal: true gives local favourites, false gives rows that are neither collected nor
        // local, which is the feed.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.VtbType.eq(type), WallpaperEntityDao.Properties.Classes.eq(classes),
                        WallpaperEntityDao.Properties.IsCollection.eq(isCollection), WallpaperEntityDao.Properties.IsLocal.eq(isCollection))
                .list();
    }

    /**
     * 查询类型下的壁纸列表 VtbType
     */
    public List<WallpaperEntity> getWallpaperInType(String type, boolean isCollection) {
        // Same flag pairing as getWallpaperInClass without the classes filter; for example ("x",
        // false) returns every uncollected feed row of type x.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsCollection.eq(isCollection), WallpaperEntityDao.Properties.IsLocal.eq(isCollection),
                        WallpaperEntityDao.Properties.VtbType.eq(type)).list();
    }

    /**
     * 分类中的收藏
     */
    public List<WallpaperEntity> getWallpaperInCollectionOnAll(String key) {
        // Favourites filed under key, newest first, because CollectionTime is stamped when a row
        // is collected.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsCollection.eq(true), WallpaperEntityDao.Properties.CollectionKey.eq(key),
                        WallpaperEntityDao.Properties.IsLocal.eq(true)).orderDesc(WallpaperEntityDao.Properties.CollectionTime).list();
    }

    /**
     * 增加/修改记录
     *
     * @param wallpaper
     */
    public void setWallpaperInBrowseRecords(WallpaperEntity wallpaper) {
        // A wallpaper is identified by url, type, name and classes among local rows only, so the
        // feed copy with IsLocal false is never changed here.
        List<WallpaperEntity> list = mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.Url.eq(wallpaper.getUrl()), WallpaperEntityDao.Properties.IsLocal.eq(true), WallpaperEntityDao.Properties.VtbType.eq(wallpaper.getVtbType()),
                        WallpaperEntityDao.Properties.Name.eq(wallpaper.getName()), WallpaperEntityDao.Properties.Classes.eq(wallpaper.getClasses())).list();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WallpaperEntity en = list.get(i);
                // Every match is stamped and saved even if it was already marked, so viewing it
                // again moves it to the top of getWallpaperInBrowseRecords.
                if (!en.getIsBrowseRecords()) {
                    en.setIsBrowseRecords(true);
                }
                en.setRecordsTime(VTBTimeUtils.currentDateParserLong());
                upWallpaper(en);
            }
        } else {
            // No local copy yet: a new row is built from the identifying fields instead of
            // inserting the passed entity, so the feed row stays as it was and a separate local
            // row is added.
            WallpaperEntity en = new WallpaperEntity();
            en.setIsCollection(false);
            en.setCollectionKey("");
            en.setCollectionName("");
            en.setIsLocal(true);
            en.setIsBrowseRecords(true);
            en.setRecordsTime(VTBTimeUtils.currentDateParserLong());
            en.setVtbType(wallpaper.getVtbType());
            en.setClasses(wallpaper.getClasses());
            en.setKind(wallpaper.getKind());
            en.setName(wallpaper.getName());
            en.setUrl(wallpaper.getUrl());
            insertWallpaper(en);
        }
    }

    /***
     * 下载记录
     *
     * @param wallpaper
     */
    public void setWallpaperInDownLoad(WallpaperEntity wallpaper) {
        List<WallpaperEntity> list = mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.Url.eq(wallpaper.getUrl()), WallpaperEntityDao.Properties.IsLocal.eq(true), WallpaperEntityDao.Properties.VtbType.eq(wallpaper.getVtbType()),
                        WallpaperEntityDao.Properties.Name.eq(wallpaper.getName()), WallpaperEntityDao.Properties.Classes.eq(wallpaper.getClasses())).list();
        // Same lookup and update-or-insert as setWallpaperInBrowseRecords, but on IsDownLoad and
        // DownLoadTime; re-downloading refreshes the time and moves the row to the top of
        // getWallpaperInDownLoad.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WallpaperEntity en = list.get(i);
                if (!en.getIsDownLoad()) {
                    en.setIsDownLoad(true);
                }
                en.setDownLoadTime(VTBTimeUtils.currentDateParserLong());
                upWallpaper(en);
            }
        } else {
            // A new download row leaves IsBrowseRecords unset, so it appears only in the download
            // list until it is viewed.
            WallpaperEntity en = new WallpaperEntity();
            en.setIsCollection(false);
            en.setCollectionKey("");
            en.setCollectionName("");
            en.setIsLocal(true);
            en.setIsDownLoad(true);
            en.setDownLoadTime(VTBTimeUtils.currentDateParserLong());
            en.setVtbType(wallpaper.getVtbType());
            en.setClasses(wallpaper.getClasses());
            en.setKind(wallpaper.getKind());
            en.setName(wallpaper.getName());
            en.setUrl(wallpaper.getUrl());
            insertWallpaper(en);
        }
    }


    /**
     * 收藏，或取消收藏
     */
    public void setWallpaperInCollection(WallpaperEntity wallpaper, boolean isCollection, String key, String name) {
        List<WallpaperEntity> list = mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.Url.eq(wallpaper.getUrl()), WallpaperEntityDao.Properties.IsLocal.eq(true), WallpaperEntityDao.Properties.VtbType.eq(wallpaper.getVtbType()),
                        WallpaperEntityDao.Properties.Name.eq(wallpaper.getName()), WallpaperEntityDao.Properties.Classes.eq(wallpaper.getClasses())).list();
        if (isCollection) {
            // When collecting, matches that are already collected keep their original key, name
            // and time; only uncollected matches are changed and saved.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    WallpaperEntity en = list.get(i);
                    if (!en.getIsCollection()) {
                        en.setIsCollection(true);
                        en.setCollectionKey(key);
                        en.setCollectionName(name);
                        en.setCollectionTime(VTBTimeUtils.currentDateParserLong());
                        upWallpaper(en);
                    }
                }
            } else {
                // A new favourite row is also flagged as a browse record, so it shows up in browse
                // history as well.
                WallpaperEntity en = new WallpaperEntity();
                en.setIsCollection(true);
                en.setCollectionKey(key);
                en.setCollectionName(name);
                en.setCollectionTime(VTBTimeUtils.currentDateParserLong());
                en.setIsLocal(true);
                en.setIsBrowseRecords(true);
                en.setVtbType(wallpaper.getVtbType());
                en.setClasses(wallpaper.getClasses());
                en.setKind(wallpaper.getKind());
                en.setName(wallpaper.getName());
                en.setUrl(wallpaper.getUrl());
                insertWallpaper(en);
            }
        } else {
            if (list == null && list.size() < 0) {
                return;
            }
            // Uncollecting: a row still needed for browse or download history is kept with its
            // collection key and name cleared; a row that existed only as a favourite is deleted.
            for (int i = 0; i < list.size(); i++) {
                WallpaperEntity en = list.get(i);
                if (en.getIsBrowseRecords() || en.getIsDownLoad()) {
                    en.setIsCollection(false);
                    en.setCollectionKey("");
                    en.setCollectionName("");
                    upWallpaper(en);
                } else
                    mManager.getDaoSession().getWallpaperEntityDao().delete(en);
            }
        }

    }

    /**
     * 删除有关分类的表数据
     *
     * @param key
     * @param name
     */
    public void deleteAllCollection(String key, String name) {
        // The collection row is found by name, while key selects its wallpapers; each wallpaper is
        // uncollected first, and only then is the collection row deleted.
        final CollectionEntity collectionEntity = mManager.getDaoSession().getCollectionEntityDao().queryBuilder().where(CollectionEntityDao.Properties.Name.eq(name)).unique();
        List<WallpaperEntity> list = getWallpaperInCollectionOnAll(key);
        for (int i = 0; i < list.size(); i++) {
            // setWallpaperInCollection queries again by identity fields, so every local duplicate
            // of the wallpaper is uncollected, not just this instance.
            setWallpaperInCollection(list.get(i), false, "", "");
        }
        mManager.getDaoSession().getCollectionEntityDao().delete(collectionEntity);
    }

    /**
     * Local browse history, most recently viewed first.
     */
    public List<WallpaperEntity> getWallpaperInBrowseRecords() {
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsBrowseRecords.eq(true), WallpaperEntityDao.Properties.IsLocal.eq(true))
                .orderDesc(WallpaperEntityDao.Properties.RecordsTime).list();
    }

    public long getWallpaperInBrowseRecordsCount() {
        // Counts the same rows that getWallpaperInBrowseRecords lists; the ordering does not
        // change the count.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsBrowseRecords.eq(true), WallpaperEntityDao.Properties.IsLocal.eq(true))
                .orderDesc(WallpaperEntityDao.Properties.RecordsTime).count();
    }

    /**
     * Local downloads, most recent DownLoadTime first.
     */
    public List<WallpaperEntity> getWallpaperInDownLoad() {
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsDownLoad.eq(true), WallpaperEntityDao.Properties.IsLocal.eq(true))
                .orderDesc(WallpaperEntityDao.Properties.DownLoadTime).list();
    }

    public long getWallpaperInDownLoadCount() {
        // Counts the rows getWallpaperInDownLoad lists, with the same filter.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsDownLoad.eq(true), WallpaperEntityDao.Properties.IsLocal.eq(true))
                .orderDesc(WallpaperEntityDao.Properties.DownLoadTime).count();
    }

    public List<WallpaperEntity> getWallpaperInCollection(String type, String name, String classes, String url, boolean isCollection) {
        // Exact match on all four identity fields plus the flag, among local rows; a non-empty
        // result with isCollection true means the wallpaper is currently a favourite.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.Url.eq(url), WallpaperEntityDao.Properties.IsCollection.eq(isCollection),
                        WallpaperEntityDao.Properties.IsLocal.eq(true), WallpaperEntityDao.Properties.VtbType.eq(type),
                        WallpaperEntityDao.Properties.Name.eq(name), WallpaperEntityDao.Properties.Classes.eq(classes)
                )
                .list();
    }

    public List<WallpaperEntity> getWallpaperInCollectionwithName(String name, boolean isCollection) {
        // Unlike the other lookups this has no IsLocal filter, so any row carrying that collection
        // name and flag is returned.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsCollection.eq(isCollection), WallpaperEntityDao.Properties.CollectionName.eq(name)).list();
    }

    public long getWallpaperInCount(boolean isCollection) {
        // Same flag pairing as getWallpaperInType: true counts local favourites, false counts feed
        // rows that are not collected.
        return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                where(WallpaperEntityDao.Properties.IsCollection.eq(isCollection), WallpaperEntityDao.Properties.IsLocal.eq(isCollection)).count();
    }

    public List<WallpaperEntity> getWallpaperInLike(String type, String query) {
        // A null or empty type searches every row, local or feed; otherwise the type must match
        // exactly, and query is wrapped in % so Classes only needs to contain it.
        if (TextUtils.isEmpty(type)) {
            return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                    where(WallpaperEntityDao.Properties.Classes.like("%" + query + "%")).list();
        } else {
            return mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().
                    where(WallpaperEntityDao.Properties.VtbType.eq(type),
                            WallpaperEntityDao.Properties.Classes.like("%" + query + "%")).list();
        }
    }

    /**
     * Returns at once; the work runs on the async session in a single transaction, and the
     * listener is called on the main thread when it ends.
     */
    public AsyncSession insertWallpaperAll(final Map<String, List<WallpaperEntity>> map, AsyncOperationListener listener) {

        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        asyncSession.setListenerMainThread(listener);
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every feed row and every hot search record is removed first, so the map
                    // becomes the whole new feed while local user rows survive.
                    List<WallpaperEntity> list = mManager.getDaoSession().getWallpaperEntityDao().queryBuilder().where(WallpaperEntityDao.Properties.IsLocal.eq(false)).list();
                    if (list != null && list.size() > 0)
                        mManager.getDaoSession().getWallpaperEntityDao().deleteInTx(list);
                    List<SearchRecordsEntity> list1 = mManager.getDaoSession().getSearchRecordsEntityDao().queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq("hot")).list();
                    if (list1 != null && list1.size() > 0)
                        mManager.getDaoSession().getSearchRecordsEntityDao().deleteInTx(list1);

                    Iterator<Map.Entry<String, List<WallpaperEntity>>> iterator = map.entrySet().iterator();
                    // One list is reused for every map entry, and clearing it before each entry
                    // keeps one category's rows from being inserted again with the next.
                    List<WallpaperEntity> data = null;
                    while (iterator.hasNext()) {
                        if (data == null) {
                            data = new ArrayList<>();
                        } else {
                            data.clear();
                        }
                        Map.Entry<String, List<WallpaperEntity>> entry = iterator.next();
                        List<WallpaperEntity> list2 = entry.getValue();
                        if (list2 != null && !list2.isEmpty()) {
                            for (int i = 0; i < list2.size(); i++) {
                                WallpaperEntity bean = list2.get(i);
                                // The map key becomes the VtbType of each entity in its list, and
                                // every flag is reset so that the rows count as feed rows.
                                bean.setVtbType(entry.getKey());
                                bean.setIsCollection(false);
                                bean.setCollectionKey("");
                                bean.setCollectionName("");
                                bean.setIsBrowseRecords(false);
                                bean.setIsDownLoad(false);
                                bean.setIsLocal(false);
                                bean.setIsDownLoad(false);
                                data.add(bean);
                            }
                            // Each category's batch goes in as soon as it is built, so the inserts
                            // happen one entry at a time.
                            mManager.getDaoSession().getWallpaperEntityDao().insertInTx(data);
                            // Eight picks per non-empty category, drawn with replacement; with
                            // three entities, for example, indexes 0 to 2 are drawn eight times,
                            // so names repeat.
                            for (int i = 0; i < 8; i++) {
                                int index = new Random().nextInt(list2.size());
                                SearchRecordsEntity srbean = new SearchRecordsEntity();
                                srbean.setVtbName(list2.get(index).getClasses());
                                srbean.setVtbType("hot");
                                // Each pick stores that entity's Classes as a hot search name;
                                // whether repeated names replace one another depends on how
                                // SearchRecordsEntity is keyed.
                                mManager.getDaoSession().getSearchRecordsEntityDao().insertOrReplace(srbean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrowing stops the transaction from being committed and makes the async
                    // operation end as failed, which the listener can see.
                    throw new RuntimeException(e);
                }
            }
        });

        // The session is returned so callers can keep it, for example to wait until the
        // transaction has finished.
        return asyncSession;
    }
}
