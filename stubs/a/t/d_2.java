/*
 * Stand-in for the shrunk database library's database base class and its builder.
 */
package a.t;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class d_2 {
    /** The open helper made by d(config). */
    public volatile a.v.a.c_2 c;
    /** Callbacks; this stand-in keeps none. */
    public List<Object> g;
    /** Executor for queries run off the caller's thread. */
    public Executor b;
    /** Whether queries may run on the main thread. */
    public boolean e;
    /** Whether write-ahead logging is on. */
    public boolean f;

    /** Builds the open helper for the configuration. */
    public abstract a.v.a.c_2 d(a.t.a_2 config);

    /**
     * Throws IllegalStateException when called on the main thread, unless main-thread queries
     * were allowed.
     */
    public void a() {
        if (e) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && mainLooper.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("database queries are not allowed on the main thread");
        }
    }

    /** Closes the database file. */
    public void b() {
        a.v.a.c_2 helper = c;
        if (helper != null) {
            helper.c();
        }
    }

    /**
     * Collects the settings for a database of class T stored in the named file.
     */
    public static class a_2<T extends d_2> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        /** Query executor. */
        public Executor d;
        /** Transaction executor. */
        public Executor e;
        /** Open-helper factory. */
        public a.v.a.f.d_2 f;
        /** Whether queries may run on the main thread. */
        public boolean g;
        /** Registered migrations. */
        public List<a.t.h.a_2> i = new ArrayList<>();

        public a_2(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** Registers a migration. */
        public a_2<T> a(a.t.h.a_2 migration) {
            i.add(migration);
            return this;
        }
    }
}
