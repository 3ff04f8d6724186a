/*
 * Screen contract that lets shared code show and hide a loading dialog.
 */
package com.ralvetro.core.ui.base

interface BaseView {
    fun showLoadingDialog()
    fun hideLoadingDialog()
}
