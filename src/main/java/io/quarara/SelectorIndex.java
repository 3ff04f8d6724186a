/*
 * Sorts selectors once, at construction, into a list per target tag plus one list for selectors
 * whose targetTag() is null. It also keeps each selector's source string in input order. Lookups
 * read only the tag lists; emptiness, equality and hash read only the source strings.
 */
package io.quarara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Selectors grouped by the tag their last part names, so that a view is only tested against the
 * selectors that can match its tag.
 */
final class SelectorIndex {
    @NonNull
    private final Map<String, List<Selector>> byTag = new HashMap<>();
    @NonNull
    private final List<Selector> anyTag = new ArrayList<>();
    @NonNull
    private final List<String> sources = new ArrayList<>();

    /**
     * Input order is kept within each tag list and in sources, so two indexes built from the same
     * selectors in another order are not equal.
     */
    SelectorIndex(@NonNull Collection<Selector> selectors) {
        for (Selector selector : selectors) {
            sources.add(selector.source);
            String tag = selector.targetTag();
            if (tag == null) {
                anyTag.add(selector);
            } else {
                byTag.computeIfAbsent(tag, t -> new ArrayList<>()).add(selector);
            }
        }
    }

    @NonNull
    List<Selector> possibleMatches(@Nullable String tag, @Nullable Map<String, String> attributes) {
        // Returns a fresh list with the tag-free selectors first, so callers may change it; a null
        // or unknown tag gets only those.
        List<Selector> result = new ArrayList<>(anyTag);
        if (tag != null && byTag.containsKey(tag)) {
            result.addAll(byTag.get(tag));
        }
        return result;
    }

    boolean isEmpty() {
        return sources.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectorIndex && sources.equals(((SelectorIndex) o).sources);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sources);
    }
}
