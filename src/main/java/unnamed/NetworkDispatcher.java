package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Performs requests on the network, stores the responses of the requests that cache and delivers
 * each response or error.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request<?>> queue;

    private final Network network;

    private final Cache cache;

    private final ResponseDelivery delivery;

    private volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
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
                request = queue.take();
            } catch (InterruptedException e) {
                // quit interrupts the wait; the loop's test then ends the thread.
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                final Cache.Entry entry = network.performRequest(request);
                request.addMarker("network-http-complete");
                final Object response = request.parseNetworkResponse(entry.data);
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
}
