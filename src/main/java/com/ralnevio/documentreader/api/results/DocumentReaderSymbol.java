package com.ralnevio.documentreader.api.results;

import android.graphics.Rect;

/**
 * One recognised character with its place and probability.
 */
public class DocumentReaderSymbol {
    public int code;
    public int probability;
    public Rect rect;
}
