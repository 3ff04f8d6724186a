// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.selector;

import kotlin.jvm.functions.Function1;

public final class SelectorsKt {
    /** Picks the first selector's choice that is available. */
    @SafeVarargs
    public static <T> Function1<Iterable<? extends T>, T> firstAvailable(final Function1<Iterable<? extends T>, T>... selectors) {
        return available -> {
            for (Function1<Iterable<? extends T>, T> selector : selectors) {
                T choice = selector.invoke(available);
                if (choice != null) return choice;
            }
            return null;
        };
    }

    static <T> Function1<Iterable<? extends T>, T> single(final T wanted) {
        return available -> {
            for (T item : available) if (item == wanted) return item;
            return null;
        };
    }
}
