package hype;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads a JSON body into a model class that is made from a JSONObject.
 */
public final class ConverterSerializer {
    public final ConverterConfig config;

    public ConverterSerializer(ConverterConfig config) {
        this.config = config;
    }

    /** Whether {@code type} is made from a JSONObject. */
    public boolean canDecode(Class type) {
        try {
            type.getConstructor(JSONObject.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public Object decode(Class type, byte[] body) {
        try {
            JSONObject json = new JSONObject(new String(body, config.charset));
            return type.getConstructor(JSONObject.class).newInstance(json);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Malformed " + type.getSimpleName(), e.getCause());
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("Malformed " + type.getSimpleName(), e);
        }
    }
}
