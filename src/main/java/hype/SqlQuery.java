package hype;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A statement of the app's own, chosen by kind; none takes arguments. Kind 22 checkpoints the
 * write-ahead log into the database file and truncates the log, so that the file alone holds the
 * data; it answers three numbers (busy, log frames, frames checkpointed).
 */
public final class SqlQuery implements SupportSQLiteQuery {
    public final int kind;

    public SqlQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public String getSql() {
        switch (kind) {
            case 22:
                return "pragma wal_checkpoint(truncate)";
            default:
                throw new IllegalArgumentException("Unknown query " + kind);
        }
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        return 0;
    }
}
