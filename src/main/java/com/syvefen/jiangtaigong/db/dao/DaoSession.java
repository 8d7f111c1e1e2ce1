/*
 * Holds the single greenDAO DAO for ProblemBean rows over one Database, and registers it with this
 * session. The constructor must finish before getProblemBeanDao returns anything usable, and clear
 * empties the entity cache that DAO uses.
 */
package com.syvefen.jiangtaigong.db.dao;

import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig problemBeanDaoConfig;

    private final ProblemBeanDao problemBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so initIdentityScope below changes the copy
        // and not the entry in the map.
        problemBeanDaoConfig = daoConfigMap.get(ProblemBeanDao.class).clone();
        problemBeanDaoConfig.initIdentityScope(type);

        problemBeanDao = new ProblemBeanDao(problemBeanDaoConfig, this);

        // Registering under ProblemBean.class lets the session's generic entity methods find this
        // DAO.
        registerDao(ProblemBean.class, problemBeanDao);
    }
    
    public void clear() {
        problemBeanDaoConfig.clearIdentityScope();
    }

    public ProblemBeanDao getProblemBeanDao() {
        return problemBeanDao;
    }

}
