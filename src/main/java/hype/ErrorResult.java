/*
 * A value holder pairing the painter to show after a failed request with that request. Equality,
 * hashing and the string form all use both fields, so two results that hold equal painters and
 * equal requests compare equal.
 */
package hype;

/**
 * The result of a failed request.
 */
public final class ErrorResult implements PainterState {
    public final ResultPainter painter;
    public final FailedRequest throwable;

    public ErrorResult(ResultPainter painter, FailedRequest throwable) {
        this.painter = painter;
        this.throwable = throwable;
    }

    @Override public final ResultPainter getPainter() {
        return painter;
    }

    @Override public final String toString() {
        return "Error(painter=" + painter + ", result=" + throwable + ")";
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult)) return false;
        // The painter is compared with a null-tolerant check, but throwable is called directly, so
        // a null throwable makes equals and hashCode throw.
        return ComparisonUtils.areEqual(painter, ((ErrorResult)o).painter) &&
                throwable.equals(((ErrorResult)o).throwable);
    }

    @Override public final int hashCode() {
        // A null painter contributes 0, matching the null-tolerant painter comparison in equals.
        int result = painter != null ? painter.hashCode() : 0;
        result = 31 * result + throwable.hashCode();
        return result;
    }
}
