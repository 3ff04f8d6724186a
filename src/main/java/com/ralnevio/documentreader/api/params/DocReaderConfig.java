/*
 * Config built from a license byte array alone, with no custom database path.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.NonNull;

public class DocReaderConfig extends BaseDocReaderConfig {

    public DocReaderConfig(@NonNull byte[] license) {
        super(license, null);
    }

}
