/*
 * Two change kinds; each value repeats its name and, being var, is reassignable.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model

enum class ChangeType(var value: String) {

    POSTPAID("POSTPAID"),
    HYBRID("HYBRID")

}
