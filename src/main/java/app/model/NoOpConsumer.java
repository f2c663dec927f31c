package app.model;

/**
 * Consumer that discards its value.
 */
public final class NoOpConsumer implements c.a.j.b_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void a(Object aBoolean) {
        // the result is ignored
    }
}
