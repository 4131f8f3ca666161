package hype

import kotlin.coroutines.Continuation

/**
 * The queued cleanup of a migration that ran: it removes the migrated values from their
 * preferences.
 */
class MigrationCleanup(
    val migration: PreferencesMigration,
    val completion: Continuation<Any?>?,
    val arity: Int
) : Runnable {

    override fun run() {
        migration.cleanUp()
    }
}
