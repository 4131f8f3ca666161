package hype;

/**
 * A failed request's result: what it shows (null for nothing), the request and the error.
 */
public final class ClassReport {
    public final AbstractReport image;
    public final LoadRequest request;
    public final Throwable error;

    public ClassReport(AbstractReport image, LoadRequest request, Throwable error) {
        this.image = image;
        this.request = request;
        this.error = error;
    }
}
