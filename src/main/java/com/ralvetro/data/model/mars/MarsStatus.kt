/*
 * Defines five fixed status constants, with no fields or behaviour of their own.
 */
package com.ralvetro.data.model.mars

enum class MarsStatus {
    INQUIRED,
    EXTENDED,
    INTERESTED,
    NOT_INTERESTED,
    REJECTED
}
