package hype;

import android.content.Context;

/**
 * Gives the work configuration; WorkManager asks for it when it is first used.
 */
public interface ConfigProvider extends androidx.work.Configuration.Provider {
    Configuration createConfig(Context context);

    @Override
    default androidx.work.Configuration getWorkManagerConfiguration() {
        return createConfig((Context) this).workConfiguration;
    }
}
