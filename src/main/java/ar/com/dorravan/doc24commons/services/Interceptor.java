/*
 * Logs each HTTP call passing through an OkHttp chain, at a detail chosen with setLevel: nothing,
 * summary lines, summary plus headers, or everything including bodies. intercept logs the request,
 * hands it to the rest of the chain while timing it, then logs the response. Response bodies are
 * read from cloned buffers, so the caller can still consume them afterwards. Bodies of 200
 * responses go through logJSON to be indented, while bodies with any other status are logged as
 * raw text.
 */
package ar.com.dorravan.doc24commons.services;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An OkHttp interceptor which logs request and response information, pretty-printing
 * JSON bodies of successful responses.
 */
public class Interceptor implements okhttp3.Interceptor {
    /**
     * Fallback charset used when a body has no content type or its content type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private HttpLoggingInterceptor.Logger logger;
    /**
     * Null until setLevel is called; intercept then treats it as none of NONE, HEADERS or BODY, so
     * only the request and response summary lines are logged.
     */
    private HttpLoggingInterceptor.Level level;

    /**
     * Creates a new instance of a logger interceptor.
     *
     * @param logger is a custom logs.
     */
    public Interceptor(HttpLoggingInterceptor.Logger logger) {
        this.logger = logger;
    }

    /**
     * Change the level at which this interceptor logs.
     */
    public Interceptor setLevel(HttpLoggingInterceptor.Level level) {
        // Null is rejected up front; returning this allows chaining, as in new
        // Interceptor(logger).setLevel(Level.BODY).
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once into a local so the whole call uses one level even if setLevel runs on another
        // thread in the meantime.
        HttpLoggingInterceptor.Level level = this.level;
        Request request = chain.request();

        if (level == HttpLoggingInterceptor.Level.NONE) return chain.proceed(request);

        boolean logBody = level == HttpLoggingInterceptor.Level.BODY;
        // BODY implies headers too; only HEADERS or BODY turn on the header blocks below.
        boolean logHeaders = logBody || level == HttpLoggingInterceptor.Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        String requestStartMessage = "--> " + request.method() + ' ' + request.url() + " HTTP/1.1";
        // The byte count goes on the start line only when headers are not logged; contentLength()
        // returns -1 when the length is unknown, which shows as "(-1-byte body)".
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        if (logHeaders) {
            if (hasRequestBody) {
                if (requestBody.contentType() != null) {
                    logger.log("Content-Type: " + requestBody.contentType());
                }
                // A length of -1 means the body does not know its size ahead of time, so no
                // Content-Length line is written.
                if (requestBody.contentLength() != -1) {
                    logger.log("Content-Length: " + requestBody.contentLength());
                }
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    logger.log(name + ": " + headers.value(i));
                }
            }

            if (!logBody || !hasRequestBody) {
                logger.log("--> END " + request.method());
            } else {
                Buffer buffer = new Buffer();
                // writeTo serializes the body into a separate buffer just for logging; proceed
                // later writes the body again for the actual request.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // charset(UTF8) returns the charset named in the content type, or UTF8 when it
                    // names none.
                    charset = contentType.charset(UTF8);
                }

                logger.log("");
                if (charset != null) logger.log(buffer.readString(charset));

                logger.log("--> END " + request.method()
                        + " (" + requestBody.contentLength() + "-byte body)");
            }
        }

        // Only proceed is timed, so the figure covers the rest of the chain and the network round
        // trip, not the request logging above.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        // A missing body counts as 0 bytes, while -1 from contentLength() is reported as
        // "unknown-length".
        long contentLength = responseBody != null ? responseBody.contentLength() : 0;
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        logger.log("<-- "
                + response.code() + ' ' + response.message() + ' '
                + response.request().url() + " (" + tookMs + "ms"
                + (!logHeaders ? ", " + bodySize + " body" : "") + ')');

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                logger.log(headers.name(i) + ": " + headers.value(i));
            }

            // HttpHeaders.hasBody decides from the request method, status code and headers whether
            // a body is expected; it is false for a HEAD request or a 204 or 304 reply.
            if (!logBody || !HttpHeaders.hasBody(response)) {
                logger.log("<-- END HTTP");
            } else if (responseBody != null) {
                BufferedSource source = responseBody.source();
                if (source != null) {
                    // Requesting up to Long.MAX_VALUE bytes loads the whole body into the source's
                    // buffer without consuming it, so the caller can still read it after this
                    // returns.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.

                    // Working on a clone leaves the source's buffer, and so the response body,
                    // untouched by the reads below.
                    Buffer buffer = source.buffer().clone();

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }

                    String bodyText = "";
                    // A second clone is read for the text, so the first still holds every byte for
                    // the size on the final END line.
                    if (charset != null) bodyText = buffer.clone().readString(charset);
                    logger.log("START RESPONSE -->");
                    // Bodies of non-200 replies, including other 2xx codes, are logged as raw
                    // text; only 200 bodies are pretty-printed.
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        logger.log(bodyText);
                    } else {
                        // Pretty-printing is skipped only for a declared length of 0; an unknown
                        // length of -1 is still logged.
                        if (contentLength != 0) {
                            logger.log("");
                            logJSON(bodyText);
                        }
                    }
                    logger.log("<-- END RESPONSE");
                    logger.log("<-- END HTTP (" + buffer.readByteArray().length + "-byte body)");
                }
            }
        }

        return response;
    }

    /**
     * Indents by four spaces when the text starts with "[" or "{"; other text, including text with
     * leading whitespace, is not logged here at all, and text that fails to parse is logged
     * unchanged by the catch.
     */
    private void logJSON(String bodyText) {
        try {
            if (bodyText.startsWith("[")) {
                JSONArray array = new JSONArray(bodyText);
                logger.log(array.toString(4));
            } else if (bodyText.startsWith("{")) {
                JSONObject object = new JSONObject(bodyText);
                logger.log(object.toString(4));
            }
        } catch (Exception e) {
            logger.log(bodyText);
        }
    }
}
