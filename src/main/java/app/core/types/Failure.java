/*
 * Wraps the exception of a failed outcome so it can be told apart from a plain value.
 * Result.exceptionOrNull does this with an instanceof check.
 */
package app.core.types;

import j4.n_2;

import java.io.Serializable;

/**
 * Holds the exception of a failed outcome.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        n_2.f(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another Failure can be equal, and only when n_2.a accepts the two exceptions.
        if (o instanceof Failure) {
            Throwable otherException = ((Failure) o).exception;
            if (n_2.a(this.exception, otherException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
