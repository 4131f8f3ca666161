package hype;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Settings of the JSON body converter: the charset that bodies are read in.
 */
public final class ConverterConfig {
    public static final ConverterConfig DEFAULT = new ConverterConfig(StandardCharsets.UTF_8);

    public final Charset charset;

    public ConverterConfig(Charset charset) {
        this.charset = charset;
    }
}
