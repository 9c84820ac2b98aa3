/*
 * Wraps an OkHttp request body to report upload progress. writeTo sends the wrapped body's bytes
 * through a counting sink over OkHttp's sink, and the listener gets the running total after each
 * chunk, on the thread writing the request.
 */
package com.bribevan.nimbuzz.lifestyle.refactored;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that sends another body unchanged and tells its Listener how many bytes have gone
 * out so far, for an upload's progress.
 */
public class ContinueRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public ContinueRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // This is read once before writing. It is -1 when the wrapped body does not know its
        // length, and that -1 then goes to every progress call.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count starts at zero on each writeTo call, so a retried request reports from
                // the start again.
                written += byteCount;
                listener.onRequestProgress(written, total);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // Without this flush, bytes still held in the buffer would never reach the counting sink,
        // so the last chunk would be neither sent nor reported.
        buffered.flush();
    }
}
