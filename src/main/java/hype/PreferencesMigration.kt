package hype

import android.content.SharedPreferences

/**
 * Moves values of [keys] (all keys when null) from [sharedPreferences] into other data; it applies
 * while the preferences still hold one of them. [cleanUp] removes them once the data is moved.
 */
abstract class PreferencesMigration(
    val sharedPreferences: Lazy<SharedPreferences>,
    val keys: Set<String>?
) {

    open fun shouldMigrate(data: Any?): Boolean {
        val preferences = sharedPreferences.value
        return keys?.any { preferences.contains(it) } ?: preferences.all.isNotEmpty()
    }

    /** The data with the values that [view] shows moved into it. */
    abstract suspend fun migrate(view: PreferencesView, data: Any?): Any?

    fun cleanUp() {
        val editor = sharedPreferences.value.edit()
        if (keys == null) {
            editor.clear()
        } else {
            keys.forEach { editor.remove(it) }
        }
        editor.commit()
    }
}
