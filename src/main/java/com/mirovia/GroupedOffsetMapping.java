package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class GroupedOffsetMapping implements OffsetMapping {

    public final String text;

    public GroupedOffsetMapping(String str) {
        this.text = str;
    }

    @Override
    public final int originalToTransformed(int i) {
        // Inserts a separator every three characters, capped at one separator, e.g. i=5 gives
        // (7/3)-1=1, result 6. Offsets past the shown digits map to the end of the text.
        int min = Math.min(i, this.text.length());
        int i2 = ((min + 2) / 3) - 1;
        if (i2 < 0) {
            i2 = 0;
        }
        return min + i2;
    }

    @Override
    public final int transformedToOriginal(int i) {
        // Drops the single separator position after the third character, e.g. 7 gives 7-1=6,
        // clamped to 0..text length.
        return RangesKt.coerceAtMost(RangesKt.coerceAtLeast(i - (i > 3 ? 1 : 0), 0), this.text.length());
    }
}
