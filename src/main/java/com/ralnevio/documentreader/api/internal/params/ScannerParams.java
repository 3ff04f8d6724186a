package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.documentreader.api.params.ProcessParam;

/**
 * Parameters of a camera frame of the scanner.
 */
public class ScannerParams extends CoreProcessParams {
    public ScannerParams(ImageInputParam inputParam, ProcessParam processParam) {
        super(inputParam, processParam);
    }
}
