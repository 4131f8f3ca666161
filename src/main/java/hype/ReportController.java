package hype;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Sends the reports that were kept back: {@link #prepare} readies them, the sender sends them on
 * the executor, and {@link #unsentReports} ends once they are handed on.
 */
public final class ReportController {
    public static final ReportFilter DEFAULT_FILTER = new ReportFilter();

    public final List reports = new ArrayList();
    public final Sender sender = new Sender();
    public final Executors executors;
    public final CompletableFuture unsentReports = new CompletableFuture();
    public boolean prepared;

    public ReportController(ChainedExecutor executor) {
        this.executors = new Executors(executor);
    }

    public void prepare() {
        prepared = true;
    }

    /** Sends the kept reports. */
    public final class Sender {
        public final List sent = new ArrayList();

        public void send(ReportFilter filter, ChainedExecutor executor) {
            executor.execute(() -> {
                synchronized (reports) {
                    sent.addAll(reports);
                    reports.clear();
                }
            });
        }
    }

    /** The executors that reports are handled on. */
    public static final class Executors {
        public final Object executor;

        public Executors(Object executor) {
            this.executor = executor;
        }
    }
}
