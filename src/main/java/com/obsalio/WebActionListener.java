package com.obsalio;

/**
 * Takes the actions that a web content page calls through its JavaScript bridge ("close", ...).
 */
interface WebActionListener {
    void onAction(String action);
}
