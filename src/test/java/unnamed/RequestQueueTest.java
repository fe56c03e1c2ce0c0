/*
 * Checks RequestQueue using an in-memory cache and a fake network, both defined here. Requests are
 * added to the queue, dispatcher threads started by start() answer them from the cache or the
 * network, and answers reach the request on the main looper. The test idles that looper until the
 * request has an answer. The network counts its calls, so tests can tell cached answers from
 * fetched ones, and it throws for the URL "down". Other checks read the queue's private
 * currentRequests set by reflection and look for live dispatcher threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    /**
     * Records whatever is delivered. The fields are volatile so that writes made during delivery
     * are visible to the thread that polls.
     */
    static class TextRequest extends Request<String> {
        final boolean caches;
        volatile String response;
        volatile Exception error;

        TextRequest(String url, boolean caches) {
            super(url);
            this.caches = caches;
        }

        @Override public boolean shouldCache() { return caches; }
        @Override protected String parseNetworkResponse(byte[] data) { return new String(data); }
        @Override protected void deliverResponse(String r) { response = r; }
        @Override protected void deliverError(Exception e) { error = e; }
        /**
         * True once either a response or an error has arrived; the await loop stops on this.
         */
        boolean answered() { return response != null || error != null; }
    }

    /**
     * A ConcurrentHashMap because dispatcher threads and the test thread read and write it at the
     * same time.
     */
    private final Map<String, Cache.Entry> stored = new ConcurrentHashMap<>();
    private final Cache cache = new Cache() {
        @Override public Cache.Entry get(String key) { return stored.get(key); }
        @Override public void put(String key, Cache.Entry entry) { stored.put(key, entry); }
    };
    private final AtomicInteger calls = new AtomicInteger();
    /**
     * Each call is counted. Any URL other than "down" gets "body of <url>" with an expiry one
     * minute ahead, so a repeated fetch finds a fresh entry.
     */
    private final Network network = request -> {
        calls.incrementAndGet();
        if (request.getUrl().equals("down")) throw new IOException("no route");
        return new Cache.Entry(("body of " + request.getUrl()).getBytes(),
                System.currentTimeMillis() + 60000);
    };
    private final RequestQueue queue = new RequestQueue(cache, network);

    /** Idles the main looper, where responses are delivered, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. It idles before checking, so an answer
        // that is already posted is seen without any sleep.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("not delivered");
    }

    private TextRequest fetch(String url, boolean caches) throws InterruptedException {
        TextRequest request = new TextRequest(url, caches);
        queue.add(request);
        await(request::answered);
        return request;
    }

    @Test
    public void networkResponseIsDelivered() throws Exception {
        queue.start();
        TextRequest request = fetch("a", true);
        assertEquals("body of a", request.response);
        assertNull(request.error);
        assertEquals(1, calls.get());
    }

    @Test
    public void cacheAnswersFreshEntriesOfCachingRequests() throws Exception {
        queue.start();
        fetch("a", true);
        assertEquals("body of a", fetch("a", true).response);
        assertEquals("the second one came from the cache", 1, calls.get());

        // An expiry 1 ms in the past makes the entry stale. The queue must then use the network
        // and store the new body over the old one.
        stored.put("stale", new Cache.Entry("old".getBytes(), System.currentTimeMillis() - 1));
        assertEquals("body of stale", fetch("stale", true).response);
        assertEquals(2, calls.get());
        assertEquals("body of stale", new String(stored.get("stale").data));

        // The entry is fresh, but the request does not cache, so the network is called and the
        // stored entry is left as it was.
        stored.put("c", new Cache.Entry("cached".getBytes(), System.currentTimeMillis() + 60000));
        assertEquals("body of c", fetch("c", false).response);
        assertEquals(3, calls.get());
        assertEquals("cached", new String(stored.get("c").data));
    }

    @Test
    public void networkErrorIsDeliveredAsError() throws Exception {
        queue.start();
        TextRequest request = fetch("down", true);
        assertTrue(request.error instanceof IOException);
        assertNull(request.response);
        // A failed fetch must leave nothing in the cache.
        assertFalse(stored.containsKey("down"));
    }

    @Test
    public void finishedRequestNotifiesListenersAndLeavesCurrentSet() throws Exception {
        // Reflection reads the private set of requests the queue is tracking.
        Field field = RequestQueue.class.getDeclaredField("currentRequests");
        field.setAccessible(true);
        Set<?> current = (Set<?>) field.get(queue);
        List<Request<?>> finished = new ArrayList<>();
        queue.addRequestFinishedListener(r -> {
            assertNotNull("finished after delivery", ((TextRequest) r).response);
            finished.add(r);
        });
        TextRequest request = new TextRequest("a", true);
        // Added before start(), so the request is already in the current set while no dispatcher
        // is running.
        queue.add(request);
        assertTrue(current.contains(request));
        queue.start();
        await(() -> !finished.isEmpty());
        assertEquals(1, finished.size());
        assertSame(request, finished.get(0));
        assertTrue(current.isEmpty());
    }

    private static Set<Thread> liveDispatchers() {
        Set<Thread> threads = new HashSet<>();
        // Collects every live thread in the JVM that is a cache or network dispatcher, whichever
        // queue it belongs to.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.isAlive() && (t instanceof CacheDispatcher || t instanceof NetworkDispatcher))
                threads.add(t);
        return threads;
    }

    @Test
    public void secondStartLeavesOneSetOfDispatchers() throws Exception {
        // Dispatchers from other tests' queues may still be alive, so they are taken out of the
        // counts.
        Set<Thread> others = liveDispatchers();
        queue.start();
        Set<Thread> first = liveDispatchers();
        first.removeAll(others);
        // The test expects five new dispatcher threads from one start.
        assertEquals(5, first.size());
        queue.start();
        // Waits up to five seconds for each thread in the first set to end, since the second start
        // is expected to stop them.
        for (Thread t : first) t.join(5000);
        Set<Thread> running = liveDispatchers();
        running.removeAll(others);
        assertEquals(5, running.size());
        running.retainAll(first);
        assertTrue("the first set has ended", running.isEmpty());
        // The queue must still answer requests after the restart.
        assertEquals("body of a", fetch("a", true).response);
    }
}
