/*
 * Event carrying one console text together with its category: error, response, web view or
 * analytics.
 */
package com.ralvetro.android.onlineislem.event;

public class AddConsoleViewTextEvent {

    private String consoleText;
    private Type type;

    public AddConsoleViewTextEvent(String consoleText, Type type) {
        this.consoleText = consoleText;
        this.type = type;
    }

    public enum Type {
        ERROR,
        RESPONSE,
        WEBVIEW,
        ANALYTICS
    }

}
