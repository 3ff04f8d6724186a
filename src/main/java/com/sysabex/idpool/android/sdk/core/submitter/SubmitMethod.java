package com.sysabex.idpool.android.sdk.core.submitter;

/**
 * This enum represents the submission methods/rules.
 */
public enum SubmitMethod {
    /**
     * This option does not allow collector to submit the related InfoType/InfoCode to server.
     */
    DO_NOT_SUBMIT,

    /**
     * This option allows collector to submit the related InfoType/InfoCode to server on-demand.
     * The request includes the InfoType/InfoCode itself.
     */
    ON_DEMAND
}
