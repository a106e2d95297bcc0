package com.zenviria.lifelist.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TODO_NOTEBOOK_SQLBEAN".
*/
public class TodoNotebookSQLBeanDao extends AbstractDao<TodoNotebookSQLBean, Long> {

    /**
     * createTable and dropTable repeat this name literally in their SQL, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "TODO_NOTEBOOK_SQLBEAN";

    /**
     * Properties of entity TodoNotebookSQLBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true) in the "_id" column; the other
         * ordinals follow the CREATE TABLE column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImageType = new Property(1, int.class, "imageType", false, "IMAGE_TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Describe = new Property(3, String.class, "describe", false, "DESCRIBE");
        public final static Property Function_title = new Property(4, String.class, "function_title", false, "FUNCTION_TITLE");
        public final static Property Function_subTitle = new Property(5, String.class, "function_subTitle", false, "FUNCTION_SUB_TITLE");
        public final static Property Function_type = new Property(6, int.class, "function_type", false, "FUNCTION_TYPE");
        public final static Property Function_type_other = new Property(7, int.class, "function_type_other", false, "FUNCTION_TYPE_OTHER");
    }


    public TodoNotebookSQLBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TodoNotebookSQLBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three int fields are NOT NULL columns, while the four text columns accept NULL;
        // readEntity follows this split by null-checking only the id and text columns.
        db.execSQL("CREATE TABLE " + constraint + "\"TODO_NOTEBOOK_SQLBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_TYPE\" INTEGER NOT NULL ," + // 1: imageType
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIBE\" TEXT," + // 3: describe
                "\"FUNCTION_TITLE\" TEXT," + // 4: function_title
                "\"FUNCTION_SUB_TITLE\" TEXT," + // 5: function_subTitle
                "\"FUNCTION_TYPE\" INTEGER NOT NULL ," + // 6: function_type
                "\"FUNCTION_TYPE_OTHER\" INTEGER NOT NULL );"); // 7: function_type_other
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TODO_NOTEBOOK_SQLBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TodoNotebookSQLBean entity) {
        // A parameter that is skipped below is NULL only because of this reset; without it, a null
        // title or id would keep the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // int getters cannot return null, so the NOT NULL columns are bound unconditionally.
        stmt.bindLong(2, entity.getImageType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(4, describe);
        }
 
        String function_title = entity.getFunction_title();
        if (function_title != null) {
            stmt.bindString(5, function_title);
        }
 
        String function_subTitle = entity.getFunction_subTitle();
        if (function_subTitle != null) {
            stmt.bindString(6, function_subTitle);
        }
        stmt.bindLong(7, entity.getFunction_type());
        stmt.bindLong(8, entity.getFunction_type_other());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TodoNotebookSQLBean entity) {
        // Binds the raw Android statement type exactly as the DatabaseStatement overload does;
        // both must use the same indexes, e.g. function_type at 7 and function_type_other at 8.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getImageType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(4, describe);
        }
 
        String function_title = entity.getFunction_title();
        if (function_title != null) {
            stmt.bindString(5, function_title);
        }
 
        String function_subTitle = entity.getFunction_subTitle();
        if (function_subTitle != null) {
            stmt.bindString(6, function_subTitle);
        }
        stmt.bindLong(7, entity.getFunction_type());
        stmt.bindLong(8, entity.getFunction_type_other());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset + 0 is "_id"; a
        // NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TodoNotebookSQLBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column ordinals;
        // int columns are read with getInt directly, while SQL NULL in the id or text columns
        // becomes Java null.
        TodoNotebookSQLBean entity = new TodoNotebookSQLBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // imageType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // describe
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // function_title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // function_subTitle
            cursor.getInt(offset + 6), // function_type
            cursor.getInt(offset + 7) // function_type_other
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TodoNotebookSQLBean entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets as the
        // constructing readEntity, so none of its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescribe(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFunction_title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFunction_subTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFunction_type(cursor.getInt(offset + 6));
        entity.setFunction_type_other(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TodoNotebookSQLBean entity, long rowId) {
        // Stores the row id SQLite assigned, so a later update or deleteByKey on the same object
        // targets this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TodoNotebookSQLBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(TodoNotebookSQLBean entity) {
        // An entity counts as stored once it has an id, whether the caller set it or
        // updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
