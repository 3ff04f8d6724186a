package com.ralvetro.core.model

/**
 * Enum representing different types of popup messages.
 */
enum class PopupType {
    /** Represents a success message. */
    SUCCESS,

    /** Represents an error message. */
    ERROR,

    /** Represents a confirmation dialog. */
    CONFIRM,

    /** Represents a generic message. */
    GENERIC
}
