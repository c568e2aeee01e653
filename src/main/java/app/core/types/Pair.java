/*
 * Immutable two-value holder whose equals, hashCode and toString all use both components. This
 * lets pairs work as map keys when their components do.
 */
package app.core.types;

import j4.n_2;

import java.io.Serializable;

/**
 * A pair of two values. Two pairs are equal if both components are equal.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        Object otherFirst = other.first;
        if (!n_2.a(this.first, otherFirst)) {
            return false;
        }
        if (!n_2.a(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Null components hash as 0. For example, a first hash of 2 and a second hash of 5 give 2
        // * 31 + 5 = 67.
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Formats as (first, second), for example (1, a).
        return "(" + first + ", " + second + ")";
    }
}
