/*
 * Logs each OkHttp call that passes through it: the request line, a curl command that replays the
 * request, the header lines at the full level, the body text, and then the response status, timing
 * and body. The request and response bodies are read fully into memory and replaced with new
 * bodies built from the same bytes, so both the network and the caller still get a readable body.
 * The level set at construction decides how much is written. The response status line is logged at
 * every level, and the bodies are copied even when nothing else is logged.
 */
package com.galvoza.plink.okhttp;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class LogingInterceptor implements Interceptor {

    /**
     * Levels are compared by equality, so any value other than LEVEL_BASIC or LEVEL_FULL behaves
     * like LEVEL_NONE.
     */
    public static final int LEVEL_NONE = 1;
    public static final int LEVEL_BASIC = 2;
    public static final int LEVEL_FULL = 3;
    /**
     * Used when a body has no content type, so such bodies are decoded as UTF-8 and not with the
     * platform charset.
     */
    private MediaType defaultMediaType = MediaType.parse("application/json;charset=utf-8");
    private final int level;

    public LogingInterceptor(int level) {
        this.level = level;
    }

    /**
     * At LEVEL_BASIC the request line, curl command and bodies are logged, but headers appear only
     * inside the curl command.
     */
    public LogingInterceptor() {
        this(LEVEL_BASIC);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = logRequest(chain.request());

        // The timed span covers only chain.proceed, so reading the response body later in
        // logResponse is not counted in tookMs.
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();

        return logResponse(response, t2 - t1);
    }

    private Request logRequest(Request request) throws IOException {

        String requestStartMessage = null;
        String requestBody = null;
        String bodySize = "no";

        RequestBody body = request.body();
        // Taken from the original request; rebuilding the request below replaces only the body, so
        // these headers match what is sent.
        Headers headers = request.headers();

        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType == null) contentType = defaultMediaType;

            // The body is written once into an in-memory buffer to capture its bytes, and the
            // request is then rebuilt over those bytes so the network sends exactly what was
            // logged.
            Buffer bs = new Buffer();
            body.writeTo(bs);

            final BufferedSource source = bs.buffer();
            final byte[] bytes = source.readByteArray();

            // create a new request using the body.
            Request.Builder builder = request.newBuilder();
            builder.method(request.method(), RequestBody.create(contentType, bytes));
            request = builder.build();

            // Multipart bodies are not decoded to text, so requestBody stays null and the curl
            // command gets no -d argument.
            if (!StringUtils.equals("multipart", contentType.type())) {
                // Uses the charset from the content type, or the platform default when the type
                // names none.
                requestBody = new String(bytes, contentType.charset(Charset.defaultCharset()));
            }
            bodySize = bytes.length + "-byte";
        }

        if (level == LEVEL_BASIC || level == LEVEL_FULL) {
            requestStartMessage = "---> HTTP " + request.method() + ' ' + request.url().toString();
            Timber.d(requestStartMessage);
            Timber.i(buildCurlCommand(request, headers, requestBody));
        }

        if (level == LEVEL_FULL) { // Request headers.
            for (int i = 0, count = headers.size(); i < count; i++) {
                Timber.v("%s: %s", headers.name(i), headers.value(i));
            }
        }

        if (level == LEVEL_BASIC || level == LEVEL_FULL) {
            if (body != null) {
                Timber.v(requestBody);
            }

            Timber.d("---> END HTTP (%s body)", bodySize);
        }

        return request;
    }

    private Response logResponse(Response response, long tookMs) throws IOException {

        // Logged at every level, including LEVEL_NONE.
        Timber.d("<--- HTTP %d %s (%dms)", response.code(), response.request().url().toString(), tookMs);
        if (level == LEVEL_FULL) { // Response headers.
            Timber.v("<--- HTTP headers:\n%s", response.headers());
        }

        ResponseBody body = response.body();
        String responseBodyString = null;
        String bodySize = "no";
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType == null) contentType = defaultMediaType;

            try {
                // bytes() consumes and closes the original body, so the response must be rebuilt
                // around a fresh body, or the caller would find it already read.
                byte[] bytes = body.bytes();

                body = ResponseBody.create(contentType, bytes);
                response = response.newBuilder().body(body).build();

                // Image bodies are counted but not turned into a string.
                if (!StringUtils.equals("image", contentType.type())) {
                    responseBodyString = new String(bytes, contentType.charset(Charset.defaultCharset()));
                }

                bodySize = bytes.length + "-byte";
            } catch (Exception ex) {
                Timber.d(ex, ex.getMessage());
                // A failed read leaves the body consumed, so the caller gets the error.
                if (ex instanceof IOException) throw (IOException) ex;
            }
        }

        if (level == LEVEL_BASIC || level == LEVEL_FULL) {
            if (responseBodyString != null) {
                // Bodies longer than 1024 characters go to verbose and shorter ones to debug; for
                // example, a 2000-character JSON reply is logged with Timber.v.
                if (responseBodyString.length() > 1024) Timber.v(responseBodyString);
                else Timber.d(responseBodyString);
            }
            Timber.d("<--- END HTTP (%s body)", bodySize);
        }

        return response;
    }


    /**
     * Builds a one-line curl call with the method, the quoted URL, the body's Content-Type, each
     * request header and the body as -d data.
     */
    private String buildCurlCommand(Request request, Headers headers, String bodyString) throws IOException {

        StringBuilder builder = new StringBuilder();
        builder.append("curl ");
        builder.append("-s ");
        builder.append("-X ").append(request.method()).append(" ");
        builder.append("\"").append(request.url().toString()).append("\" ");

        if (request.body() != null) {
            builder.append("-H \"Content-Type: ").append(request.body().contentType()).append("\" ");
        }

        for (int i = 0, count = headers.size(); i < count; i++) {
            builder.append("-H ").append("\"").append(headers.name(i)).append(": ").append(headers.value(i)).append("\" ");
        }

        // For a bodyString of {"a":1} this appends -d "{\"a\":1}"; a null or empty body adds no -d
        // at all.
        if (bodyString != null && !bodyString.isEmpty()) {
            // Need to escape quote when sending JSON over the CURL command line
            builder.append("-d ").append("\"").append(bodyString.replaceAll("\"", "\\\\\"")).append("\" ");
        }

        return builder.toString();
    }
}
