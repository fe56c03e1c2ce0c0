/*
 * Runs each request on the network, parses the body, stores the raw entry when the request caches,
 * then posts the result through delivery; any failure along the way becomes a posted error
 * instead.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Performs requests on the network, stores the responses of the requests that cache and delivers
 * each response or error.
 */
public class NetworkDispatcher extends QueueDispatcher {
    private final Network network;

    private final Cache cache;

    private final ResponseDelivery delivery;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache,
                             ResponseDelivery delivery) {
        super(queue);
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    void dispatch(Request<?> request) {
        request.addMarker("network-queue-take");
        try {
            final Cache.Entry entry = network.performRequest(request);
            request.addMarker("network-http-complete");
            final Object response = request.parseNetworkResponse(entry.data);
            // Parsing comes first, so a body that fails to parse is never stored, and storing
            // before posting lets a later request for the same URL be answered by the cache.
            if (request.shouldCache()) {
                cache.put(request.getUrl(), entry);
                request.addMarker("network-cache-written");
            }
            delivery.postResponse(request, response);
        } catch (Exception e) {
            delivery.postError(request, e);
        }
    }
}
