/*
 * Stand-in for the architecture components' shared background executor.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ArchTaskExecutor {
    /**
     * One pool of daemon threads shared by every database, so it never keeps the process alive.
     */
    private static final Executor sIOThreadExecutor = createExecutor();

    public static Executor getIOThreadExecutor() {
        return sIOThreadExecutor;
    }

    private static ExecutorService createExecutor() {
        final AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "db-io-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
