/*
 * Caches the result of the first get; later calls return it and ignore their argument.
 */
package com.selbelia.common.utils;

public abstract class OnceReadValue<P, T> {

    private boolean isRead = false;
    private T cacheValue;

    public T get(P p) {
        if (!isRead) {
            isRead = true;
            cacheValue = read(p);
        }
        return cacheValue;
    }

    protected abstract T read(P p);
}
