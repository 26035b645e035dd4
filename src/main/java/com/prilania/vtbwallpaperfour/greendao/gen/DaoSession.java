/*
 * Builds one DAO for each of the four entity types over a single database, each with its own copy
 * of the master's DaoConfig and an identity scope of the requested type. It registers them so
 * generic session calls can find the DAO by entity class.
 */
package com.prilania.vtbwallpaperfour.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.EditImageEntity;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs: each holds this session's identity scope, separate from the master's.
     */
    private final DaoConfig collectionEntityDaoConfig;
    private final DaoConfig editImageEntityDaoConfig;
    private final DaoConfig searchRecordsEntityDaoConfig;
    private final DaoConfig wallpaperEntityDaoConfig;

    private final CollectionEntityDao collectionEntityDao;
    private final EditImageEntityDao editImageEntityDao;
    private final SearchRecordsEntityDao searchRecordsEntityDao;
    private final WallpaperEntityDao wallpaperEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so initIdentityScope affects this session only; the map lookup assumes DaoMaster
        // registered the class, otherwise get returns null and clone throws.
        collectionEntityDaoConfig = daoConfigMap.get(CollectionEntityDao.class).clone();
        collectionEntityDaoConfig.initIdentityScope(type);

        editImageEntityDaoConfig = daoConfigMap.get(EditImageEntityDao.class).clone();
        editImageEntityDaoConfig.initIdentityScope(type);

        searchRecordsEntityDaoConfig = daoConfigMap.get(SearchRecordsEntityDao.class).clone();
        searchRecordsEntityDaoConfig.initIdentityScope(type);

        wallpaperEntityDaoConfig = daoConfigMap.get(WallpaperEntityDao.class).clone();
        wallpaperEntityDaoConfig.initIdentityScope(type);

        // DAOs are built after their configs hold an identity scope, so each caches entities from
        // the start.
        collectionEntityDao = new CollectionEntityDao(collectionEntityDaoConfig, this);
        editImageEntityDao = new EditImageEntityDao(editImageEntityDaoConfig, this);
        searchRecordsEntityDao = new SearchRecordsEntityDao(searchRecordsEntityDaoConfig, this);
        wallpaperEntityDao = new WallpaperEntityDao(wallpaperEntityDaoConfig, this);

        // Registration maps entity classes to DAOs, letting inherited session methods such as
        // insert(Object) route by the object's class.
        registerDao(CollectionEntity.class, collectionEntityDao);
        registerDao(EditImageEntity.class, editImageEntityDao);
        registerDao(SearchRecordsEntity.class, searchRecordsEntityDao);
        registerDao(WallpaperEntity.class, wallpaperEntityDao);
    }

    /**
     * Each getter returns the same DAO instance for the life of the session.
     */
    public CollectionEntityDao getCollectionEntityDao() {
        return collectionEntityDao;
    }

    public EditImageEntityDao getEditImageEntityDao() {
        return editImageEntityDao;
    }

    public SearchRecordsEntityDao getSearchRecordsEntityDao() {
        return searchRecordsEntityDao;
    }

    public WallpaperEntityDao getWallpaperEntityDao() {
        return wallpaperEntityDao;
    }

}
