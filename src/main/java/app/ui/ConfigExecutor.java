package app.ui;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Config executor singleton class.
 */
final class ConfigExecutor {

    private static final Object lock = new Object();

    private static ConfigExecutor instance;

    /**
     * THE thread pool executor
     */
    ThreadPoolExecutor executor;

    /**
     * Private constructor
     */
    private ConfigExecutor() {
        try {
            // Ten fixed threads share a queue of 256. Tasks beyond that are discarded without
            // error.
            this.executor = new ThreadPoolExecutor( // Thread pool executor
                    10,
                    10,
                    60000L,
                    TimeUnit.MILLISECONDS,
                    new ArrayBlockingQueue<Runnable>(256),
                    new ThreadPoolExecutor.DiscardPolicy());
        } catch (Exception e) {
        }
    }

    /**
     * Gets an instance of this class.
     * 
     * @return the shared instance
     */
    static ConfigExecutor getInstance() {
        // The lock ensures only one executor is ever created across threads.
        synchronized (lock) {
            if (instance == null) {
                instance = new ConfigExecutor();
            }
            return instance;
        }
    }
}
