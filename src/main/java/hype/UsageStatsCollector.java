/*
 * Runs one of two suspend bodies chosen by variant against a HitRateReport. Variant 0 only
 * launches a LaunchBlock in a scope built from the report. Any other variant builds a launch-usage
 * report: it picks a start time from a queried launch, windows at most 21 days capped at now,
 * counts distinct apps and entries, lists sorted package names, records per-day launch counts in
 * rows, sets hasMissFlag from the number of active days, prints a truncated average, then fills
 * group1 to group3 through computeRates. All text goes out through repeated setOutput calls, each
 * prefixed by indent().
 */
package hype;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import projekt.launcher.App;

public final class UsageStatsCollector extends SuspendBlock implements CoroutineContinuationInterface {
    /**
     * Selects the body that create, invoke and invokeSuspend run: 0 for the launch body, anything
     * else for the report body.
     */
    public final int variant;
    public final HitRateReport viewModel;

    public UsageStatsCollector(HitRateReport viewModel, SuspendCallback continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final SuspendCallback create(SuspendCallback continuation, Object obj) {
        // A copy keeps the same view model; any non-zero variant is carried over as 1, and obj is
        // ignored.
        int i = this.variant;
        HitRateReport hitRateReport = this.viewModel;
        switch (i) {
            case 0:
                return new UsageStatsCollector(hitRateReport, continuation, 0);
            default:
                return new UsageStatsCollector(hitRateReport, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoValue unit = NoValue.INSTANCE;
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SuspendCallback continuation = (SuspendCallback) obj2;
        // Both branches do the same thing: build a fresh instance bound to the given continuation,
        // run its body at once with the unit value, and return unit whatever invokeSuspend
        // returns.
        switch (i) {
            case 0:
                ((UsageStatsCollector) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((UsageStatsCollector) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NoValue unit = NoValue.INSTANCE;
        int i = this.variant;
        final HitRateReport hitRateReport = this.viewModel;
        switch (i) {
            case 0:
                IoUtils.throwOnFailure(obj);
                hitRateReport.getClass();
                // The launch body does no report work of its own; it only starts the LaunchBlock
                // and returns unit.
                TaskScopeHelpers.launch(ActionSpecFactory.create(hitRateReport), null, 0, new LaunchBlock(hitRateReport, null, 8), 3);
                return unit;
            default:
                IoUtils.throwOnFailure(obj);
                HashSet hashSet = App.initListeners;
                UsageStore create = AppHolder.get().create();
                AppLaunch appLaunch = (AppLaunch) IoUtils.queryLaunches(create.launches, true, false, new ConverterDispatcher(12));
                // The window starts at the launch time of the AppLaunch that queryLaunches returns
                // from all stored launches.
                hitRateReport.startTime = Instant.ofEpochMilli(appLaunch.launchTime);
                ArrayList arrayList = hitRateReport.rows;
                final Integer[] numArr = hitRateReport.counters;
                Instant instant = hitRateReport.startTime;
                // The report covers at most 21 days from the start time, never past now.
                Instant plus = Instant.from(instant).plus(Period.ofDays(21));
                // For example, a start 30 days ago gives an end of start plus 21 days, while a
                // start 5 days ago gives an end of now.
                hitRateReport.endTime = plus.isAfter(Instant.now()) ? Instant.now() : plus;
                ArrayList launches = new ArrayList();
                for (Object launch : create.launchesSince(hitRateReport.startTime.toEpochMilli())) {
                    // Launches at or after endTime are dropped, so only those before the window's
                    // end are counted.
                    if (((AppLaunch) launch).launchTime < hitRateReport.endTime.toEpochMilli()) {
                        launches.add(launch);
                    }
                }
                // Whole days only, truncated: a span of 5 days and 23 hours gives 5.
                final int dayCount = (int) ChronoUnit.DAYS.between(hitRateReport.startTime, hitRateReport.endTime);
                HashSet seenPackages = new HashSet();
                ArrayList distinctApps = new ArrayList();
                for (Object launch : launches) {
                    // HashSet.add returns false for a package already seen, so distinctApps keeps
                    // the first launch of each package, in launch order.
                    if (seenPackages.add(((AppLaunch) launch).packageName)) {
                        distinctApps.add(launch);
                    }
                }
                // Slot 0 holds the number of distinct packages and slot 1 the total launches in
                // the window.
                numArr[0] = new Integer(distinctApps.size());
                numArr[1] = new Integer(launches.size());
                StringBuilder appsLine = new StringBuilder();
                appsLine.append(hitRateReport.indent());
                appsLine.append("apps " + ((Number) numArr[0]).intValue() + '\n');
                hitRateReport.setOutput(appsLine.toString());
                StringBuilder entriesLine = new StringBuilder();
                entriesLine.append(hitRateReport.indent());
                entriesLine.append("entries " + ((Number) numArr[1]).intValue() + "\n\n");
                hitRateReport.setOutput(entriesLine.toString());
                StringBuilder packagesText = new StringBuilder();
                packagesText.append(hitRateReport.indent());
                StringBuilder packageList = new StringBuilder();
                ArrayList packageNames = new ArrayList(CollectionUtils.createList(launches, 10));
                Iterator iterator = launches.iterator();
                while (iterator.hasNext()) {
                    packageNames.add(((AppLaunch) iterator.next()).packageName);
                }
                // Duplicates are removed through a set and the names sorted, so each package is
                // listed once.
                Iterator nameIterator = SetUtil.sorted(SetUtil.toSet(packageNames)).iterator();
                while (nameIterator.hasNext()) {
                    packageList.append((String) nameIterator.next());
                    packageList.append('\n');
                }
                String packageListText = packageList.toString();
                packagesText.append(packageListText);
                hitRateReport.setOutput(packagesText.toString());
                StringBuilder dayHeader = new StringBuilder();
                dayHeader.append(hitRateReport.indent());
                dayHeader.append("\nday total_launch\n");
                hitRateReport.setOutput(dayHeader.toString());
                // One entry per day in rows: the number of launches on that day.
                Iterator it = new IntRange(0, dayCount, 1).iterator();
                while (((IntRangeIterator) it).hasNext) {
                    int nextInt = ((IntIterator) it).nextInt();
                    // Day i is the start plus i days, turned into a calendar date in the system
                    // default zone; a launch counts for that day when its own local date matches.
                    // Every launch is rescanned for each day.
                    LocalDate localDate = Instant.from(hitRateReport.startTime).plus(Period.ofDays(nextInt)).atZone(ZoneId.systemDefault()).toLocalDate();
                    ArrayList dayLaunches = new ArrayList();
                    Iterator launchIterator = launches.iterator();
                    while (launchIterator.hasNext()) {
                        Object next = launchIterator.next();
                        if (ComparisonUtils.isSameDay(localDate, Instant.ofEpochMilli(((AppLaunch) next).launchTime).atZone(ZoneId.systemDefault()).toLocalDate())) {
                            dayLaunches.add(next);
                        }
                    }
                    // rows gets one count per day index, in order, and feeds the active-day count
                    // and the average below.
                    arrayList.add(new Integer(dayLaunches.size()));
                    StringBuilder dayLine = new StringBuilder();
                    dayLine.append(hitRateReport.indent());
                    dayLine.append(nextInt + " " + dayLaunches.size() + "\n");
                    hitRateReport.setOutput(dayLine.toString());
                }
                int activeDays;
                if (arrayList != null && arrayList.isEmpty()) {
                    activeDays = 0;
                } else {
                    Iterator it3 = arrayList.iterator();
                    // Counts days with at least one launch; the overflow check fires only if the
                    // count wraps past Integer.MAX_VALUE.
                    activeDays = 0;
                    while (it3.hasNext()) {
                        if (((Number) it3.next()).intValue() > 0 && ++activeDays < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The flag is true once at least 7 days had a launch; for example, rows of 3, 0,
                // 1, 2, 4, 1, 1, 5 give 7 active days and set it true.
                hitRateReport.hasMissFlag.setValue(activeDays >= 7);
                StringBuilder avgLine = new StringBuilder();
                avgLine.append(hitRateReport.indent());
                avgLine.append("avg ");
                Iterator it4 = arrayList.iterator();
                int total = 0;
                while (it4.hasNext()) {
                    total += ((Number) it4.next()).intValue();
                }
                // Integer division truncates: a total of 17 launches over 8 rows prints avg 2.
                avgLine.append(total / arrayList.size());
                avgLine.append('\n');
                hitRateReport.setOutput(avgLine.toString());
                StringBuilder blankLine = new StringBuilder();
                blankLine.append(hitRateReport.indent());
                blankLine.append("\n");
                hitRateReport.setOutput(blankLine.toString());
                // The V1a, V1b and V2 sections each compute rates over the same day count, start
                // time and launches, differing only in the LaunchListCallback mode 1, 2 or 3, and
                // store their results in group1, group2 and group3.
                hitRateReport.setOutput(new StringBuilder().append(hitRateReport.indent()).append("V1a\n").toString());
                hitRateReport.group1 = hitRateReport.computeRates(dayCount, hitRateReport.startTime, launches, new LaunchListCallback(1, launches));
                hitRateReport.setOutput(new StringBuilder().append(hitRateReport.indent()).append("\n").toString());
                hitRateReport.setOutput(new StringBuilder().append(hitRateReport.indent()).append("V1b\n").toString());
                hitRateReport.group2 = hitRateReport.computeRates(dayCount, hitRateReport.startTime, launches, new LaunchListCallback(2, launches));
                hitRateReport.setOutput(new StringBuilder().append(hitRateReport.indent()).append("\n").toString());
                hitRateReport.setOutput(new StringBuilder().append(hitRateReport.indent()).append("V2\n").toString());
                hitRateReport.group3 = hitRateReport.computeRates(dayCount, hitRateReport.startTime, launches, new LaunchListCallback(3, launches));
                return unit;
        }
    }
}
