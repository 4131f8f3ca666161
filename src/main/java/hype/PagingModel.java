package hype;

/**
 * A pager's pages: their size in pixels, their count and the page shown.
 */
public final class PagingModel {
    public final int pageSize;
    public final int pageCount;
    public final PageState pageState = new PageState();

    public PagingModel(int pageSize, int pageCount) {
        this.pageSize = pageSize;
        this.pageCount = pageCount;
    }

    public int pageSize() {
        return pageSize;
    }

    public int currentPage() {
        return pageState.page;
    }

    /** {@code page}, kept within the pages. */
    public int clampPage(int page) {
        return RangeUtils.coerceIn(page, 0, Math.max(0, pageCount - 1));
    }

    /** The page shown. */
    public static final class PageState {
        public int page;

        public void setPage(int page) {
            this.page = page;
        }
    }
}
