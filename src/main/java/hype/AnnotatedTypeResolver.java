/*
 * Abstract hook that maps a reflected type and its annotations to a TypeBinding.
 */
package hype;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AnnotatedTypeResolver {
   public abstract TypeBinding resolve(Type type, Annotation[] annotations);
}
