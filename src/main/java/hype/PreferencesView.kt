package hype

import android.content.SharedPreferences

/**
 * The values of [keys] (all keys when null) in [preferences], as a migration reads them.
 */
class PreferencesView(val preferences: SharedPreferences, val keys: Set<String>?)
