/*
 * Binds an argument array to the SQLiteStatement inside a SqlStatement, choosing each bind call by
 * the value's runtime type.
 */
package hype;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds values to a compiled statement by their types.
 */
public final class StatementBinder {
    private StatementBinder() {
    }

    /** Binds each value to the placeholder of its position, counted from 1. */
    public static void bindAll(SqlStatement statement, Object[] values) {
        SQLiteStatement compiled = statement.statement;
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            int index = i + 1;
            // A null value becomes SQL NULL.
            if (value == null) {
                compiled.bindNull(index);
            } else if (value instanceof byte[]) {
                compiled.bindBlob(index, (byte[]) value);
            } else if (value instanceof Float || value instanceof Double) {
                compiled.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                compiled.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                // A Boolean binds as the integer 1 or 0.
                compiled.bindLong(index, (Boolean) value ? 1 : 0);
            } else {
                // Any other object, a String among them, binds as the text its toString gives.
                compiled.bindString(index, value.toString());
            }
        }
    }
}
