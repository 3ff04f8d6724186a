package com.ralnevio.documentreader.api.completions;

/**
 * Listener for the processing video; the reader only holds it.
 */
public interface IVideoEncoderCompletion {
}
