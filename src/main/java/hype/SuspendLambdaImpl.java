/*
 * Runs one of five small suspendable bodies: comparing stored state versions, running a blocking
 * action that can be interrupted, binding a scope to a lifecycle, running the receiver on the
 * scope's dispatcher and waiting for its result, or checking whether preference keys are missing.
 * invoke is the entry point. It calls create to build a fresh instance that carries the same
 * receiver and stores invoke's first argument as cachedValue. It then runs invokeSuspend on that
 * instance with NoValue. invokeSuspend reads receiver and cachedValue as the chosen body requires,
 * and any throwable raised inside it is rethrown unchanged.
 */
package hype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Several suspend lambdas merged into one class; {@link #label} selects which body runs.
 */
public final class SuspendLambdaImpl extends SuspendBlock implements CoroutineContinuationInterface {
    /**
     * Picks the body run in invoke, create and invokeSuspend; create keeps labels 0 to 3 as they
     * are and turns any other label into 4.
     */
    public final int label;
    /**
     * Cast according to the label: StoredState for 0, MenuAction for 1, LifecycleBoundScope for 2,
     * CoroutineContinuationInterface for 3, and a Set of key names for any other label.
     */
    public final Object receiver;
    /**
     * Holds the second argument passed when create made this instance.
     * Each body casts it to the type its label expects.
     */
    public Object cachedValue;

    public SuspendLambdaImpl(final Object o, final SuspendCallback continuation, final int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = o;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the first argument to the type the chosen body reads, builds a fresh instance
        // through create, and runs it at once with NoValue.INSTANCE.
        final int label = this.label;
        switch (label) {
            case 0 -> {
                return ((SuspendLambdaImpl) this.create((SuspendCallback) o2, (StoredState) o)).invokeSuspend(NoValue.INSTANCE);
            }
            case 1 -> {
                return ((SuspendLambdaImpl) this.create((SuspendCallback) o2, (ContextScope) o)).invokeSuspend(NoValue.INSTANCE);
            }
            case 2 -> {
                ((SuspendLambdaImpl) this.create((SuspendCallback) o2, (ContextScope) o)).invokeSuspend(NoValue.INSTANCE);
                return NoValue.INSTANCE;
            }
            case 3 -> {
                return ((SuspendLambdaImpl) this.create((SuspendCallback) o2, (ContextScope) o)).invokeSuspend(NoValue.INSTANCE);
            }
            default -> {
                return ((SuspendLambdaImpl) this.create((SuspendCallback) o2, (StoredPreferences) o)).invokeSuspend(NoValue.INSTANCE);
            }
        }
    }


    @Override
    public final SuspendCallback create(final SuspendCallback continuation, final Object cachedValue) {
        // Each copy keeps this instance's receiver and takes the new argument as its cachedValue,
        // so invoke leaves this instance's fields untouched.
        switch (this.label) {
            default -> {
                final SuspendLambdaImpl suspendLambdaImpl = new SuspendLambdaImpl((Set) this.receiver, continuation, 4);
                suspendLambdaImpl.cachedValue = cachedValue;
                return suspendLambdaImpl;
            }
            case 0 -> {
                final SuspendLambdaImpl suspendLambdaImpl2 = new SuspendLambdaImpl((StoredState) this.receiver, continuation, 0);
                suspendLambdaImpl2.cachedValue = cachedValue;
                return suspendLambdaImpl2;
            }
            case 1 -> {
                final SuspendLambdaImpl suspendLambdaImpl3 = new SuspendLambdaImpl((MenuAction) this.receiver, continuation, 1);
                suspendLambdaImpl3.cachedValue = cachedValue;
                return suspendLambdaImpl3;
            }
            case 2 -> {
                final SuspendLambdaImpl suspendLambdaImpl4 = new SuspendLambdaImpl((LifecycleBoundScope) this.receiver, continuation, 2);
                suspendLambdaImpl4.cachedValue = cachedValue;
                return suspendLambdaImpl4;
            }
            case 3 -> {
                final SuspendLambdaImpl suspendLambdaImpl5 = new SuspendLambdaImpl((CoroutineContinuationInterface) this.receiver, continuation, 3);
                suspendLambdaImpl5.cachedValue = cachedValue;
                return suspendLambdaImpl5;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final int label = this.label;
            final Object receiver = this.receiver;
            switch (label) {
                case 0: {
                    IoUtils.throwOnFailure(o);
                    final StoredState value = (StoredState) this.cachedValue;
                    final StoredState reference = (StoredState) this.receiver;
                    boolean b = true;
                    // True only when cachedValue is a StoredDataState whose
                    // P40JNmHTff does not exceed the receiver's. For example, 3 against 5 gives
                    // true and 6 against 5 gives false; a null cachedValue gives false.
                    if (!(value instanceof StoredDataState) || value.version > reference.version) {
                        b = false;
                    }
                    return b;
                }
                case 3: {
                    IoUtils.throwOnFailure(o);
                    // Case 3 launches a DeferredBlockRunner built from the receiver and a new
                    // completable value on the scope's dispatcher. It then waits through
                    // ContextJobs.awaitBlocking on that same dispatcher.
                    final CoroutineContextBase context = ((ContextScope) this.cachedValue).getCoroutineContext();
                    final ExecutorDispatcher dispatcher = (ExecutorDispatcher) context.get(DispatcherKey.KEY);
                    final CompletableValue deferred = DeferredValues.completableValue();
                    TaskScopeHelpers.launchOnContext(4, dispatcher, CoroutineStartModes.DEFAULT, new DeferredBlockRunner(deferred, (CoroutineContinuationInterface) receiver, null, 7));
                    // The state is checked before each wait. If the value is already complete, the
                    // loop ends and getCompleted returns it. A finished wait returns its result
                    // directly, and an interrupted wait loops back to check again.
                    while (deferred.getState() instanceof IncompleteWork) {
                        try {
                            // lets the interrupted wait be caught and retried
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return ContextJobs.awaitBlocking(dispatcher, new DeferredWait(deferred, null, 16));
                        } catch (final InterruptedException ex) {
                            continue;
                        }
                    }
                    return deferred.getCompleted();
                }
                case 2: {
                    IoUtils.throwOnFailure(o);
                    // Case 2: a lifecycle at INITIALIZED or later registers the receiver as its
                    // observer; an earlier state cancels the scope's context with no cause.
                    final LifecycleOwner lifecycle = ((LifecycleBoundScope) receiver).lifecycle;
                    if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver((LifecycleBoundScope) receiver);
                    } else {
                        ContextJobs.cancel(((ContextScope) this.cachedValue).getCoroutineContext(), null);
                    }
                    return NoValue.INSTANCE;
                }
                case 1: {
                    IoUtils.throwOnFailure(o);
                    // Case 1 begins the guard on the scope's job before the receiver runs and ends
                    // it in finally, so the guard ends whether invoke returns or throws.
                    final CoroutineContextBase context2 = ((ContextScope) this.cachedValue).getCoroutineContext();
                    try {
                        // lets the interruption of the blocking call be caught
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        final InterruptibleCallGuard zcWjt887jvqiR4umR = new InterruptibleCallGuard();
                        zcWjt887jvqiR4umR.beginCall(ContextJobs.jobOf(context2));
                        try {
                            return ((MenuAction) receiver).invoke();
                        } finally {
                            zcWjt887jvqiR4umR.endCall();
                        }
                    } catch (final InterruptedException ex2) {
                        // An interrupt during the call is reported as a cancellation, with the
                        // InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause((Throwable) ex2);
                    }
                }
                default: {
                    IoUtils.throwOnFailure(o);
                    // Default case: collects the name of every key held in the stored preferences.
                    final Iterable keys = (Iterable) ((StoredPreferences) this.cachedValue).asMap().keySet();
                    // The list's starting capacity comes from collectionSizeOrDefault, with 10
                    // given as the default.
                    final Collection keyNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(keys, 10));
                    for (final PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        keyNames.add(key.name);
                    }
                    final Set set2 = (Set) receiver;
                    // Compared by identity, so the ALL set itself returns true without looking at
                    // the keys. Otherwise the result is true when any requested name is absent.
                    // For example, requesting {a, b} against stored key a gives true. An empty
                    // set, or one whose names are all present, gives false.
                    if (set2 != AllPreferenceKeys.ALL) {
                        final Iterable<String> iterable4 = (Iterable<String>) set2;
                        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                            final Iterator<String> iterator3 = iterable4.iterator();
                            while (iterator3.hasNext()) {
                                // contains on the ArrayList is a linear scan, so this check costs
                                // the number of requested names times the number of stored names.
                                if (!keyNames.contains(iterator3.next())) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                }
            }
        } catch (final Throwable thrown) {
            // rethrow never returns normally; the throw lets the method end here without a return
            // value, and the original throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
