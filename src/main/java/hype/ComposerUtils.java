/*
 * Helpers that walk the flat int group records of a slot table, where each group's fields sit at
 * fixed offsets from its index: 1 is the next sibling, 2 the parent, 3 the first child, 4 the
 * flags and node count, and 5 the packed slot range. Both tree walks go depth first, following
 * first children and deferring siblings on a stack that doubles as needed, and they set the block
 * of the ScopeEntry objects they find. createComposition first removes the group's nodes from its
 * nearest node ancestor. It then writes a new table and points that table's scopes at one shared
 * restorer.
 */
package hype;

import java.util.Arrays;
import java.util.ConcurrentModificationException;

public abstract class ComposerUtils {
   /**
    * The instanceof test fails only for null. A null table is reported and diagnostics are dumped,
    * but null is still returned.
    */
   public static final GroupTable ensureComposer(GroupTable table) {
      GroupTable checked = table instanceof GroupTable ? table : null;
      if (checked == null) {
         ErrorReporter.report("Inconsistent composer");
         Diagnostics.dumpState();
      }

      return checked;
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   // Assigns the handler to every scope found in the group and its descendants.
   public static final void setRecomposeScopes(SlotTable table, int groupIndex, ScopeHandler scopeHandler) {
      GroupTable storage = table.storage;
      int[] groups = storage.groups;
      Object[] slots = storage.slots;
      // A negative index leaves every scope untouched.
      if (groupIndex >= 0) {
         int[] stack = new int[10];
         int size = 0;
         int current = groupIndex;

         while (true) {
            // Only the first slot of the group is checked for a ScopeEntry. Shifting right by 4
            // drops the packed count bits and leaves the slot start.
            int slotIndex = groups[current + 5];
            ScopeEntry scope = null;
            if (slotIndex >= 0) {
               Object slot = slots[slotIndex >> 4];
               if (slot instanceof ScopeEntry) {
                  scope = (ScopeEntry) slot;
               }
            }

            if (scope != null) {
               scope.block = scopeHandler;
            }

            // The start group's own sibling is never pushed, which keeps the walk inside its
            // subtree.
            if (current != groupIndex) {
               int child = groups[current + 1];
               if (child >= 0) {
                  if (size >= stack.length) {
                     stack = Arrays.copyOf(stack, stack.length * 2);
                  }

                  stack[size++] = child;
               }
            }

            current = groups[current + 3];
            if (current >= 0) {
               continue;
            }

            if (size == 0) {
               return;
            }

            size--;
            current = stack[size];
         }
      }
   }

   public static final CompositionHandle createComposition(ParentContext parent, ContentData data, ReaderState state, Stateful stateful) {
      GroupTable storage = state.storage;
      int index = state.index;
      GroupTable tableStorage = state.table.storage;
      // Node removal happens only when the group actually holds nodes.
      if (state.nodeSize(index) > 0) {
         int group = state.currentGroup;
         int[] groups = tableStorage.groups;
         int current = groups[group + 2];

         // Walk up to the nearest ancestor that is a node group.
         while (true) {
            if (current > 0) {
               // Bit 0x800000 (8388608) marks a node group. Non-node ancestors are skipped by
               // climbing through offset 2.
               if ((storage.groups[current + 4] & 0x800000) != 8388608) {
                  current = groups[current + 2];
                  continue;
               }
            } else {
               // A parent index of 0 is reported as fatal, and any non-positive parent ends the
               // climb as -1.
               if (current == 0) {
                  ErrorReporter.reportFatal("Traversing parent of group not in the slot table: " + group);
               }

               current = -1;
            }

            if (current >= 0 && (storage.groups[current + 4] & 0x800000) == 8388608) {
               Object firstNode = state.slotAt(current);
               if (firstNode == null) {
                  ErrorReporter.reportFatal("Invalid slot table structure");
                  // If reportFatal returns, the placeholder stands in for the missing node.
                  firstNode = SlotPlaceholder.EMPTY;
               }

               int[] parentGroups = tableStorage.groups;
               int nodeIndex = 0;
               int parentGroup;
               // Count the nodes that precede this group inside its node parent.
               for (int child = index; child > 0; child = parentGroup) {
                  parentGroup = parentGroups[child + 2];
                  int[] siblingGroups = tableStorage.groups;
                  for (int sibling = siblingGroups[parentGroup + 3]; sibling > 0 && sibling != child; sibling = siblingGroups[sibling + 1]) {
                     int info = parentGroups[sibling + 4];
                     // A preceding node group adds 1, and any other group adds its low 23 bits of
                     // node count. For example, a node sibling plus a non-node sibling holding 3
                     // nodes gives nodeIndex 4.
                     nodeIndex += (info & 0x800000) == 8388608 ? 1 : info & 0x7fffff;
                  }

                  // Climbing stops at the first ancestor that is a node, because indices are
                  // relative to it.
                  if ((parentGroups[parentGroup + 4] & 0x800000) == 8388608) {
                     break;
                  }
               }

               int nodeCount = state.nodeSize(index);
               // The removal runs against the ancestor node, which is pushed as the current target
               // and popped afterwards.
               stateful.push(firstNode);
               stateful.remove(nodeIndex, nodeCount);
               stateful.pop();
            }

            break;
         }
      }

      GroupWriter writer = new GroupWriter(tableStorage, false, false);
      writer.beginInsert();
      writer.startGroup(126665345, 16777216, null, null, null);
      writer.markNode(268435456);
      writer.setKey(data.key);
      int anchorIndex = AnchorLocator.locate(data.source).index;
      // The mask reads the anchor group's field as an unsigned 32-bit value widened to long.
      writer.moveTo(state, storage.groups[anchorIndex + 3] & 0xffffffffL);
      writer.endInsert();
      SlotTable table = writer.build();
      CompositionHandle composition = new CompositionHandle(table);
      boolean hasWriter = table.writer != null;
      GroupTable newStorage = table.storage;
      // A table still held by a writer cannot be read, so this is reported as fatal.
      if (hasWriter) {
         ErrorReporter.reportFatal("Cannot read while an editor is pending");
      }

      int current = table.currentGroup;
      if (current >= 0) {
         int[] stack = new int[10];
         int[] groups = newStorage.groups;
         ScopeRestorer restorer = null;
         int size = 0;

         // Point every scope in the new table at a restorer for this composition.
         while (true) {
            // A value of -1 means the group has no slots.
            int slotInfo = newStorage.groups[current + 5];
            if (slotInfo != -1) {
               // The low 4 bits hold count minus one, and the rest hold the start. For example,
               // 0x53 gives start 5 and count 4.
               int slotCount = (slotInfo & 0xf) + 1;
               int slotStart = slotInfo >> 4;
               // A stored value of 0xf (count 16) means the real count comes from the side table.
               if (slotCount > 15) {
                  slotCount = newStorage.getSideTable().getSize(slotStart);
               }

               for (int offset = 0; offset < slotCount; offset++) {
                  Object slot = newStorage.slots[slotStart + offset];
                  // The group end marker ends this group's slots early.
                  if (ComparisonUtils.areEqual(slot, GroupEndMarker.INSTANCE)) {
                     break;
                  }

                  if (slot instanceof ScopeEntry) {
                     // The restorer is created lazily on the first scope and shared by all later
                     // ones. If no scope is found, none is created.
                     if (restorer == null) {
                        restorer = new ScopeRestorer(parent, data, 1);
                     }

                     ((ScopeEntry) slot).block = restorer;
                  }
               }
            }

            // Unlike setRecomposeScopes, the start group's sibling is pushed here too, so the walk
            // covers the rest of the table from currentGroup.
            int child = groups[current + 1];
            if (child >= 0) {
               if (size >= stack.length) {
                  stack = Arrays.copyOf(stack, stack.length * 2);
               }

               stack[size++] = child;
            }

            current = groups[current + 3];
            if (current >= 0) {
               continue;
            }

            if (size == 0) {
               return composition;
            }

            size--;
            current = stack[size];
         }
      }

      return composition;
   }
}
