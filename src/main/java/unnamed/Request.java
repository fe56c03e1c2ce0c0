package unnamed;

import android.util.Log;

/**
 * A request for the body at a URL, parsed into a T on a dispatcher thread and delivered on the
 * delivery's thread. Requests are taken from the queues in the order they were added.
 */
public abstract class Request<T> implements Comparable<Request<?>> {
    private static final String TAG = "RequestQueue";

    private final String url;

    private RequestQueue requestQueue;

    private int sequence;

    public Request(String url) {
        this.url = url;
    }

    /** The address the network fetches, and the key the cache keeps the response under. */
    public String getUrl() {
        return url;
    }

    final void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /** Logs a step of the request's way through the queue when verbose logging is on. */
    public void addMarker(String tag) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, tag + " #" + sequence + " " + url);
        }
    }

    /** Whether the response may be answered from and stored in the cache; override to opt out. */
    public boolean shouldCache() {
        return true;
    }

    /** Turns the response body into the result; runs on a dispatcher thread. */
    protected abstract T parseNetworkResponse(byte[] data) throws Exception;

    protected abstract void deliverResponse(T response);

    protected abstract void deliverError(Exception error);

    /** Tells the queue that this request is done, after its response or error was delivered. */
    void finish(String tag) {
        addMarker(tag);
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    @Override
    public int compareTo(Request<?> other) {
        return sequence < other.sequence ? -1 : (sequence == other.sequence ? 0 : 1);
    }
}
