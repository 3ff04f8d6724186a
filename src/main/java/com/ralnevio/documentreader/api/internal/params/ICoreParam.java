package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.NonNull;

/**
 * Parameters of one core command, as the JSON the core reads.
 */
public interface ICoreParam {
    @NonNull
    String getCoreProcessParams();
}
