/*
 * Stand-in for Launcher3's FolderPagedView (outside code): an open folder's pages of items, so
 * many to a page, and the page shown.
 */
package com.android.launcher3.folder;

import java.util.ArrayList;
import java.util.List;

public class FolderPagedView {
    /** The folder whose items it shows. */
    public final Folder folder;
    /** How many items a page holds. */
    public int maxItemsPerPage = 9;
    /** The items in their places, a null for an empty cell. */
    public final List arrangement = new ArrayList();
    /** The page shown. */
    public int currentPage;

    public FolderPagedView(Folder folder) {
        this.folder = folder;
    }

    /** The rank that a new item takes: after the folder's items. */
    public int allocateRankForNewItem() {
        return folder.getItemsInReadingOrder().size();
    }

    /** Puts the first count items of list in their places (saving them when save). */
    public void arrangeChildren(int count, ArrayList list, boolean save) {
        arrangement.clear();
        arrangement.addAll(list.subList(0, count));
    }

    /** Shows page. */
    public void setCurrentPage(int page) {
        currentPage = page;
    }
}
