/*
 * Each public method reads the current theme from DGLogin for its header image and hands a layout
 * and its texts to one private builder. The builder fills the views, styles the buttons through
 * DGUiHelper, shows the dialog and returns it. A negative button is wired only when the layout
 * provides one. Back does not close these dialogs, so they close through a button, or through the
 * caller that holds the returned Dialog.
 */
package com.sysabex.dssgate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.DGTheme;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.util.DGUiHelper;

/**
 * Builds and shows the library's popups: one-button error and info dialogs and a two-button ask
 * dialog. A button closes the dialog first and then calls its listener, if any.
 */
public class DGDialogFactory {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private DGDialogFactory() {
    }

    public static Dialog showOneButtonErrorDialog(Context context, String title, String message, String buttonText, View.OnClickListener buttonListener) {
        DGTheme theme = DGLogin.getInstance().getDGTheme(context);
        // Passes null for the negative text and listener; show uses them only if the layout holds
        // a buttonCancel view.
        return show(context, R.layout.dg_layout_dialog_onebutton, theme.getErrorPopupImage(), title, message, buttonText, buttonListener, null, null);
    }

    public static Dialog showOneButtonInfoDialog(Context context, String title, String message, String buttonText, View.OnClickListener buttonListener) {
        DGTheme theme = DGLogin.getInstance().getDGTheme(context);
        return show(context, R.layout.dg_layout_dialog_onebutton, theme.getInfoPopupImage(), title, message, buttonText, buttonListener, null, null);
    }

    public static Dialog showTwoButtonAskDialog(Context context, String title, String message, String positiveButtonText, View.OnClickListener positiveButtonListener,
                                                String negativeButtonText, View.OnClickListener negativeButtonListener) {
        DGTheme theme = DGLogin.getInstance().getDGTheme(context);
        return show(context, R.layout.dg_layout_dialog_twobutton, theme.getInfoPopupImage(), title, message, positiveButtonText, positiveButtonListener,
                negativeButtonText, negativeButtonListener);
    }

    private static Dialog show(Context context, @LayoutRes int layout, @DrawableRes int image, String title, String message,
                               String positiveText, View.OnClickListener positiveListener, String negativeText, View.OnClickListener negativeListener) {
        final Dialog dialog = new Dialog(context, R.style.DGDialogTheme);
        dialog.setContentView(layout);
        // Back presses and outside touches do not close the dialog, so the user has to pick a
        // button.
        dialog.setCancelable(false);
        DGUiHelper uiHelper = new DGUiHelper(context);

        ((ImageView) dialog.findViewById(R.id.imageViewHeader)).setImageResource(image);
        TextView textViewTitle = dialog.findViewById(R.id.textViewTitle);
        textViewTitle.setText(title);
        TextView textViewDescription = dialog.findViewById(R.id.textViewDescription);
        textViewDescription.setText(message);

        Button buttonConfirm = dialog.findViewById(R.id.buttonConfirm);
        buttonConfirm.setText(positiveText);
        uiHelper.styleButtonPositive(buttonConfirm);
        buttonConfirm.setOnClickListener(closing(dialog, positiveListener));

        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        // findViewById returns null when the layout has no such view, so this skips the cancel
        // button for layouts without one.
        if (buttonCancel != null) {
            buttonCancel.setText(negativeText);
            uiHelper.styleButtonNegative(buttonCancel);
            buttonCancel.setOnClickListener(closing(dialog, negativeListener));
        }
        dialog.show();
        return dialog;
    }

    /**
     * Wraps a listener so that the dialog is dismissed before the listener runs; a null listener
     * gives a button that only closes the dialog.
     */
    private static View.OnClickListener closing(final Dialog dialog, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means a listener that opens another dialog or screen runs after
                // this dialog has been told to close.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        };
    }
}
