package com.sysabex.cpandroidsdk.utils

/**
 * These values are states of the SDK and its chat screen; the shown code sets no order between
 * them.
 */
enum class ChatBotStatus {
    /**
     * Initial state, SDK has not been initialized yet
     */
    UNINITIALIZED,

    /**
     * SDK is currently being initialized
     */
    INITIALIZING,

    /**
     * SDK has been initialized successfully but not ready for interaction
     */
    INITIALIZED,

    /**
     * SDK initialization failed
     */
    INITIALIZATION_FAILED,

    /**
     * SDK is ready for interaction
     */
    READY,

    /**
     * SDK is being closed
     */
    CLOSING, CLOSED, OPENING, OPENED, MINIMIZING, MINIMIZED,

    /**
     * SDK is loading
     */
    LOADING
}
