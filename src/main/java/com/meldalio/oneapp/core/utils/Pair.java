/*
 * Holds two values together in final fields; either may be null. Equality and hash code both go by
 * the two values, so pairs with equal contents can stand in for each other as map keys or set
 * members.
 */
package com.meldalio.oneapp.core.utils;

import java.util.Objects;

/**
 * Two values held together.
 */
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> make(F first, S second) {
        return new Pair<>(first, second);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;
        Pair<?, ?> pair = (Pair<?, ?>) o;
        // Objects.equals accepts null on either side, so Pair(null, 1) equals another Pair(null,
        // 1).
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "Pair{" + first + ", " + second + "}";
    }
}
