/*
 * Tracks a group of views on a CellLayout grid and answers whether another view sits flush against
 * one side of that group, for four direction bits: 1, 2, 4 and 8. Cell positions come from the
 * CellArrangement's cellsByView map. Each side's edge is kept in a per-row or per-column array and
 * is only filled in when canPlace first asks for that direction. The mask records which sides are
 * still pending. reset clears every edge to -1 and marks all four sides pending, and addView and
 * adjustCounts call it because they change the group or its cells.
 */
package hype;

import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.CellLayout;

import java.util.ArrayList;
import java.util.Collections;

public final class ReorderPlanner {
    public final CellLayout layout;
    public final Rect rect;
    /**
     * Per column, the largest cellY plus spanY of any member, which is the group's bottom edge
     * used by direction 8.
     */
    public final int[] colBack;
    /**
     * Per column, the smallest cellY of any member, which is the group's top edge used by
     * direction 2.
     */
    public final int[] rowBack;
    /**
     * Per row, the largest cellX plus spanX of any member, which is the group's right edge used by
     * direction 4.
     */
    public final int[] colFront;
    /**
     * Per row, the smallest cellX of any member, which is the group's left edge used by direction
     * 1.
     */
    public final int[] rowFront;
    public final PushDirectionComparator sortComparator;
    /**
     * Holds one bit for each direction whose edge array has not been filled since the last reset;
     * 15 means all four are pending.
     */
    public int mask;
    public boolean valid;
    public final ArrayList views;
    public final CellArrangement lookup;

    public ReorderPlanner(final CellLayout layout, final ArrayList list, final CellArrangement lookup) {
        this.layout = layout;
        this.rect = new Rect();
        // Front arrays are indexed by cellY positions and back arrays by cellX
        // positions, so each length must cover that coordinate's full range.
        this.rowFront = new int[layout.countY];
        this.colFront = new int[layout.countY];
        this.rowBack = new int[layout.countX];
        this.colBack = new int[layout.countX];
        this.sortComparator = new PushDirectionComparator(this);
        // A shallow copy, so addView grows this group without changing the caller's list.
        this.views = (ArrayList) list.clone();
        this.lookup = lookup;
        this.reset();
    }

    public final Rect getBounds() {
        // While valid is set, the rect is recomputed from the arrangement on every call; otherwise
        // the last computed rect is returned unchanged.
        if (this.valid) {
            this.lookup.getBoundingRectForViews(this.views, this.rect);
        }
        return this.rect;
    }

    public final void reset() {
        // -1 marks a row or column that no member covers yet; the largest-edge updates replace it
        // naturally, and the smallest-edge updates test for it explicitly.
        for (int i = 0; i < this.layout.countX; ++i) {
            this.rowBack[i] = -1;
            this.colBack[i] = -1;
        }
        for (int j = 0; j < this.layout.countY; ++j) {
            this.rowFront[j] = -1;
            this.colFront[j] = -1;
        }
        this.mask = 15;
        this.valid = true;
    }

    public final void addView(final View element) {
        this.views.add(element);
        // The new member can move any edge, so all the cached arrays must be rebuilt.
        this.reset();
    }

    public final void adjustCounts(final int n) {
        // Each cell object is changed in place inside the arrangement's map, so any other code
        // reading that map sees the move too.
        for (final View next : (ArrayList<View>) this.views) {
            final Object value = this.lookup.cellsByView.get(next);
            final CellAndSpan cell = (CellAndSpan) value;
            // 1 and 4 move cellX by -1 and +1, and 2 moves cellY by -1. Any
            // other value, not only 8, moves it by +1.
            if (n == 1) {
                cell.cellX--;
            } else if (n != 2) {
                if (n != 4) {
                    cell.cellY++;
                } else {
                    cell.cellX++;
                }
            } else {
                cell.cellY--;
            }
        }
        // The edges were computed from the old positions and would no longer match.
        this.reset();
    }

    /**
     * Returns true when the view's far edge equals the group's near edge in at least one row or
     * column the view spans. Example: a member at cellX 3, cellY 1, spanX 2 gives rowFront[1] = 3
     * for direction 1. A view at cellX 1, spanX 2 on row 1 ends at 3, so the call returns true.
     * Any n other than 1, 2, 4 or 8 returns false.
     */
    public final boolean canPlace(final View view, final int n) {
        final Object value = this.lookup.cellsByView.get(view);
        final CellAndSpan cell = (CellAndSpan) value;
        // edges for this direction are computed once until the next reset
        if ((this.mask & n) == n) {
            final ArrayList views = this.views;
            for (int size = views.size(), i = 0; i < size; ++i) {
                final CellAndSpan other = (CellAndSpan) this.lookup.cellsByView.get(views.get(i));
                if (n != 1) {
                    if (n != 2) {
                        if (n != 4) {
                            if (n == 8) {
                                final int n2 = other.cellY + other.spanY;
                                for (int j = other.cellX; j < other.cellX + other.spanX; ++j) {
                                    if (n2 > this.colBack[j]) {
                                        this.colBack[j] = n2;
                                    }
                                }
                            }
                        } else {
                            final int n3 = other.cellX + other.spanX;
                            for (int k = other.cellY; k < other.cellY + other.spanY; ++k) {
                                if (n3 > this.colFront[k]) {
                                    this.colFront[k] = n3;
                                }
                            }
                        }
                    } else {
                        final int start = other.cellY;
                        for (int l = other.cellX; l < other.cellX + other.spanX; ++l) {
                            final int n4 = this.rowBack[l];
                            // A negative entry is still unset, so the first member to cover that
                            // column always writes its start.
                            if (start < n4 || n4 < 0) {
                                this.rowBack[l] = start;
                            }
                        }
                    }
                } else {
                    final int p = other.cellX;
                    for (int m = other.cellY; m < other.cellY + other.spanY; ++m) {
                        final int n5 = this.rowFront[m];
                        if (p < n5 || n5 < 0) {
                            this.rowFront[m] = p;
                        }
                    }
                }
            }
            // Clearing this bit lets later calls reuse the filled array until reset sets it again.
            this.mask &= ~n;
        }
        if (n != 1) {
            if (n != 2) {
                if (n != 4) {
                    if (n == 8) {
                        // Direction 8: the view's top must meet the group's bottom in a column
                        // that the view spans.
                        for (int n6 = cell.cellX; n6 < cell.cellX + cell.spanX; ++n6) {
                            if (this.colBack[n6] == cell.cellY) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
                // Direction 4: the view's left edge must meet the group's right edge in a row that
                // the view spans.
                for (int n7 = cell.cellY; n7 < cell.cellY + cell.spanY; ++n7) {
                    if (this.colFront[n7] == cell.cellX) {
                        return true;
                    }
                }
                return false;
            }
            // Direction 2: the view's bottom must meet the group's top in a column that the view
            // spans.
            for (int n8 = cell.cellX; n8 < cell.cellX + cell.spanX; ++n8) {
                if (this.rowBack[n8] == cell.cellY + cell.spanY) {
                    return true;
                }
            }
            return false;
        }
        // Direction 1: the view's right edge must meet the group's left edge in a row that the
        // view spans.
        for (int n9 = cell.cellY; n9 < cell.cellY + cell.spanY; ++n9) {
            if (this.rowFront[n9] == cell.cellX + cell.spanX) {
                return true;
            }
        }
        return false;
    }

    public final void sort(final int dQ1xdYremJkrMZgy) {
        // The comparator is shared, so its direction is set before every sort. The list sorted is
        // the arrangement's sortedViews, not this group's views.
        final PushDirectionComparator sortComparator = this.sortComparator;
        sortComparator.direction = dQ1xdYremJkrMZgy;
        Collections.sort(this.lookup.sortedViews, sortComparator);
    }
}
