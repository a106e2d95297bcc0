/*
 * Maps LifeListItemBean objects to rows of the LIFE_LIST_ITEM_BEAN SQLite table through greenDAO's
 * AbstractDao, with Properties giving each field its column ordinal and name. Writes go through
 * bindValues, which fills a prepared statement in column order, and reads go through readEntity,
 * which pulls the same columns back from a cursor at a given offset. The DaoSession passed to the
 * two-argument constructor is stored and later read by attachEntity and by the deep-load path,
 * which left-joins ADD_LIFE_LIST_ITEM_BEAN on the shared _id and fills each item's
 * MAddLifeListItemBean from the extra columns. A cached query serves the to-many lookup used by
 * AddLifeListItemBean.
 */
package com.zenviria.lifelist.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "LIFE_LIST_ITEM_BEAN".
*/
public class LifeListItemBeanDao extends AbstractDao<LifeListItemBean, Long> {

    public static final String TABLENAME = "LIFE_LIST_ITEM_BEAN";

    /**
     * Properties of entity LifeListItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's index in createTable and its cursor offset in readEntity;
         * its statement slot in bindValues is ordinal + 1, so the three must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property UniqueTime = new Property(2, String.class, "uniqueTime", false, "UNIQUE_TIME");
        public final static Property SortOrder = new Property(3, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property IsDone = new Property(4, Boolean.class, "isDone", false, "IS_DONE");
        public final static Property ItemCompleteTime = new Property(5, String.class, "itemCompleteTime", false, "ITEM_COMPLETE_TIME");
        public final static Property ItemOtherFunction = new Property(6, String.class, "itemOtherFunction", false, "ITEM_OTHER_FUNCTION");
        public final static Property ItemOtherFunction1 = new Property(7, String.class, "itemOtherFunction1", false, "ITEM_OTHER_FUNCTION1");
        public final static Property ItemOtherFunction2 = new Property(8, String.class, "itemOtherFunction2", false, "ITEM_OTHER_FUNCTION2");
        public final static Property ItemOtherIntFunction = new Property(9, int.class, "itemOtherIntFunction", false, "ITEM_OTHER_INT_FUNCTION");
        public final static Property ItemOtherIntFunction1 = new Property(10, int.class, "itemOtherIntFunction1", false, "ITEM_OTHER_INT_FUNCTION1");
        public final static Property ItemOtherIntFunction2 = new Property(11, int.class, "itemOtherIntFunction2", false, "ITEM_OTHER_INT_FUNCTION2");
        public final static Property ItemOtherLongFunction = new Property(12, Long.class, "itemOtherLongFunction", false, "ITEM_OTHER_LONG_FUNCTION");
        public final static Property ItemOtherLongFunction1 = new Property(13, Long.class, "itemOtherLongFunction1", false, "ITEM_OTHER_LONG_FUNCTION1");
        public final static Property MToDoDate = new Property(14, java.util.Date.class, "mToDoDate", false, "M_TO_DO_DATE");
        public final static Property MHasReminder = new Property(15, boolean.class, "mHasReminder", false, "M_HAS_REMINDER");
    }

    /**
     * Set only by the two-argument constructor; attachEntity, getSelectDeep and loadCurrentDeep
     * all read it.
     */
    private DaoSession daoSession;

    /**
     * Built lazily once inside _queryAddLifeListItemBean_MLifeListItemBeanList and reused
     * afterwards.
     */
    private Query<LifeListItemBean> addLifeListItemBean_MLifeListItemBeanListQuery;

    public LifeListItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LifeListItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "LIFE_LIST_ITEM_BEAN" (...), so calling it on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are the ones bindValues binds without a null check; nullable
        // columns are bound only when the field is non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"LIFE_LIST_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"UNIQUE_TIME\" TEXT NOT NULL ," + // 2: uniqueTime
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 3: sortOrder
                "\"IS_DONE\" INTEGER," + // 4: isDone
                "\"ITEM_COMPLETE_TIME\" TEXT," + // 5: itemCompleteTime
                "\"ITEM_OTHER_FUNCTION\" TEXT," + // 6: itemOtherFunction
                "\"ITEM_OTHER_FUNCTION1\" TEXT," + // 7: itemOtherFunction1
                "\"ITEM_OTHER_FUNCTION2\" TEXT," + // 8: itemOtherFunction2
                "\"ITEM_OTHER_INT_FUNCTION\" INTEGER NOT NULL ," + // 9: itemOtherIntFunction
                "\"ITEM_OTHER_INT_FUNCTION1\" INTEGER NOT NULL ," + // 10: itemOtherIntFunction1
                "\"ITEM_OTHER_INT_FUNCTION2\" INTEGER NOT NULL ," + // 11: itemOtherIntFunction2
                "\"ITEM_OTHER_LONG_FUNCTION\" INTEGER," + // 12: itemOtherLongFunction
                "\"ITEM_OTHER_LONG_FUNCTION1\" INTEGER," + // 13: itemOtherLongFunction1
                "\"M_TO_DO_DATE\" INTEGER," + // 14: mToDoDate
                "\"M_HAS_REMINDER\" INTEGER NOT NULL );"); // 15: mHasReminder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIFE_LIST_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LifeListItemBean entity) {
        // The statement is reused across entities, and nullable fields are skipped rather than
        // bound; clearing first makes a skipped slot NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null slot 1 stays NULL, so SQLite's AUTOINCREMENT picks the key on
            // insert.
            stmt.bindLong(1, id);
        }
        // Title and uniqueTime are bound with no null check, matching their NOT NULL columns, so
        // an entity must carry both before it is written.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getUniqueTime());
        stmt.bindLong(4, entity.getSortOrder());
 
        Boolean isDone = entity.getIsDone();
        if (isDone != null) {
            // Booleans are stored as 1 or 0; a null isDone leaves the column NULL, which
            // readEntity turns back into null.
            stmt.bindLong(5, isDone ? 1L: 0L);
        }
 
        String itemCompleteTime = entity.getItemCompleteTime();
        if (itemCompleteTime != null) {
            stmt.bindString(6, itemCompleteTime);
        }
 
        String itemOtherFunction = entity.getItemOtherFunction();
        if (itemOtherFunction != null) {
            stmt.bindString(7, itemOtherFunction);
        }
 
        String itemOtherFunction1 = entity.getItemOtherFunction1();
        if (itemOtherFunction1 != null) {
            stmt.bindString(8, itemOtherFunction1);
        }
 
        String itemOtherFunction2 = entity.getItemOtherFunction2();
        if (itemOtherFunction2 != null) {
            stmt.bindString(9, itemOtherFunction2);
        }
        stmt.bindLong(10, entity.getItemOtherIntFunction());
        stmt.bindLong(11, entity.getItemOtherIntFunction1());
        stmt.bindLong(12, entity.getItemOtherIntFunction2());
 
        Long itemOtherLongFunction = entity.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            stmt.bindLong(13, itemOtherLongFunction);
        }
 
        Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
        if (itemOtherLongFunction1 != null) {
            stmt.bindLong(14, itemOtherLongFunction1);
        }
 
        java.util.Date mToDoDate = entity.getMToDoDate();
        if (mToDoDate != null) {
            // The date is stored as epoch milliseconds from getTime, and readEntity rebuilds it
            // with new Date(millis).
            stmt.bindLong(15, mToDoDate.getTime());
        }
        // mHasReminder is a primitive boolean, so it is always bound, as its NOT NULL column
        // needs.
        stmt.bindLong(16, entity.getMHasReminder() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LifeListItemBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getUniqueTime());
        stmt.bindLong(4, entity.getSortOrder());
 
        Boolean isDone = entity.getIsDone();
        if (isDone != null) {
            stmt.bindLong(5, isDone ? 1L: 0L);
        }
 
        String itemCompleteTime = entity.getItemCompleteTime();
        if (itemCompleteTime != null) {
            stmt.bindString(6, itemCompleteTime);
        }
 
        String itemOtherFunction = entity.getItemOtherFunction();
        if (itemOtherFunction != null) {
            stmt.bindString(7, itemOtherFunction);
        }
 
        String itemOtherFunction1 = entity.getItemOtherFunction1();
        if (itemOtherFunction1 != null) {
            stmt.bindString(8, itemOtherFunction1);
        }
 
        String itemOtherFunction2 = entity.getItemOtherFunction2();
        if (itemOtherFunction2 != null) {
            stmt.bindString(9, itemOtherFunction2);
        }
        stmt.bindLong(10, entity.getItemOtherIntFunction());
        stmt.bindLong(11, entity.getItemOtherIntFunction1());
        stmt.bindLong(12, entity.getItemOtherIntFunction2());
 
        Long itemOtherLongFunction = entity.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            stmt.bindLong(13, itemOtherLongFunction);
        }
 
        Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
        if (itemOtherLongFunction1 != null) {
            stmt.bindLong(14, itemOtherLongFunction1);
        }
 
        java.util.Date mToDoDate = entity.getMToDoDate();
        if (mToDoDate != null) {
            stmt.bindLong(15, mToDoDate.getTime());
        }
        stmt.bindLong(16, entity.getMHasReminder() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(LifeListItemBean entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, it is handed this DAO's session through
        // __setDaoSession.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets the key be read when this entity's columns do not start at index 0 of the
        // row, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LifeListItemBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals 0 to 15; nullable columns are tested with
        // isNull first, while NOT NULL columns such as sortOrder and mHasReminder are read
        // directly.
        LifeListItemBean entity = new LifeListItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // title
            cursor.getString(offset + 2), // uniqueTime
            cursor.getInt(offset + 3), // sortOrder
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // itemCompleteTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // itemOtherFunction
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // itemOtherFunction1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // itemOtherFunction2
            cursor.getInt(offset + 9), // itemOtherIntFunction
            cursor.getInt(offset + 10), // itemOtherIntFunction1
            cursor.getInt(offset + 11), // itemOtherIntFunction2
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // itemOtherLongFunction
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // itemOtherLongFunction1
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // mToDoDate
            cursor.getShort(offset + 15) != 0 // mHasReminder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LifeListItemBean entity, int offset) {
        // Refreshes an existing instance in place using the same column order and null rules as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setUniqueTime(cursor.getString(offset + 2));
        entity.setSortOrder(cursor.getInt(offset + 3));
        entity.setIsDone(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setItemCompleteTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemOtherFunction(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setItemOtherFunction1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setItemOtherFunction2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemOtherIntFunction(cursor.getInt(offset + 9));
        entity.setItemOtherIntFunction1(cursor.getInt(offset + 10));
        entity.setItemOtherIntFunction2(cursor.getInt(offset + 11));
        entity.setItemOtherLongFunction(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setItemOtherLongFunction1(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setMToDoDate(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setMHasReminder(cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LifeListItemBean entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, so the row id SQLite returns from the insert is the
        // new key and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LifeListItemBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LifeListItemBean entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for this entity.
        return true;
    }
    
    /** Internal query to resolve the "mLifeListItemBeanList" to-many relationship of AddLifeListItemBean. */
    public List<LifeListItemBean> _queryAddLifeListItemBean_MLifeListItemBeanList(Long id) {
        // The lock ensures only one thread builds and stores the cached query; the eq(null) is a
        // placeholder that setParameter replaces on each call.
        synchronized (this) {
            if (addLifeListItemBean_MLifeListItemBeanListQuery == null) {
                QueryBuilder<LifeListItemBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.Id.eq(null));
                addLifeListItemBean_MLifeListItemBeanListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not disturb a call running on another thread.
        Query<LifeListItemBean> query = addLifeListItemBean_MLifeListItemBeanListQuery.forCurrentThread();
        // Parameter 0 is the _id value, so the list holds the rows whose _id equals the given id.
        query.setParameter(0, id);
        return query.list();
    }

    /**
     * Cached SELECT ... FROM ... LEFT JOIN prefix, built on first use by getSelectDeep.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T and the joined table's under T0, which
            // is the order loadCurrentDeep relies on when splitting the row.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getAddLifeListItemBeanDao().getAllColumns());
            builder.append(" FROM LIFE_LIST_ITEM_BEAN T");
            // A LEFT JOIN keeps every item row even when no ADD_LIFE_LIST_ITEM_BEAN row shares its
            // _id; those rows come back with the T0 columns empty.
            builder.append(" LEFT JOIN ADD_LIFE_LIST_ITEM_BEAN T0 ON T.\"_id\"=T0.\"_id\"");
            // The trailing space lets callers append WHERE ... directly, as loadDeep and queryDeep
            // do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected LifeListItemBean loadCurrentDeep(Cursor cursor, boolean lock) {
        LifeListItemBean entity = loadCurrent(cursor, 0, lock);
        // This table has 16 columns, so the joined columns start at index 16 of the row.
        int offset = getAllColumns().length;

        AddLifeListItemBean mAddLifeListItemBean = loadCurrentOther(daoSession.getAddLifeListItemBeanDao(), cursor, offset);
        entity.setMAddLifeListItemBean(mAddLifeListItemBean);

        return entity;    
    }
 
    public LifeListItemBean loadDeep(Long key) {
        // The WHERE below compares a single primary-key column, so the DAO must have exactly one.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=?, whose placeholder is filled from keyArray, the key's decimal text.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row throws; either way the finally block closes the
            // cursor.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load does not already hold the identity-scope
            // lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new LifeListItemBean objects. */
    public List<LifeListItemBean> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<LifeListItemBean> list = new ArrayList<LifeListItemBean>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // so each loadCurrentDeep call passes lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // An empty cursor never reaches this loop, and the method returns an empty
                    // list without touching the scope.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<LifeListItemBean> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // The cursor is closed whether reading succeeds or throws.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<LifeListItemBean> queryDeep(String where, String... selectionArg) {
        // The where text is appended after the deep SELECT, so it must begin with WHERE or another
        // clause and refer to columns through the T and T0 aliases; each selectionArg fills one ?
        // in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
