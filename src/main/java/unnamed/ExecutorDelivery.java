/*
 * Posts each response or error to the handler's thread, where the request receives it and is then
 * finished. The marker is added on the calling dispatcher thread before posting, and the request's
 * type is cast away because its parsed response came back as Object.
 */
package unnamed;

import android.os.Handler;

/** Delivers responses and errors on the thread of the Handler it is given. */
public class ExecutorDelivery implements ResponseDelivery {
    private final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(final Request<?> request, final Object response) {
        request.addMarker("post-response");
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                ((Request<Object>) request).deliverResponse(response);
                // Finishing follows delivery in the same runnable, so the callback always sees an
                // unfinished request.
                request.finish("done");
            }
        });
    }

    @Override
    public void postError(final Request<?> request, final Exception error) {
        request.addMarker("post-error");
        handler.post(new Runnable() {
            @Override
            public void run() {
                request.deliverError(error);
                request.finish("done");
            }
        });
    }
}
