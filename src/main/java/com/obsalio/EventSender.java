/*
 * Hands an event on for sending; ActionManager.sendEvent calls it.
 */
package com.obsalio;

interface EventSender {
    void send(ObsalioEvent event);
}
