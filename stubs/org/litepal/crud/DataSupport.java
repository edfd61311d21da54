// Stand-in for LitePal's DataSupport (org.litepal.crud, not served): a small ORM over Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A model class gets the table named after its simple class name in lower case, with an
 * autoincrement "id" and one column per String, boolean, int, long or double field.
 * Conditions are a where clause followed by its "?" arguments, e.g. ("name = ?", "a").
 */
public class DataSupport {

    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Inserts the model as a new row; returns whether that worked.
     */
    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = table(db, getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Double) values.put(f.getName(), (Double) v);
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        long id = db.insert(table, null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    public static <T extends DataSupport> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, new String[0]);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        return delete(db, table(db, modelClass), conditions);
    }

    /**
     * Deletes rows of any table by name, e.g. of sqlite_sequence.
     */
    public static int deleteAll(String tableName, String... conditions) {
        return delete(LitePal.getDatabase(), tableName, conditions);
    }

    /**
     * Only find is offered here, while LitePal's ClusterQuery also has select, order, limit and
     * offset.
     */
    public static class ClusterQuery {
        private final String[] mConditions;

        ClusterQuery(String[] conditions) {
            mConditions = conditions;
        }

        public <T extends DataSupport> List<T> find(Class<T> modelClass) {
            return query(modelClass, mConditions);
        }
    }

    private static int delete(SQLiteDatabase db, String table, String[] conditions) {
        return db.delete(table, whereClause(conditions), whereArgs(conditions));
    }

    private static String whereClause(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /**
     * Rows come back in id order.
     */
    private static <T extends DataSupport> List<T> query(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        List<Field> fields = columns(modelClass);
        List<T> list = new ArrayList<>();
        Cursor c = db.query(table(db, modelClass), null, whereClause(conditions), whereArgs(conditions), null, null, "id");
        try {
            while (c.moveToNext()) {
                T model = newModel(modelClass);
                ((DataSupport) model).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(model, read(c, i, f.getType()));
                }
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        return c.getDouble(i);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == boolean.class || type == Boolean.class || type == int.class || type == Integer.class
                || type == long.class || type == Long.class)
            return "INTEGER";
        if (type == double.class || type == Double.class)
            return "REAL";
        // Fields of any other type, such as float or Date, get no column and are neither saved nor
        // read here, while LitePal maps those types too.
        return null;
    }

    /**
     * The model's own fields of a supported type, without static, transient and "id" fields.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.getName().equalsIgnoreCase("id") || sqlType(f.getType()) == null)
                    continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Creates the model's table if it is missing and returns its name.
     */
    private static String table(SQLiteDatabase db, Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass))
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        // An existing table is left as it is, so a field added later has no column and save then
        // returns false; LitePal instead alters tables when the version in litepal.xml is raised.
        db.execSQL(sql.append(")").toString());
        return name;
    }

    /**
     * Builds a model through its shortest constructor with placeholder arguments ("" for
     * String, zero for numbers); the fields are read from the row afterwards.
     */
    private static <T> T newModel(Class<T> modelClass) {
        Constructor<?> best = null;
        for (Constructor<?> k : modelClass.getDeclaredConstructors()) {
            if (!k.isSynthetic() && (best == null || k.getParameterCount() < best.getParameterCount()))
                best = k;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == String.class) args[i] = "";
            else if (types[i].isPrimitive()) args[i] = Array.get(Array.newInstance(types[i], 1), 0);
        }
        try {
            best.setAccessible(true);
            return modelClass.cast(best.newInstance(args));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
