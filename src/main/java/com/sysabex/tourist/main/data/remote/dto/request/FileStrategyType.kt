/*
 * Each constant's value is its own name wrapped in literal double quotes.
 */
package com.sysabex.tourist.main.data.remote.dto.request

enum class FileStrategyType(val value: String) {
    IDENTITY("\"IDENTITY\""),
    IDENTITY_PHOTO("\"IDENTITY_PHOTO\""),
    SCREEN_RECORD("\"SCREEN_RECORD\""),
    CONFIRMATION_VIDEO("\"CONFIRMATION_VIDEO\""),
}
