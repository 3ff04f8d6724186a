package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class CardNumberOffsetMapping implements OffsetMapping {

    public final boolean spaced;
    public final String transformedText;
    public final String originalText;

    public CardNumberOffsetMapping(boolean z, String str, String str2) {
        this.spaced = z;
        this.transformedText = str;
        this.originalText = str2;
    }

    @Override
    public final int originalToTransformed(int i) {
        // Unspaced mode inserts one separator per full group of four digits, capped at three, e.g.
        // i=9 gives min 9, (12/4)-1=2, result 11.
        if (!this.spaced) {
            int min = Math.min(i, 16);
            int i2 = ((min + 3) / 4) - 1;
            if (i2 < 0) {
                i2 = 0;
            }
            return Math.min(i + i2, this.transformedText.length());
        }
        // Spaced mode adds one separator after position 4 and a second after position 10, then
        // caps at the transformed length.
        if (i > 4) {
            if (i <= 10) {
                i++;
            } else {
                i += 2;
            }
        }
        return Math.min(i, this.transformedText.length());
    }

    @Override
    public final int transformedToOriginal(int i) {
        if (!this.spaced) {
            // Removes one position per five transformed characters, e.g. 11 gives 11-2=9, then
            // clamps to 0..original length.
            return RangesKt.coerceAtMost(RangesKt.coerceAtLeast(i - (i / 5), 0), this.originalText.length());
        }
        // Inverse of the spaced forward mapping: subtract one above 4, two above 11.
        if (i > 4) {
            if (i <= 11) {
                i--;
            } else {
                i -= 2;
            }
        }
        return RangesKt.coerceAtMost(RangesKt.coerceAtLeast(i, 0), this.originalText.length());
    }
}
