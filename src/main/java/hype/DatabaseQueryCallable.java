/*
 * Opens a database connection through the stored driver and string when invoked as a menu action,
 * with the integer mode given at construction deciding whether the connection is limited to
 * queries.
 */
package hype;

public final class DatabaseQueryCallable implements MenuAction {
    public final int mode;
    public final DatabaseDriver database;
    public final String sql;

    public DatabaseQueryCallable(DatabaseDriver folderItem, String str, int i) {
        this.mode = i;
        this.database = folderItem;
        this.sql = str;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        String str = this.sql;
        DatabaseDriver folderItem = this.database;
        switch (i) {
            case 0:
                // Mode 0 opens the connection read-only.
                DatabaseConnection connection = folderItem.open(str);
                AppHolder.execute(connection, "PRAGMA query_only = 1");
                return connection;
            // Any mode other than 0 returns the connection unchanged.
            default:
                return folderItem.open(str);
        }
    }
}
