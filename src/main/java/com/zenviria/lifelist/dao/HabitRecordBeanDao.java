/*
 * Maps HabitRecordBean objects to rows of the HABIT_RECORD_BEAN table for greenDAO's AbstractDao.
 * Column order is fixed in one place, the Properties ordinals, and the same order appears in three
 * others: the CREATE TABLE text, the bind indexes (ordinal + 1) and the cursor reads (offset +
 * ordinal). If any of these drifts, values land in the wrong column. Entities go out through
 * bindValues and come back through readEntity. The id SQLite assigns is copied onto the bean in
 * updateKeyAfterInsert. A cached, thread-local query returns the records for one habitId.
 */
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

/**
 * DAO for table "HABIT_RECORD_BEAN".
 */
public class HabitRecordBeanDao extends AbstractDao<HabitRecordBean, Long> {

    /**
     * Same literal that createTable and dropTable quote inline, so a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "HABIT_RECORD_BEAN";

    /**
     * Properties of entity HabitRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the column position in a result row (offset + ordinal) and one less
         * than the statement bind index. Id is the only primary-key property and maps to the "_id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HabitId = new Property(1, Long.class, "habitId", false, "HABIT_ID");
        public final static Property CheckDate = new Property(2, String.class, "checkDate", false, "CHECK_DATE");
        public final static Property CheckTime = new Property(3, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property Extra1 = new Property(5, String.class, "extra1", false, "EXTRA1");
        /**
         * Primitive int matching the NOT NULL column, so it is bound without a null check and read
         * without an isNull test.
         */
        public final static Property ExtraInt1 = new Property(6, int.class, "extraInt1", false, "EXTRA_INT1");
    }

    /**
     * Built on first use in _queryHabitBean_Records and then shared by all threads; the
     * synchronized block guards its creation.
     */
    private Query<HabitRecordBean> habitBean_RecordsQuery;

    public HabitRecordBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also receives the DaoSession passed to the base class.
     */
    public HabitRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every start without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL id makes SQLite
        // pick a new, increasing rowid. Only EXTRA_INT1 is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HABIT_RECORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HABIT_ID\" INTEGER," + // 1: habitId
                "\"CHECK_DATE\" TEXT," + // 2: checkDate
                "\"CHECK_TIME\" TEXT," + // 3: checkTime
                "\"NOTE\" TEXT," + // 4: note
                "\"EXTRA1\" TEXT," + // 5: extra1
                "\"EXTRA_INT1\" INTEGER NOT NULL );"); // 6: extraInt1
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every row in it; with ifExists false it fails if the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HABIT_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HabitRecordBean entity) {
        // Resets every parameter to NULL first. The null checks below skip binding, so without
        // this reset a null field would keep the value bound for the previous entity on this
        // reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, which lets AUTOINCREMENT assign the key on insert.
            stmt.bindLong(1, id);
        }

        Long habitId = entity.getHabitId();
        if (habitId != null) {
            stmt.bindLong(2, habitId);
        }

        String checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindString(3, checkDate);
        }

        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(4, checkTime);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }

        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(6, extra1);
        }
        // Always bound. A value of 0 is stored as 0, not NULL.
        stmt.bindLong(7, entity.getExtraInt1());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HabitRecordBean entity) {
        // Same mapping for the Android SQLiteStatement overload; the two methods must stay
        // identical in index order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long habitId = entity.getHabitId();
        if (habitId != null) {
            stmt.bindLong(2, habitId);
        }

        String checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindString(3, checkDate);
        }

        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(4, checkTime);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }

        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(6, extra1);
        }
        stmt.bindLong(7, entity.getExtraInt1());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the row. A NULL _id gives null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * @inheritdoc
     */
    @Override
    public HabitRecordBean readEntity(Cursor cursor, int offset) {
        // Reads seven consecutive columns starting at offset. With offset 0, checkDate is column
        // 2. When the entity's columns begin at column 7 of a wider row, checkDate is column 9.
        HabitRecordBean entity = new HabitRecordBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // habitId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkDate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // extra1
                cursor.getInt(offset + 6) // extraInt1
        );
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, HabitRecordBean entity, int offset) {
        // Overwrites every field of an existing bean in place, using the same offsets as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHabitId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCheckDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExtra1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraInt1(cursor.getInt(offset + 6));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(HabitRecordBean entity, long rowId) {
        // Copies the new rowid onto the bean so later update or delete calls on the same object
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(HabitRecordBean entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override    
    public boolean hasKey(HabitRecordBean entity) {
        // Only a non-null id counts as having a key; the base class can use this to tell beans
        // already stored from new ones.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True declares that beans of this type may be modified in place, as updateKeyAfterInsert
        // and the in-place readEntity do.
        return true;
    }
    
    /** Internal query to resolve the "records" to-many relationship of HabitBean. */
    public List<HabitRecordBean> _queryHabitBean_Records(Long habitId) {
        // Only the one-time build is locked. The HabitId condition is created with a null
        // placeholder that each call replaces through setParameter.
        synchronized (this) {
            if (habitBean_RecordsQuery == null) {
                QueryBuilder<HabitRecordBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.HabitId.eq(null));
                habitBean_RecordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own copy of the query, so binding a parameter
        // here cannot change one another thread is running. For example, habitId 5 binds parameter
        // 0 and lists rows whose HABIT_ID is 5.
        Query<HabitRecordBean> query = habitBean_RecordsQuery.forCurrentThread();
        query.setParameter(0, habitId);
        return query.list();
    }

}
