package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;
import java.util.List;

/**
 * The text part of the results: every field and the sources they came from.
 */
public class DocumentReaderTextResult {
    public int status;
    public int comparisonStatus;
    public int validityStatus;
    public List<DocumentReaderTextField> fields = new ArrayList<>();
    public List<DocumentReaderTextSource> availableSourceList = new ArrayList<>();
}
