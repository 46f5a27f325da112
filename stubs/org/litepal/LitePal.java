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
 * table named after the class, with an "id" key column and one column per String or int field. Conditions are given as a where clause with "?" and then its values.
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
                    for (Field field : fields(modelClass)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) {
                            field.set(model, field.getType() == String.class ? cursor.getString(index) : cursor.getInt(index));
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
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : value.toString());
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
            for (Field field : fields(modelClass)) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db().execSQL(sql.append(")").toString());
        }
        return table;
    }

    /** The stored fields: the model's String and int fields that are not static. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())
                        && (field.getType() == String.class || field.getType() == int.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String where(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
