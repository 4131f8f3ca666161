/*
 * A Runnable whose dispatch hands it launcher model state and an executor.
 */
package hype;

import java.util.concurrent.Executor;

public interface ModelUpdateTask extends Runnable {

	void dispatch(LauncherApp launcherApp, LauncherModel ctx, ItemStore store, AppListModel appList, Executor executor);

}
