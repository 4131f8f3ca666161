/*
 * Abstract value with typed accessors for string, integer, double, long, time, byte, list, map and
 * nullable forms. ofString and ofBytes each return a JsonValueBuilder with only the matching field
 * set.
 */
package hype;

public abstract class JsonValue {

  public JsonValue() {}

  public static JsonValueBuilder ofString(String value) {
    JsonValueBuilder json = new JsonValueBuilder();

    json.stringValue = value;
    return json;
  }

  public static JsonValueBuilder ofBytes(byte[] value) {
    JsonValueBuilder json = new JsonValueBuilder();

    json.bytesValue = value;

    return json;
  }

  public abstract NullableValue asNullable();

  public abstract String asString();

  public abstract Integer asInteger();

  public abstract double asDouble();

  public abstract long asEpochMillis();

  public abstract byte[] asBytes();

  public abstract long asLong();

  public abstract JsonList asList();

  public abstract JsonMap asMap();

}
