/*
 * Consumer that discards every value, shared through INSTANCE wherever a subscriber must be
 * supplied but nothing should happen.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object aBoolean) {
        // the result is ignored
    }
}
