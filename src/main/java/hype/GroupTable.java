/*
 * Manages group records in a flat int array and their slot values in a gap-buffered Object array,
 * and keeps anchors, which are objects that follow a record's address, in two maps. Records are
 * taken from a free list or the next unused position, and are freed recursively by removeGroup.
 * Slot ranges are claimed from the gap. When the gap runs out, reserveSlots compacts every live
 * range to the front in record order, grows the array if needed and rewrites each record's slot
 * reference. copyGroup moves a whole subtree, with its anchors and slot data, into another table.
 */
package hype;

import java.util.Arrays;

/**
 * Groups are stored as records of six ints; the first record is a header holding the
 * free-list head at index 1 and the next unused record at index 3. Slot values live in a
 * gap buffer. A slot reference keeps the start index above the low four bits and the size
 * minus one in them; when those bits are all set the size is kept in the side table.
 */
public final class GroupTable {
  /**
   * A header-only table: empty free list (-1) and next unused record at 6, the first index after
   * the header.
   */
  public static final int[] emptyGroups = new int[] {0, -1, 0, 6, 0, 0};
  public static final Object[] emptySlots;
  
  static {
    emptySlots = new Object[0];
    Arrays.fill(emptySlots, 0, 0, SlotLayout.emptyValue);
  }
  
  /**
   * Record fields as the code uses them: 1 is the next-sibling or free-list link, 2 is reset to -1
   * on free, 3 is the first child, 4 is the info word (0x7fffff marks a freed record) and 5 is the
   * slot reference, or -1 when there are no slots.
   */
  public int[] groups;
  public Object[] slots;
  /**
   * Unreserved slots lie in [gapStart, gapEnd).
   */
  public int gapStart;
  public int gapEnd;
  /**
   * Counts released slots outside the gap; reserveSlots reclaims them only when it compacts.
   */
  public int freeSlots;
  /**
   * Holds sizes of ranges of 16 or more slots; reserveSlots resets it to null when no such range
   * remains.
   */
  public SideTable sideTable;
  public IntAnchorMap objectsByAddress;
  /**
   * Maps an anchor to its AnchorData; may be null, and every reader checks for that.
   */
  public AnchorDataMap objectsByAnchor;
  
  /**
   * Grows the group's range when needed, so writing any index is allowed; a group with no slots
   * gets exactly localIndex + 1 slots.
   */
  public final void setSlot(int groupRef, int localIndex, Object value) {
    int slotref = groups[groupRef + 5];
    if (slotref == -1) {
      slotref = reserveSlots(localIndex + 1);
      groups[groupRef + 5] = slotref;
    } else {
      int size = (slotref & 0xf) + 1;
      int slotsStart = slotref >> 4;
      if (size > 15) {
        size = getSideTable().getSize(slotsStart);
      }
      // Example: low bits 2 give size 3, so localIndex 5 resizes to 6; resizeSlots stores the new
      // reference itself.
      if (localIndex >= size) {
        slotref = resizeSlots(groupRef, size, localIndex + 1);
      }
    }
    slots[(slotref >> 4) + localIndex] = value;
  }

  /**
   * Addresses -1 and 0 map to fixed shared anchors; any other address gets one anchor created on
   * first request and stored in objectsByAddress.
   */
  public final GroupAnchor getAnchor(int addr) {
    if (addr == -1) {
      return SlotLayout.nullAnchor;
    } else if (addr == 0) {
      return SlotLayout.rootAnchor;
    }
    if (!(addr >= 0)) {
      ErrorReporter.report("Invalid anchor address " + addr);
    }
    IntAnchorMap anchorsByAddress = this.objectsByAddress;
    GroupAnchor anchor = (GroupAnchor) anchorsByAddress.get(addr);

    if (anchor == null) {
      anchor = new GroupAnchor(addr);
      anchorsByAddress.put(addr, anchor);
    }
    return anchor;
  }
  
  /**
   * Returns a packed reference to size fresh slots set to SlotDefaults.initialValue, compacting
   * and possibly growing the array when the gap is too small.
   */
  public final int reserveSlots(int size) {
    int start = this.gapStart;
    int end = this.gapEnd;
    int newGapStart = start + size;
    Object initialValue = SlotDefaults.initialValue;
    if (newGapStart <= end) {
      this.gapStart = newGapStart;
      if (size > 15) {
        getSideTable().recordSpan(start, size);
      }
      Arrays.fill(slots, start, newGapStart, initialValue);
      return SlotLayout.packRef(start, size);
    }

    // The gap is too small: move all used slots to the front, growing the array if needed
    Object emptyValue = SlotLayout.emptyValue;
    Object[] oldSlots = this.slots;
    int oldSlotLength = oldSlots.length;
    // Live slots are the array minus the gap and the released slots.
    int occupiedSlots = oldSlots.length - (end - start + freeSlots);
    // Smallest power of two strictly above the live slots plus the request plus 1/32 of the old
    // length; for example 240 + 20 + 8 = 268 gives 512.
    int desiredLength = 1 << 32 - Integer.numberOfLeadingZeros(occupiedSlots + size + (oldSlots.length >> 5));
    // Never shrinks; a new array is made only when growing, and is then at least 256 long.
    if (desiredLength < oldSlotLength) {
      desiredLength = oldSlotLength;
    }
    Object[] toSlots;
    if (desiredLength != oldSlotLength) {
      if (desiredLength < 256) {
        desiredLength = 256;
      }
      toSlots = new Object[desiredLength];
      Arrays.fill(toSlots, 0, desiredLength, emptyValue);
    } else {
      toSlots = oldSlots;
    }
    int epoch = TableEpoch.epoch;
    SideTable newSideTable = new SideTable();
    // Scans records from 6 up to the record end, so slot data is laid out in record order from
    // index 0.
    int endPosition = groups[3] - 1;
    int groupIterator = 6;
    int aligned = RangeMath.alignedEnd(6, endPosition, 6);
    Object[] copiedSlots;
    int writeHead;
    int runEnd;
    int highestEnd;
    int destination;
    int runStart;
    if (6 <= aligned) {
      copiedSlots = toSlots;
      writeHead = 0;
      runEnd = -1;
      highestEnd = -1;
      destination = -1;
      runStart = -1;
      while (true) {
        int refIndex = groupIterator + 5;
        int slotRef = groups[refIndex];
        // Freed records hold -1 here because removeGroup clears the reference, so they are
        // skipped.
        if (slotRef != -1) {
          int dataSize = (slotRef & 0xf) + 1;
          int sourceStart = slotRef >> 4;
          if (dataSize > 15) {
            dataSize = getSideTable().getSize(sourceStart);
          }
          int sourceEnd = sourceStart + dataSize;
          alreadyInPlace: {
            canShare: {
              if (oldSlots == copiedSlots) {
                // Data already at the write head needs no move; only its reference is rewritten.
                if (sourceStart == writeHead) {
                  break alreadyInPlace;
                }
                // Moving inside the same array is kept only if every slot in [writeHead, checkEnd)
                // is emptyValue and checkEnd is below the length. Otherwise the array is copied,
                // so later writes go to a separate array while reads still come from oldSlots.
                int checkEnd = sourceEnd - sourceStart + writeHead + writeHead;
                if (checkEnd < copiedSlots.length) {
                  int j = writeHead;
                  while (true) {
                    if (j >= checkEnd) {
                      break canShare;
                    }
                    if (copiedSlots[j] != emptyValue) {
                      break;
                    }
                    j++;
                  }
                }
                copiedSlots = Arrays.copyOf(oldSlots, oldSlots.length);
              }
            }
            // Contiguous source ranges are collected into one run and copied together
            if (runEnd != sourceStart) {
              // A source range that does not start where the pending run ends flushes that run
              // before starting a new one at the write head.
              if (destination >= 0) {
                SlotArrays.copyRange(destination, runStart, runEnd, oldSlots, copiedSlots);
                if (oldSlots == copiedSlots) {
                  // When moving in place, the source is cleared so stale values do not stay
                  // behind.
                  Arrays.fill(oldSlots, runStart, runEnd, emptyValue);
                }
                // highestEnd records the furthest moved end, and a non-negative value later
                // triggers clearing of the tail.
                int movedEnd = runEnd - runStart + destination;
                if (movedEnd > highestEnd) {
                  highestEnd = movedEnd;
                }
              }
              runStart = sourceStart;
              destination = writeHead;
            }
            runEnd = sourceEnd;
          }
          if (dataSize > 15) {
            newSideTable.recordSpan(writeHead, dataSize);
          }
          // Every live record gets a reference to its new start, including ranges that did not
          // move.
          groups[refIndex] = SlotLayout.packRef(writeHead, dataSize);

          writeHead += dataSize;
        }
        if (groupIterator == aligned) {
          break;
        }
        groupIterator += 6;
      }
    } else {
      copiedSlots = toSlots;
      destination = -1;
      runStart = -1;
      runEnd = -1;
      highestEnd = -1;
      writeHead = 0;
    }
    // The copied total must equal the live count computed from the gap and freeSlots.
    if (writeHead != occupiedSlots) {
      ErrorReporter.report("Unexpected slot compaction result, computed we had " + occupiedSlots
          + " slots, but copied " + writeHead + " slots");
    }
    // The final pending run has no later range to flush it, so it is copied here.
    if (destination >= 0) {
      SlotArrays.copyRange(destination, runStart, runEnd, oldSlots, copiedSlots);
      if (oldSlots == copiedSlots) {
        Arrays.fill(oldSlots, runStart, runEnd, emptyValue);
      }
      int movedEnd = runEnd - runStart + destination;
      if (movedEnd > highestEnd) {
        highestEnd = movedEnd;
      }
    }
    // After any move, everything from the write head to the end is emptied so the new gap holds no
    // leftovers.
    if (highestEnd >= 0 && writeHead < copiedSlots.length) {
      int length = copiedSlots.length;
      if (length == writeHead + 1) {
        copiedSlots[writeHead] = emptyValue;
      } else {
        Arrays.fill(copiedSlots, writeHead, length, emptyValue);
      }
    }
    this.slots = copiedSlots;
    this.sideTable = newSideTable.count == 0 ? null : newSideTable;
    this.gapStart = writeHead;
    // The gap now spans from the end of the compacted data to the array end, and all released
    // slots have been reclaimed.
    int newGapEnd = this.gapEnd = toSlots.length;
    this.freeSlots = 0;

    // Retries the request against the new gap; the growth arithmetic above sizes the array for it.
    int requestedEnd = writeHead + size;
    if (requestedEnd <= newGapEnd) {
      this.gapStart = requestedEnd;
      if (size > 15) {
        getSideTable().recordSpan(writeHead, size);
      }
      Arrays.fill(this.slots, writeHead, requestedEnd, initialValue);
      return SlotLayout.packRef(writeHead, size);
    }
    ErrorReporter.fail("compactAndMaybeGrow did not grow enough");
    Diagnostics.dumpState();
    return 0;
  }
  
  /**
   * The caller's oldCount must be the group's current size. The result is the group's reference
   * after the change, or -1 when shrinking to zero.
   */
  public final int updateSlotCount(int groupRef, int oldCount, int newCount) {
    if (newCount == oldCount) {
      // Simple case: do nothing, since we are already correct size
    } else if (newCount > oldCount) {
      // Grow the slot range, moving it if there is no room behind it
      return resizeSlots(groupRef, oldCount, newCount);
    } else {
      // Shrink without relocating
      int newRef = shrinkGroup(groups[groupRef + 5], oldCount, newCount);
      groups[groupRef + 5] = newRef;
      return newRef;
    }
    return groups[groupRef + 5];
  }
  
  /**
   * Before freeing the record, detaches its anchor from the AnchorData of the anchor at the
   * address held in the record's field 2.
   */
  public final void removeAnchoredGroup(int groupRef) {
    IntAnchorMap anchorsByAddress = this.objectsByAddress;
    AnchorDataMap anchorLookup = this.objectsByAnchor;
    if (anchorLookup != null) {
      GroupAnchor group = (GroupAnchor) anchorsByAddress.get(groupRef);
      if (group != null) {
        GroupAnchor source = (GroupAnchor) anchorsByAddress.get(this.groups[groupRef + 2]);
        if (source != null) {
          AnchorData data = (AnchorData) anchorLookup.get(source);
          if (data != null) {
            data.removeAnchor(group);
          }
        }
      }
    }
    removeGroup(groupRef);
  }
    
  /**
   * Grows a group's range from oldSize to newSize (the callers only grow) in one of three ways:
   * extending into the gap when the range ends at gapStart, claiming empty slots right after it,
   * or moving it to a new reservation.
   */
  public final int resizeSlots(int groupRef, int oldSize, int newSize) {
    Object emptyValue = SlotLayout.emptyValue;
    int gapStart = this.gapStart;
    int gapEnd = this.gapEnd;
    int[] groups = this.groups;
    int oldRef = groups[groupRef + 5];
    int oldStart = oldRef >> 4;
    int oldEnd = oldStart + oldSize;
    // Example: start 40, size 4, gap [44, 60), new size 10 moves gapStart to 50 and empties slots
    // 44 to 49.
    if (oldEnd == gapStart) {
      int newEnd = oldStart + newSize;
      if (newEnd <= gapEnd) {
        gapStart += newSize - oldSize;
        this.gapStart = gapStart;

        if (newSize > 15) {
          getSideTable().recordSpan(oldStart, newSize);
        }
        int result = SlotLayout.packRef(oldStart, newSize);

        Object[] slots = this.slots;
        int arrayEnd = oldStart + newSize;
        if (arrayEnd == oldEnd + 1) {
          slots[oldEnd] = emptyValue;
        } else {
          Arrays.fill(slots, oldEnd, arrayEnd, emptyValue);
        }
        groups[groupRef + 5] = result;
        return result;
      }
    }
    Object[] slots = this.slots;
    int delta = newSize - oldSize;
    int expandedEnd = oldEnd + delta;
    // The slots after the range are empty, so claim them in place. Those outside the gap were
    // counted as free slots, so freeSlots drops by them; claimed gap slots advance the gap start.
    if (expandedEnd < slots.length) {
      // The in-place claim needs every slot in [oldEnd, expandedEnd) to be emptyValue; one
      // occupied slot sends the range to a new reservation.
      int i = oldEnd;
      while (true) {
        if (i < expandedEnd) {
          if (slots[i] != emptyValue) {
            break;
          }
          i++;
        } else {
          if (newSize > 15) {
            getSideTable().recordSpan(oldStart, newSize);
          }
          int result = SlotLayout.packRef(oldStart, newSize);

          Object[] arrayArr = this.slots;
          int to = oldStart + newSize;
          if (to == oldEnd + 1) {
            arrayArr[oldEnd] = emptyValue;
          } else {
            Arrays.fill(arrayArr, oldEnd, to, emptyValue);
          }
          groups[groupRef + 5] = result;

          // Example: oldEnd 20, expandedEnd 26 and gap [24, 30) give claimedGap 2, gapStart 26 and
          // freeSlots lowered by 4.
          int claimedGap = 0;
          if (oldEnd <= gapStart && expandedEnd > gapStart) {
            int claimedEnd = expandedEnd < gapEnd ? expandedEnd : gapEnd;
            claimedGap = claimedEnd - gapStart;
            this.gapStart = claimedEnd;
          }
          this.freeSlots -= delta - claimedGap;
          return result;
        }
      }
    }
    // Reserves eight extra slots and releases them at once as free slots directly after the range,
    // so later growth can take the in-place path.
    int bufferedSize = newSize + 8;
    int largerRef = reserveSlots(bufferedSize);
    int smallerRef = shrinkGroup(largerRef, bufferedSize, newSize);
    int newStart = smallerRef >> 4;
    // The start is read again because reserveSlots may have compacted and moved this group's
    // range.
    oldStart = groups[groupRef + 5] >> 4;

    if (newStart != oldStart) {
      Object[] slots2 = this.slots;
      
      SlotArrays.copyRange(newStart, oldStart, oldStart + oldSize, slots2, slots2);
      releaseSlots(oldStart, oldSize);
    }
    groups[groupRef + 5] = smallerRef;
    return smallerRef;
  }

  /**
   * Returns null when there is no anchor data map, no anchor at addr, or no data for that anchor.
   */
  public final AnchorData getAnchorData(int addr) {
    AnchorData data = null;
    AnchorDataMap anchorsByAnchor = this.objectsByAnchor;
    if (anchorsByAnchor != null) {
      IntAnchorMap groupAnchors = objectsByAddress;
      GroupAnchor anchor = (GroupAnchor) groupAnchors.get(addr);
      if (anchor != null) {
        data = (AnchorData) anchorsByAnchor.get(anchor);
      }
    }
    return data;
  }
  
  /**
   * True only when the anchor is the very instance registered under its current address;
   * removeGroup sets a removed anchor's address to -1.
   */
  public final boolean isValidAnchor(GroupAnchor anchor) {
    IntAnchorMap anchorsByAddress = this.objectsByAddress;
    return anchorsByAddress.get(anchor.address) == anchor;
  }
  
  /**
   * Empties the range and counts it as free without touching the gap; compaction in reserveSlots
   * reclaims it later.
   */
  public final void releaseSlots(int start, int size) {
    Object emptyValue = SlotLayout.emptyValue;
    Object[] slots = this.slots;
    int end = start + size;
    if (end == start + 1) {
      slots[start] = emptyValue;
    } else {
      Arrays.fill(slots, start, end, emptyValue);
    }
    freeSlots += size;
    if (size > 15) {
      getSideTable().recordFree(start);
    }
  }
  
  /**
   * Frees a record, its anchor, its slots and all its descendants, then pushes the record onto the
   * free list.
   */
  public final void removeGroup(int addr) {
    IntAnchorMap anchorsByAddress = this.objectsByAddress;
    int[] groups = this.groups;
    if (addr + 6 > groups.length) {
      return;
    }
    // Freed records carry 0x7fffff in the low 23 bits, so reaching one again means the structure
    // loops.
    if ((groups[addr + 4] & 0x7fffff) == 0x7fffff) {
      ErrorReporter.report("Recursive loop in group structure detected at " + addr);
    }
    GroupAnchor anchor = (GroupAnchor) anchorsByAddress.get(addr);
    if (anchor != null) {
      // Setting the address to -1 leaves any holder of this anchor with an address that no longer
      // maps back to it.
      anchor.address = -1;
      anchorsByAddress.remove(addr);
      AnchorDataMap anchorData = objectsByAnchor;
      if (anchorData != null) {
        anchorData.remove(anchor);
      }
    }
    int dataAddr = groups[addr + 5];
    if (dataAddr != -1) {
      int size = (dataAddr & 0xf) + 1;
      dataAddr >>= 4;

      releaseSlots(dataAddr, size > 15 ? getSideTable().getSize(dataAddr) : size);
    }
    groups[addr + 5] = -1;

    int childAddr = groups[addr + 3];
    while (childAddr != -1) {
      if (childAddr + 6 <= groups.length) {
        // The sibling link is read before recursing because freeing the child overwrites it with
        // the free-list link.
        int nextChild = groups[childAddr + 1];
        removeGroup(childAddr);
        childAddr = nextChild;
      } else {
        return;
      }
    }
    // Push the record onto the free list and mark it as freed
    groups[addr + 1] = groups[1];
    groups[addr + 2] = -1;
    groups[1] = addr;

    // Marks the record as freed, which the check at the top relies on.
    groups[addr + 4] = 0x7fffff;
  }
  
  /**
   * Copies the subtree at groupLocalIndex into toTable under parent addr and returns its new
   * record address. The source anchor and its AnchorData are moved into toTable, not copied.
   */
  public static final int copyGroup(GroupTable fromTable, GroupTable toTable, int addr, int groupLocalIndex) {
    int[] fromGroups = fromTable.groups;
    Object[] fromSlots = fromTable.slots;
    int info = fromGroups[groupLocalIndex + 4];
    int key = fromGroups[groupLocalIndex];
    int[] toGroups = toTable.groups;
    int groupStart = SlotLayout.findGroup(key, addr, info, toGroups);
    
    if (groupStart < 0) {
      // No free record left: grow the array and continue allocating after the old end
      int oldLen = toGroups.length;
      // Doubles the record array, with at least 768 ints (128 records); the free list is emptied
      // and allocation continues at the old length.
      int minRequired = oldLen * 2;
      int newLen = minRequired < 768 ? 768 : minRequired;
      toGroups = Arrays.copyOf(toGroups, newLen);
      toTable.groups = toGroups;
      toGroups[1] = -1;
      toGroups[3] = oldLen;
      groupStart = SlotLayout.findGroup(key, addr, info, toGroups);
    }
    toTable.objectsByAddress.ensureCapacity(groupStart);
    GroupAnchor fromAnchor = (GroupAnchor) fromTable.objectsByAddress.remove(groupLocalIndex);
    GroupAnchor toAnchor = null;
    if (fromAnchor != null) {
      fromAnchor.address = groupStart;
      toTable.objectsByAddress.put(groupStart, fromAnchor);
      toAnchor = fromAnchor;
    }
    if (toAnchor != null) {
      AnchorDataMap fromAnchors = fromTable.objectsByAnchor;
      if (fromAnchors != null) {
        AnchorData data = (AnchorData) fromAnchors.get(toAnchor);
        if (data != null) {
          AnchorDataMap toAnchors = toTable.objectsByAnchor;
          if (toAnchors == null) {
            long[] table = Constants.emptyLongs;
            toAnchors = new AnchorDataMap();
            toTable.objectsByAnchor = toAnchors;
          } else {
            toAnchors.discard(toAnchor);
          }
          toAnchors.put(toAnchor, data);
          fromAnchors.remove(toAnchor);
        }
      }
    }
    // Slot data gets a fresh range in toTable; the source range is left as it is.
    int slotRef = fromGroups[groupLocalIndex + 5];

    if (slotRef != -1) {
      int size = (slotRef & 0xf) + 1;
      int start = slotRef >> 4;
      if (size > 15) {
        size = fromTable.getSideTable().getSize(start);
      }
      slotRef = toTable.reserveSlots(size);
      int dataStart = slotRef >> 4;
      int dataEnd = start + size;
      
      Object[] toSlots = toTable.slots;
      SlotArrays.copyRange(dataStart, start, dataEnd, fromSlots, toSlots);
      toTable.groups[groupStart + 5] = slotRef;
    }
    int lastSibling = -1;
    // Children are copied in sibling order. The first is linked from field 3 of the new record and
    // each later one from its predecessor's field 1.
    groupLocalIndex = fromGroups[groupLocalIndex + 3];
    while (groupLocalIndex != -1) {
      int newSibling = copyGroup(fromTable, toTable, groupStart, groupLocalIndex);
      // Read again because a child copy may have grown toTable's record array.
      toGroups = toTable.groups;
      if (lastSibling == -1) {
        toGroups[groupStart + 3] = newSibling;
      } else {
        toGroups[lastSibling + 1] = newSibling;
      }
      lastSibling = newSibling;
      groupLocalIndex = fromGroups[groupLocalIndex + 1];
    }
    return groupStart;
  }
 
  /**
   * Creates the side table on first use.
   */
  public final SideTable getSideTable() {
    SideTable table = sideTable;
    if (table == null) {
      int updateCount = TableEpoch.epoch;
      sideTable = (table = new SideTable());
    }
    return table;
  }
  
  /**
   * Keeps the start and releases the tail. Example: start 100, size 12 shrunk to 4 frees slots 104
   * to 111. Shrinking to zero frees the whole range and returns -1.
   */
  public final int shrinkGroup(int ref, int oldSize, int newSize) {
    int start = ref >> 4;
    if (newSize == 0) {
      if (ref != -1) {
        releaseSlots(start, oldSize);
      }
      ref = -1;
    } else {
      int extra = oldSize - newSize;
      start += newSize;
      if (extra > 0) {
        releaseSlots(start, extra);
      }
      if (newSize > 15) {
        getSideTable().recordSpan(ref >> 4, newSize);
      }
      ref = SlotLayout.packRef(ref >> 4, newSize);
    }
    return ref;
  }
}
