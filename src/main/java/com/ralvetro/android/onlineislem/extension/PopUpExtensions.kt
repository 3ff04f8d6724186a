/*
 * Shows one-button error dialogs through TDialogFactoryCommon, with title, description and button
 * text taken from CMS-backed defaults. The deprecated Context version does the work and returns
 * the dialog, or null when the context is null. The String overloads forward to it.
 */
package com.ralvetro.android.onlineislem.extension

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import android.view.View
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString

/**
 * The defaults are evaluated on each call, so they reflect the CMS values current at that moment.
 */
@Deprecated("Use showErrorDialog with onPositiveButtonClickListener parameter")
fun Context?.showErrorDialog(
    title: String? = CommonString.generalErrorPopupTitle,
    description: String? = HesabimApplication.instance.cmsCommon.getGeneralErrorPopupDescription(),
    positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
    onPositiveButtonClickListener: View.OnClickListener? = null,
): Dialog? {
    return this?.let {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = it,
            title = title,
            description = description,
            positiveButtonText = positiveButtonText,
            onPositiveButtonClickListener = onPositiveButtonClickListener
        )
    }
}

/**
 * Only the description is passed, so the title, button text and null listener keep their defaults.
 * The returned dialog is discarded.
 */
fun Context?.showErrorDialog(desc: String) {
    this.showErrorDialog(description = desc)
}

/** A fragment's error popup shows on its context; a detached fragment shows nothing. */
fun Fragment.showErrorDialog(desc: String) = context.showErrorDialog(desc)
