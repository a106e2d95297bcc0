/*
 * Maps LifeListBean objects to the 15-column LIFE_LIST_BEAN table for greenDAO's AbstractDao.
 * bindValues writes a bean into a statement at bind index ordinal + 1. readEntity builds or
 * refills a bean from cursor column offset + ordinal, so the Properties ordinals, the CREATE TABLE
 * column order and both paths must agree. The two boolean fields are stored as INTEGER 1 or 0. The
 * five primitive number and boolean fields are always written; string and id fields are left NULL
 * when null. After an insert, the generated rowid becomes the bean's id, which the helper class
 * uses for ordering and key lookups.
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
 * DAO for table "LIFE_LIST_BEAN".
 */
public class LifeListBeanDao extends AbstractDao<LifeListBean, Long> {

    /**
     * The same name is written inline in createTable and dropTable; keep all three in step.
     */
    public static final String TABLENAME = "LIFE_LIST_BEAN";

    /**
     * Properties of entity LifeListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 14 give each column's position. The bind index is always one higher, so
         * NotebookTypeId (ordinal 8) binds at 9 and is read from offset + 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Color = new Property(3, int.class, "color", false, "COLOR");
        public final static Property TitleName = new Property(4, String.class, "titleName", false, "TITLE_NAME");
        public final static Property UniqueTime = new Property(5, String.class, "uniqueTime", false, "UNIQUE_TIME");
        public final static Property TodoIdentifier = new Property(6, String.class, "todoIdentifier", false, "TODO_IDENTIFIER");
        /**
         * A Java boolean held in an INTEGER NOT NULL column as 1 for true and 0 for false.
         */
        public final static Property IsImportant = new Property(7, boolean.class, "isImportant", false, "IS_IMPORTANT");
        public final static Property NotebookTypeId = new Property(8, int.class, "notebookTypeId", false, "NOTEBOOK_TYPE_ID");
        public final static Property NotebookName = new Property(9, String.class, "notebookName", false, "NOTEBOOK_NAME");
        public final static Property IsExpand = new Property(10, boolean.class, "isExpand", false, "IS_EXPAND");
        public final static Property OtherOne = new Property(11, String.class, "otherOne", false, "OTHER_ONE");
        public final static Property OtherTwo = new Property(12, String.class, "otherTwo", false, "OTHER_TWO");
        public final static Property OtherThree = new Property(13, String.class, "otherThree", false, "OTHER_THREE");
        /**
         * Primitive, so never null, and stored under a NOT NULL constraint.
         */
        public final static Property OtherInt = new Property(14, int.class, "otherInt", false, "OTHER_INT");
    }


    public LifeListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the DaoSession to the base class.
     */
    public LifeListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already holds the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE, COLOR, IS_IMPORTANT, NOTEBOOK_TYPE_ID, IS_EXPAND and OTHER_INT are NOT NULL and
        // match the primitive bean fields; the TEXT columns accept NULL. "_id" uses AUTOINCREMENT,
        // so each new key is higher than any key used before.
        db.execSQL("CREATE TABLE " + constraint + "\"LIFE_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"IMAGE_URL\" TEXT," + // 2: imageUrl
                "\"COLOR\" INTEGER NOT NULL ," + // 3: color
                "\"TITLE_NAME\" TEXT," + // 4: titleName
                "\"UNIQUE_TIME\" TEXT," + // 5: uniqueTime
                "\"TODO_IDENTIFIER\" TEXT," + // 6: todoIdentifier
                "\"IS_IMPORTANT\" INTEGER NOT NULL ," + // 7: isImportant
                "\"NOTEBOOK_TYPE_ID\" INTEGER NOT NULL ," + // 8: notebookTypeId
                "\"NOTEBOOK_NAME\" TEXT," + // 9: notebookName
                "\"IS_EXPAND\" INTEGER NOT NULL ," + // 10: isExpand
                "\"OTHER_ONE\" TEXT," + // 11: otherOne
                "\"OTHER_TWO\" TEXT," + // 12: otherTwo
                "\"OTHER_THREE\" TEXT," + // 13: otherThree
                "\"OTHER_INT\" INTEGER NOT NULL );"); // 14: otherInt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table with all its rows. Without ifExists, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIFE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LifeListBean entity) {
        // Sets all 15 parameters to NULL before binding. This lets the skipped null strings below
        // be stored as NULL and not as whatever the reused statement held for the previous bean.
        stmt.clearBindings();

        Long id = entity.getId();
        // A bean without an id leaves parameter 1 NULL so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound with no null check, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getType());

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
        stmt.bindLong(4, entity.getColor());

        String titleName = entity.getTitleName();
        if (titleName != null) {
            stmt.bindString(5, titleName);
        }

        String uniqueTime = entity.getUniqueTime();
        if (uniqueTime != null) {
            stmt.bindString(6, uniqueTime);
        }

        String todoIdentifier = entity.getTodoIdentifier();
        if (todoIdentifier != null) {
            stmt.bindString(7, todoIdentifier);
        }
        // Booleans become 1L or 0L; for example, an important item stores 1 in IS_IMPORTANT.
        stmt.bindLong(8, entity.getIsImportant() ? 1L: 0L);
        // The value that findAllDataByNoteID filters on.
        stmt.bindLong(9, entity.getNotebookTypeId());

        String notebookName = entity.getNotebookName();
        if (notebookName != null) {
            stmt.bindString(10, notebookName);
        }
        // Stored the same way as isImportant: 1L for true, 0L for false.
        stmt.bindLong(11, entity.getIsExpand() ? 1L: 0L);

        String otherOne = entity.getOtherOne();
        if (otherOne != null) {
            stmt.bindString(12, otherOne);
        }

        String otherTwo = entity.getOtherTwo();
        if (otherTwo != null) {
            stmt.bindString(13, otherTwo);
        }

        String otherThree = entity.getOtherThree();
        if (otherThree != null) {
            stmt.bindString(14, otherThree);
        }
        // Last parameter, index 15, one above OTHER_INT's ordinal of 14.
        stmt.bindLong(15, entity.getOtherInt());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LifeListBean entity) {
        // Overload for Android's SQLiteStatement with the same 15 bindings; any change to one
        // overload must be repeated in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
        stmt.bindLong(4, entity.getColor());

        String titleName = entity.getTitleName();
        if (titleName != null) {
            stmt.bindString(5, titleName);
        }

        String uniqueTime = entity.getUniqueTime();
        if (uniqueTime != null) {
            stmt.bindString(6, uniqueTime);
        }

        String todoIdentifier = entity.getTodoIdentifier();
        if (todoIdentifier != null) {
            stmt.bindString(7, todoIdentifier);
        }
        stmt.bindLong(8, entity.getIsImportant() ? 1L: 0L);
        stmt.bindLong(9, entity.getNotebookTypeId());

        String notebookName = entity.getNotebookName();
        if (notebookName != null) {
            stmt.bindString(10, notebookName);
        }
        stmt.bindLong(11, entity.getIsExpand() ? 1L: 0L);

        String otherOne = entity.getOtherOne();
        if (otherOne != null) {
            stmt.bindString(12, otherOne);
        }

        String otherTwo = entity.getOtherTwo();
        if (otherTwo != null) {
            stmt.bindString(13, otherTwo);
        }

        String otherThree = entity.getOtherThree();
        if (otherThree != null) {
            stmt.bindString(14, otherThree);
        }
        stmt.bindLong(15, entity.getOtherInt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first column of the entity's slice; a NULL _id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * @inheritdoc
     */
    @Override
    public LifeListBean readEntity(Cursor cursor, int offset) {
        // Builds a bean from columns offset through offset + 14. Strings go through an isNull test
        // so NULL stays null. Booleans are read as getShort != 0, so a stored 1 gives true and 0
        // gives false. With offset 0, notebookTypeId comes from column 8.
        LifeListBean entity = new LifeListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageUrl
                cursor.getInt(offset + 3), // color
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // titleName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uniqueTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // todoIdentifier
                cursor.getShort(offset + 7) != 0, // isImportant
                cursor.getInt(offset + 8), // notebookTypeId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // notebookName
                cursor.getShort(offset + 10) != 0, // isExpand
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // otherOne
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // otherTwo
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // otherThree
                cursor.getInt(offset + 14) // otherInt
        );
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LifeListBean entity, int offset) {
        // Refills an existing bean in place with the same column mapping as the constructor form,
        // for example when a stored bean is reloaded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.getInt(offset + 3));
        entity.setTitleName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUniqueTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTodoIdentifier(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any non-zero stored value reads back as true.
        entity.setIsImportant(cursor.getShort(offset + 7) != 0);
        entity.setNotebookTypeId(cursor.getInt(offset + 8));
        entity.setNotebookName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsExpand(cursor.getShort(offset + 10) != 0);
        entity.setOtherOne(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOtherTwo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOtherThree(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOtherInt(cursor.getInt(offset + 14));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(LifeListBean entity, long rowId) {
        // The rowid from the insert becomes the bean's id, so update and delete on the same object
        // can find its row afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(LifeListBean entity) {
        // Returns null for a null bean instead of throwing.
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
    public boolean hasKey(LifeListBean entity) {
        // A bean counts as stored only when its id is non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True marks these beans as changeable in place, which the id write-back and the in-place
        // readEntity rely on.
        return true;
    }
}
