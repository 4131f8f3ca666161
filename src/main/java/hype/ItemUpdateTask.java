package hype;

/**
 * Work for a settings row, launched while its condition holds: variant 5 checks the condition
 * again, so that the row shows what holds now.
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
