package hype;

/**
 * Gives a combined future its value: the combiner's result over its futures, or its failure.
 */
public final class CombinerTask implements Runnable {
    public final SharedSetHolder result;
    public final IndexedFunction combiner;

    public CombinerTask(SharedSetHolder result, IndexedFunction combiner) {
        this.result = result;
        this.combiner = combiner;
    }

    @Override
    public void run() {
        try {
            result.setResult(combiner.apply(result.futures));
        } catch (Throwable failure) {
            result.setException(failure);
        }
    }
}
