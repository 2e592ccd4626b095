/*
 * Request body that takes its media type from a delegate body but its length and bytes from a
 * separate buffer.
 */
package com.vungle.warren;

import okhttp3.MediaType;
import http.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

import java.io.IOException;

public final class StreamRequestBody extends RequestBody {

    public final RequestBody delegate;
    public final Buffer content;

    public StreamRequestBody(RequestBody delegate, Buffer content) {
        this.delegate = delegate;
        this.content = content;
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public final long contentLength(){
        // The reported length is the buffer's size at call time, not the delegate's length.
        return content.size();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.p(content.abstract__3());
    }
}
