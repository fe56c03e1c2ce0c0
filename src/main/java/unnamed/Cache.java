package unnamed;

/** Keeps response bodies by URL, each with the time until which it is fresh. */
public interface Cache {
    /** The entry kept under key, or null. */
    Entry get(String key);

    void put(String key, Entry entry);

    final class Entry {
        public final byte[] data;

        /** Fresh until this time in milliseconds (System.currentTimeMillis). */
        public final long ttl;

        public Entry(byte[] data, long ttl) {
            this.data = data;
            this.ttl = ttl;
        }

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
