package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Answers requests from the cache while it holds a fresh entry for them, and passes the others on
 * to the network queue.
 */
public class CacheDispatcher extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;

    private final BlockingQueue<Request<?>> networkQueue;

    private final Cache cache;

    private final ResponseDelivery delivery;

    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue,
                           BlockingQueue<Request<?>> networkQueue, Cache cache,
                           ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    /** Ends the thread: it takes no further request from its queue. */
    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            final Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                // quit interrupts the wait; the loop's test then ends the thread.
                continue;
            }
            request.addMarker("cache-queue-take");
            final Cache.Entry entry = cache.get(request.getUrl());
            if (entry == null || entry.isExpired()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                networkQueue.add(request);
                continue;
            }
            request.addMarker("cache-hit");
            final Object response;
            try {
                response = request.parseNetworkResponse(entry.data);
            } catch (Exception e) {
                // An entry that no longer parses is fetched again.
                request.addMarker("cache-parse-failed");
                networkQueue.add(request);
                continue;
            }
            delivery.postResponse(request, response);
        }
    }
}
