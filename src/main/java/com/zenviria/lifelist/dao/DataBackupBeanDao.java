/*
 * Maps DataBackupBean objects to rows of the DATA_BACKUP_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long id. Properties gives each column an ordinal, a Java type
 * and a column name for query builders. createTable and dropTable manage the schema. The two
 * bindValues overloads write fields into statement slots 1 to 15, and readKey and both readEntity
 * overloads read them back from cursor columns offset+0 to offset+14. The CREATE column order, the
 * Property ordinals, the bind indexes (ordinal plus one) and the cursor offsets must all agree,
 * because otherwise values land in the wrong columns; after an insert, updateKeyAfterInsert copies
 * the new row id back into the entity.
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
 * DAO for table "DATA_BACKUP_BEAN".
 */
 public class DataBackupBeanDao extends AbstractDao<DataBackupBean, Long> {

    /**
     * Same table name that is spelled out inside the createTable and dropTable SQL, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "DATA_BACKUP_BEAN";

    /**
     * Properties of entity DataBackupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which is used directly as the
         * cursor offset in readEntity and, plus one, as the bind index. The true flag marks Id as
         * the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DownloadUrl = new Property(1, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property UniqueTime = new Property(2, String.class, "uniqueTime", false, "UNIQUE_TIME");
        /**
         * Primitive int fields map to NOT NULL INTEGER columns and are always bound. This applies
         * to sortOrder and the three ItemOtherIntFunction columns.
         */
        public final static Property SortOrder = new Property(3, int.class, "sortOrder", false, "SORT_ORDER");
        /**
         * Boolean is kept in an INTEGER column as 1 or 0, and NULL stands for an unset value.
         */
        public final static Property IsDone = new Property(4, Boolean.class, "isDone", false, "IS_DONE");
        public final static Property ItemCompleteTime = new Property(5, String.class, "itemCompleteTime", false, "ITEM_COMPLETE_TIME");
            public final static Property MarkerSymbol = new Property(6, String.class, "markerSymbol", false, "MARKER_SYMBOL");
        public final static Property ItemOtherFunction = new Property(7, String.class, "itemOtherFunction", false, "ITEM_OTHER_FUNCTION");
        public final static Property ItemOtherFunction1 = new Property(8, String.class, "itemOtherFunction1", false, "ITEM_OTHER_FUNCTION1");
        public final static Property ItemOtherFunction2 = new Property(9, String.class, "itemOtherFunction2", false, "ITEM_OTHER_FUNCTION2");
        public final static Property ItemOtherIntFunction = new Property(10, int.class, "itemOtherIntFunction", false, "ITEM_OTHER_INT_FUNCTION");
        public final static Property ItemOtherIntFunction1 = new Property(11, int.class, "itemOtherIntFunction1", false, "ITEM_OTHER_INT_FUNCTION1");
        public final static Property ItemOtherIntFunction2 = new Property(12, int.class, "itemOtherIntFunction2", false, "ITEM_OTHER_INT_FUNCTION2");
        /**
         * Long fields map to nullable INTEGER columns, unlike the primitive int ones.
         */
        public final static Property ItemOtherLongFunction = new Property(13, Long.class, "itemOtherLongFunction", false, "ITEM_OTHER_LONG_FUNCTION");
        public final static Property ItemOtherLongFunction1 = new Property(14, Long.class, "itemOtherLongFunction1", false, "ITEM_OTHER_LONG_FUNCTION1");
    }


    public DataBackupBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DataBackupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so calling this
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns here match the fields that bindValues binds without a null check.
        // The nullable columns are the ones it skips when the value is null.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_BACKUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOWNLOAD_URL\" TEXT NOT NULL ," + // 1: downloadUrl
                "\"UNIQUE_TIME\" TEXT NOT NULL ," + // 2: uniqueTime
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 3: sortOrder
                "\"IS_DONE\" INTEGER," + // 4: isDone
                "\"ITEM_COMPLETE_TIME\" TEXT," + // 5: itemCompleteTime
                "\"MARKER_SYMBOL\" TEXT," + // 6: markerSymbol
                "\"ITEM_OTHER_FUNCTION\" TEXT," + // 7: itemOtherFunction
                "\"ITEM_OTHER_FUNCTION1\" TEXT," + // 8: itemOtherFunction1
                "\"ITEM_OTHER_FUNCTION2\" TEXT," + // 9: itemOtherFunction2
                "\"ITEM_OTHER_INT_FUNCTION\" INTEGER NOT NULL ," + // 10: itemOtherIntFunction
                "\"ITEM_OTHER_INT_FUNCTION1\" INTEGER NOT NULL ," + // 11: itemOtherIntFunction1
                "\"ITEM_OTHER_INT_FUNCTION2\" INTEGER NOT NULL ," + // 12: itemOtherIntFunction2
                "\"ITEM_OTHER_LONG_FUNCTION\" INTEGER," + // 13: itemOtherLongFunction
                "\"ITEM_OTHER_LONG_FUNCTION1\" INTEGER);"); // 14: itemOtherLongFunction1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_BACKUP_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataBackupBean entity) {
        // Null fields are skipped rather than bound. Clearing first makes them NULL instead of
        // keeping a value bound for an earlier entity on the same reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the AUTOINCREMENT primary key assigns a fresh id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes start at 1 while Property ordinals start at 0. For example, downloadUrl has
        // ordinal 1 and goes to slot 2.
        stmt.bindString(2, entity.getDownloadUrl());
        stmt.bindString(3, entity.getUniqueTime());
        stmt.bindLong(4, entity.getSortOrder());
 
        Boolean isDone = entity.getIsDone();
        if (isDone != null) {
            // true is bound as 1 and false as 0. A null value leaves the slot NULL, which
            // readEntity turns back into null.
            stmt.bindLong(5, isDone ? 1L: 0L);
        }
 
        String itemCompleteTime = entity.getItemCompleteTime();
        if (itemCompleteTime != null) {
            stmt.bindString(6, itemCompleteTime);
        }
 
        String markerSymbol = entity.getMarkerSymbol();
        if (markerSymbol != null) {
            stmt.bindString(7, markerSymbol);
        }
 
        String itemOtherFunction = entity.getItemOtherFunction();
        if (itemOtherFunction != null) {
            stmt.bindString(8, itemOtherFunction);
        }
 
        String itemOtherFunction1 = entity.getItemOtherFunction1();
        if (itemOtherFunction1 != null) {
            stmt.bindString(9, itemOtherFunction1);
        }
 
        String itemOtherFunction2 = entity.getItemOtherFunction2();
        if (itemOtherFunction2 != null) {
            stmt.bindString(10, itemOtherFunction2);
        }
        // These int getters return primitives, so the three NOT NULL int columns always receive a
        // value.
        stmt.bindLong(11, entity.getItemOtherIntFunction());
        stmt.bindLong(12, entity.getItemOtherIntFunction1());
        stmt.bindLong(13, entity.getItemOtherIntFunction2());
 
        // Slots 14 and 15 are the last ones and match the final two columns of createTable.
        Long itemOtherLongFunction = entity.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            stmt.bindLong(14, itemOtherLongFunction);
        }
 
        Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
        if (itemOtherLongFunction1 != null) {
            stmt.bindLong(15, itemOtherLongFunction1);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataBackupBean entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. When
        // a column is added or moved, both overloads have to change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString rejects null, so downloadUrl and uniqueTime must be
        // set before an insert or update.
        stmt.bindString(2, entity.getDownloadUrl());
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
 
        String markerSymbol = entity.getMarkerSymbol();
        if (markerSymbol != null) {
            stmt.bindString(7, markerSymbol);
        }
 
        String itemOtherFunction = entity.getItemOtherFunction();
        if (itemOtherFunction != null) {
            stmt.bindString(8, itemOtherFunction);
        }
 
        String itemOtherFunction1 = entity.getItemOtherFunction1();
        if (itemOtherFunction1 != null) {
            stmt.bindString(9, itemOtherFunction1);
        }
 
        String itemOtherFunction2 = entity.getItemOtherFunction2();
        if (itemOtherFunction2 != null) {
            stmt.bindString(10, itemOtherFunction2);
        }
        stmt.bindLong(11, entity.getItemOtherIntFunction());
        stmt.bindLong(12, entity.getItemOtherIntFunction1());
        stmt.bindLong(13, entity.getItemOtherIntFunction2());
 
        Long itemOtherLongFunction = entity.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            stmt.bindLong(14, itemOtherLongFunction);
        }
 
        Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
        if (itemOtherLongFunction1 != null) {
            stmt.bindLong(15, itemOtherLongFunction1);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns begin. With offset 0, the key is
        // read from column 0, and a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DataBackupBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the positional all-args constructor, so the argument order
        // must match that constructor. isDone comes back as true for a stored 1, false for 0 and
        // null for NULL. The NOT NULL columns are read without an isNull check.
        DataBackupBean entity = new DataBackupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // downloadUrl
            cursor.getString(offset + 2), // uniqueTime
            cursor.getInt(offset + 3), // sortOrder
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // itemCompleteTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // markerSymbol
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // itemOtherFunction
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // itemOtherFunction1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // itemOtherFunction2
            cursor.getInt(offset + 10), // itemOtherIntFunction
            cursor.getInt(offset + 11), // itemOtherIntFunction1
            cursor.getInt(offset + 12), // itemOtherIntFunction2
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // itemOtherLongFunction
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // itemOtherLongFunction1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DataBackupBean entity, int offset) {
        // Refills an existing entity in place through its setters, using the same offsets as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownloadUrl(cursor.getString(offset + 1));
        entity.setUniqueTime(cursor.getString(offset + 2));
        entity.setSortOrder(cursor.getInt(offset + 3));
        entity.setIsDone(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setItemCompleteTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarkerSymbol(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setItemOtherFunction(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setItemOtherFunction1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemOtherFunction2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setItemOtherIntFunction(cursor.getInt(offset + 10));
        entity.setItemOtherIntFunction1(cursor.getInt(offset + 11));
        entity.setItemOtherIntFunction2(cursor.getInt(offset + 12));
        entity.setItemOtherLongFunction(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setItemOtherLongFunction1(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DataBackupBean entity, long rowId) {
        // Copies the SQLite row id into the entity so that later update and delete calls by key
        // target the right row. The same id is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DataBackupBean entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DataBackupBean entity) {
        // Expects a non-null entity. The result is true once an id is set, for example after an
        // insert has run updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
