/*
 * greenDAO mapping between CountdownBean and an eight-column table. Properties fixes each field's
 * column index and name, createTable issues the matching DDL, bindValues writes a bean into
 * statement parameters 1 to 8, and readEntity reads the columns back from a cursor at a given
 * offset. The Properties index, the DDL column order, the parameter number minus one and the
 * cursor offset must all agree. CountdownBeanDaoUtils builds its ordering from these Properties.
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
 * DAO for table "COUNTDOWN_BEAN".
*/
public class CountdownBeanDao extends AbstractDao<CountdownBean, Long> {

    public static final String TABLENAME = "COUNTDOWN_BEAN";

    /**
     * Properties of entity CountdownBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key (the fourth argument is true). Its column name _id differs
         * from the upper-case names of the other columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property TargetDate = new Property(2, String.class, "targetDate", false, "TARGET_DATE");
        public final static Property Emoji = new Property(3, String.class, "emoji", false, "EMOJI");
        /**
         * Primitive int type, matching the NOT NULL INTEGER column and the unconditional bind
         * below.
         */
        public final static Property Color = new Property(4, int.class, "color", false, "COLOR");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        /**
         * A boolean stored as an INTEGER holding 1 or 0.
         */
        public final static Property IsShowOnHome = new Property(6, boolean.class, "isShowOnHome", false, "IS_SHOW_ON_HOME");
        public final static Property SortOrder = new Property(7, int.class, "sortOrder", false, "SORT_ORDER");
    }


    public CountdownBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CountdownBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text columns are nullable. The three primitive fields are NOT NULL, which matches
        // bindValues always binding them.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNTDOWN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TARGET_DATE\" TEXT," + // 2: targetDate
                "\"EMOJI\" TEXT," + // 3: emoji
                "\"COLOR\" INTEGER NOT NULL ," + // 4: color
                "\"REMARK\" TEXT," + // 5: remark
                "\"IS_SHOW_ON_HOME\" INTEGER NOT NULL ," + // 6: isShowOnHome
                "\"SORT_ORDER\" INTEGER NOT NULL );"); // 7: sortOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNTDOWN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountdownBean entity) {
        // Clearing first makes every parameter skipped below NULL, not a value left from an
        // earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id binds NULL to _id, so an insert gets the next autoincrement id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String targetDate = entity.getTargetDate();
        if (targetDate != null) {
            stmt.bindString(3, targetDate);
        }
 
        String emoji = entity.getEmoji();
        if (emoji != null) {
            stmt.bindString(4, emoji);
        }
        // The parameter number is the column index plus one; for example, color is column 4 and
        // parameter 5.
        stmt.bindLong(5, entity.getColor());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(7, entity.getIsShowOnHome() ? 1L: 0L);
        stmt.bindLong(8, entity.getSortOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountdownBean entity) {
        // Same bindings as the DatabaseStatement version above, for the platform SQLiteStatement;
        // any edit must go into both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String targetDate = entity.getTargetDate();
        if (targetDate != null) {
            stmt.bindString(3, targetDate);
        }
 
        String emoji = entity.getEmoji();
        if (emoji != null) {
            stmt.bindString(4, emoji);
        }
        stmt.bindLong(5, entity.getColor());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindLong(7, entity.getIsShowOnHome() ? 1L: 0L);
        stmt.bindLong(8, entity.getSortOrder());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CountdownBean readEntity(Cursor cursor, int offset) {
        // Each value comes from offset plus its Properties index. With offset 0, for example,
        // title is column 1 and sortOrder is column 7. The nullable text columns are null-checked;
        // the NOT NULL ones are read directly.
        CountdownBean entity = new CountdownBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // targetDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // emoji
            cursor.getInt(offset + 4), // color
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.getShort(offset + 6) != 0, // isShowOnHome
            cursor.getInt(offset + 7) // sortOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CountdownBean entity, int offset) {
        // Refills an existing bean in place, using the same column mapping as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTargetDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmoji(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColor(cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsShowOnHome(cursor.getShort(offset + 6) != 0);
        entity.setSortOrder(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CountdownBean entity, long rowId) {
        // Copies the generated row id into the bean, so later updates and deletes address that
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CountdownBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountdownBean entity) {
        // Returns false for a bean not yet inserted; throws when given a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
