package hype;

public final class WorkerKeys {

    private WorkerKeys() {
    }

    /**
     * A worker's key: its class name.
     */
    public static String keyOf(Class workerClass) {
        return workerClass.getName();
    }
}
