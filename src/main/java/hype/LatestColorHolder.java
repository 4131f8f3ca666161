package hype;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest colour that drawing reads.
 */
public final class LatestColorHolder {
    public final AtomicReference<PackedColor> latestColor = new AtomicReference<>();
}
