package hype;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Two jobs under one name. Made with an expected size, it builds the map of worker factories by
 * worker key; a key may get several factories. Made empty and given its fields, it is an HTTP
 * client that implements service interfaces: each method, marked with the path it GETs and the
 * query names of its arguments, returns an HttpCall of its body type.
 */
public final class RetrofitClient {
    private final LinkedHashMap<String, List<Object>> factories = new LinkedHashMap<>();

    /**
     * A builder for about {@code expectedSize} keys.
     */
    public RetrofitClient(int expectedSize) {
    }

    public void addService(Object service, String key) {
        factories.computeIfAbsent(key, k -> new ArrayList<>()).add(service);
    }

    public void addProvider(Object provider, String key) {
        factories.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public Map<String, List<Object>> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(factories));
    }

    /** Service implementations, made once per interface. */
    public Map serviceCache;
    public NetworkClient callFactory;
    public ParsedUrl baseUrl;
    /** Body converters, BiFunction(type, body) giving null for a type they don't convert. */
    public List converterFactories;
    /** Where calls hand results to their callbacks: the first CallbackExecutor here. */
    public List callAdapterFactories;

    public RetrofitClient() {
    }

    public Object create(Class service) {
        return serviceCache.computeIfAbsent(service, type -> Proxy.newProxyInstance(
                service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return newCall(method, args);
                }));
    }

    private HttpCall newCall(Method method, Object[] args) {
        HttpGet get = method.getAnnotation(HttpGet.class);
        if (get == null) {
            throw new IllegalArgumentException("No HTTP method on " + method.getName());
        }
        StringBuilder path = new StringBuilder(get.value());
        Annotation[][] annotations = method.getParameterAnnotations();
        char separator = '?';
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof HttpQuery && args[i] != null) {
                    path.append(separator)
                            .append(URLEncoder.encode(((HttpQuery) annotation).value(), StandardCharsets.UTF_8))
                            .append('=')
                            .append(URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
                    separator = '&';
                }
            }
        }
        Class bodyType = (Class) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new HttpCall(this, baseUrl.resolve(path.toString()), bodyType);
    }

    /** The body as {@code type}, by the first converter that takes it. */
    public Object convert(Class type, byte[] body) {
        for (Object factory : converterFactories) {
            Object converted = ((BiFunction) factory).apply(type, body);
            if (converted != null) {
                return converted;
            }
        }
        throw new IllegalArgumentException("Unable to create converter for " + type);
    }

    public CallbackExecutor callbackExecutor() {
        for (Object adapter : callAdapterFactories) {
            if (adapter instanceof CallbackExecutor) {
                return (CallbackExecutor) adapter;
            }
        }
        return Runnable::run;
    }
}
