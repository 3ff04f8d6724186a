package com.ralnevio.documentreader.api.params;

/**
 * Settings of processing on a backend; this build processes on the device only, so none is set.
 */
public class OnlineProcessingConfig {
}
