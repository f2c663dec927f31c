/*
 * A shared singleton that accepts any emitted value and does nothing, for subscriptions whose
 * result needs no handling.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer implements Consumer<Object> {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override
    public final void accept(Object value) {
    }
}
