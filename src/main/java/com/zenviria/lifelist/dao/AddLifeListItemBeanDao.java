/*
 * greenDAO mapping for a one-column table that holds only an autoincrement _id. bindValues writes
 * the id into an insert or update statement; readKey and readEntity build values from a cursor
 * starting at a column offset; updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.zenviria.lifelist.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADD_LIFE_LIST_ITEM_BEAN".
*/
public class AddLifeListItemBeanDao extends AbstractDao<AddLifeListItemBean, Long> {

    public static final String TABLENAME = "ADD_LIFE_LIST_ITEM_BEAN";

    /**
     * Properties of entity AddLifeListItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0, primary key, Java name id, column _id. The index must match the offset + 0 that
         * the read methods use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public AddLifeListItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AddLifeListItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_LIFE_LIST_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_LIFE_LIST_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddLifeListItemBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL after clearBindings, so on insert SQLite assigns
        // the next autoincrement id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddLifeListItemBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the id is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AddLifeListItemBean readEntity(Cursor cursor, int offset) {
        AddLifeListItemBean entity = new AddLifeListItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AddLifeListItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AddLifeListItemBean entity, long rowId) {
        // Writes the generated row id back into the entity, so hasKey is true from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AddLifeListItemBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddLifeListItemBean entity) {
        // Unlike getKey, this throws when given a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
