package hype;

/**
 * A JSON format's configuration, which the names of a serialized type are read under.
 */
public class JsonFormat {
}
