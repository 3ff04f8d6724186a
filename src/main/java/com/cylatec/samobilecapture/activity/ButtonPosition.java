package com.cylatec.samobilecapture.activity;

/** Which camera a control belongs to. */
enum ButtonPosition {
    Back, Front
}
