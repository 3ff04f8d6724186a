/*
 * Builds dialogs with AlertDialog.Builder, adding check boxes, scrolling text and HTML agreement
 * bodies where a screen needs them. A button that must not close on click is given a null listener
 * when built and receives its real View.OnClickListener from an on-show listener, once getButton
 * can return it. Buttons given lambdas use the builder's own listener, which closes the dialog
 * after running. Every public method with a nullable context returns null, building nothing, when
 * the context is null.
 */
package com.ralvetro.core.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ralvetro.data.model.sol.RecontractAgreementDto

/**
 * Plain alert dialogs of the card, bill and agreement screens. `create*` builds a dialog for the
 * caller to show (createDialog, whose caller keeps it only to dismiss it, shows it too); `show*`
 * shows it at once. Button listeners given as View.OnClickListener get the
 * button and leave the dialog open (the callers dismiss it); the others dismiss it first.
 * Without a context nothing is built.
 */
object AlertDialogHelper {

    private fun builder(context: Context, title: String?, message: CharSequence?) =
        AlertDialog.Builder(context).setTitle(title).setMessage(message)

    /** The button's click goes to [listener] with the button view; the dialog stays open. */
    private fun AlertDialog.onButton(which: Int, listener: View.OnClickListener?) {
        // With no listener the button keeps the dialog's own click, which closes it.
        if (listener == null) return
        // getButton returns the button only once the dialog is shown, hence the show listener; a
        // dialog holds one show listener, so a later onButton or onButtons call on the same dialog
        // replaces this one.
        setOnShowListener { getButton(which)?.setOnClickListener(listener) }
    }

    private fun AlertDialog.onButtons(vararg pairs: Pair<Int, View.OnClickListener?>) {
        // Wires every button in one show listener for that reason; a null entry keeps that
        // button's closing click.
        setOnShowListener { pairs.forEach { (which, l) -> l?.let { getButton(which)?.setOnClickListener(it) } } }
    }

    fun showAlert(context: Context?, title: String?, message: String?, buttonText: String?): Dialog? {
        context ?: return null
        // The null listener still lets the button close the dialog.
        return builder(context, title, message).setPositiveButton(buttonText, null).show()
    }

    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        neutralButtonText: String?,
        neutralButtonCallback: (() -> Unit)?
    ): Dialog? {
        context ?: return null
        // The neutral click closes the dialog after the callback, which may be null.
        return builder(context, title, message)
            .setNeutralButton(neutralButtonText) { _, _ -> neutralButtonCallback?.invoke() }
            .show()
    }

    /**
     * The agreement text with OK and cancel. With [hasCheckBox], OK stays closed until the box is
     * checked: an unchecked box shows [popUpMessage] instead.
     */
    fun showDialog(
        context: Context?,
        title: String?,
        body: String?,
        okButton: String?,
        cancelButton: String?,
        checkBoxText: String?,
        popUpMessage: String?,
        callback: ConfirmDialog.Callback,
        isChecked: Boolean,
        hasCheckBox: Boolean
    ): Dialog? {
        context ?: return null
        val checkBox = CheckBox(context).apply {
            text = checkBoxText
            // The initial state is set before the change listener, so the callback hears only
            // later changes, not this one.
            this.isChecked = isChecked
            visibility = if (hasCheckBox) View.VISIBLE else View.GONE
            setOnCheckedChangeListener { _, checked -> callback.onCheckChanged(checked) }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = body })
            addView(checkBox)
        }
        // OK is built with no listener so its click can be replaced below; cancel reports onCancel
        // and closes the dialog.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(ScrollView(context).apply { addView(content) })
            .setPositiveButton(okButton, null)
            .setNegativeButton(cancelButton) { _, _ -> callback.onCancel() }
            .create()
        // Takes over OK's click: with hasCheckBox set and the box unchecked, the toast shows and
        // the dialog stays open; with hasCheckBox false, OK closes and passes false and the box's
        // state.
        dialog.onButton(DialogInterface.BUTTON_POSITIVE) {
            if (hasCheckBox && !checkBox.isChecked) {
                Toast.makeText(context, popUpMessage, Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                callback.onConfirm(hasCheckBox, checkBox.isChecked)
            }
        }
        // Showing runs the show listener that wires OK.
        dialog.show()
        return dialog
    }

    /** The recontract agreements, one after another, with approve and cancel. */
    fun showAgreementDialog(
        context: Context?,
        iconRes: Int,
        agreementList: List<RecontractAgreementDto>?,
        approveButtonText: String?,
        cancelButtonText: String?,
        listener: ConfirmationDialog.OnButtonClickListener
    ): Dialog? {
        context ?: return null
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A null list gives a dialog with no text, just its buttons; each agreement adds its title
        // and then its body parsed as HTML.
        agreementList.orEmpty().forEach { agreement ->
            content.addView(TextView(context).apply { text = agreement.agreementTitle })
            content.addView(TextView(context).apply {
                // A null body becomes empty text.
                text = Html.fromHtml(agreement.agreement.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            })
        }
        val dialog = AlertDialog.Builder(context)
            .setIcon(iconRes)
            .setView(ScrollView(context).apply { addView(content) })
            .setPositiveButton(approveButtonText, null)
            .setNegativeButton(cancelButtonText, null)
            .create()
        // Both clicks are replaced, so approve and cancel leave the dialog open.
        dialog.onButtons(
            DialogInterface.BUTTON_POSITIVE to View.OnClickListener { listener.onPositiveClick() },
            DialogInterface.BUTTON_NEGATIVE to View.OnClickListener { listener.onNegativeClick() }
        )
        dialog.show()
        return dialog
    }

    /**
     * The card agreement: the contract text and a box for the agreement; confirming passes both
     * states (the contract counts as read once the dialog is confirmed).
     */
    fun showAgreement(
        context: Context?,
        title: String?,
        contractTitle: String?,
        confirmText: String?,
        agreementText: String?,
        warning: String?,
        listener: AgreementDialog.Listener,
        cancelable: Boolean
    ): Dialog? {
        context ?: return null
        // The box starts unchecked and reports each change as the user makes it.
        val checkBox = CheckBox(context).apply {
            text = agreementText
            setOnCheckedChangeListener { _, checked -> listener.onCheckedChanged(checked) }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = contractTitle })
            addView(checkBox)
            addView(TextView(context).apply { text = warning })
        }
        // onCancel runs when the dialog is cancelled, as by back while cancelable; the confirm
        // click dismisses rather than cancels, so it does not reach onCancel.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setView(content)
            .setCancelable(cancelable)
            .setOnCancelListener { listener.onCancel() }
            .setPositiveButton(confirmText) { _, _ -> listener.onConfirm(true, checkBox.isChecked) }
            .show()
    }

    /**
     * The same dialog as createConfirmationDialog, returned unshown.
     */
    fun createAuthorizationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonTitle: String?,
        positiveButtonClickListener: View.OnClickListener?,
        negativeButtonTitle: String?,
        negativeButtonClickListener: View.OnClickListener?
    ): Dialog = createConfirmationDialog(
        context, title, message, positiveButtonTitle, positiveButtonClickListener,
        negativeButtonTitle, negativeButtonClickListener
    )

    /**
     * Returned unshown, so the buttons are wired when the caller shows it; a null listener leaves
     * that button closing the dialog.
     */
    fun createConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveListener: View.OnClickListener?,
        negativeButtonText: String?,
        negativeListener: View.OnClickListener?
    ): Dialog {
        val dialog = builder(context, title, message)
            .setPositiveButton(positiveButtonText, null)
            .setNegativeButton(negativeButtonText, null)
            .create()
        dialog.onButtons(
            DialogInterface.BUTTON_POSITIVE to positiveListener,
            DialogInterface.BUTTON_NEGATIVE to negativeListener
        )
        return dialog
    }

    /** One button; [title] above [message] (the MGB screen's description and password). */
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        onClickListener: View.OnClickListener?
    ): Dialog {
        val dialog = builder(context, title, message).setPositiveButton(buttonText, null).create()
        // A null listener leaves the single button closing the dialog.
        dialog.onButton(DialogInterface.BUTTON_POSITIVE, onClickListener)
        dialog.show()
        return dialog
    }

    /**
     * The lambda runs from the builder's listener, so the click also closes the dialog; the caller
     * shows it.
     */
    fun createInfoDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        onButtonClick: () -> Unit
    ): Dialog = builder(context, title, message)
        .setPositiveButton(buttonText) { _, _ -> onButtonClick() }
        .create()

    /**
     * As createInfoDialog, plus an icon beside the title.
     */
    fun createIconDialog(
        context: Context,
        title: String?,
        message: String?,
        iconRes: Int,
        buttonText: String?,
        onButtonClick: () -> Unit
    ): Dialog = builder(context, title, message)
        .setIcon(iconRes)
        .setPositiveButton(buttonText) { _, _ -> onButtonClick() }
        .create()
}
