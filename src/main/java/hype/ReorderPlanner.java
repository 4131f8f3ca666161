package hype;

import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.CellLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Caches the nearest edge of a group of views on each grid line, per direction, and tests whether
 * another view's edge touches that edge.
 */
public final class ReorderPlanner {
    public final CellLayout layout;
    public final Rect rect;
    public final int[] colBack;
    public final int[] rowBack;
    public final int[] colFront;
    public final int[] rowFront;
    public final PushDirectionComparator sortComparator;
    public int mask;
    public boolean valid;
    public final ArrayList views;
    public final CellArrangement lookup;

    public ReorderPlanner(final CellLayout layout, final ArrayList list, final CellArrangement lookup) {
        this.layout = layout;
        this.rect = new Rect();
        // Front arrays are indexed by CQNIiBaxvrETfKNeeG2U positions and back arrays by P40JNmHTff
        // positions, so each length must cover that coordinate's full range.
        this.rowFront = new int[layout.countY];
        this.colFront = new int[layout.countY];
        this.rowBack = new int[layout.countX];
        this.colBack = new int[layout.countX];
        this.sortComparator = new PushDirectionComparator(this);
        // Shallow copy, so later addView calls change only this planner's list, not the caller's.
        this.views = (ArrayList) list.clone();
        this.lookup = lookup;
        this.reset();
    }

    public final Rect getBounds() {
        // When valid is false, rect is returned without consulting the lookup.
        if (this.valid) {
            this.lookup.XwPCc8ef3B2TIO(this.views, this.rect);
        }
        return this.rect;
    }

    public final void reset() {
        for (int i = 0; i < this.layout.countX; ++i) {
            // -1 means no edge has been recorded on that line yet.
            this.rowBack[i] = -1;
            this.colBack[i] = -1;
        }
        for (int j = 0; j < this.layout.countY; ++j) {
            this.rowFront[j] = -1;
            this.colFront[j] = -1;
        }
        // 15 sets bits 1, 2, 4 and 8, marking all four directions as needing a fresh edge scan.
        this.mask = 15;
        this.valid = true;
    }

    public final void addView(final View element) {
        this.views.add(element);
        // The cached edges omit the new view until reset clears them.
        this.reset();
    }

    public final void adjustCounts(final int n) {
        for (final View next : (ArrayList<View>) this.views) {
            final Object value = this.lookup.XLWv8R0J2RSx5FuO5KqNI.get(next);
            final CellAndSpan cell = (CellAndSpan) value;
            // 1 and 4 move P40JNmHTff by -1 and +1, and 2 moves CQNIiBaxvrETfKNeeG2U by -1. Any
            // other value, not only 8, moves it by +1.
            if (n == 1) {
                cell.P40JNmHTff--;
            } else if (n != 2) {
                if (n != 4) {
                    cell.CQNIiBaxvrETfKNeeG2U++;
                } else {
                    cell.P40JNmHTff++;
                }
            } else {
                cell.CQNIiBaxvrETfKNeeG2U--;
            }
        }
        // Positions have changed, so every cached edge is stale.
        this.reset();
    }

    public final boolean canPlace(final View view, final int n) {
        final Object value = this.lookup.XLWv8R0J2RSx5FuO5KqNI.get(view);
        final CellAndSpan cell = (CellAndSpan) value;
        // edges for this direction are computed once until the next reset
        if ((this.mask & n) == n) {
            final ArrayList views = this.views;
            for (int size = views.size(), i = 0; i < size; ++i) {
                final CellAndSpan other = (CellAndSpan) this.lookup.XLWv8R0J2RSx5FuO5KqNI.get(views.get(i));
                if (n != 1) {
                    if (n != 2) {
                        if (n != 4) {
                            if (n == 8) {
                                final int n2 = other.CQNIiBaxvrETfKNeeG2U + other.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;
                                for (int j = other.P40JNmHTff; j < other.P40JNmHTff + other.XwPCc8ef3B2TIO; ++j) {
                                    if (n2 > this.colBack[j]) {
                                        this.colBack[j] = n2;
                                    }
                                }
                            }
                        } else {
                            final int n3 = other.P40JNmHTff + other.XwPCc8ef3B2TIO;
                            for (int k = other.CQNIiBaxvrETfKNeeG2U; k < other.CQNIiBaxvrETfKNeeG2U + other.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW; ++k) {
                                if (n3 > this.colFront[k]) {
                                    this.colFront[k] = n3;
                                }
                            }
                        }
                    } else {
                        final int start = other.CQNIiBaxvrETfKNeeG2U;
                        for (int l = other.P40JNmHTff; l < other.P40JNmHTff + other.XwPCc8ef3B2TIO; ++l) {
                            final int n4 = this.rowBack[l];
                            // Negative entries are unset, so the first view always writes; after
                            // that, the smallest start wins.
                            if (start < n4 || n4 < 0) {
                                this.rowBack[l] = start;
                            }
                        }
                    }
                } else {
                    final int p = other.P40JNmHTff;
                    for (int m = other.CQNIiBaxvrETfKNeeG2U; m < other.CQNIiBaxvrETfKNeeG2U + other.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW; ++m) {
                        final int n5 = this.rowFront[m];
                        if (p < n5 || n5 < 0) {
                            this.rowFront[m] = p;
                        }
                    }
                }
            }
            // Clearing the bit lets later calls for this direction reuse the arrays until reset.
            this.mask &= ~n;
        }
        if (n != 1) {
            if (n != 2) {
                if (n != 4) {
                    if (n == 8) {
                        for (int n6 = cell.P40JNmHTff; n6 < cell.P40JNmHTff + cell.XwPCc8ef3B2TIO; ++n6) {
                            if (this.colBack[n6] == cell.CQNIiBaxvrETfKNeeG2U) {
                                return true;
                            }
                        }
                        return false;
                    }
                    // Any n other than 1, 2, 4 or 8 ends here with false.
                    return false;
                }
                for (int n7 = cell.CQNIiBaxvrETfKNeeG2U; n7 < cell.CQNIiBaxvrETfKNeeG2U + cell.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW; ++n7) {
                    if (this.colFront[n7] == cell.P40JNmHTff) {
                        return true;
                    }
                }
                return false;
            }
            for (int n8 = cell.P40JNmHTff; n8 < cell.P40JNmHTff + cell.XwPCc8ef3B2TIO; ++n8) {
                if (this.rowBack[n8] == cell.CQNIiBaxvrETfKNeeG2U + cell.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW) {
                    return true;
                }
            }
            return false;
        }
        for (int n9 = cell.CQNIiBaxvrETfKNeeG2U; n9 < cell.CQNIiBaxvrETfKNeeG2U + cell.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW; ++n9) {
            // Direction 1 needs the view's far edge to equal the group's nearest start; a view at
            // 3 spanning 2 touches a group starting at 5. Directions 2, 4 and 8 apply the same
            // test with their own edge and axis.
            if (this.rowFront[n9] == cell.P40JNmHTff + cell.XwPCc8ef3B2TIO) {
                return true;
            }
        }
        return false;
    }

    public final void sort(final int dQ1xdYremJkrMZgy) {
        final PushDirectionComparator sortComparator = this.sortComparator;
        sortComparator.dQ1xdYremJkrMZgy = dQ1xdYremJkrMZgy;
        // Sorts the lookup's shared list, not this planner's copy. The comparator reads the field
        // set just above.
        Collections.sort(this.lookup.s120RROFffVaVqT3uvYuDI5Sj, sortComparator);
    }
}
