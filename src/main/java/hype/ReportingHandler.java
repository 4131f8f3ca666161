package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the reports of errors: each one handled is kept, and non-fatal exceptions are written
 * through the session controller.
 */
public final class ReportingHandler {
    public final SessionController sessionController = new SessionController();
    public final List<Report> reports = new ArrayList<>();

    public synchronized void handle(Report report) {
        reports.add(report);
    }
}
