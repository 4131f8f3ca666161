package hype;

/**
 * What a screen's model is made with besides its class.
 */
public interface ReportSpec {
}
