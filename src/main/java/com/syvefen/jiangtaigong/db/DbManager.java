package com.syvefen.jiangtaigong.db;

import android.content.Context;

import com.syvefen.jiangtaigong.db.dao.DaoMaster;
import com.syvefen.jiangtaigong.db.dao.DaoSession;

/**
 * Opens the app's greenDAO database once, through MyDaoHelper so schema changes migrate the
 * stored rows, and hands out the shared master and session.
 */
public class DbManager {

    public static final String DB_NAME = "jiangtaigong.db";

    private static MyDaoHelper mHelper;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;

    private DbManager() {
    }

    public static synchronized DaoMaster getDaoMaster(Context context) {
        if (mDaoMaster == null) {
            mHelper = new MyDaoHelper(context.getApplicationContext(), DB_NAME);
            mDaoMaster = new DaoMaster(mHelper.getWritableDb());
        }
        return mDaoMaster;
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        if (mDaoSession == null) {
            mDaoSession = getDaoMaster(context).newSession();
        }
        return mDaoSession;
    }
}
