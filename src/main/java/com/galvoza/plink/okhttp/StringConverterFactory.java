/*
 * Retrofit converter factory for the exact type String only. Response bodies are read whole as
 * text, and String request parameters are sent as text/plain bodies. For any other type it returns
 * null, so Retrofit asks the next registered converter.
 */
package com.galvoza.plink.okhttp;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StringConverterFactory extends Converter.Factory {

	/**
	 * This type names no charset, so OkHttp encodes the string as UTF-8 and adds charset=utf-8 to
	 * the sent type.
	 */
	private static final MediaType plainTextType = MediaType.parse("text/plain");

	public static StringConverterFactory create() {
		return new StringConverterFactory();
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
			Retrofit retrofit) {
		// Uses exact type equality, so a generic or wrapped type such as List<String> does not
		// match.
		return String.class.equals(type) ? new ResponseBodyConverter() : null;
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		return String.class.equals(type) ? new RequestBodyConverter() : null;
	}

	class ResponseBodyConverter implements Converter<ResponseBody, String> {

		private ResponseBodyConverter() {
		}

		@Override
		public String convert(ResponseBody value) throws IOException {
			return readString(value);
		}

		public String readString(ResponseBody value) throws IOException {
			// string() reads the whole body into memory and closes it, decoding with the content
			// type's charset, or UTF-8 when there is none.
			return value.string();
		}
	}

	class RequestBodyConverter implements Converter<String, RequestBody> {

		private RequestBodyConverter() {
		}

		@Override
		public RequestBody convert(String value) throws IOException {
			return toRequestBody(value);
		}

		public RequestBody toRequestBody(String value) throws IOException {
			return RequestBody.create(plainTextType, value);
		}
	}
}
