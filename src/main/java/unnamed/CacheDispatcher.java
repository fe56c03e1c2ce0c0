package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Answers requests from the cache while it holds a fresh entry for them, and passes the others on
 * to the network queue.
 */
public class CacheDispatcher extends QueueDispatcher {
    private final BlockingQueue<Request<?>> networkQueue;

    private final Cache cache;

    private final ResponseDelivery delivery;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue,
                           BlockingQueue<Request<?>> networkQueue, Cache cache,
                           ResponseDelivery delivery) {
        super(cacheQueue);
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    void dispatch(Request<?> request) {
        request.addMarker("cache-queue-take");
        final Cache.Entry entry = cache.get(request.getUrl());
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            networkQueue.add(request);
            return;
        }
        request.addMarker("cache-hit");
        final Object response;
        try {
            response = request.parseNetworkResponse(entry.data);
        } catch (Exception e) {
            // An entry that no longer parses is fetched again.
            request.addMarker("cache-parse-failed");
            networkQueue.add(request);
            return;
        }
        delivery.postResponse(request, response);
    }
}
