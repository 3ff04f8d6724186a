/*
 * Maps numeric EGM service error codes to named cases, with SERVICE_ERROR for any unknown code.
 */
package com.sysabex.tourist.main.presentation.egm

enum class EGMError(val code: Int) {
    PASSPORT_ERROR(8001),
    DATE_DID_NOT_MATCH(8002),
    SERVICE_ERROR(-1);

    companion object {
        fun fromCode(code: Int): EGMError {
            return entries.firstOrNull { it.code == code } ?: SERVICE_ERROR
        }
    }
}
