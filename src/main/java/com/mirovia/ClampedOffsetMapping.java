package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class ClampedOffsetMapping implements OffsetMapping {

    public final String text;

    /**
     * Both directions only cap the offset at text length, so negative offsets pass through
     * unchanged.
     */
    public ClampedOffsetMapping(String str) {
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
