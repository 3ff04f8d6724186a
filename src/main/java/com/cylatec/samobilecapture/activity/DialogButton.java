package com.cylatec.samobilecapture.activity;

/** The button of a library dialog that was pressed. */
enum DialogButton {
    Positive, Negative, Neutral
}
