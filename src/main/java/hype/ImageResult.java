package hype;

/**
 * An image as a loader gives it: its content, whether it was scaled down when read, and where it
 * came from (2: from memory).
 */
public final class ImageResult {
    public final BitmapContent content;
    public final boolean sampled;
    public final int dataSource;

    public ImageResult(BitmapContent content, boolean sampled, int dataSource) {
        this.content = content;
        this.sampled = sampled;
        this.dataSource = dataSource;
    }
}
