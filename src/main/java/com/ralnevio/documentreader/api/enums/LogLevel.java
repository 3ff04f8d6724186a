package com.ralnevio.documentreader.api.enums;

/**
 * Core log level, written into the process parameters as its name.
 */
public enum LogLevel {
    FatalError, Error, Warning, Info, Debug
}
