/*
 * Provides one process-wide TaskExecutor that forwards its disk-I/O, main-thread and thread-check
 * calls to a swappable delegate, which starts as a DefaultTaskExecutor. getInstance creates that
 * single instance lazily. The static Executor wrappers look up getInstance().delegate on every
 * execute call, so replacing delegate also redirects work already routed through those wrappers,
 * without building new wrappers.
 */
package app.ui;

import java.util.concurrent.Executor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

public class AppTaskExecutor extends TaskExecutor {
    private static final Executor DISK_IO_EXECUTOR;
    private static final Executor MAIN_THREAD_EXECUTOR;
    private static volatile AppTaskExecutor instance;
    /**
     * Public and non-final so that another TaskExecutor can be put in place; every overridden
     * method and both static executors read it at call time.
     */
    public TaskExecutor delegate;
    private TaskExecutor defaultTaskExecutor;

    static {
        MAIN_THREAD_EXECUTOR = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                // Resolves the singleton and its current delegate on each call instead of
                // capturing them, so the static initializer does not create the instance.
                AppTaskExecutor.getInstance().delegate.postToMainThread(runnable);
            }
        };
        DISK_IO_EXECUTOR = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                AppTaskExecutor.getInstance().delegate.executeOnDiskIO(runnable);
            }
        };
    }

    private AppTaskExecutor() {
        DefaultTaskExecutor taskExecutor = new DefaultTaskExecutor();
        this.defaultTaskExecutor = taskExecutor;
        this.delegate = taskExecutor;
    }

    /**
     * Double-checked locking: the volatile read on the fast path skips the lock once the instance
     * exists, and the second null check inside the lock stops two racing threads from each
     * building an instance.
     */
    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    public static Executor getIoThreadExecutor() {
        return DISK_IO_EXECUTOR;
    }

    @Override
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }
}
