/*
 * A version-1 SQLite file with the old PROBLEM_BEAN columns and one question is written by hand at
 * the app's database path. It is then read through ProblemBeanDaoOpe, which is expected to raise
 * the file to version 2 and keep the row. Afterwards the new tip column must accept a value and
 * return it.
 */
package com.syvefen.jiangtaigong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syvefen.jiangtaigong.activity.extend.TrainTest;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MyDaoHelperTest extends TrainTest {

    /** A store of schema 1 (no tip nor result columns) is migrated on first use; its questions stay. */
    @Test
    public void upgradeKeepsSavedQuestions() {
        Context app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath(DbManager.DB_NAME);
        // The databases directory may not exist yet in a fresh test app, and openOrCreateDatabase
        // does not create parent directories.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE \"PROBLEM_BEAN\" (\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" INTEGER NOT NULL ,"
                + "\"TITLE\" TEXT,\"CATE_ID\" INTEGER NOT NULL ,\"ALL_SELECT\" TEXT,\"RIGHT_SELECT\" TEXT);");
        old.execSQL("INSERT INTO PROBLEM_BEAN VALUES (101, 1, '东阳木雕主要产自哪个省份？', 11, '[\"浙江\",\"福建\"]', '[\"0\"]')");
        // Marking the file as version 1 is what makes the DAO layer run its upgrade. Closing it
        // lets DbManager open the file itself.
        old.setVersion(1);
        old.close();

        List<ProblemBean> kept = ProblemBeanDaoOpe.queryAll(app);
        assertEquals(1, kept.size());
        ProblemBean q = kept.get(0);
        assertEquals(Long.valueOf(101), q.getId());
        assertEquals(Arrays.asList("浙江", "福建"), q.getAll_select());
        // The old row gets 0 for isRight and no tip, since those columns did not exist before.
        assertEquals(0, q.getIsRight());
        assertNull(q.getTip());
        assertEquals(2, ((SQLiteDatabase) DbManager.getDaoMaster(app).getDatabase().getRawDatabase()).getVersion());

        q.setIsRight(-1);
        q.setTip("东阳木雕产自浙江省东阳市。");
        ProblemBeanDaoOpe.insertData(app, q);
        // Clearing the session drops the cached entity, so the next query reads the tip back from
        // the database.
        DbManager.getDaoSession(app).clear();
        assertEquals("东阳木雕产自浙江省东阳市。", ProblemBeanDaoOpe.queryAll(app).get(0).getTip());
    }
}
