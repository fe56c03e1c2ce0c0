package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * A thread that takes the requests of its queue one at a time and hands each to dispatch, until
 * quit.
 */
abstract class QueueDispatcher extends Thread {
    private final BlockingQueue<Request<?>> queue;

    private volatile boolean quit;

    QueueDispatcher(BlockingQueue<Request<?>> queue) {
        this.queue = queue;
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
            dispatch(request);
        }
    }

    abstract void dispatch(Request<?> request);
}
