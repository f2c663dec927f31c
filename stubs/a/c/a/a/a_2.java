/*
 * Stand-in for the shrunk database library's shared background executor.
 */
package a.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class a_2 {
    /**
     * One pool of daemon threads shared by every database, so it never keeps the process alive.
     */
    public static final Executor b = createExecutor();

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
