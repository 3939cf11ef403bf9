// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.convert;

import com.drake.net.exception.ConvertException;
import java.lang.reflect.Type;
import okhttp3.Response;

/**
 * Turns a response into the requested type. Declared in Java so that the result is a platform
 * type: Kotlin overrides may return R? (as JsonHttpConverter does) while callers may still write
 * converter.onConvert(type, response) as Foo and have R inferred from the cast.
 */
public interface NetConverter {

    <R> R onConvert(Type succeed, Response response) throws Throwable;

    /**
     * Converts nothing: every type throws ConvertException (JsonHttpConverter tries it first and
     * parses the body itself when it throws).
     */
    NetConverter DEFAULT = new NetConverter() {
        @Override
        public <R> R onConvert(Type succeed, Response response) throws Throwable {
            throw new ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT", null);
        }
    };
}
