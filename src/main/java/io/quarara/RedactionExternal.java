package io.quarara;

import android.graphics.Rect;
import android.view.Display;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.List;
import java.util.Map;

/**
 * Redaction of content that lives outside the view tree (Compose): its blocks, its part of the
 * captured hierarchy and the selectors that decide what is hidden.
 */
interface RedactionExternal {
    void show();

    void hide();

    void setSession(@Nullable Session session);

    @NonNull
    List<Pair<Rect, WindowId>> getTrackedRedactions();

    @NonNull
    List<Pair<String, List<Map<String, Object>>>> collectViewHierarchy(@NonNull Display display);

    boolean isRedactionFocused();

    void setRedactionIndexes(@Nullable SelectorIndex redacted, @Nullable SelectorIndex unredacted);
}
