package unnamed;

import java.io.IOException;

/** Performs a request; runs on a network dispatcher thread. */
public interface Network {
    /** The response's body and the time until which it may be answered from the cache. */
    Cache.Entry performRequest(Request<?> request) throws IOException;
}
