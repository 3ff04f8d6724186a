package io.quarara;

interface Predicate<T> {
    boolean test(T t);
}
