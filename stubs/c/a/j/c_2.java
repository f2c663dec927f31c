/*
 * Stand-in for the shrunk RxJava function type: the app's steps are plain RxJava 2 functions.
 */
package c.a.j;

import io.reactivex.functions.Function;

public interface c_2 extends Function<Object, Object> {
}
