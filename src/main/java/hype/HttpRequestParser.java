/*
 * Gathers request metadata for one reflected service method. The constructor captures its
 * annotations and generic parameter types, parseHttpMethod records the HTTP verb, body flag,
 * relative URL and its {name} placeholders, and checkParameterType rejects parameter types holding
 * type variables or wildcards. Most fields are mutable flags filled in as parsing goes on.
 * parseHttpMethod succeeds only once per instance, because a second call throws.
 */
package hype;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpRequestParser {
   /**
    * A name starts with a letter, followed by letters, digits, underscores or hyphens.
    */
   public static final Pattern PARAM_NAME_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");
   /**
    * Matches a {name} placeholder; group 1 holds the name without braces.
    */
   public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
   public boolean isFormEncoded;
   public boolean isMultipart;
   public FocusModifierLookup[] parameterHandlers;
   public boolean hasRequestBody;
   public boolean isGetOrHead;
   public boolean isSuspendable;
   public LinkedHashSet relativeUrlParamNames;
   public boolean isJsonBody;
   public boolean hasBody;
   public ResponseConverter responseConverter;
   public boolean isSynchronous;
   public String relativeUrl;
   public boolean isReturnVoid;
   public String httpMethod;
   public HeaderList headers;
   public boolean isOptional;
   public boolean isCallbackRequired;
   public boolean isFlowResponse;
   public final ServiceClient retrofit;
   public final Class declaringClass;
   public final Method method;
   public final Annotation[] methodAnnotations;
   public final Type[] parameterTypes;
   public final Annotation[][] parameterAnnotations;

   public HttpRequestParser(ServiceClient retrofit, Class declaringClass, Method method) {
      this.retrofit = retrofit;
      this.declaringClass = declaringClass;
      this.method = method;
      this.methodAnnotations = method.getAnnotations();
      this.parameterTypes = method.getGenericParameterTypes();
      this.parameterAnnotations = method.getParameterAnnotations();
   }

   /**
    * Maps each of the eight primitive classes to its wrapper, for example int.class to
    * Integer.class; any other class, including wrappers and void.class, is returned unchanged.
    */
   public static Class wrapPrimitive(Class type) {
      Class wrapped;
      if (Boolean.TYPE == type) {
         wrapped = Boolean.class;
      } else if (Byte.TYPE == type) {
         wrapped = Byte.class;
      } else if (Character.TYPE == type) {
         wrapped = Character.class;
      } else if (Double.TYPE == type) {
         wrapped = Double.class;
      } else if (Float.TYPE == type) {
         wrapped = Float.class;
      } else if (Integer.TYPE == type) {
         wrapped = Integer.class;
      } else if (Long.TYPE == type) {
         wrapped = Long.class;
      } else {
         wrapped = type;
         if (Short.TYPE == type) {
            return Short.class;
         }
      }

      return wrapped;
   }

   public final void parseHttpMethod(String httpMethod, String relativeUrl, boolean hasBody) {
      String existingMethod = this.httpMethod;
      Method method = this.method;
      // A second call on the same instance fails, naming both the stored verb and the new one.
      if (existingMethod != null) {
         throw BackupFiles.methodError(method, null, "Only one HTTP method is allowed. Found: %s and %s.", existingMethod, httpMethod);
      } else {
         this.httpMethod = httpMethod;
         this.hasBody = hasBody;
         // An empty relative URL leaves relativeUrl and relativeUrlParamNames at their previous
         // values.
         if (!relativeUrl.isEmpty()) {
            int queryStart = relativeUrl.indexOf('?');
            Pattern urlPattern = PARAM_URL_REGEX;
            // A '?' as the last character means an empty query, which is not checked. For
            // "users/{id}?sort={order}", the query "sort={order}" holds a placeholder and is
            // rejected.
            if (queryStart != -1 && queryStart < relativeUrl.length() - 1) {
               String query = relativeUrl.substring(queryStart + 1);
               if (urlPattern.matcher(query).find()) {
                  throw BackupFiles.methodError(method, null, "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.", query);
               }
            }

            this.relativeUrl = relativeUrl;
            Matcher matcher = urlPattern.matcher(relativeUrl);
            // A LinkedHashSet keeps first-seen order and drops repeats, so "{a}/{b}/{a}" yields
            // [a, b].
            LinkedHashSet paramNames = new LinkedHashSet();

            while(matcher.find()) {
               paramNames.add(matcher.group(1));
            }

            this.relativeUrlParamNames = paramNames;
         }
      }
   }

   public final void checkParameterType(int index, Type type) {
      // For example, List<T> or List<? extends Foo> fails here, naming the parameter index.
      if (BackupFiles.containsTypeVariable(type)) {
         throw BackupFiles.parameterError(this.method, index, "Parameter type must not include a type variable or wildcard: %s", new Object[]{type});
      }
   }
}
