package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns one cache dispatcher and a fixed array of network dispatchers, all sharing this queue's
 * cache, network and delivery. Nothing runs until start is called.
 */
public final class RequestQueue {
    /**
     * Number of network request dispatcher threads to start.
     */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * Guarded by its own monitor, because add and finish can run on different threads.
     */
    private final Set<Request<?>> currentRequests = new HashSet<Request<?>>();

    private final PriorityBlockingQueue<Request<?>> cacheQueue =
            new PriorityBlockingQueue<Request<?>>();

    private final PriorityBlockingQueue<Request<?>> networkQueue =
            new PriorityBlockingQueue<Request<?>>();

    /**
     * incrementAndGet gives the first request sequence 1, then 2, and so on, with no duplicates
     * across threads.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * Guarded by its own monitor. finish holds that lock while it calls every listener.
     */
    private final List<RequestFinishedListener> finishedListeners =
            new ArrayList<RequestFinishedListener>();

    private final Cache cache;

    private final Network network;

    private final ResponseDelivery delivery;

    private final NetworkDispatcher[] networkDispatchers;

    private CacheDispatcher cacheDispatcher;

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is called.
     *
     * @param cache          A Cache to use for persisting responses to disk
     * @param network        A Network interface for performing HTTP requests
     * @param threadPoolSize Number of network dispatcher threads to create
     * @param delivery       A ResponseDelivery interface for posting responses and errors
     */
    private RequestQueue(Cache cache, Network network, int threadPoolSize,
                         ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is called.
     *
     * @param cache          A Cache to use for persisting responses to disk
     * @param network        A Network interface for performing HTTP requests
     * @param threadPoolSize Ignored; DEFAULT_NETWORK_THREAD_POOL_SIZE threads are always created
     */
    private RequestQueue(Cache cache, Network network, int threadPoolSize) {
        // Responses and errors are posted through a Handler bound to the main looper.
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    /**
     * Creates the worker pool. Processing will not begin until {@link #start()} is called.
     *
     * @param cache   A Cache to use for persisting responses to disk
     * @param network A Network interface for performing HTTP requests
     */
    public RequestQueue(Cache cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
    }

    /**
     * Starts the dispatchers in this queue.
     */
    public final void start() {
        // Quitting any earlier dispatchers first means a second call to start does not leave old
        // threads taking from the same queues as the new ones.
        if (this.cacheDispatcher != null) {
            this.cacheDispatcher.quit();
        }

        for (final NetworkDispatcher networkDispatcher : this.networkDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit();
            }
        }

        this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();

        // One dispatcher per array slot, and every one of them takes from the same networkQueue.
        for (int i = 0; i < this.networkDispatchers.length; ++i) {
            final NetworkDispatcher networkDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @param request The request to service
     * @return The passed-in request
     */
    public final <T> Request<T> add(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.setRequestQueue(this);
        // The request is recorded before it is enqueued, so a dispatcher that finishes it at once
        // still finds it in the set to remove.
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }

        // Process requests in the order they are added.
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        // If the request is uncacheable, skip the cache queue and go straight to the network.
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
            return request;
        }
        this.cacheQueue.add(request);
        return request;
    }

    /** Adds a listener that finish calls for every request that has finished. */
    public final void addRequestFinishedListener(RequestFinishedListener listener) {
        synchronized (this.finishedListeners) {
            this.finishedListeners.add(listener);
        }
    }

    /**
     * Notifies the queue that a request has finished.
     *
     * @param request The request that has already finished.
     */
    final <T> void finish(Request<T> request) {
        // Remove from the set of requests currently being processed.
        synchronized (this.currentRequests) {
            this.currentRequests.remove(request);
        }

        // Notify listeners that this request is finished.
        // Listeners run on the finishing thread with the list lock held. Anything else that locks
        // the list waits until every listener has returned.
        synchronized (this.finishedListeners) {
            final Iterator<RequestFinishedListener> iterator = this.finishedListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onRequestFinished(request);
            }
        }
    }
}
