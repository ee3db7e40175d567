/*
 * Hooks into Retrofit as a call adapter factory: the RxJava adapter builds each Observable, and
 * any error it emits is then replaced with a RetrofitException. HTTP error responses become http
 * errors that carry the request URL, the status code and the raw bytes of the error body. Socket
 * timeouts and other IOExceptions become network errors. Anything else, and any failure while
 * building one of those errors, becomes an unexpected error. The Android context and the
 * Foreground instance pass from the factory into every adapter it creates.
 */
package com.galvoza.plink.okhttp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.utils.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * A call adapter that handles execution errors from Retrofit and wraps them in a predictable
 * exception type for easy consumption.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * A single RxJava factory per instance, asked first on every get call.
     */
    private final RxJavaCallAdapterFactory rxJavaCallAdapterFactory;
    /**
     * The chunk size used for each read of an error body, not a cap on its total length.
     */
    public static final int RESPONSE_READ_BUFFER_SIZE = 1024;
    private Context context;
    private Foreground foreground;

    /**
     * Private so that instances are created only through create.
     */
    private RxErrorHandlingCallAdapterFactory(@NonNull Context context, @NonNull Foreground foreground) {
        super();
        this.context = context;
        this.foreground = foreground;
        rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create(@NonNull Context context, @NonNull Foreground foreground) {
        return new RxErrorHandlingCallAdapterFactory(context, foreground);
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The Rx adapter decides the response type and builds the Observable; the wrapper only
        // changes how errors surface. A type the Rx adapter doesn't take is left to the next factory.
        CallAdapter<?> delegate = rxJavaCallAdapterFactory.get(returnType, annotations, retrofit);
        return delegate == null ? null : new ErrorHandlingCallAdapter(context, retrofit, delegate, foreground);
    }

    /**
     * A {@linkplain CallAdapter call adapter} that wraps a delegate adapter.
     */
    static class ErrorHandlingCallAdapter implements CallAdapter {

        private final Retrofit retrofit;
        private final CallAdapter<?> delegate;
        private Context context;
        private Foreground foreground;

        ErrorHandlingCallAdapter(@NonNull Context context, @NonNull Retrofit retrofit, CallAdapter<?> delegate, @NonNull Foreground foreground) {
            this.context = context;
            this.retrofit = retrofit;
            this.delegate = delegate;
            this.foreground = foreground;
        }

        @Override
        public Type responseType() {
            // Reports the delegate's response type, so Retrofit picks the body converter the Rx
            // adapter expects.
            return delegate.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call call) {
            return adaptObservable(call);
        }

        @SuppressWarnings("unchecked")
        public <R> Observable<?> adaptObservable(Call<R> call) {
            // The delegate builds the Observable that runs the call; the error mapping is attached
            // downstream of it, so emitted values pass through untouched.
            Observable retrofitObservable = (Observable) delegate.adapt(call);
            // Every error reaching subscribers is a RetrofitException, so they handle a single
            // type.
            return retrofitObservable.onErrorResumeNext(new Func1<Object, Observable<?>>() {
                @Override
                public Observable<?> call(Object throwable) {
                    return errorObservable((Throwable) throwable);
                }

                // Puts the converted exception into an error Observable, so the stream still ends
                // in error but with the wrapped type.
                public Observable errorObservable(Throwable throwable) {
                    return Observable.error(toRetrofitException(throwable));
                }
            });
        }


        private RetrofitException toRetrofitException(Throwable throwable) {

            if (NetworkUtils.getConnectivityStatus(context) == NetworkUtils.TYPE_NOT_CONNECTED) {
            }

            if (throwable instanceof HttpException) {
                try {
                    HttpException e = (HttpException) throwable;
                    Response<?> resp = e.response();
                    // readBytes reads the whole error body and closes it. If anything here throws,
                    // such as a missing error body, the failure is logged and handling falls
                    // through to unexpectedError.
                    return RetrofitException.httpError(resp.raw().request().url().toString(), resp.code(), readBytes(resp.errorBody().byteStream()));
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            } else if (throwable instanceof SocketTimeoutException) {
                // wrap the timeout as a network error
                try {
                    checkConnection();
                    return RetrofitException.networkError((IOException) throwable);
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            } else if (throwable instanceof IOException) {
                try {
                    checkConnection();
                    return RetrofitException.networkError((IOException) throwable);
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }

            // Reached for errors that are not IO errors and whenever building a specific error
            // threw, so subscribers never get the raw throwable.
            return RetrofitException.unexpectedError(throwable);
        }

        private void checkConnection() {
        }

        /**
         * Reads until read returns -1; a 2500-byte body takes reads of 1024, 1024 and 452 bytes.
         * The stream is closed in finally even when reading throws, and a failure to close is only
         * logged.
         */
        private byte[] readBytes(InputStream input) throws IOException {

            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[RESPONSE_READ_BUFFER_SIZE];
                for (int read; (read = input.read(buffer, 0, buffer.length)) != -1; ) {
                    output.write(buffer, 0, read);
                }
                return output.toByteArray();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }

            }


        }
    }
}
