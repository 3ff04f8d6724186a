/*
 * Whether FeedUp's dialog is up; CreateIssueServiceCaller resets it to NOT_SHOWING.
 */
package com.sysabex.feedup.model;

public enum State {
    SHOWING,
    NOT_SHOWING,
}
