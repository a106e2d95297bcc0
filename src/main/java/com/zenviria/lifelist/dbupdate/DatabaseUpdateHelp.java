package com.zenviria.lifelist.dbupdate;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库升级工具类：按 DAO 的当前表结构重建表，保留新旧两表共有的列
 */
public final class DatabaseUpdateHelp {

    private DatabaseUpdateHelp() {
    }

    /**
     * For each DAO: copies the old table's rows into a temporary table, drops the old table,
     * creates the table from the DAO's createTable, and copies back the columns both schemas
     * share. A table that did not exist yet is just created. Runs inside the open helper's
     * upgrade transaction, so a failure rolls every step back.
     */
    @SafeVarargs
    public static void onUpgrade(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // The table name comes from the DAO class itself, so it always matches what
            // createTable builds.
            String tableName = new DaoConfig(db, daoClass).tablename;
            String tempTableName = tableName + "_TEMP";
            // An empty result means the table does not exist yet. In that case nothing is copied
            // and the table is only created.
            List<TableInfo> oldColumns = TableInfoUtils.getTableInfo(db, tableName);
            if (!oldColumns.isEmpty()) {
                // A leftover table of this name would make the CREATE below fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
                // CREATE ... AS SELECT copies the rows without any constraints. The copy lives
                // only for this connection.
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
                db.execSQL("DROP TABLE \"" + tableName + "\"");
            }
            createTable(db, daoClass);
            if (oldColumns.isEmpty()) {
                continue;
            }

            // SQLite column names are case-insensitive, so they are compared in lower case.
            Set<String> oldNames = new HashSet<>();
            for (TableInfo column : oldColumns) {
                oldNames.add(column.getName().toLowerCase(Locale.ROOT));
            }
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // The new table's columns are read after createTable, so their names, types and NOT
            // NULL flags come from the DAO. Old columns the DAO no longer has are dropped. For
            // example, with old columns A and B, and new columns A and C where C is TEXT NOT NULL,
            // the statement becomes INSERT (A,C) SELECT A,''.
            for (TableInfo column : TableInfoUtils.getTableInfo(db, tableName)) {
                String quoted = "\"" + column.getName() + "\"";
                boolean shared = oldNames.contains(column.getName().toLowerCase(Locale.ROOT));
                // greenDAO declares no DEFAULT, so a NOT NULL column gets '' (TEXT) or 0 where the
                // old row has no value: e.g. a new INTEGER NOT NULL column is filled with 0.
                String fallback = column.getType() != null
                        && column.getType().toUpperCase(Locale.ROOT).contains("TEXT") ? "''" : "0";
                // A new column that allows NULL is left out and comes back as NULL.
                if (shared) {
                    names.add(quoted);
                    values.add(column.isNotnull() ? "IFNULL(" + quoted + ", " + fallback + ")" : quoted);
                } else if (column.isNotnull()) {
                    names.add(quoted);
                    values.add(fallback);
                }
            }
            db.execSQL("INSERT INTO \"" + tableName + "\" (" + TextUtils.join(",", names) + ") SELECT "
                    + TextUtils.join(",", values) + " FROM \"" + tempTableName + "\"");
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    /** Calls the DAO's generated static createTable(Database, boolean). */
    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // invoke gets a null target because createTable is static. ifNotExists is false
            // because the old table was dropped above.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
        } catch (ReflectiveOperationException e) {
            // The runtime exception aborts the upgrade transaction, which rolls back the drop and
            // copy steps already run.
            throw new RuntimeException("Cannot create table of " + daoClass.getSimpleName(), e);
        }
    }
}
