/*
 * A single no-argument callback signalling that confirmation was clicked.
 */
package com.ralvetro.android.onlineislem.customview

interface ProcessConfirmListener {
    fun confirmClicked()
}
