/*
 * Callback invoked on the UI thread with a nullable error and a nullable result.
 */
package io.quarara;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface Callback<E extends Error, T> {
    @UiThread
    void call(@Nullable E e, @Nullable T res);
}
