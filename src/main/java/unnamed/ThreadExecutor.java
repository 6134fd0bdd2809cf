package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Background executors: a shared pool for general work, one for network and a single thread
 * for the database, so writes keep their order.
 */
public class ThreadExecutor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final ExecutorService NETWORK = Executors.newFixedThreadPool(3);

    public static ExecutorService getInstance() {
        return POOL;
    }

    public static ExecutorService network() {
        return NETWORK;
    }

    public static ExecutorService database() {
        return Worker.DATABASE;
    }

    public static class Worker {
        static volatile ExecutorService DATABASE = Executors.newSingleThreadExecutor();

        /**
         * Stops the database thread after the queued work; a later database() call gets a new
         * one, whose work waits until the queued work has run, so writes keep their order.
         */
        public static synchronized void shutdown() {
            ExecutorService old = DATABASE;
            ExecutorService next = Executors.newSingleThreadExecutor();
            next.execute(() -> {
                try {
                    old.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            DATABASE = next;
            old.shutdown();
        }
    }
}
