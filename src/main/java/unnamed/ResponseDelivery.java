package unnamed;

/** Hands a request its parsed response or its error, then finishes the request. */
public interface ResponseDelivery {
    /** response is what the request's own parseNetworkResponse returned. */
    void postResponse(Request<?> request, Object response);

    void postError(Request<?> request, Exception error);
}
