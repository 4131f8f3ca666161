package hype;

/**
 * A value that is watched for changes.
 */
public interface ObservedValue {
}
