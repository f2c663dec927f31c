/*
 * A shared singleton that casts the incoming value to List and passes it on unchanged, acting as a
 * typed identity step.
 */
package app.model;

import io.reactivex.functions.Function;

import java.util.List;

public final class ToListFunction implements Function<Object, Object> {
    public static final ToListFunction INSTANCE = new ToListFunction();

    @Override
    public final Object apply(Object value) {
        List events = (List) value;
        return events;
    }
}
