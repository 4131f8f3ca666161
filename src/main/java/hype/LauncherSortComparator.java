/*
 * Orders many unrelated kinds of launcher objects through one Comparator, with an integer mode
 * fixed at construction choosing the ordering that compare applies. Each case casts both arguments
 * to the type it expects, so mixing in objects of another type raises ClassCastException. The five
 * shared static instances cover modes 0 to 4; the other modes are reached only by constructing an
 * instance with that number. Modes 0 to 28 each have a case, and any other value falls to the
 * default priority comparison.
 */
package hype;

import android.content.pm.LauncherActivityInfo;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import projekt.launcher.providers.DrawerFolderInfo;

public final class LauncherSortComparator implements Comparator {
    
    /**
     * ANCESTRY uses the focus-tree ordering of mode 0, RANK_ASCENDING the left-first rectangle
     * ordering of mode 1, ID_ORDER the z-index-descending ordering of mode 2, RANK_DESCENDING the
     * bottom-first ordering of mode 3, and PRIORITY_ORDER the top-then-right ordering of mode 4.
     */
    public static final LauncherSortComparator ANCESTRY,
            RANK_ASCENDING, ID_ORDER, RANK_DESCENDING,
            PRIORITY_ORDER;
    
    static {
        PRIORITY_ORDER = new LauncherSortComparator(4);
        RANK_DESCENDING = new LauncherSortComparator(3);
        ID_ORDER = new LauncherSortComparator(2);
        RANK_ASCENDING = new LauncherSortComparator(1);
        ANCESTRY = new LauncherSortComparator(0);
    }
    
    /**
     * Selects the switch case in compare; being final, it lets a single instance be shared by any
     * number of sorts.
     */
    public final int mode;
    
    public LauncherSortComparator(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final int compare(final Object o1, final Object o2) {
        int intValue;
        sort:
        switch (this.mode) {
            // Focus nodes with a modifier sort before nodes without one, and two nodes with
            // distinct modifiers are ordered by the index of the first ancestors where their paths
            // from the root part ways.
            case 0: {
                FocusNode firstNode = (FocusNode)o1;
                FocusNode secondNode = (FocusNode)o2;
                if (FocusNodes.hasModifier(firstNode) && FocusNodes.hasModifier(secondNode)) {
                    FocusModifier firstModifier = FocusModifierLookup.find(firstNode);
                    FocusModifier secondModifier = FocusModifierLookup.find(secondNode);
                    // The same modifier on both nodes means the nodes are tied, so no ancestor
                    // walk is needed.
                    if (!ComparisonUtils.equal(firstModifier, secondModifier)) {
                        // Collect each modifier's ancestors, root first
                        FocusModifier[] firstPathArray = new FocusModifier[16];
                        FocusModifier firstCurrent = firstModifier;
                        int firstDepth = 0;
                        Object firstPath = firstPathArray;
                        // Climbs from the modifier through parent() until null, inserting each one
                        // at slot 0 so the finished array reads root first and firstDepth counts
                        // its entries.
                        while (true) {
                            if (firstCurrent == null) {
                                FocusModifier[] secondPathArray = new FocusModifier[16];
                                FocusModifier secondCurrent = secondModifier;
                                int secondDepth = 0;
                                Object secondPath = secondPathArray;
                                while (true) {
                                    if (secondCurrent == null) {
                                        // Index of the deepest position present in both paths; it
                                        // is -1 when either path is empty, and then the comparison
                                        // goes straight to the error log.
                                        int last = Math.min(firstDepth, secondDepth) - 1;
                                        if (last >= 0) {
                                            int index = 0;
                                            while (true) {
                                                // Walks both paths from the root while they agree;
                                                // for paths [R, A, B] and [R, A, C], slots 0 and 1
                                                // match and slot 2 compares B.getIndex() with
                                                // C.getIndex().
                                                if (ComparisonUtils.equal(((Object[])firstPath)[index], ((Object[])secondPath)[index])) {
                                                    if (index != last) {
                                                        index = index + 1;
                                                    } else {
                                                        break;
                                                    }
                                                } else {
                                                    intValue = ComparisonUtils.compare(((FocusModifier)((Object[])firstPath)[index]).getIndex(), ((FocusModifier)((Object[])secondPath)[index]).getIndex());
                                                    break sort;
                                                }
                                            }
                                        }
                                        // Reached when the shorter path is an exact prefix of the
                                        // longer one, as when one modifier is an ancestor of the
                                        // other, or when a path is empty; the pair is then treated
                                        // as tied.
                                        Logs.error("Could not find a common ancestor between the two FocusModifiers.");
                                        intValue = 0;
                                        break;
                                    } else {
                                        FocusModifier secondParent = secondCurrent.parent();
                                        int secondSize = secondDepth + 1;
                                        // Growth doubles the capacity: at a depth of 16 the needed
                                        // size 17 exceeds the initial 16 slots, so the array
                                        // becomes max(17, 32) = 32 long.
                                        if (((Object[])secondPath).length < secondSize) {
                                            int oldLength = ((Object[])secondPath).length;
                                            Object[] grown = new Object[Math.max(secondSize, oldLength * 2)];
                                            System.arraycopy(secondPath, 0, grown, 0, oldLength);
                                            secondPath = grown;
                                        }
                                        if (secondDepth != 0) {
                                            // Shifts the existing entries one slot right to free
                                            // slot 0, which makes each insertion cost time
                                            // proportional to the current depth.
                                            System.arraycopy(secondPath, 0, secondPath, 0 + 1, 0 + secondDepth);
                                        }
                                        ((Object[])secondPath)[0] = secondCurrent;
                                        secondCurrent = secondParent;
                                        secondDepth = secondSize;
                                    }
                                }
                                // The second walk has already set intValue, so this leaves the
                                // first walk's loop and ends the case.
                                break;
                            } else {
                                FocusModifier firstParent = firstCurrent.parent();
                                int firstSize = firstDepth + 1;
                                if (((Object[])firstPath).length < firstSize) {
                                    int oldLength = ((Object[])firstPath).length;
                                    Object[] grown = new Object[Math.max(firstSize, oldLength * 2)];
                                    System.arraycopy(firstPath, 0, grown, 0, oldLength);
                                    firstPath = grown;
                                }
                                if (firstDepth != 0) {
                                    System.arraycopy(firstPath, 0, firstPath, 0 + 1, 0 + firstDepth);
                                }
                                ((Object[])firstPath)[0] = firstCurrent;
                                firstCurrent = firstParent;
                                firstDepth = firstSize;
                            }
                        }
                    } else {
                        intValue = 0;
                    }
                } else if (FocusNodes.hasModifier(firstNode)) {
                    // Only the first node has a modifier, so it sorts ahead of the second.
                    intValue = -1;
                } else if (FocusNodes.hasModifier(secondNode)) {
                    intValue = 1;
                } else {
                    intValue = 0;
                }
            } break;
            case 28: {
                intValue = NaturalComparators.naturalCompare(((SortKeyHolder)((Pair)o1).second).key, ((SortKeyHolder)((Pair)o2).second).key);
            } break;
            case 27: {
                intValue = NaturalComparators.naturalCompare((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
            } break;
            case 26: {
                intValue = NaturalComparators.naturalCompare((Integer)((Map.Entry)o1).getKey(), (Integer)((Map.Entry)o2).getKey());
            } break;
            case 25: {
                // Modes 24 and 25 never return a result; any comparison throws the exception that
                // ComparatorFailure builds from the second argument.
                throw ComparatorFailure.create(o2);
            }
            case 24: {
                throw ComparatorFailure.create(o2);
            }
            case 23: {
                VisibilityItem first = (VisibilityItem)o1;
                VisibilityItem second = (VisibilityItem)o2;
                // Hidden items come before visible ones; two items with the same hidden state fall
                // through to ascending priority.
                if (first.isHidden() && !second.isHidden()) {
                    intValue = -1;
                } else if (first.isHidden() || !second.isHidden()) {
                    // Reached when both items are hidden or both are visible.
                    intValue = Integer.compare(first.getPriority(), second.getPriority());
                } else {
                    intValue = 1;
                }
            } break;
            case 22: {
                intValue = ((Comparable)o1).compareTo(o2);
            } break;
            case 21: {
                intValue = ((LabelItem)o1).label.toLowerCase(Locale.ROOT).compareTo(((LabelItem)o2).label.toLowerCase(Locale.ROOT));
            } break;
            case 20: {
                // Arguments are swapped, so larger Double values sort first; mode 19 does the same
                // for Integer values.
                intValue = NaturalComparators.naturalCompare((Double)((Pair)o2).second, (Double)((Pair)o1).second);
            } break;
            case 19: {
                intValue = NaturalComparators.naturalCompare((Integer)((Pair)o2).second, (Integer)((Pair)o1).second);
            } break;
            case 18: {
                intValue = NaturalComparators.naturalCompare(((LauncherActivityInfo)o1).getLabel().toString(), ((LauncherActivityInfo)o2).getLabel().toString());
            } break;
            case 17: {
                ViewOrderItem first = (ViewOrderItem)o1;
                ViewOrderItem second = (ViewOrderItem)o2;
                // An item whose view is null sorts after one that has a view.
                if (first.view == null != (second.view == null)) {
                    intValue = (first.view == null) ? 1 : -1;
                } else if (first.flag == second.flag) {
                    // Higher positions come first: positions 3 and 5 give 5 - 3 = 2, placing the
                    // item at position 5 ahead; equal positions fall back to ascending order.
                    int byPosition = second.position - first.position;
                    intValue = (byPosition == 0) ? first.order - second.order : byPosition;
                } else {
                    // With differing flags, the flagged item sorts first.
                    intValue = (first.flag) ? -1 : 1;
                }
            } break;
            case 16: {
                intValue = NaturalComparators.naturalCompare((String)((Pair)o1).second, (String)((Pair)o2).second);
            } break;
            case 15: {
                // Lower-casing with Locale.ROOT keeps the ordering independent of the device
                // language, unlike modes 12 and 13, which use the default locale.
                intValue = ((String)o1).toLowerCase(Locale.ROOT).compareTo(((String)o2).toLowerCase(Locale.ROOT));
            } break;
            case 14: {
                intValue = ((LauncherActivityInfo)o1).getLabel().toString().toLowerCase(Locale.ROOT).compareTo(((LauncherActivityInfo)o2).getLabel().toString().toLowerCase(Locale.ROOT));
            } break;
            case 13: {
                intValue = ((AppEntry)o1).label.toLowerCase(java.util.Locale.getDefault()).compareTo(((AppEntry)o2).label.toLowerCase(java.util.Locale.getDefault()));
            } break;
            case 12: {
                intValue = ((ActivityEntry)o1).label.toLowerCase(java.util.Locale.getDefault()).compareTo(((ActivityEntry)o2).label.toLowerCase(java.util.Locale.getDefault()));
            } break;
            case 11: {
                String first = (String)o1;
                // Integer.parseInt throws NumberFormatException when the text returned for the ':'
                // split is not a whole number, and the exception leaves the sort.
                int firstNumber = Integer.parseInt(StringSplitter.split(first, ":", first));
                String second = (String)o2;
                int secondNumber = Integer.parseInt(StringSplitter.split(second, ":", second));
                intValue = Integer.valueOf(firstNumber).compareTo(Integer.valueOf(secondNumber));
            } break;
            case 10: {
                FocusModifier first = (FocusModifier)o1;
                FocusModifier second = (FocusModifier)o2;
                int byZIndex = ComparisonUtils.compare(first.zIndex, second.zIndex);
                // Equal z-indices are separated by hashCode so that distinct modifiers rarely
                // compare as equal, which matters to sorted sets that drop ties.
                intValue = (byZIndex == 0) ? ComparisonUtils.compare(first.hashCode(), second.hashCode()) : byZIndex;
            } break;
            case 9: {
                String title = ((DrawerFolderInfo)o1).title.toString();
                CaseFoldingOptions options = SortSettings.caseFolding;
                // The locale is read from SortSettings.caseFolding on every comparison, so a
                // settings change applies to the next sort.
                intValue = title.toLowerCase(options.getSettings().getLocale().locale).compareTo(((DrawerFolderInfo)o2).title.toString().toLowerCase(options.getSettings().getLocale().locale));
            } break;
            case 8: {
                RankedItem first = (RankedItem)o1;
                RankedItem second = (RankedItem)o2;
                // Subtracting in reverse puts higher ranks first: ranks 2 and 7 give 7 - 2 = 5, so
                // the rank-7 item sorts ahead.
                intValue = second.getRank() - first.getRank();
            } break;
            case 7: {
                String first = (String)o1;
                String second = (String)o2;
                int shorterLength = Math.min(first.length(), second.length());
                // The first four characters are not compared
                int index = 4;
                decided: {
                    greater: {
                        // The first differing character from index 4 decides the order: "abcdX"
                        // against "wxyzY" skips both four-character heads and returns -1 because X
                        // is below Y.
                        while (index < shorterLength) {
                            char firstChar = first.charAt(index);
                            char secondChar = second.charAt(index);
                            if (firstChar != secondChar) {
                                if (ComparisonUtils.compare(firstChar, secondChar) >= 0) {
                                    break greater;
                                } else {
                                    intValue = -1;
                                    break sort;
                                }
                            } else {
                                index = index + 1;
                            }
                        }
                        // When the shorter string matches the longer one up to its end, the
                        // shorter sorts first; strings of four characters or fewer are ordered by
                        // length alone.
                        if (first.length() != second.length()) {
                            intValue = (first.length() < second.length()) ? -1 : 1;
                        } else {
                            intValue = 0;
                        }
                        break decided;
                    }
                    intValue = 1;
                }
            } break;
            case 6: {
                intValue = Integer.valueOf(((IndexedItem)o1).index).compareTo(Integer.valueOf(((IndexedItem)o2).index));
            } break;
            case 5: {
                intValue = Integer.valueOf(((IndexedItem)o1).index).compareTo(Integer.valueOf(((IndexedItem)o2).index));
            } break;
            case 4: {
                Pair first = (Pair)o1;
                Pair second = (Pair)o2;
                // Sorts by the rectangle in each pair's first element, top edge ascending and then
                // right edge ascending.
                int byTop = Float.compare(((ItemRect)first.first).top, ((ItemRect)second.first).top);
                intValue = (byTop == 0) ? Float.compare(((ItemRect)first.first).right, ((ItemRect)second.first).right) : byTop;
            } break;
            case 3: {
                ScreenItem firstItem = (ScreenItem)o1;
                ScreenItem secondItem = (ScreenItem)o2;
                ItemRect firstRect = firstItem.getRect();
                ItemRect secondRect = secondItem.getRect();
                // Lower bottom edges come first because the arguments are swapped; ties go to top
                // ascending, then right ascending, then left descending.
                int result = Float.compare(secondRect.bottom, firstRect.bottom);
                if (result == 0) {
                    int byTop = Float.compare(firstRect.top, secondRect.top);
                    if (byTop == 0) {
                        int byRight = Float.compare(firstRect.right, secondRect.right);
                        result = (byRight == 0) ? Float.compare(secondRect.left, firstRect.left) : byRight;
                    } else {
                        result = byTop;
                    }
                }
                intValue = result;
            } break;
            case 2: {
                FocusModifier first = (FocusModifier)o1;
                FocusModifier second = (FocusModifier)o2;
                // The swapped arguments put higher z-indices first, the reverse of mode 10, with
                // the same hashCode tie-break.
                int byZIndex = ComparisonUtils.compare(second.zIndex, first.zIndex);
                intValue = (byZIndex == 0) ? ComparisonUtils.compare(first.hashCode(), second.hashCode()) : byZIndex;
            } break;
            case 1: {
                ScreenItem firstItem = (ScreenItem)o1;
                ScreenItem secondItem = (ScreenItem)o2;
                ItemRect firstRect = firstItem.getRect();
                ItemRect secondRect = secondItem.getRect();
                // Ascending on the left edge, with ties broken by top, then right, then bottom,
                // each ascending.
                int result = Float.compare(firstRect.left, secondRect.left);
                if (result == 0) {
                    int byTop = Float.compare(firstRect.top, secondRect.top);
                    if (byTop == 0) {
                        int byRight = Float.compare(firstRect.right, secondRect.right);
                        result = (byRight == 0) ? Float.compare(firstRect.bottom, secondRect.bottom) : byRight;
                    } else {
                        result = byTop;
                    }
                }
                intValue = result;
            } break;
            default: {
                // Also reached for negative modes and for modes above 28.
                intValue = NaturalComparators.naturalCompare(((PriorityItem)o1).priority, ((PriorityItem)o2).priority);
            }
        }
        return intValue;
    }
}
