package app.model;

import c.a.j.c_2;

import java.util.List;

/**
 * Identity mapping that only casts the incoming value to a List.
 */
public final class ToListFunction implements c_2 {
    public static final ToListFunction INSTANCE = new ToListFunction();

    @Override
    public final Object apply(Object value) {
        List events = (List) value;
        return events;
    }
}
