// Stand-in for ActiveAndroid (not served by any registry), written from the app's calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A row of its class's table. The id is null until the first save. */
public abstract class Model {
    private transient Long mId;

    public Long getId() {
        return mId;
    }

    /** Inserts the row, or updates it once it has an id; returns the id (-1 when the insert fails). */
    public Long save() {
        String table = ActiveAndroid.tableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columns(getClass())) {
                put(values, ActiveAndroid.columnName(field), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId == null) {
            long id = ActiveAndroid.database(getClass()).insert(table, null, values);
            if (id != -1) {
                mId = id;
            }
            return id;
        }
        ActiveAndroid.database(getClass()).update(table, values, "Id=?", new String[]{String.valueOf(mId)});
        return mId;
    }

    public static void delete(Class<? extends Model> type, long id) {
        ActiveAndroid.database(type).delete(ActiveAndroid.tableName(type), "Id=?", new String[]{String.valueOf(id)});
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, value.toString());
        }
    }

    /** Reads every row of the cursor into a new instance of type, then closes it. */
    public static <T extends Model> List<T> load(Class<T> type, Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = ActiveAndroid.columns(type);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                ((Model) model).mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
                for (Field field : fields) {
                    int i = cursor.getColumnIndex(ActiveAndroid.columnName(field));
                    if (i >= 0 && !cursor.isNull(i)) {
                        field.set(model, read(cursor, i, field.getType()));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(i);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(i) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(i);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(i);
        } else if (type == byte[].class) {
            return cursor.getBlob(i);
        }
        return cursor.getString(i);
    }
}
