/*
 * Holds one segment's key, label, timestamp, dimensions, size array and index; hits, lastAccess
 * and sizes stay mutable.
 */
package hype;

import java.util.TreeMap;

public final class SegmentRecord {
  public final String key;
  public final String label;
  public final long timestamp;
  public long lastAccess;
  public int hits;
  public final int width;
  public final int height;
  public int[] sizes;
  public final TreeMap index;

  public SegmentRecord(String key, String label, long timestamp, int hits, int width, int height,
      int[] sizes, TreeMap index) {
    this.key = key;
    this.label = label;
    this.timestamp = timestamp;
    // lastAccess always starts at zero; no constructor argument sets it.
    this.lastAccess = 0;
    this.hits = hits;
    this.width = width;
    this.height = height;
    this.sizes = sizes;
    this.index = index;
  }
}
