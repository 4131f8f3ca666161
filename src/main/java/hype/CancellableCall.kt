package hype

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.Result

/** [continuation] as it resumes: on its context's dispatcher. */
fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

/**
 * A suspended wait that is resumed once: with its result, or with the cancellation of the waiting
 * coroutine's job once [initCancellability] has tied it to that job. [getResult] gives a result
 * that came before the wait suspended, or COROUTINE_SUSPENDED. Resume mode 1 is the cancellable
 * one, the only mode here.
 */
class CancellableCall<T>(val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private val decision = AtomicInteger(UNDECIDED)
    private val resumed = AtomicBoolean(false)
    @Volatile private var result: Result<T>? = null
    @Volatile private var cancelHandle: kotlinx.coroutines.DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        val job = context[Job] ?: return
        cancelHandle = job.invokeOnCompletion(onCancelling = true) { cause ->
            resumeWith(Result.failure(cause ?: java.util.concurrent.CancellationException()))
        }
    }

    override fun resumeWith(result: Result<T>) {
        if (!resumed.compareAndSet(false, true)) {
            return
        }
        cancelHandle?.dispose()
        this.result = result
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) {
            delegate.resumeWith(result)
        }
    }

    fun getResult(): Any? {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return COROUTINE_SUSPENDED
        }
        return result!!.getOrThrow()
    }

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}
