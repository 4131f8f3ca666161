/*
 * Runs one of three operations on app_launch data, chosen by the mode given to the constructor.
 * The argument must be a Maintenance for recording and an SqlConnection for the query and the
 * delete. Each instance therefore performs one fixed operation with one fixed cutoff value.
 */
package hype;

import java.util.ArrayList;
import java.util.Collection;

public final class AppLaunchDbTask implements ObjectFunction {
  public final int type;
  public final long timestamp;

  public AppLaunchDbTask(int type, long maxAge) {
    this.type = type;
    // The maxAge argument is stored unchanged as the cutoff; no current time is subtracted here.
    this.timestamp = maxAge;
  }

  // type 0 records the timestamp, 1 queries launches since it, anything else deletes older ones
  @Override
  public final Object apply(Object theSQLDatabaseCoordinator) {
    switch (type) {
      case 0:
        {
          Maintenance maintenance = (Maintenance) theSQLDatabaseCoordinator;

          // This branch returns null, while the delete branch returns VoidResult.INSTANCE, so
          // callers can tell the two modes apart by result.
          maintenance.recordTimestamp(BitFlags.APP_LAUNCH, timestamp);
          return null;
        }
      case 1:
        {
          SqlConnection coordinator =
              (SqlConnection)
                  theSQLDatabaseCoordinator;
          SqlStatement _stmt =
              coordinator.prepare(
                  "SELECT * FROM app_launch WHERE timestamp >= ?");
          try {
            _stmt.bindLong(1, timestamp);
            // Column positions are resolved by name once before the loop, so row reading does not
            // depend on the column order of SELECT *.
            int _columnIndexOfId = ComparisonUtils.columnIndex(_stmt, "id");
            int _columnIndexOfName = ComparisonUtils.columnIndex(_stmt, "name");
            int _columnIndexOfTimestamp =
                ComparisonUtils.columnIndex(_stmt, "timestamp");
            int _columnIndexOfLastApp =
                ComparisonUtils.columnIndex(_stmt, "last_app");
            int _columnIndexOfUid = ComparisonUtils.columnIndex(_stmt, "uid");
            Collection<AppLaunch> _result = new ArrayList<AppLaunch>();
            while (_stmt.step()) {
              AppLaunch _item;
              // id and uid are read as long and narrowed to int, which keeps only the low 32 bits
              // of larger stored values.
              final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              final String _tmpName;
              _tmpName = _stmt.getText(_columnIndexOfName);
              final long _tmpTimestamp;
              _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
              final String _tmpLastApp;
              // Only last_app is null-checked; name is read with getText directly.
              if (_stmt.isNull(_columnIndexOfLastApp)) {
                _tmpLastApp = null;
              } else {
                _tmpLastApp = _stmt.getText(_columnIndexOfLastApp);
              }
              final int _tmpUid;
              _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
              _item = new AppLaunch(_tmpId, _tmpUid, _tmpTimestamp, _tmpName, _tmpLastApp);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally releases the statement even when binding or reading a row throws.
            _stmt.close();
          }
        }
      default:
        {
          SqlConnection coordinator =
              (SqlConnection)
                  theSQLDatabaseCoordinator;
          SqlStatement _stmt =
              coordinator.prepare(
                  "DELETE FROM app_launch WHERE timestamp < ?");
          try {
            _stmt.bindLong(1, timestamp);
            // A single step runs the DELETE; it returns no rows, so the step result is not
            // checked.
            _stmt.step();
            return VoidResult.INSTANCE;
          } finally {
            _stmt.close();
          }
        }
    }
  }
}
