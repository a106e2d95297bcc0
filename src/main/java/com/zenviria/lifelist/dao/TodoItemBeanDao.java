package com.zenviria.lifelist.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** {@inheritDoc}
 * @see org.greenrobot.greendao.AbstractDao
 */
public class TodoItemBeanDao extends AbstractDao<TodoItemBean, Long> {

    /**
     * Table name constant; createTable and dropTable repeat the same literal in their SQL, so
     * renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "TODO_ITEM_BEAN";

    /**
     * Properties of entity TodoItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the cursor offset readEntity reads it from. Id maps to the
         * column "_id" and is the only key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        public final static Property MHasReminder = new Property(2, boolean.class, "mHasReminder", false, "M_HAS_REMINDER");
        public final static Property SortOrder = new Property(3, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property UniqueTime = new Property(5, String.class, "uniqueTime", false, "UNIQUE_TIME");
        public final static Property ItemCompleteTime = new Property(6, String.class, "itemCompleteTime", false, "ITEM_COMPLETE_TIME");
        public final static Property TodoId = new Property(7, Long.class, "todoId", false, "TODO_ID");
        public final static Property ItemOtherFunction = new Property(8, String.class, "itemOtherFunction", false, "ITEM_OTHER_FUNCTION");
        public final static Property ItemOtherFunction1 = new Property(9, String.class, "itemOtherFunction1", false, "ITEM_OTHER_FUNCTION1");
        public final static Property ItemOtherFunction2 = new Property(10, String.class, "itemOtherFunction2", false, "ITEM_OTHER_FUNCTION2");
        public final static Property ItemOtherIntFunction = new Property(11, int.class, "itemOtherIntFunction", false, "ITEM_OTHER_INT_FUNCTION");
        public final static Property ItemOtherIntFunction1 = new Property(12, int.class, "itemOtherIntFunction1", false, "ITEM_OTHER_INT_FUNCTION1");
        public final static Property ItemOtherIntFunction2 = new Property(13, int.class, "itemOtherIntFunction2", false, "ITEM_OTHER_INT_FUNCTION2");
        public final static Property ItemOtherLongFunction = new Property(14, Long.class, "itemOtherLongFunction", false, "ITEM_OTHER_LONG_FUNCTION");
        public final static Property ItemOtherLongFunction1 = new Property(15, Long.class, "itemOtherLongFunction1", false, "ITEM_OTHER_LONG_FUNCTION1");
    }

    /**
     * Built on the first call of _queryTodoBean_TodoItemBeans and reused after that; it is only
     * assigned inside synchronized(this).
     */
    private Query<TodoItemBean> todoBean_TodoItemBeansQuery;

    public TodoItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also receives the DaoSession this DAO belongs to.
     */
    public TodoItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields (booleans and ints) are NOT NULL, while String and Long
        // fields may be NULL; booleans are stored as INTEGER 1 or 0. _id uses AUTOINCREMENT, so an
        // insert with a NULL id receives a new row id that is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"TODO_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"M_HAS_REMINDER\" INTEGER NOT NULL ," + // 2: mHasReminder
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 3: sortOrder
                "\"TITLE\" TEXT," + // 4: title
                "\"UNIQUE_TIME\" TEXT," + // 5: uniqueTime
                "\"ITEM_COMPLETE_TIME\" TEXT," + // 6: itemCompleteTime
                "\"TODO_ID\" INTEGER," + // 7: todoId
                "\"ITEM_OTHER_FUNCTION\" TEXT," + // 8: itemOtherFunction
                "\"ITEM_OTHER_FUNCTION1\" TEXT," + // 9: itemOtherFunction1
                "\"ITEM_OTHER_FUNCTION2\" TEXT," + // 10: itemOtherFunction2
                "\"ITEM_OTHER_INT_FUNCTION\" INTEGER NOT NULL ," + // 11: itemOtherIntFunction
                "\"ITEM_OTHER_INT_FUNCTION1\" INTEGER NOT NULL ," + // 12: itemOtherIntFunction1
                "\"ITEM_OTHER_INT_FUNCTION2\" INTEGER NOT NULL ," + // 13: itemOtherIntFunction2
                "\"ITEM_OTHER_LONG_FUNCTION\" INTEGER," + // 14: itemOtherLongFunction
                "\"ITEM_OTHER_LONG_FUNCTION1\" INTEGER);"); // 15: itemOtherLongFunction1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table is not an error; dropping removes
        // all rows with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TODO_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TodoItemBean entity) {
        // The statement is reused between entities, so old values are cleared first; any position
        // left unbound below is then written as NULL. Positions are 1-based, each one being the
        // property ordinal plus one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, letting SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Example: isDone true, mHasReminder false and sortOrder 3 bind 1, 0 and 3 to positions 2,
        // 3 and 4; a null title then leaves position 5 NULL.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(3, entity.getMHasReminder() ? 1L: 0L);
        stmt.bindLong(4, entity.getSortOrder());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String uniqueTime = entity.getUniqueTime();
        if (uniqueTime != null) {
            stmt.bindString(6, uniqueTime);
        }
 
        String itemCompleteTime = entity.getItemCompleteTime();
        if (itemCompleteTime != null) {
            stmt.bindString(7, itemCompleteTime);
        }
 
        Long todoId = entity.getTodoId();
        if (todoId != null) {
            stmt.bindLong(8, todoId);
        }
 
        String itemOtherFunction = entity.getItemOtherFunction();
        if (itemOtherFunction != null) {
            stmt.bindString(9, itemOtherFunction);
        }
 
        String itemOtherFunction1 = entity.getItemOtherFunction1();
        if (itemOtherFunction1 != null) {
            stmt.bindString(10, itemOtherFunction1);
        }
 
        String itemOtherFunction2 = entity.getItemOtherFunction2();
        if (itemOtherFunction2 != null) {
            stmt.bindString(11, itemOtherFunction2);
        }
        // The int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(12, entity.getItemOtherIntFunction());
        stmt.bindLong(13, entity.getItemOtherIntFunction1());
        stmt.bindLong(14, entity.getItemOtherIntFunction2());
 
        Long itemOtherLongFunction = entity.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            stmt.bindLong(15, itemOtherLongFunction);
        }
 
        Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
        if (itemOtherLongFunction1 != null) {
            stmt.bindLong(16, itemOtherLongFunction1);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two must stay identical in positions and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TodoItemBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(3, entity.getMHasReminder() ? 1L: 0L);
        stmt.bindLong(4, entity.getSortOrder());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String uniqueTime = entity.getUniqueTime();
        if (uniqueTime != null) {
            stmt.bindString(6, uniqueTime);
        }
 
        String itemCompleteTime = entity.getItemCompleteTime();
        if (itemCompleteTime != null) {
            stmt.bindString(7, itemCompleteTime);
        }
 
        Long todoId = entity.getTodoId();
        if (todoId != null) {
            stmt.bindLong(8, todoId);
        }
 
        String itemOtherFunction = entity.getItemOtherFunction();
        if (itemOtherFunction != null) {
            stmt.bindString(9, itemOtherFunction);
        }
 
        String itemOtherFunction1 = entity.getItemOtherFunction1();
        if (itemOtherFunction1 != null) {
            stmt.bindString(10, itemOtherFunction1);
        }
 
        String itemOtherFunction2 = entity.getItemOtherFunction2();
        if (itemOtherFunction2 != null) {
            stmt.bindString(11, itemOtherFunction2);
        }
        stmt.bindLong(12, entity.getItemOtherIntFunction());
        stmt.bindLong(13, entity.getItemOtherIntFunction1());
        stmt.bindLong(14, entity.getItemOtherIntFunction2());
 
        Long itemOtherLongFunction = entity.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            stmt.bindLong(15, itemOtherLongFunction);
        }
 
        Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
        if (itemOtherLongFunction1 != null) {
            stmt.bindLong(16, itemOtherLongFunction1);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read from
        // column offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TodoItemBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the property ordinal; with offset 16, for example, title
        // comes from column 20. NULL text and Long columns become null, and a boolean is true for
        // any non-zero stored value.
        TodoItemBean entity = new TodoItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.getShort(offset + 2) != 0, // mHasReminder
            cursor.getInt(offset + 3), // sortOrder
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uniqueTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // itemCompleteTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // todoId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // itemOtherFunction
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // itemOtherFunction1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // itemOtherFunction2
            cursor.getInt(offset + 11), // itemOtherIntFunction
            cursor.getInt(offset + 12), // itemOtherIntFunction1
            cursor.getInt(offset + 13), // itemOtherIntFunction2
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // itemOtherLongFunction
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // itemOtherLongFunction1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TodoItemBean entity, int offset) {
        // Refills an existing entity using the same column order as the constructor-based
        // readEntity, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        entity.setMHasReminder(cursor.getShort(offset + 2) != 0);
        entity.setSortOrder(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUniqueTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemCompleteTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTodoId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setItemOtherFunction(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemOtherFunction1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setItemOtherFunction2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setItemOtherIntFunction(cursor.getInt(offset + 11));
        entity.setItemOtherIntFunction1(cursor.getInt(offset + 12));
        entity.setItemOtherIntFunction2(cursor.getInt(offset + 13));
        entity.setItemOtherLongFunction(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setItemOtherLongFunction1(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TodoItemBean entity, long rowId) {
        // Stores the SQLite row id as the entity's id so the in-memory object matches the inserted
        // row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TodoItemBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TodoItemBean entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity; true
        // means the entity already has an id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls to rewrite rows of this table.
        return true;
    }
    
    /** Internal query to resolve the "todoBean_TodoItemBeans" to-many relationship of TodoBean. */
    public List<TodoItemBean> _queryTodoBean_TodoItemBeans(Long todoId) {
        // The query is built once under the DAO's lock, so concurrent first calls do not each
        // build their own.
        synchronized (this) {
            if (todoBean_TodoItemBeansQuery == null) {
                QueryBuilder<TodoItemBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TodoId.eq(null));
                todoBean_TodoItemBeansQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting the parameter
        // here does not affect other threads sharing the cached query.
        Query<TodoItemBean> query = todoBean_TodoItemBeansQuery.forCurrentThread();
        query.setParameter(0, todoId);
        return query.list();
    }

}
