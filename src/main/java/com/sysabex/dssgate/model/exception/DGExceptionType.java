package com.sysabex.dssgate.model.exception;

/**
 * Why DGLoginCoordinator refused to start a flow.
 */
public enum DGExceptionType {
    ERROR_NO_APP_ID_FOUND,
    ERROR_NO_FRAGMENT_ACTIVITY_FOUND
}
