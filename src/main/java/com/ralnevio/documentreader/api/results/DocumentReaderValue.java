/*
 * Holds one source's reading of a text field: the value, where it was found and how likely it is,
 * and the characters it was built from.
 */
package com.ralnevio.documentreader.api.results;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A field's value as read from one source.
 */
public class DocumentReaderValue {
    public int sourceType;
    public String value;
    public String originalValue;
    public int pageIndex;
    public int probability;
    @Nullable public Rect boundRect;
    @Nullable public DocumentReaderRfidOrigin rfidOrigin;
    public List<DocumentReaderSymbol> originalSymbols = new ArrayList<>();
    /**
     * Back-link to the owning field, fixed at construction and possibly null.
     */
    @Nullable public final DocumentReaderTextField field;

    public DocumentReaderValue(@Nullable DocumentReaderTextField field) {
        this.field = field;
    }
}
