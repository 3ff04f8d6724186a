package com.cylatec.samobilecapture.activity;

/** State of a message or indicator reported to a CameraListener. */
enum DialogMessage {
    Show, Hide
}
