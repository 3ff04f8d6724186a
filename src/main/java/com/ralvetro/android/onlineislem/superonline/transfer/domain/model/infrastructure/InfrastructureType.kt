/*
 * Declares six fixed constants; their ordinal values follow this declaration order.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.infrastructure

enum class InfrastructureType {
    FIBER, VFIBER, VDSL, ADSL, KABLONET, SUPERBOX
}
