package hype;

/**
 * The Java type that holds a field's values.
 */
public enum FieldJavaType {
    INT
}
