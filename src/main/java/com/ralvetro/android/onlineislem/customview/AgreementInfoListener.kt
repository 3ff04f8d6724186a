/*
 * Two callbacks: a no-argument detail request, and a checked-state change.
 */
package com.ralvetro.android.onlineislem.customview

interface AgreementInfoListener {
    fun agreementDetail()
    fun agreementCheckClick(isChecked: Boolean)
}
