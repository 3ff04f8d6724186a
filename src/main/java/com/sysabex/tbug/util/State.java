package com.sysabex.tbug.util;

/**
 * Whether the report flow's dialogs are on screen; a new screenshot starts the flow only when
 * NOTSHOWING.
 */
public enum State {
    NOTSHOWING, SHOWING
}
