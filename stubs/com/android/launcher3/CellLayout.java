/*
 * Stand-in for Launcher3's CellLayout (outside code): one page of the home screen's grid, its
 * number of columns and rows; each child lies in the cells that its item (its tag) names.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import hype.BaseAccessHelper;
import hype.CellItemInfo;

public class CellLayout extends FrameLayout {
    /** The grid's columns. */
    public int countX;
    /** The grid's rows. */
    public int countY;
    /** A cell's size, set as the page is measured. */
    public int cellWidth;
    public int cellHeight;

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        cellWidth = Math.max(1, (width - getPaddingLeft() - getPaddingRight()) / Math.max(1, countX));
        cellHeight = Math.max(1, (height - getPaddingTop() - getPaddingBottom()) / Math.max(1, countY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellItemInfo item = (CellItemInfo) child.getTag();
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * item.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * item.spanY, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellItemInfo item = (CellItemInfo) child.getTag();
            cellToRect(item.cellX, item.cellY, item.spanX, item.spanY, rect);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /** The bounds of the cells from (cellX, cellY) over the span. */
    public void cellToRect(int cellX, int cellY, int spanX, int spanY, Rect out) {
        int left = getPaddingLeft() + cellX * cellWidth;
        int top = getPaddingTop() + cellY * cellHeight;
        out.set(left, top, left + spanX * cellWidth, top + spanY * cellHeight);
    }

    /** Whether an item other than {@code except} lies in the cell. */
    public boolean isOccupied(int cellX, int cellY, Object except) {
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            CellItemInfo item = (CellItemInfo) tag;
            if (tag != except && cellX >= item.cellX && cellX < item.cellX + item.spanX
                    && cellY >= item.cellY && cellY < item.cellY + item.spanY) {
                return true;
            }
        }
        return false;
    }

    /** While an accessible move runs, hovering a cell announces it. */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (getAccessibilityDelegate() instanceof BaseAccessHelper
                && ((BaseAccessHelper) getAccessibilityDelegate()).dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }
}
