package com.ralvetro.core.model.obsalio.event;

import com.obsalio.ObsalioEvent;

/**
 * Obsalio identifies this event only by the code that eventCode returns.
 */
public class ClickBirthDateCard extends ObsalioEvent {
    private static final String EVENT_CODE = "ncx";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
