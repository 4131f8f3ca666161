/*
 * Runs a query on the event database chosen by kind and hands back the rows as a list of
 * DeliveryContext.
 */
package hype;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Work on the event database; the kind says what. Kind 10: every delivery context stored.
 */
public final class StoreFunction {
    public final int kind;

    public StoreFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase db) {
        // A kind other than 10 gets this list empty, not null.
        List<DeliveryContext> contexts = new ArrayList<>();
        if (kind == 10) {
            // The try-with-resources block closes the cursor even when reading a row throws.
            try (Cursor cursor = db.rawQuery("SELECT backend_name, priority FROM transport_contexts", null)) {
                while (cursor.moveToNext()) {
                    // Columns are read by position, matching the SELECT order: 0 is backend_name,
                    // 1 is priority.
                    contexts.add(new DeliveryContext(cursor.getString(0), cursor.getInt(1)));
                }
            }
        }
        return contexts;
    }
}
