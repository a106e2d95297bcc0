/*
 * Entry point of the greenDAO schema. It wraps a database, registers one DAO class per table so
 * that sessions can be built from the shared config map, and offers static create and drop methods
 * covering all eleven tables. OpenHelper reports SCHEMA_VERSION to the platform open helper and
 * creates every table on first open.
 */
package com.zenviria.lifelist.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 14): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * MySQLiteOpenHelper upgrades step by step up to "oldVersion <= 13", the step that adds
     * COUNTDOWN_BEAN, so the current schema is 14.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same eleven DAOs appear in dropAllTables and in the constructor. A table missing
        // from one of these lists would be created but not dropped, or would have no session
        // config.
        AddLifeListItemBeanDao.createTable(db, ifNotExists);
        CountdownBeanDao.createTable(db, ifNotExists);
        DataBackupBeanDao.createTable(db, ifNotExists);
        DiaryBeanDao.createTable(db, ifNotExists);
        HabitBeanDao.createTable(db, ifNotExists);
        HabitRecordBeanDao.createTable(db, ifNotExists);
        LifeListBeanDao.createTable(db, ifNotExists);
        LifeListItemBeanDao.createTable(db, ifNotExists);
        TodoBeanDao.createTable(db, ifNotExists);
        TodoItemBeanDao.createTable(db, ifNotExists);
        TodoNotebookSQLBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that was never created does not fail.
        AddLifeListItemBeanDao.dropTable(db, ifExists);
        CountdownBeanDao.dropTable(db, ifExists);
        DataBackupBeanDao.dropTable(db, ifExists);
        DiaryBeanDao.dropTable(db, ifExists);
        HabitBeanDao.dropTable(db, ifExists);
        HabitRecordBeanDao.dropTable(db, ifExists);
        LifeListBeanDao.dropTable(db, ifExists);
        LifeListItemBeanDao.dropTable(db, ifExists);
        TodoBeanDao.dropTable(db, ifExists);
        TodoItemBeanDao.dropTable(db, ifExists);
        TodoNotebookSQLBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface, so both constructors end
        // in the same registration.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession reads one config per DAO class from daoConfigMap, so every DAO it holds must
        // be registered here.
        registerDaoClass(AddLifeListItemBeanDao.class);
        registerDaoClass(CountdownBeanDao.class);
        registerDaoClass(DataBackupBeanDao.class);
        registerDaoClass(DiaryBeanDao.class);
        registerDaoClass(HabitBeanDao.class);
        registerDaoClass(HabitRecordBeanDao.class);
        registerDaoClass(LifeListBeanDao.class);
        registerDaoClass(LifeListItemBeanDao.class);
        registerDaoClass(TodoBeanDao.class);
        registerDaoClass(TodoItemBeanDao.class);
        registerDaoClass(TodoNotebookSQLBeanDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same row twice returns the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope; for example, IdentityScopeType.None makes
        // each load build a new object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; upgrades
     * are left to the subclass (MySQLiteOpenHelper).
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            // The platform helper compares this version with the one stored in the database file
            // to decide between onCreate and onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because this runs only on a brand-new database, where no table
            // exists yet.
            createAllTables(db, false);
        }
    }

}
