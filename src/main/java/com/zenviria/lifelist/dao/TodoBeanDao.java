package com.zenviria.lifelist.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings("unused")
public class TodoBeanDao extends AbstractDao<TodoBean, Long> {

	/**
	 * Must match the quoted table name used in createTable and dropTable.
	 */
	public static final String TABLENAME = "TODO_BEAN";
	/**
	 * Null when the single-argument constructor is used; attachEntity then passes null, and
	 * attached entities stay detached for relation and active calls.
	 */
	private DaoSession daoSession;

	/**
	 * Properties of entity TodoBean.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * Arguments are column ordinal, Java type, field name, primary-key flag and column name;
		 * only Id is flagged as primary key and maps to "_id".
		 */
		public final static Property Id = new Property(0, Long.class, "id",
				true, "_id");
		/**
		 * Booleans are stored as INTEGER columns holding 1 or 0.
		 */
		public final static Property IsExpand = new Property(1, boolean.class,
				"isExpand", false, "IS_EXPAND");
		public final static Property IsImportant = new Property(2,
				boolean.class, "isImportant", false, "IS_IMPORTANT");
		public final static Property MColor = new Property(3, int.class,
				"mColor", false, "M_COLOR");
		public final static Property MTitleName = new Property(4, String.class,
				"mTitleName", false, "M_TITLE_NAME");
		public final static Property MTodoIdentifier = new Property(5,
				String.class, "mTodoIdentifier", false, "M_TODO_IDENTIFIER");
		public final static Property MUniqueTime = new Property(6,
				String.class, "mUniqueTime", false, "M_UNIQUE_TIME");
		public final static Property NotebookName = new Property(7,
				String.class, "notebookName", false, "NOTEBOOK_NAME");
		public final static Property ImageUrl = new Property(8, String.class,
				"imageUrl", false, "IMAGE_URL");
		public final static Property NotebookTypeId = new Property(9,
				int.class, "notebookTypeId", false, "NOTEBOOK_TYPE_ID");
		public final static Property Type = new Property(10, int.class, "type",
				false, "TYPE");
		public final static Property OrderID = new Property(11, int.class,
				"orderID", false, "ORDER_ID");
		public final static Property ItemOtherFunction = new Property(12,
				String.class, "itemOtherFunction", false,
				"ITEM_OTHER_FUNCTION");
		public final static Property ItemOtherFunction1 = new Property(13,
				String.class, "itemOtherFunction1", false,
				"ITEM_OTHER_FUNCTION1");
		public final static Property ItemOtherFunction2 = new Property(14,
				String.class, "itemOtherFunction2", false,
				"ITEM_OTHER_FUNCTION2");
		public final static Property ItemOtherIntFunction = new Property(15,
				int.class, "itemOtherIntFunction", false,
				"ITEM_OTHER_INT_FUNCTION");
		public final static Property ItemOtherIntFunction1 = new Property(16,
				int.class, "itemOtherIntFunction1", false,
				"ITEM_OTHER_INT_FUNCTION1");
		public final static Property ItemOtherIntFunction2 = new Property(17,
				int.class, "itemOtherIntFunction2", false,
				"ITEM_OTHER_INT_FUNCTION2");
		public final static Property ItemOtherLongFunction = new Property(18,
				Long.class, "itemOtherLongFunction", false,
				"ITEM_OTHER_LONG_FUNCTION");
		public final static Property ItemOtherLongFunction1 = new Property(19,
				Long.class, "itemOtherLongFunction1", false,
				"ITEM_OTHER_LONG_FUNCTION1");
	}

	public TodoBeanDao(DaoConfig config) {
		super(config);
	}

	/**
	 * Keeps the session so attachEntity can pass it to entities; without it their child-list
	 * loading and active calls throw.
	 */
	public TodoBeanDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists true, running against an existing table does nothing instead of
		// failing.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Primitive fields get NOT NULL INTEGER columns, while String and Long fields get nullable
		// columns. _id uses AUTOINCREMENT, so a NULL key on insert receives a new, never-reused
		// id.
		db.execSQL("CREATE TABLE "
				+ constraint
				+ "\"TODO_BEAN\" ("
				+ "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
				"\"IS_EXPAND\" INTEGER NOT NULL ," + // 1: isExpand
				"\"IS_IMPORTANT\" INTEGER NOT NULL ," + // 2: isImportant
				"\"M_COLOR\" INTEGER NOT NULL ," + // 3: mColor
				"\"M_TITLE_NAME\" TEXT," + // 4: mTitleName
				"\"M_TODO_IDENTIFIER\" TEXT," + // 5: mTodoIdentifier
				"\"M_UNIQUE_TIME\" TEXT," + // 6: mUniqueTime
				"\"NOTEBOOK_NAME\" TEXT," + // 7: notebookName
				"\"IMAGE_URL\" TEXT," + // 8: imageUrl
				"\"NOTEBOOK_TYPE_ID\" INTEGER NOT NULL ," + // 9: notebookTypeId
				"\"TYPE\" INTEGER NOT NULL ," + // 10: type
				"\"ORDER_ID\" INTEGER NOT NULL ," + // 11: orderID
				"\"ITEM_OTHER_FUNCTION\" TEXT," + // 12: itemOtherFunction
				"\"ITEM_OTHER_FUNCTION1\" TEXT," + // 13: itemOtherFunction1
				"\"ITEM_OTHER_FUNCTION2\" TEXT," + // 14: itemOtherFunction2
				"\"ITEM_OTHER_INT_FUNCTION\" INTEGER NOT NULL ," + // 15: itemOtherIntFunction
				"\"ITEM_OTHER_INT_FUNCTION1\" INTEGER NOT NULL ," + // 16: itemOtherIntFunction1
				"\"ITEM_OTHER_INT_FUNCTION2\" INTEGER NOT NULL ," + // 17: itemOtherIntFunction2
				"\"ITEM_OTHER_LONG_FUNCTION\" INTEGER," + // 18: itemOtherLongFunction
				"\"ITEM_OTHER_LONG_FUNCTION1\" INTEGER);"); // 19: itemOtherLongFunction1
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		// With ifExists false, dropping a missing table raises an SQL error.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "")
				+ "\"TODO_BEAN\"";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected final void bindValues(DatabaseStatement stmt, TodoBean entity) {
		// Clearing first matters because the statement is reused across entities: each parameter
		// skipped below for a null value is then bound as NULL instead of keeping the previous
		// entity's value.
		stmt.clearBindings();

		Long id = entity.getId();
		// A null id leaves parameter 1 NULL, so on insert SQLite assigns the key.
		if (id != null) {
			stmt.bindLong(1, id);
		}
		// true becomes 1 and false becomes 0; readEntity reads any nonzero value back as true.
		stmt.bindLong(2, entity.getIsExpand() ? 1L : 0L);
		stmt.bindLong(3, entity.getIsImportant() ? 1L : 0L);
		stmt.bindLong(4, entity.getMColor());

		String mTitleName = entity.getMTitleName();
		if (mTitleName != null) {
			stmt.bindString(5, mTitleName);
		}

		String mTodoIdentifier = entity.getMTodoIdentifier();
		if (mTodoIdentifier != null) {
			stmt.bindString(6, mTodoIdentifier);
		}

		String mUniqueTime = entity.getMUniqueTime();
		if (mUniqueTime != null) {
			stmt.bindString(7, mUniqueTime);
		}

		String notebookName = entity.getNotebookName();
		if (notebookName != null) {
			stmt.bindString(8, notebookName);
		}

		String imageUrl = entity.getImageUrl();
		if (imageUrl != null) {
		    stmt.bindString(9, imageUrl);
        }

		// Bind positions are one greater than the Property ordinal, for example notebookTypeId
		// with ordinal 9 binds to parameter 10.
		stmt.bindLong(10, entity.getNotebookTypeId());
		stmt.bindLong(11, entity.getType());
		stmt.bindLong(12, entity.getOrderID());

		String itemOtherFunction = entity.getItemOtherFunction();
		if (itemOtherFunction != null) {
			stmt.bindString(13, itemOtherFunction);
		}

		String itemOtherFunction1 = entity.getItemOtherFunction1();
		if (itemOtherFunction1 != null) {
			stmt.bindString(14, itemOtherFunction1);
		}

		String itemOtherFunction2 = entity.getItemOtherFunction2();
		if (itemOtherFunction2 != null) {
			stmt.bindString(15, itemOtherFunction2);
		}
		stmt.bindLong(16, entity.getItemOtherIntFunction());
		stmt.bindLong(17, entity.getItemOtherIntFunction1());
		stmt.bindLong(18, entity.getItemOtherIntFunction2());

		// Nullable Long extras follow the same skip-if-null pattern as the strings, leaving the
		// parameter NULL after clearBindings.
		Long itemOtherLongFunction = entity.getItemOtherLongFunction();
		if (itemOtherLongFunction != null) {
			stmt.bindLong(19, itemOtherLongFunction);
		}

		Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
		if (itemOtherLongFunction1 != null) {
			stmt.bindLong(20, itemOtherLongFunction1);
		}
	}

	/** @inheritdoc */
	@Override
	protected final void bindValues(SQLiteStatement stmt, TodoBean entity) {
		// Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
		// two must change in step.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}
		stmt.bindLong(2, entity.getIsExpand() ? 1L : 0L);
		stmt.bindLong(3, entity.getIsImportant() ? 1L : 0L);
		stmt.bindLong(4, entity.getMColor());

		String mTitleName = entity.getMTitleName();
		if (mTitleName != null) {
			stmt.bindString(5, mTitleName);
		}

		String mTodoIdentifier = entity.getMTodoIdentifier();
		if (mTodoIdentifier != null) {
			stmt.bindString(6, mTodoIdentifier);
		}

		String mUniqueTime = entity.getMUniqueTime();
		if (mUniqueTime != null) {
			stmt.bindString(7, mUniqueTime);
		}

		String notebookName = entity.getNotebookName();
		if (notebookName != null) {
			stmt.bindString(8, notebookName);
		}

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }

		stmt.bindLong(10, entity.getNotebookTypeId());
		stmt.bindLong(11, entity.getType());
		stmt.bindLong(12, entity.getOrderID());

		String itemOtherFunction = entity.getItemOtherFunction();
		if (itemOtherFunction != null) {
			stmt.bindString(13, itemOtherFunction);
		}

		String itemOtherFunction1 = entity.getItemOtherFunction1();
		if (itemOtherFunction1 != null) {
			stmt.bindString(14, itemOtherFunction1);
		}

		String itemOtherFunction2 = entity.getItemOtherFunction2();
		if (itemOtherFunction2 != null) {
			stmt.bindString(15, itemOtherFunction2);
		}
		stmt.bindLong(16, entity.getItemOtherIntFunction());
		stmt.bindLong(17, entity.getItemOtherIntFunction1());
		stmt.bindLong(18, entity.getItemOtherIntFunction2());

		Long itemOtherLongFunction = entity.getItemOtherLongFunction();
		if (itemOtherLongFunction != null) {
			stmt.bindLong(19, itemOtherLongFunction);
		}

		Long itemOtherLongFunction1 = entity.getItemOtherLongFunction1();
		if (itemOtherLongFunction1 != null) {
			stmt.bindLong(20, itemOtherLongFunction1);
		}
	}

	@Override
	protected final void attachEntity(TodoBean entity) {
		// The base class registers the entity first; the session is then passed on so
		// getTodoItemBeans, delete, refresh and update can reach the database.
		super.attachEntity(entity);
		entity.__setDaoSession(daoSession);
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is where this table's columns begin in the cursor, so the key is always the first
		// of them.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public TodoBean readEntity(Cursor cursor, int offset) {
		// Builds a new entity from the cursor. Nullable columns are checked with isNull first so
		// that NULL stays null instead of becoming 0 or an empty value, while NOT NULL columns are
		// read directly.
		TodoBean entity = new TodoBean(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.getShort(offset + 1) != 0, // isExpand
				cursor.getShort(offset + 2) != 0, // isImportant
				cursor.getInt(offset + 3), // mColor
				cursor.isNull(offset + 4) ? null : cursor
						.getString(offset + 4), // mTitleName
				cursor.isNull(offset + 5) ? null : cursor
						.getString(offset + 5), // mTodoIdentifier
				cursor.isNull(offset + 6) ? null : cursor
						.getString(offset + 6), // mUniqueTime
				cursor.isNull(offset + 7) ? null : cursor
						.getString(offset + 7), // notebookName
                cursor.isNull(offset + 8) ? null : cursor
                        .getString(offset + 8), // imageUrl
				cursor.getInt(offset + 9), // notebookTypeId
				cursor.getInt(offset + 10), // type
				cursor.getInt(offset + 11), // orderID
				cursor.isNull(offset + 12) ? null : cursor
						.getString(offset + 12), // itemOtherFunction
				cursor.isNull(offset + 13) ? null : cursor
						.getString(offset + 13), // itemOtherFunction1
				cursor.isNull(offset + 14) ? null : cursor
						.getString(offset + 14), // itemOtherFunction2
				cursor.getInt(offset + 15), // itemOtherIntFunction
				cursor.getInt(offset + 16), // itemOtherIntFunction1
				cursor.getInt(offset + 17), // itemOtherIntFunction2
				cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // itemOtherLongFunction
				cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // itemOtherLongFunction1
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, TodoBean entity, int offset) {
		// Overwrites an existing instance in place, as used by refresh. Its cached child list and
		// session fields are not touched.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset
				+ 0));
		entity.setIsExpand(cursor.getShort(offset + 1) != 0);
		entity.setIsImportant(cursor.getShort(offset + 2) != 0);
		entity.setMColor(cursor.getInt(offset + 3));
		entity.setMTitleName(cursor.isNull(offset + 4) ? null : cursor
				.getString(offset + 4));
		entity.setMTodoIdentifier(cursor.isNull(offset + 5) ? null : cursor
				.getString(offset + 5));
		entity.setMUniqueTime(cursor.isNull(offset + 6) ? null : cursor
				.getString(offset + 6));
		entity.setNotebookName(cursor.isNull(offset + 7) ? null : cursor
				.getString(offset + 7));
        entity.setImageUrl(cursor.isNull(offset + 8) ? null : cursor
                .getString(offset + 8));
		entity.setNotebookTypeId(cursor.getInt(offset + 9));
		entity.setType(cursor.getInt(offset + 10));
		entity.setOrderID(cursor.getInt(offset + 11));
		entity.setItemOtherFunction(cursor.isNull(offset + 12) ? null : cursor
				.getString(offset + 12));
		entity.setItemOtherFunction1(cursor.isNull(offset + 13) ? null : cursor
				.getString(offset + 13));
		entity.setItemOtherFunction2(cursor.isNull(offset + 14) ? null : cursor
				.getString(offset + 14));
		entity.setItemOtherIntFunction(cursor.getInt(offset + 15));
		entity.setItemOtherIntFunction1(cursor.getInt(offset + 16));
		entity.setItemOtherIntFunction2(cursor.getInt(offset + 17));
		entity.setItemOtherLongFunction(cursor.isNull(offset + 18) ? null
				: cursor.getLong(offset + 18));
		entity.setItemOtherLongFunction1(cursor.isNull(offset + 19) ? null
				: cursor.getLong(offset + 19));
	}

	/** @inheritdoc */
	@Override
	protected final Long updateKeyAfterInsert(TodoBean entity, long rowId) {
		// _id is INTEGER PRIMARY KEY, so the SQLite row id is the key: an insert returning 7 sets
		// the entity's id to 7.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(TodoBean entity) {
		// Returns null for a null entity rather than failing.
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	public boolean hasKey(TodoBean entity) {
		// An entity whose id is null is treated as having no key, i.e. not yet stored.
		return entity.getId() != null;
	}

	/** @inheritdoc */
	@Override
	protected final boolean isEntityUpdateable() {
		// Returning true permits update operations on this entity type through the base class.
		return true;
	}

}
