/*
 * A Node subclass whose only behavior is its fixed text form "<Head>".
 */
package hype;

public final class HeadMarker extends Node {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
