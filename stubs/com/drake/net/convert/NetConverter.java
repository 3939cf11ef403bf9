// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.convert;

import com.drake.net.NetConfig;
import com.drake.net.exception.ConvertException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ByteString;

/**
 * Turns a response into the requested type. Declared in Java so that the result is a platform
 * type: Kotlin overrides may return R? (as JsonHttpConverter does) while callers may still write
 * converter.onConvert(type, response) as Foo and have R inferred from the cast.
 */
public interface NetConverter {

    <R> R onConvert(Type succeed, Response response) throws Throwable;

    /**
     * Handles String, byte[], okio ByteString, File (the body is saved under the cache directory,
     * named after the last path segment) and Response itself; any other type throws
     * ConvertException.
     */
    NetConverter DEFAULT = new NetConverter() {
        @SuppressWarnings("unchecked")
        @Override
        public <R> R onConvert(Type succeed, Response response) throws Throwable {
            ResponseBody body = response.body();
            if (succeed == String.class) return body == null ? null : (R) body.string();
            if (succeed == byte[].class) return body == null ? null : (R) body.bytes();
            if (succeed == ByteString.class) return body == null ? null : (R) body.byteString();
            if (succeed == Response.class) return (R) response;
            if (succeed == File.class) return body == null ? null : (R) saveFile(response, body);
            throw new ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT", null);
        }

        private File saveFile(Response response, ResponseBody body) throws Exception {
            List<String> segments = response.request().url().pathSegments();
            String name = "download";
            for (String segment : segments) if (!segment.isEmpty()) name = segment;
            File file = new File(NetConfig.INSTANCE.getApp().getCacheDir(), name);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return file;
        }
    };
}
