/*
 * Static helpers with no fields and no shared state. Most delegate to the caller's objects.
 * Drawing wrappers read bits of a trailing int mask to swap arguments for defaults before calling
 * PaintScope or NodePainter. Retry loops run compare-and-set on atomic field updaters, and some
 * methods pack, subtract and scale float pairs held in one long. One method rewrites WorkSpec rows
 * depending on a migration step id. subtractPacked is the one helper the others call, used to size
 * rectangles from an offset.
 */
package hype;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class MiscUtils {
  public static void configureNode(int status, OperationList waitNode, int committed, OperationTarget child) {
    // The status goes in before the target and its committed value, so waitNode receives them in
    // that order.
    waitNode.pushInt(status);
    waitNode.pushTarget(child, committed);
  }

  public static boolean casNextState(AtomicState receiver, StateNode expected, StateNode updated) {
    AtomicReferenceFieldUpdater updater = AtomicState.nextUpdater;
    // compareAndSet can fail while the field still holds expected, so it retries; it returns false
    // only once the field really differs from expected.
    while (!updater.compareAndSet(receiver, expected, updated)) {
      if (updater.get(receiver) != expected) {
        return false;
      }
    }
    return true;
  }

  public static void drawWithDefaults(PaintScope receiver, long primaryColor, float cornerRadius, long secondaryColor, ShapeStyle style, int mask) {
    // Bit 4 replaces secondaryColor with the receiver's center and bit 16 replaces style; mask 20
    // applies both, while primaryColor and cornerRadius are always passed as given.
    if ((mask & 0b100) != 0) {
      secondaryColor = receiver.getCenter();
    }
    if ((mask & 0b10000) != 0) {
      style = DrawDefaults.DEFAULT_STYLE;
    }
    receiver.drawCircle(primaryColor, cornerRadius, secondaryColor, style);
  }

  public static DelayedHandle scheduleDelayed(long delay, Runnable task, TaskContext holdCallback) {
    return DelayScheduler.instance.schedule(delay, task, holdCallback);
  }

  public static void attachAndFlush(int targetIndex, OperationList waitGroup, OperationTarget outerComposer, OperationList drainedQueue) {
    Operations.attach(outerComposer, waitGroup, targetIndex);
    Operations.flush(drainedQueue);
  }

  public static void appendFormattedTime(long millis, StringBuilder out, String suffix) {
    out.append((Object) TimeFormat.format(millis));
    out.append(suffix);
  }

  public static void drawWithOffset(PaintScope receiver, RasterImage path, long primaryColor, long secondaryColor, float alpha, TintFilter style, int drawStyle, int mask) {
    // Bit 16 copies primaryColor into secondaryColor, bit 32 forces full alpha and bit 512 sets
    // drawStyle to 1; the image is always drawn at offset 0.
    if ((mask & 0b10000) != 0) {
      secondaryColor = primaryColor;
    }
    if ((mask & 0b100000) != 0) {
      alpha = 1.0F;
    }
    if ((mask & 0b1000000000) != 0) {
      drawStyle = 1;
    }
    receiver.drawImage(path, 0L, primaryColor, secondaryColor, alpha, style, drawStyle);
  }

  public static boolean casUpdateValue(AtomicState receiver, StateNode expected, StateValue updated) {
    AtomicReferenceFieldUpdater updater = AtomicState.valueUpdater;
    // Same retry rule as casNextState, on valueUpdater; casReplaceValue targets the same field
    // with a StateNode.
    while (!updater.compareAndSet(receiver, expected, updated)) {
      if (updater.get(receiver) != expected) {
        return false;
      }
    }
    return true;
  }

  public static int hashCombine(int accumulator, int factor, long data) {
    final int foldedData = LongHashing.fold(data);
    // Int arithmetic wraps on overflow; accumulator 3, factor 31 and a folded value of 5 give (3 +
    // 5) * 31 = 248.
    return (accumulator + foldedData) * factor;
  }

  public static void resetEnqueueCounters(MigrationStep adapter, SqlConnection db) {
    // Only a SqlDatabaseHandle exposes the database, so any other connection leaves the rows
    // unchanged.
    if (!(db instanceof SqlDatabaseHandle)) {
      return;
    }
    final SqlDatabase queries = ((SqlDatabaseHandle) db).database;
    switch (adapter.id) {
      case 27: {
        final String whereClause = "last_enqueue_time = 0 AND interval_duration <> 0 ";
        // Runs before the timestamp update, so rows whose last_enqueue_time is about to change
        // from 0 do not also get period_count = 1.
        queries.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues cv = new ContentValues(1);
        cv.put("last_enqueue_time", System.currentTimeMillis());
        /**
         * Update table with the given {@code values} that match the
         * {@code whereClause} and {@code whereArgs} provided
         */
        int count = 0;

        // cv holds exactly one column here, so the non-empty branch runs and bindArgs has one
        // slot.
        final int vSize = cv.size();
        final Object[] whereArgs = {};
        final Object[] bindArgs = new Object[vSize + whereArgs.length];

        // If the user called with an empty values argument.
        if (cv.size() == 0) {
          BitmapConfigs.reportError("Empty values");
        } else {
          StringBuilder sql = new StringBuilder("UPDATE ");
          sql.append(SqlDatabase.conflictClauses[3]);
          sql.append("WorkSpec");
          sql.append(" SET ");

          count = 0;
          // Each column after the first is preceded by a comma and bound through "?", its value
          // stored at the matching bindArgs index.
          for (String colName : cv.keySet()) {
            sql.append((count > 0) ? "," : "");
            sql.append(colName);
            bindArgs[count++] = cv.get(colName);
            sql.append("=?");
          }
          // whereArgs is empty, so this copy does nothing and the current time is the only bound
          // value.
          for (int i = vSize; i < bindArgs.length; i++) {
            bindArgs[i] = whereArgs[i - vSize];
          }
          if (!TextUtils.isEmpty(whereClause)) {
            sql.append(" WHERE ");
            sql.append(whereClause);
          }

          /** Compiles SQL statements into {@link SQLiteStatement} objects. */
          SqlStatement compileStatement = queries.compileStatement(sql.toString());
          StatementBinder.bindAll(compileStatement, bindArgs);

          compileStatement.statement.executeUpdateDelete();
        }

        break;
      }
      default: {
        // Any id other than 27 marks rows with a zero timestamp as -1.
        queries.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
      }
    }
  }

  public static Object invokeWithReceiver(BlockReceiver receiver, ReceiverBlock block) {
    return block.invoke(receiver);
  }

  public static LimitedBuffer createLimitedBuffer(String name) {
    // The name is only checked; the buffer itself is always built with 6 and false.
    NameChecks.check(name);
    return new LimitedBuffer(6, false);
  }

  public static void clearAndSeek(SeekableSource extractor, long offset) {
    // Clearing first drops data buffered from the old position before reading resumes at offset.
    extractor.getBuffer().clear();
    extractor.seek(offset);
  }

  public static String describeModeOne(int value) {
    // Any unlisted value yields the string "null", not a null reference.
    switch (value) {
      case 1:
        return "ENABLED";
      case 2:
        return "READ_ONLY";
      case 3:
        return "WRITE_ONLY";
      case 4:
        return "DISABLED";
      default:
        return "null";
    }
  }

  public static void releaseIfNotNull(Object resource) {
    if (resource == null) {
      return;
    }
    ErrorUtil.raise();
  }

  public static String describeCacheLevel(int value) {
    switch (value) {
      case 1:
        return "MEMORY_CACHE";
      case 2:
        return "MEMORY";
      case 3:
        return "DISK";
      case 4:
        return "NETWORK";
      default:
        return "null";
    }
  }

  public static Object invokeMainSlot(SlotDispatcher receiver, SlotTask block) {
    return receiver.dispatch(SlotKind.Main, block);
  }

  public static int roundToPixels(ScreenDensity density, float fontScale) {
    float value = density.dpToPx(fontScale);
    // An infinite result in either direction maps to Integer.MAX_VALUE; NaN reaches Math.round and
    // becomes 0.
    if (Float.isInfinite(value)) {
      return Integer.MAX_VALUE;
    }
    return Math.round(value);
  }

  public static boolean isAfterDeadline(DeadlineSource channel, long addedMs) {
    // A time equal to the deadline already counts as after it.
    return addedMs >= channel.getDeadline();
  }

  public static long packScaledVector(long packedValue, ScreenDensity density) {
    // This exact value is returned unscaled.
    if (packedValue == 9205357640488583168L) return packedValue;
    float vx = density.dpToPx(PackedPair.first(packedValue));
    float vy = density.dpToPx(PackedPair.second(packedValue));
    // The x bits fill the high half; masking the y bits stops sign extension from overwriting
    // them.
    return (long) Float.floatToRawIntBits(vx) << 32 | Float.floatToRawIntBits(vy) & 0xffffffffL;
  }

  public static void strokeRect(PaintScope receiver, long color2, long topLeft, long size, long cornerRadius, ShapeStyle style, int mask) {
    // Only bit 2 is read; it moves topLeft to 0.
    if ((mask & 2) != 0) {
      topLeft = 0L;
    }
    receiver.drawRoundRect(color2, topLeft, size, cornerRadius, style);
  }

  public static boolean casChildNode(LinkedNode receiver, Object expected, LinkedNode updated) {
    AtomicReferenceFieldUpdater updater = LinkedNode.childUpdater;
    while (true) {
      if (updater.compareAndSet(receiver, expected, updated)) return true;
      else if (updater.get(receiver) != expected) return false;
    }
  }

  /**
   * Each half is read as a float and subtracted separately; (10, 4) minus (3, 1) packs as (7, 3).
   */
  public static long subtractPacked(long a, long b) {
    float vx = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
    float vy = Float.intBitsToFloat((int) (a & 0xffffffff)) - Float.intBitsToFloat((int) (b & 0xffffffff));
    return (long) Float.floatToRawIntBits(vx) << 32 | Float.floatToRawIntBits(vy) & 0xffffffffL;
  }

  public static void drawArcSegment(PaintScope receiver, long startAngle, long sweepAngle, long useCenter, float thickness, int brush, int style) {
    // Only bit 16 of style is read; it sets brush to 0.
    if ((style & 16) != 0)
      brush = 0;
    receiver.drawLine(startAngle, sweepAngle, useCenter, thickness, brush);
  }

  public static boolean casLinkState(AtomicState receiver, StateNode expected, StateNode updated) {
    AtomicReferenceFieldUpdater updater = AtomicState.linkUpdater;
    while (!updater.compareAndSet(receiver, expected, updated)) {
      if (updater.get(receiver) != expected) {
        return false;
      }
    }
    return true;
  }

  public static String describeTypeMode(int value) {
    switch (value) {
      case 3:
        return "POLYMORPHIC";
      case 2:
        return "ALL_JSON_OBJECTS";
      case 1:
        return "NONE";
      default:
        return "null";
    }
  }

  public static boolean casInitialParent(StateNode receiver, StateNode initialParent) {
    AtomicReferenceFieldUpdater updater = LinkedNode.parentUpdater;
    // Succeeds only while the parent field is still null, so a node can receive its first parent
    // once.
    while (!updater.compareAndSet(receiver, null, initialParent)) {
      if (updater.get(receiver) != null) {
        return false;
      }
    }
    return true;
  }

  public static long scaleVectorMagnitude(long vector, ScreenDensity density) {
    // Mirrors packScaledVector: the same value passes through, other pairs are converted px to dp.
    if (vector == 9205357640488583168L) {
      return 9205357640488583168L;
    }
    float magnitude = Float.intBitsToFloat((int) (vector >> 32));
    float pixelHeight = Float.intBitsToFloat((int) (vector & 0xffffffff));
    return DimensionPair.pack(density.pxToDp(magnitude), density.pxToDp(pixelHeight));
  }

  public static void animateTransform(NodePainter receiver, PaintBrush snapshot, long srcOffset, long srcSize, long cornerRadius, ShapeStyle alpha, int brush) {
    final long offset = (brush & 2) != 0 ? 0L : srcOffset;
    // offset is settled first, so with bits 2 and 4 both set the size is the whole canvas; canvas
    // (100, 50) and offset (10, 5) give (90, 45).
    final long size = (brush & 4) != 0 ? subtractPacked(receiver.getCanvasSize(), offset) : srcSize;
    final ShapeStyle colorFilter = (brush & 0b100000) != 0 ? DrawDefaults.DEFAULT_STYLE : alpha;
    receiver.drawBrushRoundRect(snapshot, offset, size, cornerRadius, 1.0F, colorFilter);
  }

  public static boolean casReplaceValue(AtomicState receiver, StateNode expected, StateNode updated) {
    AtomicReferenceFieldUpdater updater = AtomicState.valueUpdater;
    while (!updater.compareAndSet(receiver, expected, updated)) {
      if (updater.get(receiver) != expected) {
        return false;
      }
    }
    return true;
  }

  public static void drawCenteredAtHalfWidth(PaintScope receiver, PaintBrush path) {
    final long drawSize = receiver.getSize();
    // Half the smaller side: a 200 by 120 area gives 60.
    final float degrees = SizeMath.minDimension(drawSize) / 2f;
    receiver.drawBrushCircle(degrees, receiver.getCenter(), path);
  }

  public static void drawPathWithOffset(PaintScope receiver, PaintBrush path, long offset, long drawSize, float alpha, ShapeStyle colorFilter, int brush) {
    final long drawOffset = (brush & 2) != 0 ? 0L : offset;
    // Bit 8 forces alpha 1 and bit 16 the default style; bit 64 picks style 3 instead of 13.
    final long drawSizeFinal = (brush & 4) != 0 ? subtractPacked(receiver.getSize(), drawOffset) : drawSize;
    final float alphaFinal = (brush & 8) != 0 ? 1f : alpha;
    final ShapeStyle colorFilterFinal = (brush & 0b10000) != 0 ? DrawDefaults.DEFAULT_STYLE : colorFilter;
    final int style = (brush & 0b100_0000) != 0 ? 3 : 13;

    receiver.drawBrushRect(path, drawOffset, drawSizeFinal, alphaFinal, colorFilterFinal, style);
  }

  public static void drawTextRun(PaintScope receiver, TextLayoutData textLayoutResult, PaintBrush topLeft, float opacity, RenderStyle alpha, int brush) {
    if ((brush & 0b100) != 0) {
      opacity = 1.0F;
    }
    if ((brush & 0b1000) != 0) {
      alpha = DrawDefaults.DEFAULT_STYLE;
    }
    // Bit 32 passes 3 as the last argument, otherwise 0.
    receiver.drawText(textLayoutResult, topLeft, opacity, alpha, (brush & 0b10_0000) != 0 ? 3 : 0);
  }

  public static void renderLayerPass(NodePainter receiver, RasterImage layer, TintFilter next) {
    CanvasDrawScope layers = receiver.drawScope;
    // Draws straight on the scope's canvas with paint built from fixed arguments, with only the
    // filter taken from the caller.
    layers.drawParams.canvas.drawImage(layer,
            layers.configurePaint(
                    null,
                    DrawDefaults.DEFAULT_STYLE,
                    1.0F,
                    next,
                    3,
                    1
            )
    );
  }

  public static void drawClippedRegion(PaintScope receiver, long cornerRadius, long offset, long drawStyle, RenderStyle alpha, int brush) {
    final long offset2 = (brush & 2) != 0 ? 0L : offset;
    final long size = (brush & 4) != 0 ? subtractPacked(receiver.getSize(), offset2) : drawStyle;
    final RenderStyle colorFilter = (brush & 0b10000) != 0 ? DrawDefaults.DEFAULT_STYLE : alpha;
    final int brushFinal = (brush & 0b100_0000) != 0 ? 3 : 0;

    receiver.drawRect(cornerRadius, offset2, size, colorFilter, brushFinal);
  }

  public static float toPixelScale(long value, ScreenDensity density) {
    // Values whose unit type does not match are rejected before the sp to dp to px conversion.
    if (!UnitTypes.isSame(TextUnits.typeOf(value), 4294967296L)) {
      Failures.illegalArgument("Only Sp can convert to Px");
    }
    return density.dpToPx(density.spToDp(value));
  }

  public static void strokeTextAt(PaintScope receiver, TextLayoutData textLayoutResult, long topLeft, ShapeStyle alpha, int brush) {
    // Only bit 8 is read; it swaps in the default style.
    if ((brush & 8) != 0) {
      alpha = DrawDefaults.DEFAULT_STYLE;
    }
    receiver.drawTextColored(textLayoutResult, topLeft, alpha);
  }

  public static boolean consumeResult(ResultHolder result) {
    // consume is always given null.
    return result.consume(null);
  }
}
