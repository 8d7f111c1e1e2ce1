/*
 * Opens the greenDAO database and, on both schema upgrade and downgrade, logs the old and new
 * version numbers. It then passes the database to MigrationHelper.migrate with ProblemBeanDao as
 * the only DAO class listed, replacing the parent helper's handling of version changes.
 */
package com.syvefen.jiangtaigong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.library.ZLog;
import com.syvefen.jiangtaigong.db.dao.DaoMaster;
import com.syvefen.jiangtaigong.db.dao.ProblemBeanDao;

public class MyDaoHelper extends DaoMaster.DevOpenHelper {

    public MyDaoHelper(Context context, String name) {
        super(context, name);
    }

    public MyDaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ZLog.iii("--MyDaoHelper--onUpgrade--" + oldVersion + "--" + newVersion);
        ZLog.eee("--MyDaoHelper--onUpgrade--");
        MigrationHelper.migrate(db,
                ProblemBeanDao.class
        );
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ZLog.iii("--MyDaoHelper--onDowngrade--" + oldVersion + "--" + newVersion);
        ZLog.eee("--MyDaoHelper--onDowngrade--");
        // Downgrade is handled exactly like upgrade, with the same single DAO class, so the
        // direction of the version change does not alter what runs.
        MigrationHelper.migrate(db,
                ProblemBeanDao.class
        );
    }
}
