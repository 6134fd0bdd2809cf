package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        static ExecutorService DATABASE = Executors.newSingleThreadExecutor();

        /**
         * Stops the database thread after the queued work; a later database() call starts a new
         * one.
         */
        public static synchronized void shutdown() {
            DATABASE.shutdown();
            DATABASE = Executors.newSingleThreadExecutor();
        }
    }
}
