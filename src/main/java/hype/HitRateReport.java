/*
 * Builds a plain-text table of daily hit rates for app launches and keeps the text in a string
 * state holder. computeRates steps through day offsets from a given instant and keeps the launches
 * whose local calendar day matches. It asks a RateSource for each launch's hit groups and checks
 * whether the launch's package appears in groups 1 to 5. Each day with launches adds a row of five
 * fractions to the returned list and a text line; a day without launches gets a line of dashes. An
 * "avg" line with the column means follows, and all text is appended to what the holder already
 * contains.
 */
package hype;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class HitRateReport extends AbstractReport {
   public final StateHolder hasHitFlag = StateFactory.create(Boolean.TRUE);
   public final StateHolder hasMissFlag = StateFactory.create(Boolean.FALSE);
   /**
    * Holds the accumulated report text, starting empty; every line computeRates produces is added
    * to it through getOutput and setOutput.
    */
   public final StateHolder outputHolder = StateFactory.create("");
   public Instant startTime;
   public Instant endTime;
   public final Integer[] counters;
   public final ArrayList rows;
   public List group1;
   public List group2;
   public List group3;
   public final MathContext mathContext;

   public HitRateReport() {
      this.startTime = Instant.now();
      this.endTime = Instant.now();
      // Each of the two slots is set to 0 so the boxed array starts with no null entries.
      Integer[] initialCounters = new Integer[2];

      for (int i = 0; i < 2; ++i) {
         initialCounters[i] = 0;
      }

      this.counters = initialCounters;
      this.rows = new ArrayList();
      // All three group fields share the same empty list instance until reassigned.
      EmptyList emptyList = EmptyList.INSTANCE;
      this.group1 = emptyList;
      this.group2 = emptyList;
      this.group3 = emptyList;
      // Three significant digits with HALF_UP rounding, so 2/3 (0.6666666666666666) prints as
      // 0.667 and 0.75 stays 0.75.
      this.mathContext = new MathContext(3, RoundingMode.HALF_UP);
   }

   /**
    * Writes one entry named name holding content as UTF-8; closing the entry lets the next call
    * start a new one, while the caller still owns and must close the stream.
    */
   public static void writeZipEntry(ZipOutputStream stream, String name, String content) throws IOException {
      stream.putNextEntry(new ZipEntry(name));
      stream.write(content.getBytes(Charsets.UTF_8));
      stream.closeEntry();
   }

   /**
    * Builds the decimal from the double's string form and rounds it with mathContext, so every
    * rate in the report has at most three significant digits.
    */
   public final BigDecimal toDecimal(double value) {
      return new BigDecimal(String.valueOf(value), this.mathContext);
   }

   public final void setOutput(String text) {
      this.outputHolder.setValue(text);
   }

   public final String getOutput() {
      return (String) this.outputHolder.getValue();
   }

   /**
    * Days come from an IntRange starting at 0 with step 1, and each offset is added to now, not
    * subtracted; apps must hold AppLaunch objects.
    */
   public final ArrayList computeRates(final int daysBack, final Instant now, final ArrayList apps, final RateSource rateSource) {
      StringBuilder header = new StringBuilder();
      header.append("day n1 n2 n3 n4 n5");
      header.append('\n');
      // The header is appended to any earlier output rather than replacing it, so repeated calls
      // stack reports in one string.
      this.setOutput(this.getOutput() + header);
      ArrayList data = new ArrayList();
      Iterator dayIterator = new IntRange(0, daysBack, 1).iterator();

      // One row per day: share of that day's launches found in each of the five hit groups.
      while (((IntRangeIterator) dayIterator).hasNext) {
         int day = ((IntIterator) dayIterator).nextInt();
         // The target day is now plus day days, taken as a local date in the system default zone.
         LocalDate targetDate = Instant.from(now).plus(Period.ofDays(day)).atZone(ZoneId.systemDefault()).toLocalDate();
         ArrayList todayLaunches = new ArrayList();
         Iterator appIterator = apps.iterator();

         while (appIterator.hasNext()) {
            Object element = appIterator.next();
            AppLaunch launch = (AppLaunch) element;
            // The launch timestamp is read as epoch milliseconds and converted with the same zone,
            // so matching is by local calendar day, not by a 24-hour window.
            if (ComparisonUtils.isSameDay(targetDate, Instant.ofEpochMilli(launch.timestamp).atZone(ZoneId.systemDefault()).toLocalDate())) {
               todayLaunches.add(element);
            }
         }

         ArrayList results = new ArrayList(CollectionUtils.createList(todayLaunches, 10));

         for (Object element : todayLaunches) {
            AppLaunch launch = (AppLaunch) element;
            String pkg = launch.packageName;
            List hits = (List) rateSource.getHits(launch);
            // Slot i holds whether the package is in hit group i+1, so slot 0 is group 1 and slot
            // 4 is group 5.
            results.add(new Boolean[]{
                  SetUtil.groupAt(1, hits).contains(pkg),
                  SetUtil.groupAt(2, hits).contains(pkg),
                  SetUtil.groupAt(3, hits).contains(pkg),
                  SetUtil.groupAt(4, hits).contains(pkg),
                  SetUtil.groupAt(5, hits).contains(pkg)});
         }

         double total = (double) todayLaunches.size();
         // A day with no launches prints dashes and adds nothing to data, so it does not count
         // toward the averages.
         if (total == 0.0D) {
            StringBuilder line = new StringBuilder();
            line.append(day);
            line.append(" - - - - -");
            line.append('\n');
            this.setOutput(this.getOutput() + line);
         } else {
            // Counts launches found in group 1; with 3 of 4 launches matching, n1 is 0.75. The
            // negative check stops the loop if the int count wraps around.
            int n1Match = 0;
            Iterator resultIterator = results.iterator();

            while (resultIterator.hasNext()) {
               Boolean[] flags = (Boolean[]) resultIterator.next();
               if (flags[0]) {
                  ++n1Match;
                  if (n1Match < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }

            double n1 = (double) n1Match / total;
            int n2Match = 0;
            resultIterator = results.iterator();

            while (resultIterator.hasNext()) {
               Boolean[] flags = (Boolean[]) resultIterator.next();
               if (flags[1]) {
                  ++n2Match;
                  if (n2Match < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }

            double n2 = (double) n2Match / total;
            int n3Match = 0;
            resultIterator = results.iterator();

            while (resultIterator.hasNext()) {
               Boolean[] flags = (Boolean[]) resultIterator.next();
               if (flags[2]) {
                  ++n3Match;
                  if (n3Match < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }

            double n3 = (double) n3Match / total;
            int n4Match = 0;
            resultIterator = results.iterator();

            while (resultIterator.hasNext()) {
               Boolean[] flags = (Boolean[]) resultIterator.next();
               if (flags[3]) {
                  ++n4Match;
                  if (n4Match < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }

            double n4 = (double) n4Match / total;
            int n5Match = 0;
            resultIterator = results.iterator();

            while (resultIterator.hasNext()) {
               Boolean[] flags = (Boolean[]) resultIterator.next();
               if (flags[4]) {
                  ++n5Match;
                  if (n5Match < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }

            double n5 = (double) n5Match / total;
            // Rows keep the column order n1 to n5, which the averaging loops below read by index 0
            // to 4.
            data.add(new Double[]{n1, n2, n3, n4, n5});
            StringBuilder line = new StringBuilder();
            line.append(day);
            line.append(' ');
            line.append(this.toDecimal(n1));
            line.append(' ');
            line.append(this.toDecimal(n2));
            line.append(' ');
            line.append(this.toDecimal(n3));
            line.append(' ');
            line.append(this.toDecimal(n4));
            line.append(' ');
            line.append(this.toDecimal(n5));
            // Each data line ends with a space before its newline, unlike the dash line.
            line.append(' ');
            line.append('\n');
            this.setOutput(this.getOutput() + line);
         }
      }

      StringBuilder separator = new StringBuilder();
      // The final text is the current output plus the avg line, so setOutput at the end acts as an
      // append.
      separator.append(this.getOutput());
      StringBuilder line = new StringBuilder();
      line.append("avg ");

      StringBuilder part = new StringBuilder();
      double sum = 0.0D;
      // The average is the mean of the daily fractions, not a pooled rate: a day at 1/1 and a day
      // at 0/3 give 0.5, not 0.25.
      for (Iterator rowIterator = data.iterator(); rowIterator.hasNext(); ) {
         sum += ((Double[]) rowIterator.next())[0];
      }
      // If no day had launches, data is empty and the mean is undefined, so a dash is printed,
      // as for a day with no launches.
      part.append(data.isEmpty() ? "-" : new BigDecimal(String.valueOf(sum / (double) data.size()), this.mathContext));
      part.append(' ');
      line.append(part.toString());

      part = new StringBuilder();
      sum = 0.0D;
      for (Iterator rowIterator = data.iterator(); rowIterator.hasNext(); ) {
         sum += ((Double[]) rowIterator.next())[1];
      }
      part.append(data.isEmpty() ? "-" : new BigDecimal(String.valueOf(sum / (double) data.size()), this.mathContext));
      part.append(' ');
      line.append(part.toString());

      part = new StringBuilder();
      sum = 0.0D;
      for (Iterator rowIterator = data.iterator(); rowIterator.hasNext(); ) {
         sum += ((Double[]) rowIterator.next())[2];
      }
      part.append(data.isEmpty() ? "-" : new BigDecimal(String.valueOf(sum / (double) data.size()), this.mathContext));
      part.append(' ');
      line.append(part.toString());

      part = new StringBuilder();
      sum = 0.0D;
      for (Iterator rowIterator = data.iterator(); rowIterator.hasNext(); ) {
         sum += ((Double[]) rowIterator.next())[3];
      }
      part.append(data.isEmpty() ? "-" : new BigDecimal(String.valueOf(sum / (double) data.size()), this.mathContext));
      part.append(' ');
      line.append(part.toString());

      part = new StringBuilder();
      sum = 0.0D;
      for (Iterator rowIterator = data.iterator(); rowIterator.hasNext(); ) {
         sum += ((Double[]) rowIterator.next())[4];
      }
      part.append(data.isEmpty() ? "-" : new BigDecimal(String.valueOf(sum / (double) data.size()), this.mathContext));
      part.append(' ');
      line.append(part.toString());

      separator.append(line);
      separator.append('\n');
      this.setOutput(separator.toString());
      // Only days that had launches are returned, so row positions line up with day offsets only
      // when no day was empty.
      return data;
   }

   /** The report's text so far, which each new line of the report is appended to. */
   public final String indent() {
      return this.getOutput();
   }
}
