package com.ralnevio.documentreader.api;

import androidx.annotation.Nullable;

/**
 * Stand-in for the reader's WLT decoder (a native library, not in the first commit, that turns the
 * compressed WLT photo of some identity chips into a bitmap). Without it no photo is decoded: the
 * core is told the conversion failed, as on a device without the decoder.
 */
class WltDecoderWrapper {
    private WltDecoderWrapper() {}

    @Nullable
    static String decodeWTLtoImage(String wltBase64) {
        return null;
    }
}
