/*
 * Fetches URLs by HTTP GET: get blocks the calling thread and returns the whole body, while
 * enqueue runs get on a shared pool of daemon threads and reports the body or the failure to a
 * callback.
 */
package hype;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/**
 * Makes HTTP GET requests on a background thread.
 */
public final class NetworkClient {
    /**
     * A cached pool starts a thread for each concurrent request and reuses idle ones; daemon
     * threads never keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "network");
        thread.setDaemon(true);
        return thread;
    });

    /** The body of a successful (2xx) answer; other answers throw an IOException. */
    public byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A connect or read that takes longer than 15 seconds throws a timeout, which is an
        // IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            // Any status outside 200–299, such as 404 or 500, throws before any of the body is
            // read.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs whether the body was read or an exception was thrown.
            connection.disconnect();
        }
    }

    /** Gets {@code url} in the background and hands {@code done} the body or the failure. */
    public void enqueue(String url, BiConsumer<byte[], Throwable> done) {
        EXECUTOR.execute(() -> {
            byte[] body;
            try {
                body = get(url);
            } catch (IOException | RuntimeException e) {
                done.accept(null, e);
                return;
            }
            // The call is outside the try, so an exception thrown by the callback is not passed
            // back to it as a failure; done runs once per request.
            done.accept(body, null);
        });
    }
}
