/*
 * Declares one callback that receives an action code and, when the step failed, an exception.
 */
package com.ralnevio.documentreader.api.completions;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;

public interface IDocumentReaderAddDataToPackage {
    void onAddedDataToPackage(int action, @Nullable DocumentReaderException error);
}
