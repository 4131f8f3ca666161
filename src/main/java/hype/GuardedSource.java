/*
 * Reads a codec-backed body until the underlying read reports -1, then marks it exhausted and
 * calls finishBody. close calls finishBody only when that end was never reached, so between them
 * the two paths call it at most once.
 */
package hype;

public final class GuardedSource extends BodySource {
    public boolean exhausted;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // A body closed before its end is still finished here.
        if (!this.exhausted) {
            finishBody();
        }
        this.closed = true;
    }

    @Override
    public final long read(ByteWriter sink, long byteCount) {
        if (byteCount < 0) {
            Logs.failArgument(TextConcat.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        if (this.closed) {
            Logs.failState("closed");
            return 0L;
        }
        // Once exhausted, reads return -1 without touching the underlying source again.
        if (this.exhausted) {
            return -1L;
        }
        long longConstant = super.read(sink, byteCount);
        // The end of the underlying source ends the body as well.
        if (longConstant == -1) {
            this.exhausted = true;
            finishBody();
            return -1L;
        }
        return longConstant;
    }

    public GuardedSource(BodyCodec codec) {
        super(codec);
    }
}
