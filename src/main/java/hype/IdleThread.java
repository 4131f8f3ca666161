package hype;

public final class IdleThread extends Thread {
    public IdleThread(ThreadGroup group, String name) {
        super(group, name);
    }

    // Parks the thread at the lowest priority until it is interrupted.
    @Override
    public final void run() {
        // 19 is Android's lowest thread priority.
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // Loops so that notify or spurious wakeups never end the thread.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
