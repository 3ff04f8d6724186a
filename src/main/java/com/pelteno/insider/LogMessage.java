/*
 * Templates for the SDK's log lines. Logger counts the %s slots in format and fills them in order
 * from its arguments; a slot with no argument prints as empty text.
 */
package com.pelteno.insider;

/**
 * Log lines of the SDK; the arguments given to {@link Logger#log} fill the format.
 */
enum LogMessage {
    sdkInitialized("SDK initialized for partner %s"),
    sessionStarted("Session started"),
    sessionStopped("Session stopped, payload stored"),
    sessionStopRequest("Session stop request: %s"),
    sessionSent("Session payload sent, response code %s"),
    exception("Exception: %s"),
    addGeofencesToClient("Geofences added to the client"),
    /**
     * Three slots, filled in order: latitude, longitude, then id.
     */
    buildGeofences("Geofence built: lat %s, lng %s, id %s"),
    geofencesRemoved("Geofences removed (%s)"),
    geofenceTriggered("Geofence event received: %s"),
    sessionPayloadServiceIsRunning("Session payload service is running"),
    sessionPayloadServiceIsRunningButNotFoundStoredData("Session payload service is running but found no stored data"),
    /**
     * The trailing slot may be left empty; Logger trims the line, so the message then ends at
     * "stopped".
     */
    sessionPayloadServiceIsStopped("Session payload service is stopped %s"),
    sessionPayloadWorkerScheduled("Session payload worker scheduled"),
    sessionPayloadWorkerStarted("Session payload worker started"),
    sessionPayloadWorkerSendingData("Session payload worker is sending data"),
    sessionPayloadWorkerNothingToSend("Session payload worker has nothing to send"),
    sessionPayloadWorkerStopped("Session payload worker stopped %s");

    /**
     * Logger reads this both to count the %s slots and as the String.format pattern.
     */
    final String format;

    LogMessage(String format) {
        this.format = format;
    }
}
