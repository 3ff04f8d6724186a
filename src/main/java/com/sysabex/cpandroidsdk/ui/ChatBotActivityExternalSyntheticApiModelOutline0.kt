/*
 * Declares an empty internal class with no members or behavior.
 */
package com.sysabex.cpandroidsdk.ui

internal class ChatBotActivityExternalSyntheticApiModelOutline0
