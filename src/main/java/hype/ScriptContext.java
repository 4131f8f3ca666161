package hype;

/**
 * What a script runs with: its scope, and the encoder of the digests it makes.
 */
public final class ScriptContext {
    public Object scope;
    public final Object encoder;

    public ScriptContext(ScriptScope scope, ByteEncoder encoder) {
        this.scope = scope;
        this.encoder = encoder;
    }
}
