/*
 * Provides the entry points that show the app's dialogs. Each public method gathers texts and
 * listeners, builds the matching dialog through its Builder or the shared common factory, shows it
 * and returns it. Methods that take a nullable context call hardResetApp when it is null. That
 * call either restarts the app or ends the process, and in the restart case the caller gets null
 * instead of a dialog. The connection dialog picks English or default strings from the saved
 * language before delegating.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.AppUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import kotlin.system.exitProcess

@StabilityInferred(parameters = 1)
object TFactoryDialog {

    @ColorRes
    private val transparent = R.color.transparent

    /**
     * This public overload supplies defaults for the checkbox flags, the error text and both
     * listeners. It only renames the button-text parameters and forwards everything else.
     */
    fun showSecurityQuestionDialog(
        context: Context?,
        dialogTitle: String,
        questionTitle: String,
        question: String?,
        answerTitle: String,
        positiveButtonText: String,
        negativeButtonText: String,
        isFirstChecked: Boolean = false,
        isFirstCheckBoxMandatory: Boolean = false,
        firstCheckBoxText: String,
        description: Spanned,
        firstCheckBoxErrorText: String = "",
        contractListener: TSecurityQuestionDialog.TContractListener? = null,
        closeIconClickListener: View.OnClickListener? = null
    ): Dialog? {
        // The named argument positiveText matches only the private overload, which keeps this call
        // from resolving back to this same method.
        return showSecurityQuestionDialog(
            context = context,
            dialogTitle = dialogTitle,
            questionTitle = questionTitle,
            question = question,
            answerTitle = answerTitle,
            positiveText = positiveButtonText,
            negativeText = negativeButtonText,
            isFirstChecked = isFirstChecked,
            isFirstCheckBoxMandatory = isFirstCheckBoxMandatory,
            firstCheckBoxText = firstCheckBoxText,
            firstCheckBoxErrorText = firstCheckBoxErrorText,
            description = description,
            contractListener = contractListener,
            closeIconClickListener = closeIconClickListener,
        )
    }

    fun showConnectionInfoDialog(context: Context, onClickListener: View.OnClickListener): Dialog? {
        val title: String
        val description: String
        val buttonText: String
        // Only Language.ENGLISH gets the _en strings. Every other language value falls to the
        // default string set.
        when (PrefVariables.currentLanguage) {
            Language.ENGLISH -> {
                title = context.getString(R.string.no_internet_connecion_error_title_en)
                description =
                    context.getString(R.string.no_internet_connecion_error_description_en)
                buttonText = context.getString(R.string.no_internet_connecion_error_button_text_en)
            }
            else -> {
                title = context.getString(R.string.no_internet_connecion_error_title)
                description = context.getString(R.string.no_internet_connecion_error_description)
                buttonText = context.getString(R.string.no_internet_connecion_error_button_text)
            }
        }
        // The nullable result of the common factory is returned unchanged.
        return TDialogFactoryCommon.showOneButtonInfoDialog(
            context,
            title,
            description,
            buttonText,
            onClickListener
        )
    }

    fun showImageViewDialog(
        context: Context?,
        imagePath: String,
        deleteText: String
    ): Dialog? {
        // A null context skips the dialog entirely and triggers hardResetApp, so the caller gets
        // null back or the process ends.
        if (context != null) {
            val dialog = TImageViewDialog.Builder()
                .with(context)
                .setImagePath(imagePath)
                .setDeleteText(deleteText)
                .build()
            dialog.show()
            return dialog
        }
        return hardResetApp()
    }

    private fun showSecurityQuestionDialog(
        context: Context?,
        dialogTitle: String,
        questionTitle: String,
        question: String?,
        answerTitle: String,
        positiveText: String,
        negativeText: String,
        isFirstChecked: Boolean,
        isFirstCheckBoxMandatory: Boolean,
        firstCheckBoxText: String,
        firstCheckBoxErrorText: String,
        description: Spanned,
        contractListener: TSecurityQuestionDialog.TContractListener?,
        closeIconClickListener: View.OnClickListener?
    ): Dialog? {
        // The same null-context rule as the image dialog applies here: a dialog is built and shown
        // only with a non-null context.
        if (context != null) {
            // Every argument is passed through unchanged, and the Builder decides how nulls such
            // as question or the listeners are handled.
            val dialog = TSecurityQuestionDialog.Builder()
                .with(context)
                .setQuestionTitle(questionTitle)
                .setQuestion(question)
                .setDialogTitle(dialogTitle)
                .setAnswerTitle(answerTitle)
                .setPositiveButtonText(positiveText)
                .setNegativeButtonText(negativeText)
                .setIsFirstChecked(isFirstChecked)
                .setIsFirstCheckBoxMandatory(isFirstCheckBoxMandatory)
                .setFirstCheckBoxText(firstCheckBoxText)
                .setFirstCheckBoxErrorText(firstCheckBoxErrorText)
                .setDescription(description)
                .setOnCloseImageClickListener(closeIconClickListener)
                .setContractListener(contractListener)
                .build()
            dialog.show()
            return dialog
        }
        return hardResetApp()
    }

    /**
     * The context is non-null here, so there is no reset path and the result is never null. The
     * default button text is read from HesabimApplication.instance.cmsCommon on each call that
     * omits it.
     */
    fun showCardInfoDialog(
        context: Context,
        textTitle: String,
        textBody: String,
        @DrawableRes popupIcon: Int,
        buttonText: String = HesabimApplication.instance.cmsCommon.getGeneralSuccessPopupButtonText(),
        buttonClickListener: View.OnClickListener? = null,
        closeIconClickListener: View.OnClickListener? = null
    ): Dialog {
        val dialog = TCardInfoDialog.Builder()
            .with(context)
            .setTextTitle(textTitle)
            .setTextBody(textBody)
            .setImagePopup(popupIcon)
            .setButtonText(buttonText)
            .setButtonClickListener(buttonClickListener)
            .setCloseButtonClickListener(closeIconClickListener)
            .build()
        // The dialog is shown before it is returned, so callers receive a visible dialog that they
        // can keep and dismiss later.
        dialog.show()
        return dialog
    }

    // Without a usable context the app is restarted (or terminated) instead of showing a dialog.
    private fun hardResetApp(): Dialog? {
        // The application's own context is used because the caller's context was null.
        val context = HesabimApplication.instance.applicationContext
        if (context == null) {
            // With no application context there is nothing to restart with, so the process exits
            // with status 0 and the null return below is never reached on this path.
            exitProcess(0)
        } else {
            val message = "hard reset app"
            // The reason is logged before the restart is requested.
            FCrashlytics.logIt(message)
            AppUtils.hardRestartApp(context)
        }
        // This line is reached only after the restart call returns, and the show methods then pass
        // this null on to their callers.
        return null
    }
}
