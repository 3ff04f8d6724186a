package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

/**
 * Maps offsets unchanged except for capping at text length.
 */
public final class IdentityOffsetMapping implements OffsetMapping {

    public final String text;

    public IdentityOffsetMapping(String str) {
        this.text = str;
    }

    @Override
    public final int originalToTransformed(int i) {
        return RangesKt.coerceAtMost(i, this.text.length());
    }

    @Override
    public final int transformedToOriginal(int i) {
        return RangesKt.coerceAtMost(i, this.text.length());
    }
}
