package hype;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest colour that drawing reads.
 */
public final class YmkkYoCFcSvjzlswY9nAyGqypNDtm {
    public final AtomicReference<aEFmLUZHEn3Lm3qDfoCBT> dQ1xdYremJkrMZgy = new AtomicReference<>();
}
