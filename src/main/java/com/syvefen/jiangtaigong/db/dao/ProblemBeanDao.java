/*
 * Maps ProblemBean objects to rows of the PROBLEM_BEAN SQLite table for greenDAO. Properties fixes
 * each field's column index and name, and createTable and dropTable manage the table itself.
 * bindValues writes an entity into a statement in that column order, and the readEntity methods
 * read a cursor row back in the same order. The two list fields pass through StringConverter,
 * which turns them into text on write and back into lists on read. The row id is the key: it is
 * copied onto the entity after insert, and an entity whose id is null has no key.
 */
package com.syvefen.jiangtaigong.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvefen.jiangtaigong.db.StringConverter;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProblemBeanDao extends AbstractDao<ProblemBean, Long> {

    public static final String TABLENAME = "PROBLEM_BEAN";

    /**
     * Properties of entity ProblemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match the column order in createTable, the bind indexes (ordinal +
         * 1) and the cursor offsets used when reading.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Cate_id = new Property(3, int.class, "cate_id", false, "CATE_ID");
        public final static Property Tip = new Property(4, String.class, "tip", false, "TIP");
        public final static Property IsRight = new Property(5, int.class, "isRight", false, "IS_RIGHT");
        public final static Property All_select = new Property(6, String.class, "all_select", false, "ALL_SELECT");
        public final static Property Right_select = new Property(7, String.class, "right_select", false, "RIGHT_SELECT");
    }

    /**
     * There is one converter per list column; each turns a List<String> into the text stored in
     * ALL_SELECT or RIGHT_SELECT, and turns that text back into a list.
     */
    private final StringConverter all_selectConverter = new StringConverter();
    private final StringConverter right_selectConverter = new StringConverter();

    public ProblemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProblemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PROBLEM_BEAN"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROBLEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"CATE_ID\" INTEGER NOT NULL ," + // 3: cate_id
                "\"TIP\" TEXT," + // 4: tip
                "\"IS_RIGHT\" INTEGER NOT NULL ," + // 5: isRight
                "\"ALL_SELECT\" TEXT," + // 6: all_select
                "\"RIGHT_SELECT\" TEXT);"); // 7: right_select
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROBLEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProblemBean entity) {
        // Clearing first matters when the statement is reused, because otherwise a null field
        // would keep the previous entity's value. An unbound parameter is stored as NULL, so a
        // null id lets SQLite assign the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The primitive fields type, cate_id and isRight are always bound, which matches their NOT
        // NULL columns.
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getCate_id());
 
        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(5, tip);
        }
        stmt.bindLong(6, entity.getIsRight());
 
        List<String> all_select = entity.getAll_select();
        if (all_select != null) {
            // An empty list is still converted and bound as text; only a null list leaves the
            // column NULL.
            stmt.bindString(7, all_selectConverter.convertToDatabaseValue(all_select));
        }
 
        List<String> right_select = entity.getRight_select();
        if (right_select != null) {
            stmt.bindString(8, right_selectConverter.convertToDatabaseValue(right_select));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProblemBean entity) {
        // Binds the same values as the DatabaseStatement version above, but for the platform
        // SQLiteStatement type, so the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getCate_id());
 
        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(5, tip);
        }
        stmt.bindLong(6, entity.getIsRight());
 
        List<String> all_select = entity.getAll_select();
        if (all_select != null) {
            stmt.bindString(7, all_selectConverter.convertToDatabaseValue(all_select));
        }
 
        List<String> right_select = entity.getRight_select();
        if (right_select != null) {
            stmt.bindString(8, right_selectConverter.convertToDatabaseValue(right_select));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, and _id sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProblemBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which is also the column order. Nullable columns
        // are checked with isNull so that SQL NULL becomes Java null, while the NOT NULL int
        // columns are read directly with getInt.
        ProblemBean entity = new ProblemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // cate_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tip
            cursor.getInt(offset + 5), // isRight
            cursor.isNull(offset + 6) ? null : all_selectConverter.convertToEntityProperty(cursor.getString(offset + 6)), // all_select
            cursor.isNull(offset + 7) ? null : right_selectConverter.convertToEntityProperty(cursor.getString(offset + 7)) // right_select
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProblemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCate_id(cursor.getInt(offset + 3));
        entity.setTip(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsRight(cursor.getInt(offset + 5));
        // A NULL list column becomes a null list, not an empty one; any stored text goes through
        // the converter.
        entity.setAll_select(cursor.isNull(offset + 6) ? null : all_selectConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setRight_select(cursor.isNull(offset + 7) ? null : right_selectConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProblemBean entity, long rowId) {
        // The row id that SQLite assigned becomes the entity's id, so later updates and deletes
        // can find the row. For example, inserting with a null id into an empty table gives rowId
        // 1, and id is set to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProblemBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProblemBean entity) {
        // The entity must be non-null here; it counts as keyed only once its id has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated in place.
        return true;
    }
    
}
