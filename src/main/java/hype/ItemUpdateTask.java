package hype;

/**
 * Work launched for a settings row while its condition holds; variant 5 reads the condition
 * again and gives what it says.
 */
public final class ItemUpdateTask extends SuspendingLambda {
    public final int variant;
    public final PreferenceItem item;

    public ItemUpdateTask(PreferenceItem item, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.item = item;
    }

    @Override
    public Object invokeSuspend(Object result) {
        IoUtils.throwOnFailure(result);
        return ((ObservableItem) item).condition.test(null);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ItemUpdateTask(item, completion, variant);
    }
}
