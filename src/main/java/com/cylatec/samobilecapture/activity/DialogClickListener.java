package com.cylatec.samobilecapture.activity;

/** Told which button closed a dialog made by DialogFactory. */
interface DialogClickListener {
    void onClick(int dialogId, DialogButton clickedButton);
}
