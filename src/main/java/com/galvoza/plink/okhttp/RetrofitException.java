/*
 * Turns request failures into one unchecked exception that callers sort by Kind. The three static
 * factories fill the package-private constructor. httpError keeps the URL, status code and raw
 * body, while networkError and unexpectedError keep the cause and its message. getErrorBodyAs
 * later decodes the stored body with Gson into a type the caller chooses.
 */
package com.galvoza.plink.okhttp;

import com.google.gson.Gson;

import java.io.IOException;

/**
 * Unchecked wrapper for network, HTTP and unexpected failures; url and errorBody are set only for
 * HTTP errors, and responseCode is 0 for the other kinds.
 */
public class RetrofitException extends RuntimeException {

    private final String url;
    private final int responseCode;
    private final byte[] errorBody;
    private final Kind kind;

    /**
     * Identifies the event kind which triggered a {@link RetrofitException}.
     */
    public enum Kind {
        /**
         * An {@link IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-2xx HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    public static RetrofitException httpError(String url, int responseCode, byte[] errorBytes) {
        // The message is the status code, a space, then the raw body in the platform charset:
        // status 404 with body Not found gives "404 Not found". errorBytes must not be null.
        String message = responseCode + " " + new String(errorBytes, 0, errorBytes.length);
        return new RetrofitException(message, url, Kind.HTTP, null, responseCode, errorBytes);
    }

    public static RetrofitException networkError(IOException exception) {
        // The message is the IOException's own and may be null; the cause stays attached for its
        // stack trace.
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception, 0, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        // Any Throwable is accepted here, so failures other than IOException are classed as
        // UNEXPECTED.
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception, 0, null);
    }

    RetrofitException(String message, String url, Kind kind, Throwable cause, int responseCode, byte[] errorBody) {
        // Passing cause to super makes getCause return the original failure; httpError passes
        // null.
        super(message, cause);
        this.url = url;
        this.kind = kind;
        this.responseCode = responseCode;
        this.errorBody = errorBody;
    }

    /**
     * The request URL which produced the error.
     */
    public String getUrl() {
        return url;
    }

    /**
     * The event kind which triggered this error.
     */
    public Kind getKind() {
        return kind;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns null when the error body is missing or empty; otherwise Gson parses it as JSON,
     * which throws on malformed text.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // The body is decoded in the platform default charset, and a new Gson is built on every
        // call. A body of {"code":3}, read into a type with an int field named code, yields code
        // 3.
        return errorBody != null && errorBody.length != 0 ? new Gson().fromJson(new String(errorBody, 0, errorBody.length), type) : null;
    }
}
