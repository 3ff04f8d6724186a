package com.cylatec.samobilecapture.activity;

/** How a message or indicator ended: still running, ended normally, or failed to show. */
enum IndicatorResult {
    Start, End, Fail
}
