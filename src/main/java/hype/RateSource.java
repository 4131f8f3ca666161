package hype;

/**
 * The ranked apps that were offered when a launch happened, best first.
 */
public interface RateSource {
    Object getHits(AppLaunch launch);
}
