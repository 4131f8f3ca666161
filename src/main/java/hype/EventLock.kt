package hype

import kotlinx.coroutines.sync.Mutex

/**
 * The lock that lets one run of a lifecycle's work start only after the last one has ended.
 */
class EventLock : Mutex by Mutex()
