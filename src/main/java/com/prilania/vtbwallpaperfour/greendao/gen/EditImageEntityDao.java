/*
 * Maps EditImageEntity objects to rows of the EDIT_IMAGE_ENTITY table. createTable and dropTable
 * manage the schema, bindValues writes an entity into a statement, and readEntity and readKey
 * rebuild objects from cursor columns at a given offset. Property ordinals 0 to 2 match column
 * order and cursor offsets, and plus one give statement indices.
 */
package com.prilania.vtbwallpaperfour.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbwallpaperfour.entitys.EditImageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EDIT_IMAGE_ENTITY".
*/
public class EditImageEntityDao extends AbstractDao<EditImageEntity, Long> {

    public static final String TABLENAME = "EDIT_IMAGE_ENTITY";

    /**
     * Properties of entity EditImageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        /**
         * Primitive long, so CREATE_TIME is NOT NULL and is bound and read without a null check.
         */
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
    }


    public EditImageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public EditImageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint means CREATE TABLE fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EDIT_IMAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATH\" TEXT," + // 1: path
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 2: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EDIT_IMAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EditImageEntity entity) {
        // Clears old bindings so a null path becomes NULL rather than the last bound value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // An unbound null _id lets AUTOINCREMENT pick the row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        // Index 3 is createTime's ordinal 2 plus one; it is always bound.
        stmt.bindLong(3, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EditImageEntity entity) {
        // Same steps as the DatabaseStatement overload, for SQLiteStatement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        stmt.bindLong(3, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column at offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EditImageEntity readEntity(Cursor cursor, int offset) {
        // For offset 0, reads _id from column 0, path from 1 and createTime from 2; only the last
        // skips the null check.
        EditImageEntity entity = new EditImageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.getLong(offset + 2) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EditImageEntity entity, int offset) {
        // Overwrites the given instance's fields in place rather than creating a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EditImageEntity entity, long rowId) {
        // Stores the row id from the insert as the entity's key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EditImageEntity entity) {
        // A null entity returns null instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EditImageEntity entity) {
        // Dereferences entity, so it must be non-null.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update and refresh existing entity objects.
        return true;
    }
    
}
