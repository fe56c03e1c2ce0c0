package unnamed;

/** Told by the RequestQueue when a request has finished. */
public interface RequestFinishedListener {
    void onRequestFinished(Request<?> request);
}
