/*
 * Opens the database named by DB_NAME and keeps one DaoSession in a static field. initDatabase
 * must run before getDaoSession returns a session.
 */
package com.zenviria.lifelist.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

public class GreenDaoHelper {
    private static final String DB_NAME = "BookKeepDB";
    private static DaoSession daoSession;

    private GreenDaoHelper() {

    }

    /**
     * 获取单例引用
     */
    public static GreenDaoHelper getInstance() {
        return GreenDaoHelper.Holder.INSTANCE;
    }

    /**
     * The holder class creates INSTANCE on first use of getInstance, relying on class
     * initialisation for thread safety.
     */
    private static class Holder {
        private static final GreenDaoHelper INSTANCE = new GreenDaoHelper();
    }

    public void initDatabase(Context context) {
        MySQLiteOpenHelper helper;
        Database db;
        // An exception while opening is only printed, so daoSession keeps its earlier value, which
        // is null if this is the first call.
        try {
            helper = new MySQLiteOpenHelper(context, DB_NAME, null);
            db = helper.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

}
