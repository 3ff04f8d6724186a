/*
 * When an emission is true, stops the speech helper's listening states and its recognizer; false
 * emissions do nothing.
 */
package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SpeechStateCollector(
    private val activity: ChatBotActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(isRecording: Boolean) {
        if (isRecording) {
            activity.speechToTextUtil?.stopListeningStates()
            activity.speechToTextUtil?.speechRecognizer?.stopListening()
        }
    }
}
