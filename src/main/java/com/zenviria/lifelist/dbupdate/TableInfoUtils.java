package com.zenviria.lifelist.dbupdate;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * 表信息 工具类
 */

public final class TableInfoUtils {

    public static List<TableInfo> getTableInfo(Database db, String tableName) {
        // Backticks quote the table name so that names with spaces or reserved words still parse.
        String sql = "PRAGMA table_info(`" + tableName + "`)";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor == null) {
            return new ArrayList<>();
        }

        List<TableInfo> tableInfos = new ArrayList<>();
        while (cursor.moveToNext()) {
            TableInfo tableInfo = new TableInfo();
            tableInfo.setCid(cursor.getInt(0));
            tableInfo.setName(cursor.getString(1));
            tableInfo.setType(cursor.getString(2));
            tableInfo.setNotnull(cursor.getInt(3) == 1);
            tableInfo.setDefaultValue(cursor.getString(4));
            tableInfo.setPk(cursor.getInt(5) == 1);
            tableInfos.add(tableInfo);
        }
        cursor.close();

        return tableInfos;
    }
}
