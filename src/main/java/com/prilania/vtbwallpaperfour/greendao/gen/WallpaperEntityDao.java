/*
 * Maps WallpaperEntity objects to rows of the WALLPAPER_ENTITY SQLite table and back, for
 * greenDAO's AbstractDao, which drives inserts, updates and queries through the hooks here. One
 * column order runs through everything: the Properties ordinal, the CREATE TABLE column order, the
 * 1-based bind index (ordinal + 1) and the cursor offset (offset + ordinal). Booleans are stored
 * as INTEGER 0/1 and read back as non-zero. The _id column is the key; a null _id lets SQLite
 * assign one on insert, and the new row id is then written back into the entity.
 */
package com.prilania.vtbwallpaperfour.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLPAPER_ENTITY".
*/
public class WallpaperEntityDao extends AbstractDao<WallpaperEntity, Long> {

    /**
     * Table name used in the CREATE and DROP statements below, which spell it out again, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "WALLPAPER_ENTITY";

    /**
     * Properties of entity WallpaperEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds (ordinal, Java type, field name, isPrimaryKey, column name); _id is
         * the only primary key, and it is a boxed Long so it can be null before insert.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Kind = new Property(1, String.class, "kind", false, "KIND");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Classes = new Property(4, String.class, "classes", false, "CLASSES");
        public final static Property VtbType = new Property(5, String.class, "vtbType", false, "VTB_TYPE");
        /**
         * Primitive boolean and long properties map to NOT NULL columns in createTable, so they
         * always get a value when bound.
         */
        public final static Property IsCollection = new Property(6, boolean.class, "isCollection", false, "IS_COLLECTION");
        public final static Property CollectionKey = new Property(7, String.class, "collectionKey", false, "COLLECTION_KEY");
        public final static Property CollectionName = new Property(8, String.class, "collectionName", false, "COLLECTION_NAME");
        public final static Property CollectionTime = new Property(9, long.class, "collectionTime", false, "COLLECTION_TIME");
        public final static Property IsBrowseRecords = new Property(10, boolean.class, "isBrowseRecords", false, "IS_BROWSE_RECORDS");
        public final static Property RecordsTime = new Property(11, long.class, "recordsTime", false, "RECORDS_TIME");
        public final static Property IsDownLoad = new Property(12, boolean.class, "isDownLoad", false, "IS_DOWN_LOAD");
        public final static Property DownLoadTime = new Property(13, long.class, "downLoadTime", false, "DOWN_LOAD_TIME");
        public final static Property IsLocal = new Property(14, boolean.class, "isLocal", false, "IS_LOCAL");
    }


    /**
     * Passes straight to AbstractDao without a session.
     */
    public WallpaperEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same, but also links the DAO to the given DaoSession.
     */
    public WallpaperEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match Properties and the cursor offsets in readEntity; for example
        // KIND is ordinal 1, bind index 2 and cursor offset + 1.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLPAPER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"KIND\" TEXT," + // 1: kind
                "\"URL\" TEXT," + // 2: url
                "\"NAME\" TEXT," + // 3: name
                "\"CLASSES\" TEXT," + // 4: classes
                "\"VTB_TYPE\" TEXT," + // 5: vtbType
                "\"IS_COLLECTION\" INTEGER NOT NULL ," + // 6: isCollection
                "\"COLLECTION_KEY\" TEXT," + // 7: collectionKey
                "\"COLLECTION_NAME\" TEXT," + // 8: collectionName
                "\"COLLECTION_TIME\" INTEGER NOT NULL ," + // 9: collectionTime
                "\"IS_BROWSE_RECORDS\" INTEGER NOT NULL ," + // 10: isBrowseRecords
                "\"RECORDS_TIME\" INTEGER NOT NULL ," + // 11: recordsTime
                "\"IS_DOWN_LOAD\" INTEGER NOT NULL ," + // 12: isDownLoad
                "\"DOWN_LOAD_TIME\" INTEGER NOT NULL ," + // 13: downLoadTime
                "\"IS_LOCAL\" INTEGER NOT NULL );"); // 14: isLocal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLPAPER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperEntity entity) {
        // Clearing first matters because null fields are skipped below, so without it a reused
        // statement would keep the previous entity's value for that parameter instead of NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Left unbound when null, so the insert gets NULL for _id and AUTOINCREMENT picks the
            // id.
            stmt.bindLong(1, _id);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
 
        String vtbType = entity.getVtbType();
        if (vtbType != null) {
            stmt.bindString(6, vtbType);
        }
        // Booleans go in as 1 or 0; isCollection true binds 1 at index 7, and readEntity reads it
        // back through getShort(offset + 6) != 0.
        stmt.bindLong(7, entity.getIsCollection() ? 1L: 0L);
 
        String collectionKey = entity.getCollectionKey();
        if (collectionKey != null) {
            stmt.bindString(8, collectionKey);
        }
 
        String collectionName = entity.getCollectionName();
        if (collectionName != null) {
            stmt.bindString(9, collectionName);
        }
        // Primitive fields are bound with no null check; an unset long is simply 0.
        stmt.bindLong(10, entity.getCollectionTime());
        stmt.bindLong(11, entity.getIsBrowseRecords() ? 1L: 0L);
        stmt.bindLong(12, entity.getRecordsTime());
        stmt.bindLong(13, entity.getIsDownLoad() ? 1L: 0L);
        stmt.bindLong(14, entity.getDownLoadTime());
        stmt.bindLong(15, entity.getIsLocal() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement version, but for Android's SQLiteStatement, so any
     * column change has to be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperEntity entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
 
        String vtbType = entity.getVtbType();
        if (vtbType != null) {
            stmt.bindString(6, vtbType);
        }
        stmt.bindLong(7, entity.getIsCollection() ? 1L: 0L);
 
        String collectionKey = entity.getCollectionKey();
        if (collectionKey != null) {
            stmt.bindString(8, collectionKey);
        }
 
        String collectionName = entity.getCollectionName();
        if (collectionName != null) {
            stmt.bindString(9, collectionName);
        }
        stmt.bindLong(10, entity.getCollectionTime());
        stmt.bindLong(11, entity.getIsBrowseRecords() ? 1L: 0L);
        stmt.bindLong(12, entity.getRecordsTime());
        stmt.bindLong(13, entity.getIsDownLoad() ? 1L: 0L);
        stmt.bindLong(14, entity.getDownLoadTime());
        stmt.bindLong(15, entity.getIsLocal() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WallpaperEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which here is the same as the
        // column order; offset lets the row's columns start partway into a wider cursor.
        WallpaperEntity entity = new WallpaperEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vtbType
            cursor.getShort(offset + 6) != 0, // isCollection
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // collectionKey
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // collectionName
            cursor.getLong(offset + 9), // collectionTime
            cursor.getShort(offset + 10) != 0, // isBrowseRecords
            cursor.getLong(offset + 11), // recordsTime
            cursor.getShort(offset + 12) != 0, // isDownLoad
            cursor.getLong(offset + 13), // downLoadTime
            cursor.getShort(offset + 14) != 0 // isLocal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WallpaperEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, including clearing String
        // fields to null where the column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClasses(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVtbType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCollection(cursor.getShort(offset + 6) != 0);
        entity.setCollectionKey(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCollectionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCollectionTime(cursor.getLong(offset + 9));
        entity.setIsBrowseRecords(cursor.getShort(offset + 10) != 0);
        entity.setRecordsTime(cursor.getLong(offset + 11));
        entity.setIsDownLoad(cursor.getShort(offset + 12) != 0);
        entity.setDownLoadTime(cursor.getLong(offset + 13));
        entity.setIsLocal(cursor.getShort(offset + 14) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WallpaperEntity entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY it is SQLite's rowid, so the row id returned
        // by the insert is the new _id and is stored in the entity.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WallpaperEntity entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WallpaperEntity entity) {
        // True only once _id is set, for example after updateKeyAfterInsert has run.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao the entity can be updated in place, which the setter-based readEntity
        // supports.
        return true;
    }
    
}
