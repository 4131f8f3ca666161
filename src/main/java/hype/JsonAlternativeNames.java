package hype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Other names that a property or enum value is also read under.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAlternativeNames {
    String[] names();
}
