/*
 * Computes its value at most once. getValue returns the stored value without locking once it is
 * set; otherwise it takes the lock, checks again and runs the initializer.
 */
package app.core.types;

import app.products.ViewerAction;

import j2.e0_2;

import j4.n_2;

import java.io.Serializable;

/**
 * A value that is computed once, on first access, while holding a lock.
 */
public final class Lazy implements Serializable {
    public kotlin.jvm.functions.Function0 initializer;
    /**
     * Volatile so that a value stored under the lock is visible to the unlocked read. e0_2.l marks
     * the state where the value is not yet computed.
     */
    public volatile Object value;
    public final Object lock;

    @Override
    public final String toString() {
        return value != e0_2.l ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public Lazy(ViewerAction initializer) {
        this.initializer = initializer;
        value = e0_2.l;
        lock = this;
    }

    public final Object getValue() {
        Object current = this.value;
        e0_2 uninitialized = e0_2.l;
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (lock) {
            result = this.value;
            // The second check inside the lock keeps two threads that both saw the marker from
            // running the initializer twice.
            if (result == uninitialized) {
                kotlin.jvm.functions.Function0 init = this.initializer;
                n_2.c(init);
                result = init.invoke();
                this.value = result;
                // The initializer is released once the value is stored.
                this.initializer = null;
            }
        }
        return result;
    }
}
