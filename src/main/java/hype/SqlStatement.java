package hype;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * One SQL statement with its bound values. A query is run when it is first stepped or its columns
 * are read, and step() then moves through its rows; any other statement runs on its first step.
 */
public final class SqlStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<Object> arguments = new ArrayList<>();
    private Cursor cursor;
    /** The statement as the database compiled it (SqlDatabase.compileStatement), run once bound. */
    public SQLiteStatement statement;

    SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** Binds value to the placeholder at index, counted from 1. */
    public void bindLong(int index, long value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    private boolean isQuery() {
        return DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT;
    }

    private Cursor rows() {
        if (cursor == null) {
            String[] values = new String[arguments.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(arguments.get(i));
            }
            cursor = database.rawQuery(sql, values);
        }
        return cursor;
    }

    /** Moves to the next row; false when there is none, or when the statement is no query. */
    public boolean step() {
        if (isQuery()) {
            return rows().moveToNext();
        }
        database.execSQL(sql, arguments.toArray());
        return false;
    }

    public String[] getColumnNames() {
        return rows().getColumnNames();
    }

    public long getLong(int column) {
        return rows().getLong(column);
    }

    public String getText(int column) {
        return rows().getString(column);
    }

    public boolean isNull(int column) {
        return rows().isNull(column);
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
