/*
 * Two suspend helpers: one passes data through a list of migrations in order, and one suspends
 * until a lifecycle observer resumes the waiting coroutine. The observer gets the event to wait
 * for and its counterpart event, both chosen from the target state, and shares two refs with the
 * caller. When the wait ends, the finally block disposes the stored handle and removes the
 * observer.
 */
package hype

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs each migration that applies to the current data, queues its cleanup and returns the migrated data.
suspend fun applyMigrations(migrations: List<PreferencesMigration>, cleanUps: ArrayList<MigrationCleanup>, startingData: Any?): Any? {
    // Each migration sees what the earlier ones returned; an empty list returns startingData
    // unchanged.
    var data = startingData
    for (migration in migrations) {
        if (migration.shouldMigrate(data)) {
            // The cleanup is queued before migrate runs, so it stays queued even if migrate
            // throws.
            cleanUps.add(MigrationCleanup(migration, null, 0))
            data = migration.migrate(PreferencesView(migration.sharedPreferences.value, migration.keys), data)
        }
    }
    return data
}

suspend fun observeLifecycle(owner: LifecycleOwner, state: LifecycleState, dispatcher: Dispatcher, config: StoreConfig) {
    // A destroyed owner returns at once, and no observer is registered.
    if (owner.currentState === LifecycleState.DESTROYED) {
        return
    }
    // Filled in by the observer while it is registered; both are released once the wait ends.
    val jobRef = ValueRef<DisposableHandle?>()
    val observerRef = ValueRef<LifecycleEventListener?>()
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val subscribedDeferred = CancellableCall(1, interceptContinuation(continuation))
            subscribedDeferred.initCancellability()
            // For example, STARTED maps to ON_START here and ON_STOP below; INITIALIZED and
            // DESTROYED give null for both.
            val createdEvent = when (state) {
                LifecycleState.INITIALIZED -> null
                LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
                LifecycleState.STARTED -> LifecycleEvent.ON_START
                LifecycleState.RESUMED -> LifecycleEvent.ON_RESUME
                LifecycleState.DESTROYED -> null
            }
            val destroyedEvent = when (state) {
                LifecycleState.INITIALIZED -> null
                LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
                LifecycleState.STARTED -> LifecycleEvent.ON_STOP
                LifecycleState.RESUMED -> LifecycleEvent.ON_PAUSE
                LifecycleState.DESTROYED -> null
            }
            val observer = LifecycleObserverImpl(createdEvent, jobRef, dispatcher, destroyedEvent, subscribedDeferred, EventLock(), config)
            observerRef.value = observer
            owner.addObserver(observer)
            subscribedDeferred.getResult()
        }
    } finally {
        // This runs on resume, failure or cancellation alike, so the observer is not left
        // registered.
        jobRef.value?.dispose(null)
        observerRef.value?.let { owner.removeObserver(it) }
    }
}
