/*
 * Keeps one lazily created open helper and DaoSession for the "BookKeepDB" database, reached
 * through the single constant Local.
 */
package com.zenviria.lifelist.dao;

import com.zenviria.lifelist.MyApplication;

import org.greenrobot.greendao.database.Database;

public enum SqlEnu {
    Local;
    private static MySQLiteOpenHelper helper_local;
    private static MySQLiteOpenHelper helper_sales;
    private static DaoSession mDaoSession_local;
    private static DaoSession mDaoSession_sales;

    private SqlEnu() {
    }

    private static final String DB_NAME = "BookKeepDB";

    /**
     * The first call opens a writable database and builds the session; later calls return the same
     * session.
     */
    public DaoSession cn() {
        if (null == helper_local) {
            helper_local = new MySQLiteOpenHelper(MyApplication.instance, DB_NAME, null);
            Database db = helper_local.getWritableDb();
            mDaoSession_local = new DaoMaster(db).newSession();
        }
        return mDaoSession_local;
    }
}
