package app.model;

import c.a.j.b_2;

/**
 * Accepts a Boolean and does nothing with it.
 */
public final class NoOpBooleanConsumer implements b_2 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override
    public final void a(Object value) {
        Boolean bool = (Boolean) value;
    }
}
