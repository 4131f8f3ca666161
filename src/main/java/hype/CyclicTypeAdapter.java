/*
 * Stands in for an adapter whose real delegate is assigned later to break a cyclic type
 * dependency. Reading, writing and getSerializationDelegate all forward to delegate once it is
 * set; until then each calls BitmapConfigs.fail with the same message, and read and
 * getSerializationDelegate return null if that call returns.
 */
package hype;

public class CyclicTypeAdapter extends DelegatingAdapter {
    public ValueAdapter delegate = null;

    @Override
    public final Object read(JsonInput input) {
        ValueAdapter adapter;
        if ((adapter = this.delegate) != null) {
            return adapter.read(input);
        }
        BitmapConfigs.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final ValueAdapter getSerializationDelegate() {
        ValueAdapter adapter;
        if ((adapter = this.delegate) != null) {
            return adapter;
        }
        BitmapConfigs.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonOutput output, Object object) {
        ValueAdapter adapter;
        if ((adapter = this.delegate) != null) {
            adapter.write(output, object);
            return;
        }
        BitmapConfigs.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
