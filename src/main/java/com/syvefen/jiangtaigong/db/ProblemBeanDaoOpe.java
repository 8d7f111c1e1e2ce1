/*
 * Stateless static wrappers for reading and writing ProblemBean rows. Every method fetches the DAO
 * afresh from DbManager.getDaoSession(context) and makes its greenDAO calls on it, so no session
 * is held between calls.
 */
package com.syvefen.jiangtaigong.db;

import android.content.Context;

import com.github.library.ZLog;
import com.syvefen.jiangtaigong.db.dao.ProblemBeanDao;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import org.greenrobot.greendao.query.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * 姜太公数据库操作类：简单的增删改查，插入可以接入批量数据
 */
public class ProblemBeanDaoOpe {

    /**
     * 增
     */
    public static void insertData(Context context, ProblemBean problemBean) {
        //greenDao自动生成数据库操作类
        ProblemBeanDao dao = DbManager.getDaoSession(context).getProblemBeanDao();
        // 已存在则覆盖原数据，不存在则插入
        dao.insertOrReplace(problemBean);
        // Reloads the whole table only to log its row count, so each single insert also costs a
        // full read that grows with the table.
        ZLog.eee(queryAll(context).size() + " size");
    }

    public static void insertData(Context context, List<ProblemBean> problemBeans) {
        // A null or empty list is a no-op; otherwise all rows go in one transaction using plain
        // insert, unlike the single-item version's insertOrReplace.
        if (null != problemBeans && problemBeans.size() > 0) {
            ProblemBeanDao dao = DbManager.getDaoSession(context).getProblemBeanDao();
            dao.insertInTx(problemBeans);
        }
    }

    /**
     * 存
     */
    public static void saveData(Context context, ProblemBean problemBean) {
        // greenDAO save inserts when the entity's key is null and updates the existing row
        // otherwise.
        DbManager.getDaoSession(context).getProblemBeanDao().save(problemBean);
    }

    public static void deleteData(Context context, ProblemBean problemBean) {
        DbManager.getDaoSession(context).getProblemBeanDao().delete(problemBean);
    }

    /**
     * KEY删除数据
     */
    public static void deleteByKeyData(Context context, long id) {
        DbManager.getDaoSession(context).getProblemBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有数据
     */
    public static void deleteAllData(Context context) {
        DbManager.getDaoSession(context).getProblemBeanDao().deleteAll();
    }


    public static void deleteDataForUpDownAndLineName(Context context, int id) {
        // Runs one DELETE for rows whose Id equals id; entities already loaded in the session's
        // cache are not detached, so they can still be handed out afterwards.
        ProblemBeanDao problemBeanDao = DbManager.getDaoSession(context).getProblemBeanDao();
        // 删除所有查询数据
        problemBeanDao.queryBuilder()
                .where(ProblemBeanDao.Properties.Id.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 改
     */
    public static void updateData(Context context, ProblemBean problemBean) {
        DbManager.getDaoSession(context).getProblemBeanDao().update(problemBean);
    }

    /**
     * 查
     */
    public static ArrayList<ProblemBean> queryAll(Context context) {
        ProblemBeanDao problemBeanDao = DbManager.getDaoSession(context).getProblemBeanDao();
        Query<ProblemBean> query = problemBeanDao.queryBuilder()
                .build();

        // 查询所有数据，转换为ArrayList一个集合
        return (ArrayList<ProblemBean>) query.list();
    }
}
