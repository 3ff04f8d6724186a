package com.cylatec.samobilecapture.activity;

/** Base of the screens that capture several pages or steps in a row. */
public abstract class BaseCaptureActivity extends BaseActivity {
}
