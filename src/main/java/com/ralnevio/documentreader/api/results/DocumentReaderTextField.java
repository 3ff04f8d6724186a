package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * One text field (a eVisualFieldType) with its best value and the values from each source.
 */
public class DocumentReaderTextField {
    public int fieldType;
    public int lcid;
    public int status;
    public int comparisonStatus;
    public int validityStatus;
    public String value;
    public List<DocumentReaderValue> values = new ArrayList<>();
    public List<DocumentReaderComparison> comparisonList = new ArrayList<>();
    public List<DocumentReaderValidity> validityList = new ArrayList<>();

    /** The value read from the given source, or null when that source gave none. */
    @Nullable
    public DocumentReaderValue getValue(int sourceType) {
        for (DocumentReaderValue v : values) {
            if (v.sourceType == sourceType)
                return v;
        }
        return null;
    }
}
