package com.ralvetro.core.model.obsalio.event;

import com.obsalio.ObsalioEvent;

/**
 * Obsalio identifies this event only by the code that eventCode returns.
 */
public class AddAccountSuccessEvent extends ObsalioEvent {
    private static final String EVENT_CODE = "vaw";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
