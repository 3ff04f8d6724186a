package com.sysabex.tourist.main.data.remote.dto.request

/**
 * Constant names are the values; renaming one changes what gets sent.
 */
enum class ActivationType() {
    E_DEVLET,
    NFC
}
