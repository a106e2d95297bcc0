/*
 * Maps DiaryBean objects to rows of the DIARY_BEAN table for greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, the two bindValues overloads copy an entity's fields into a
 * statement, and readKey and both readEntity methods rebuild values from a cursor. One column
 * order is shared by Properties, the CREATE TABLE text, the bind positions and the cursor offsets.
 * The property with ordinal n is bound at position n + 1 and read from column offset + n, so
 * adding or moving a column means changing all four. SQLite assigns the _id key on insert, and it
 * is written back to the entity.
 */
package com.zenviria.lifelist.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DiaryBeanDao extends AbstractDao<DiaryBean, Long> {

    /**
     * Same name as the quoted table name written out by hand in createTable and dropTable, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "DIARY_BEAN";

    /**
     * Properties of entity DiaryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is the cursor column relative to offset and one
         * less than the bind position. The boolean marks the primary key, and the last argument is
         * the SQL column name used by query builders.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed int or boolean hold primitives, so their columns are declared NOT NULL
         * and are read back without an isNull check.
         */
        public final static Property OrderIndex = new Property(1, int.class, "orderIndex", false, "ORDER_INDEX");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property CreationDate = new Property(3, Long.class, "creationDate", false, "CREATION_DATE");
        public final static Property Contents = new Property(4, String.class, "contents", false, "CONTENTS");
        public final static Property Mood = new Property(5, int.class, "mood", false, "MOOD");
        public final static Property Views = new Property(6, String.class, "views", false, "VIEWS");
        public final static Property FirstText = new Property(7, String.class, "firstText", false, "FIRST_TEXT");
        public final static Property FirstImageUrl = new Property(8, String.class, "firstImageUrl", false, "FIRST_IMAGE_URL");
        public final static Property OtherFunction = new Property(9, String.class, "otherFunction", false, "OTHER_FUNCTION");
        public final static Property OtherFunction1 = new Property(10, String.class, "otherFunction1", false, "OTHER_FUNCTION1");
        public final static Property OtherFunction2 = new Property(11, String.class, "otherFunction2", false, "OTHER_FUNCTION2");
        public final static Property OtherFunction3 = new Property(12, String.class, "otherFunction3", false, "OTHER_FUNCTION3");
        public final static Property OrderFunction1 = new Property(13, int.class, "orderFunction1", false, "ORDER_FUNCTION1");
        public final static Property OrderFunction2 = new Property(14, int.class, "orderFunction2", false, "ORDER_FUNCTION2");
        public final static Property OrderFunction3 = new Property(15, int.class, "orderFunction3", false, "ORDER_FUNCTION3");
        public final static Property OrderFunction4 = new Property(16, int.class, "orderFunction4", false, "ORDER_FUNCTION4");
        /**
         * Boolean properties are stored as INTEGER 0 or 1, because SQLite has no separate boolean
         * type.
         */
        public final static Property OrderBoolean = new Property(17, boolean.class, "orderBoolean", false, "ORDER_BOOLEAN");
        public final static Property OrderBoolean1 = new Property(18, boolean.class, "orderBoolean1", false, "ORDER_BOOLEAN1");
        public final static Property OrderBoolean2 = new Property(19, boolean.class, "orderBoolean2", false, "ORDER_BOOLEAN2");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public DiaryBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches the DAO to a DaoSession, which DiaryBeanDaoUtils.update1 later reaches through
     * getSession to run a transaction.
     */
    public DiaryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS "DIARY_BEAN" (",
        // so calling it when the table already exists does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new id
        // larger than any used before, and deleted ids are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DIARY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_INDEX\" INTEGER NOT NULL ," + // 1: orderIndex
                "\"TITLE\" TEXT," + // 2: title
                "\"CREATION_DATE\" INTEGER," + // 3: creationDate
                "\"CONTENTS\" TEXT," + // 4: contents
                "\"MOOD\" INTEGER NOT NULL ," + // 5: mood
                "\"VIEWS\" TEXT," + // 6: views
                "\"FIRST_TEXT\" TEXT," + // 7: firstText
                "\"FIRST_IMAGE_URL\" TEXT," + // 8: firstImageUrl
                "\"OTHER_FUNCTION\" TEXT," + // 9: otherFunction
                "\"OTHER_FUNCTION1\" TEXT," + // 10: otherFunction1
                "\"OTHER_FUNCTION2\" TEXT," + // 11: otherFunction2
                "\"OTHER_FUNCTION3\" TEXT," + // 12: otherFunction3
                "\"ORDER_FUNCTION1\" INTEGER NOT NULL ," + // 13: orderFunction1
                "\"ORDER_FUNCTION2\" INTEGER NOT NULL ," + // 14: orderFunction2
                "\"ORDER_FUNCTION3\" INTEGER NOT NULL ," + // 15: orderFunction3
                "\"ORDER_FUNCTION4\" INTEGER NOT NULL ," + // 16: orderFunction4
                "\"ORDER_BOOLEAN\" INTEGER NOT NULL ," + // 17: orderBoolean
                "\"ORDER_BOOLEAN1\" INTEGER NOT NULL ," + // 18: orderBoolean1
                "\"ORDER_BOOLEAN2\" INTEGER NOT NULL );"); // 19: orderBoolean2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the text is DROP TABLE "DIARY_BEAN", which raises an SQL error if
        // the table is absent. With true, a missing table is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIARY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills positions 1 to 20 of a statement, each one the property ordinal plus one. Nullable
     * fields that are null are left unbound, so their column receives NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DiaryBean entity) {
        // Clearing first matters when the same statement is bound again for another entity.
        // Without it, a value from the previous entity would stay at any position this entity
        // leaves unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the inserted row gets NULL in _id and SQLite assigns the
        // key, which updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields such as orderIndex and mood are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getOrderIndex());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindLong(4, creationDate);
        }
 
        String contents = entity.getContents();
        if (contents != null) {
            stmt.bindString(5, contents);
        }
        stmt.bindLong(6, entity.getMood());
 
        String views = entity.getViews();
        if (views != null) {
            stmt.bindString(7, views);
        }
 
        String firstText = entity.getFirstText();
        if (firstText != null) {
            stmt.bindString(8, firstText);
        }
 
        String firstImageUrl = entity.getFirstImageUrl();
        if (firstImageUrl != null) {
            stmt.bindString(9, firstImageUrl);
        }
 
        String otherFunction = entity.getOtherFunction();
        if (otherFunction != null) {
            stmt.bindString(10, otherFunction);
        }
 
        String otherFunction1 = entity.getOtherFunction1();
        if (otherFunction1 != null) {
            stmt.bindString(11, otherFunction1);
        }
 
        String otherFunction2 = entity.getOtherFunction2();
        if (otherFunction2 != null) {
            stmt.bindString(12, otherFunction2);
        }
 
        String otherFunction3 = entity.getOtherFunction3();
        if (otherFunction3 != null) {
            stmt.bindString(13, otherFunction3);
        }
        stmt.bindLong(14, entity.getOrderFunction1());
        stmt.bindLong(15, entity.getOrderFunction2());
        stmt.bindLong(16, entity.getOrderFunction3());
        stmt.bindLong(17, entity.getOrderFunction4());
        // true is bound as 1L and false as 0L. readEntity maps any nonzero stored value back to
        // true.
        stmt.bindLong(18, entity.getOrderBoolean() ? 1L: 0L);
        stmt.bindLong(19, entity.getOrderBoolean1() ? 1L: 0L);
        stmt.bindLong(20, entity.getOrderBoolean2() ? 1L: 0L);
    }

    /**
     * Binds the same values to a raw Android SQLiteStatement instead of greenDAO's
     * DatabaseStatement wrapper. Both overloads must stay identical, or an entity would be saved
     * differently depending on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiaryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderIndex());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindLong(4, creationDate);
        }
 
        String contents = entity.getContents();
        if (contents != null) {
            stmt.bindString(5, contents);
        }
        stmt.bindLong(6, entity.getMood());
 
        String views = entity.getViews();
        if (views != null) {
            stmt.bindString(7, views);
        }
 
        String firstText = entity.getFirstText();
        if (firstText != null) {
            stmt.bindString(8, firstText);
        }
 
        String firstImageUrl = entity.getFirstImageUrl();
        if (firstImageUrl != null) {
            stmt.bindString(9, firstImageUrl);
        }
 
        String otherFunction = entity.getOtherFunction();
        if (otherFunction != null) {
            stmt.bindString(10, otherFunction);
        }
 
        String otherFunction1 = entity.getOtherFunction1();
        if (otherFunction1 != null) {
            stmt.bindString(11, otherFunction1);
        }
 
        String otherFunction2 = entity.getOtherFunction2();
        if (otherFunction2 != null) {
            stmt.bindString(12, otherFunction2);
        }
 
        String otherFunction3 = entity.getOtherFunction3();
        if (otherFunction3 != null) {
            stmt.bindString(13, otherFunction3);
        }
        stmt.bindLong(14, entity.getOrderFunction1());
        stmt.bindLong(15, entity.getOrderFunction2());
        stmt.bindLong(16, entity.getOrderFunction3());
        stmt.bindLong(17, entity.getOrderFunction4());
        stmt.bindLong(18, entity.getOrderBoolean() ? 1L: 0L);
        stmt.bindLong(19, entity.getOrderBoolean1() ? 1L: 0L);
        stmt.bindLong(20, entity.getOrderBoolean2() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, returning null for a NULL _id rather than
        // 0 from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DiaryBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. With offset 0 the title
        // comes from column 2, and with offset 20 it comes from column 22. Nullable columns go
        // through isNull so that NULL becomes null rather than 0. NOT NULL columns are read
        // directly with getInt or getShort.
        DiaryBean entity = new DiaryBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderIndex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // creationDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contents
            cursor.getInt(offset + 5), // mood
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // views
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // firstText
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // firstImageUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // otherFunction
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // otherFunction1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // otherFunction2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // otherFunction3
            cursor.getInt(offset + 13), // orderFunction1
            cursor.getInt(offset + 14), // orderFunction2
            cursor.getInt(offset + 15), // orderFunction3
            cursor.getInt(offset + 16), // orderFunction4
            cursor.getShort(offset + 17) != 0, // orderBoolean
            cursor.getShort(offset + 18) != 0, // orderBoolean1
            cursor.getShort(offset + 19) != 0 // orderBoolean2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DiaryBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructing readEntity, so any column change must be made in both methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderIndex(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreationDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setContents(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMood(cursor.getInt(offset + 5));
        entity.setViews(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFirstText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFirstImageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOtherFunction(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOtherFunction1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOtherFunction2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOtherFunction3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrderFunction1(cursor.getInt(offset + 13));
        entity.setOrderFunction2(cursor.getInt(offset + 14));
        entity.setOrderFunction3(cursor.getInt(offset + 15));
        entity.setOrderFunction4(cursor.getInt(offset + 16));
        entity.setOrderBoolean(cursor.getShort(offset + 17) != 0);
        entity.setOrderBoolean1(cursor.getShort(offset + 18) != 0);
        entity.setOrderBoolean2(cursor.getShort(offset + 19) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DiaryBean entity, long rowId) {
        // Stores the row id SQLite generated, so later update or delete calls on the same object
        // address its row instead of seeing a null key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DiaryBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DiaryBean entity) {
        // True once the entity carries an id, for example after insert. A freshly built entity
        // whose id is null gives false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
