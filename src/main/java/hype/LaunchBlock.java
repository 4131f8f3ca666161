package hype;

/**
 * The work that the hit-rate report's model launches in its scope: it builds the report's figures
 * from the launch log (UsageStatsCollector's second task).
 */
public final class LaunchBlock implements Runnable {
    public final HitRateReport report;
    public final SuspendCallback completion;
    public final int kind;

    public LaunchBlock(HitRateReport report, SuspendCallback completion, int kind) {
        this.report = report;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        new UsageStatsCollector(report, completion, 1).invoke(null, completion);
    }
}
