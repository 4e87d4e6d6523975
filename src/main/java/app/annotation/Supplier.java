/*
 * Generic single-method interface that produces a value of type T on demand.
 */
package app.annotation;

public interface Supplier<T> {
    T get();
}
