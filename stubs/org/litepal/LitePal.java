package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal, the small SQLite object store: each model class (a LitePalSupport) is a
 * table named after the class, with an "id" key column and one column per String, number or
 * boolean field. Conditions are given as a where clause with "?" and then its values.
 */
public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<String> created = new HashSet<>();

    /** Opens the store in the app's database folder; the application calls it once at start. */
    public static synchronized void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        created.clear();
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = table(modelClass);
        return db().delete(table, where(conditions), args(conditions));
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    /** A query with an order, run by find. */
    public static class FluentQuery {
        private final String order;

        FluentQuery(String order) {
            this.order = order;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String table = table(modelClass);
            List<T> list = new ArrayList<>();
            try (Cursor cursor = db().query(table, null, null, null, null, null, order)) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    T model = constructor.newInstance();
                    for (Field field : fields(modelClass, true)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) {
                            field.set(model, read(cursor, index, field.getType()));
                        }
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }

    /** Updates the rows the conditions match with the model's fields, or adds it when none match. */
    public static boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass(), false)) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (conditions.length > 0 && db().update(table, values, where(conditions), args(conditions)) > 0) {
            return true;
        }
        return db().insert(table, null, values) != -1;
    }

    private static SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /** The model's table, made on first use. */
    private static synchronized String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        if (created.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass, false)) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                        : type == float.class || type == double.class || type == Float.class || type == Double.class
                        ? " REAL" : " INTEGER");
            }
            db().execSQL(sql.append(")").toString());
        }
        return table;
    }

    /** The stored fields: Strings, numbers and booleans, not static or transient; withId adds "id". */
    private static List<Field> fields(Class<?> modelClass, boolean withId) {
        List<Class<?>> stored = Arrays.asList(String.class, int.class, Integer.class, long.class, Long.class,
                short.class, Short.class, boolean.class, Boolean.class, float.class, Float.class, double.class, Double.class);
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !stored.contains(field.getType())
                        || (!withId && field.getName().equalsIgnoreCase("id"))) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }

    private static String where(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
