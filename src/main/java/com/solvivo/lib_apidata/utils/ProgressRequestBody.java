/*
 * Wraps an OkHttp RequestBody so that an upload reports its progress. Content type and length come
 * straight from the wrapped body. writeTo sends the wrapped body's bytes through a counting
 * ForwardingSink, which calls the listener after each chunk reaches the real sink.
 */
package com.solvivo.lib_apidata.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    //实际的待包装请求体
    private final RequestBody requestBody;
    //进度回调接口
    private final ProgressRequestListener progressListener;
    //包装完成的BufferedSink

    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }


    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            //包装完成
            bufferedSink = Okio.buffer(sink(sink));
            requestBody.writeTo(bufferedSink);
            //必须调用flush flush里面有真正写的操作
            bufferedSink.flush();
        } catch (Exception error) {
            // IOExceptions pass through as they are; anything else, such as a runtime error thrown
            // by the listener, is wrapped in an IOException.
            if (error instanceof IOException) {
                throw (IOException) error;
            }
            throw new IOException(error);
        }
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                //增加当前写入的字节数
                bytesWritten += byteCount;
                // The length is read on the first write and then kept; the call goes to the
                // enclosing contentLength(). If the body reports -1, the done flag is never true.
                // Example: 2048 bytes sent in two 1024-byte writes give (1024, 2048, false) and
                // then (2048, 2048, true).
                if (contentLength == 0) {
                    //获得contentLength的值
                    contentLength = contentLength();
                }
                //回调上传接口
                progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }
}
