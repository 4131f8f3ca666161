package hype;

/**
 * Launched work that tells the export's caller that it has finished.
 */
public final class ExportFinishedJob implements Runnable {
    public final FinishCallback onFinished;

    public ExportFinishedJob(FinishCallback onFinished, Continuation completion, int mask) {
        this.onFinished = onFinished;
    }

    @Override
    public void run() {
        onFinished.onUpdate();
    }
}
