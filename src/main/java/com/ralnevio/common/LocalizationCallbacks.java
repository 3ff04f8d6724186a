package com.ralnevio.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lets the app replace the SDK's texts: given a string resource's name, it returns the text to
 * show, or null to keep the SDK's own.
 */
public interface LocalizationCallbacks {
    @Nullable
    String onLocalize(@NonNull String stringId);
}
