/*
 * Opens the greenDAO database and, on a version change, passes the DAO classes touched at each
 * schema step to DatabaseUpdateHelp.onUpgrade in ascending version order.
 */
package com.zenviria.lifelist.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenviria.lifelist.dbupdate.DatabaseUpdateHelp;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    public MySQLiteOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        /** 按旧版本号逐级升级对应的表 */
        if (oldVersion <= 2 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, AddLifeListItemBeanDao.class, LifeListItemBeanDao.class);
        }

        if (oldVersion <= 3 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListBeanDao.class);
        }

        if (oldVersion <= 4 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListBeanDao.class);
        }

        if (oldVersion <= 5 && newVersion> oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListBeanDao.class);
        }
        if (oldVersion <= 6 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListBeanDao.class,TodoNotebookSQLBeanDao.class);
        }

        if (oldVersion <= 7 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListBeanDao.class);
        }

        if (oldVersion <= 8 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, DiaryBeanDao.class);

        }

        if (oldVersion <= 9 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListItemBeanDao.class);
        }

        if (oldVersion <= 10 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, LifeListItemBeanDao.class);
        }

        if (oldVersion <= 11 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, DataBackupBeanDao.class, TodoBeanDao.class, TodoItemBeanDao.class);
        }

             /* 习惯   习惯*/
        if (oldVersion <= 12 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, HabitBeanDao.class, HabitRecordBeanDao.class);
        }

        if (oldVersion <= 13 && newVersion > oldVersion) {
            DatabaseUpdateHelp.onUpgrade(db, CountdownBeanDao.class);
        }
    }


}
