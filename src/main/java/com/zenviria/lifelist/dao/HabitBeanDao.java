/*
 * Maps HabitBean objects to rows of the HABIT_BEAN SQLite table through greenDAO's AbstractDao.
 * The Properties entries, the CREATE TABLE statement, both bindValues methods and both readEntity
 * methods share one column order, 0 through 13. Statement bind positions are that index plus one,
 * and cursor reads are that index plus the caller's offset. Inserts bind every column, then
 * updateKeyAfterInsert writes the new row id back onto the entity. Loaded entities are built or
 * refilled from a cursor, and attachEntity hands them the session given at construction.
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
 * Entities are keyed by a boxed Long, so a null id marks an entity that has no row yet.
 */
public class HabitBeanDao extends AbstractDao<HabitBean, Long> {

    /**
     * Matches the quoted table name hard-coded in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "HABIT_BEAN";

    /**
     * Properties of entity HabitBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used by the bind and read methods; Id is the only
         * primary key and maps to the "_id" column rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        /**
         * Primitive int and boolean properties line up with the NOT NULL columns below, while
         * String properties map to nullable TEXT columns.
         */
        public final static Property Color = new Property(3, int.class, "color", false, "COLOR");
        public final static Property TargetDays = new Property(4, int.class, "targetDays", false, "TARGET_DAYS");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Stored as an INTEGER column holding 1 for true and 0 for false.
         */
        public final static Property IsActive = new Property(6, boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property StreakDays = new Property(7, int.class, "streakDays", false, "STREAK_DAYS");
        public final static Property TotalCheckDays = new Property(8, int.class, "totalCheckDays", false, "TOTAL_CHECK_DAYS");
        public final static Property SortOrder = new Property(9, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property Extra1 = new Property(10, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(11, String.class, "extra2", false, "EXTRA2");
        public final static Property ExtraInt1 = new Property(12, int.class, "extraInt1", false, "EXTRA_INT1");
        public final static Property ExtraInt2 = new Property(13, int.class, "extraInt2", false, "EXTRA_INT2");
    }

    /**
     * Stays null when the single-argument constructor is used, and attachEntity then passes null
     * to each entity.
     */
    private DaoSession daoSession;


    public HabitBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HabitBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so inserting a NULL id lets SQLite
        // assign one; AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"HABIT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ICON\" TEXT," + // 2: icon
                "\"COLOR\" INTEGER NOT NULL ," + // 3: color
                "\"TARGET_DAYS\" INTEGER NOT NULL ," + // 4: targetDays
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 6: isActive
                "\"STREAK_DAYS\" INTEGER NOT NULL ," + // 7: streakDays
                "\"TOTAL_CHECK_DAYS\" INTEGER NOT NULL ," + // 8: totalCheckDays
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 9: sortOrder
                "\"EXTRA1\" TEXT," + // 10: extra1
                "\"EXTRA2\" TEXT," + // 11: extra2
                "\"EXTRA_INT1\" INTEGER NOT NULL ," + // 12: extraInt1
                "\"EXTRA_INT2\" INTEGER NOT NULL );"); // 13: extraInt2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HABIT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HabitBean entity) {
        // The statement is reused across entities, and null fields skip binding, so clearing first
        // leaves those positions NULL instead of carrying the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based: property index 0 goes to position 1, index 13 to
            // position 14.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getTargetDays());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
        // The boolean is written as 1L or 0L, which readEntity turns back with a non-zero test.
        stmt.bindLong(7, entity.getIsActive() ? 1L: 0L);
        stmt.bindLong(8, entity.getStreakDays());
        stmt.bindLong(9, entity.getTotalCheckDays());
        stmt.bindLong(10, entity.getSortOrder());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(11, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(12, extra2);
        }
        stmt.bindLong(13, entity.getExtraInt1());
        stmt.bindLong(14, entity.getExtraInt2());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HabitBean entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; any
        // column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getTargetDays());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
        stmt.bindLong(7, entity.getIsActive() ? 1L: 0L);
        stmt.bindLong(8, entity.getStreakDays());
        stmt.bindLong(9, entity.getTotalCheckDays());
        stmt.bindLong(10, entity.getSortOrder());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(11, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(12, extra2);
        }
        stmt.bindLong(13, entity.getExtraInt1());
        stmt.bindLong(14, entity.getExtraInt2());
    }

    @Override
    protected final void attachEntity(HabitBean entity) {
        super.attachEntity(entity);
        // Hands the entity the session stored by the two-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block, so it is read at offset plus 0 and a NULL
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HabitBean readEntity(Cursor cursor, int offset) {
        // Every column is read at offset plus its index, so with offset 3 name comes from cursor
        // column 4; NOT NULL columns are read without a null check.
        HabitBean entity = new HabitBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.getInt(offset + 3), // color
            cursor.getInt(offset + 4), // targetDays
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.getShort(offset + 6) != 0, // isActive
            cursor.getInt(offset + 7), // streakDays
            cursor.getInt(offset + 8), // totalCheckDays
            cursor.getInt(offset + 9), // sortOrder
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extra1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extra2
            cursor.getInt(offset + 12), // extraInt1
            cursor.getInt(offset + 13) // extraInt2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HabitBean entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructor
        // form; every field is overwritten, nullable ones with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.getInt(offset + 3));
        entity.setTargetDays(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads as active.
        entity.setIsActive(cursor.getShort(offset + 6) != 0);
        entity.setStreakDays(cursor.getInt(offset + 7));
        entity.setTotalCheckDays(cursor.getInt(offset + 8));
        entity.setSortOrder(cursor.getInt(offset + 9));
        entity.setExtra1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtraInt1(cursor.getInt(offset + 12));
        entity.setExtraInt2(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HabitBean entity, long rowId) {
        // The rowid returned by the insert equals _id because that column is the INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HabitBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HabitBean entity) {
        // An id of null means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this entity type.
        return true;
    }
    
}
