// Stand-in for the org.litepal ORM library, which can't be had here: beans that extend DataSupport are kept in
// the SQLite database "litepal.db" of the running Application. Each bean class has a table named
// after the class (lower case) with a column for each declared non-static field (lower case) and an
// autoincrement "id" column.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    public static class ClusterQuery {
        private final String[] conditions;

        ClusterQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            SQLiteDatabase db = open(modelClass);
            try {
                Cursor cursor = db.query(tableName(modelClass), null, selection(conditions),
                        selectionArgs(conditions), null, null, "id");
                try {
                    List<T> rows = new ArrayList<T>();
                    List<Field> fields = columns(modelClass);
                    while (cursor.moveToNext()) {
                        T row = modelClass.getDeclaredConstructor().newInstance();
                        for (Field field : fields) {
                            read(cursor, cursor.getColumnIndexOrThrow(field.getName().toLowerCase()), field, row);
                        }
                        rows.add(row);
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            } finally {
                db.close();
            }
        }
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /** Inserts this bean as a new row. */
    public boolean save() {
        SQLiteDatabase db = open(getClass());
        try {
            // Unlike LitePal, which writes the new row's id back into the saved bean's id field,
            // this stub leaves the bean's id as it was, so a bean saved here still reads id 0
            // afterwards.
            return db.insert(tableName(getClass()), null, values(false)) != -1;
        } finally {
            db.close();
        }
    }

    /** Sets this bean's non-default values on every row, or on the rows the conditions select. */
    public int updateAll(String... conditions) {
        SQLiteDatabase db = open(getClass());
        try {
            ContentValues values = values(true);
            if (values.size() == 0) {
                return 0;
            }
            return db.update(tableName(getClass()), values, selection(conditions), selectionArgs(conditions));
        } finally {
            db.close();
        }
    }

    private ContentValues values(boolean changedOnly) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if ((changedOnly || field.getName().equalsIgnoreCase("id")) && isDefault(value)) {
                    continue;
                }
                String column = field.getName().toLowerCase();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    values.put(column, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    private static void read(Cursor cursor, int index, Field field, Object row) throws IllegalAccessException {
        if (cursor.isNull(index)) {
            return;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(row, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(row, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(row, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(row, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            field.set(row, (byte) cursor.getInt(index));
        } else if (type == float.class || type == Float.class) {
            field.set(row, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(row, cursor.getDouble(index));
        } else if (type == boolean.class || type == Boolean.class) {
            // Fields of any other type keep their default value when read, though save stores them
            // as text; LitePal also maps java.util.Date and char fields.
            field.set(row, cursor.getInt(index) != 0);
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static String selection(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    private static String[] selectionArgs(String[] conditions) {
        return conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Opens litepal.db and makes the bean's table if it is not there yet. */
    private static SQLiteDatabase open(Class<?> modelClass) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass)).append(" (");
        boolean hasId = false;
        for (Field field : columns(modelClass)) {
            if (field.getName().equalsIgnoreCase("id")) {
                hasId = true;
                sql.append("id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            } else {
                sql.append(field.getName().toLowerCase()).append(' ').append(sqlType(field.getType())).append(", ");
            }
        }
        if (!hasId) {
            sql.append("id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        }
        sql.setLength(sql.length() - 2);
        // The table is made only when it is missing and is never altered afterwards, so a field
        // added to a bean later gets no column. LitePal instead takes the database name and mapped
        // classes from litepal.xml and upgrades the tables when the version given there rises.
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
