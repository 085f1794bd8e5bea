/*
 * Wraps an OkHttp request body so that its upload reports progress. writeTo sends the delegate's
 * output through a CountingSink, and each chunk that passes to the real sink calls the listener
 * with the running byte total and the delegate's length. Content type and length are passed
 * through from the delegate.
 */
package com.sr.common.http.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class RequestBodyWrapper extends RequestBody {

    protected RequestBody delegate;
    protected CountingSink countingSink;
    protected Listener listener;

    public RequestBodyWrapper(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }


    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }


    @Override
    public long contentLength() {
        // If the delegate cannot give its length, -1 is returned, which OkHttp treats as an
        // unknown length, instead of letting the exception out.
        try {return delegate.contentLength();} catch (Exception e) {return -1;}
    }


    @Override public void writeTo(BufferedSink sink) throws IOException {
        // A new CountingSink is made on every writeTo call, so the byte count starts again at zero
        // when the body is written a second time.
        BufferedSink countingBufferedSink = Okio.buffer(countingSink = new CountingSink(sink));
        delegate.writeTo(countingBufferedSink);
        // The flush pushes the bytes still held in the buffer into the counting sink, so the last
        // progress call fires before writeTo returns.
        countingBufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;
        public CountingSink(Sink delegate) {super(delegate);}
        @Override public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // There is no null check on the listener, so the constructor must be given a non-null
            // one.
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

}
