package com.sysabex.idpool.android.sdk.core.submitter;

/**
 * This listener is informed by the submitter object, which mediates Task with application.
 */
public interface SubmitListener {
}
