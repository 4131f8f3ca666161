/*
 * Bundles three unrelated one-argument callbacks into one class, picking the branch by the id
 * given at construction. The payload is the object that branch acts on, cast to the type that
 * branch expects, so id and payload type must match.
 */
package hype;

import android.util.Log;

public final class DataStoreFunction implements ObjectFunction {

    public final int id;
    public final Object payload;

    public DataStoreFunction(int i, Object result) {
        this.id = i;
        this.payload = result;
    }

    @Override
    public final Object apply(Object p0) {
        int i = this.id;
        Object result2 = this.payload;
        switch (i) {
            case 0:
                Log.w(
                        "FirebaseSessions", "CorruptionException in session data DataStore", (StoreCorruptionException) p0);
                // Logs the corruption, then answers with a result built from a value freshly
                // created by the holder's store.
                return new SessionResult(((SessionHolder) result2).dataStore.create(null), null, null);
            case 1:
                ActionEvent uPErrorEntity = (ActionEvent) p0;
                return ((MenuAction) result2).invoke();
            // Any id other than 0 or 1 lands here; the argument is cast but unused, and the update
            // is sent null.
            default:
                PreferenceModel settings = (PreferenceModel) p0;
                SettingsUpdateCallback settingsViewModel = (SettingsUpdateCallback) result2;
                settingsViewModel.onUpdate(null);
                return VoidResult.INSTANCE;
        }
    }
}
