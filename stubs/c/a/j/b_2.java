/*
 * Stand-in for the shrunk RxJava consumer type: a plain RxJava 2 consumer whose accept calls a.
 */
package c.a.j;

import io.reactivex.functions.Consumer;

public interface b_2 extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
