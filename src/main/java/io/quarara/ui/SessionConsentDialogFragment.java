/*
 * Shows a non-cancelable consent prompt for the current QuararaIO session: the positive button
 * activates that session and the negative button ends it, with nothing done when no session
 * exists. The fragment retains its instance, and onDestroyView clears the dialog's dismiss message
 * so the retained dialog is not dismissed when its view is torn down. show(Activity) removes any
 * earlier prompt under the same tag and shows the new one in that one transaction.
 */
package io.quarara.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.quarara.QuararaIO;
import io.quarara.R;
import io.quarara.Session;

public class SessionConsentDialogFragment extends DialogFragment {
    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@NonNull Bundle savedInstanceState) {
        // Back presses and touches outside the dialog do not close it, so the user has to pick one
        // of the two buttons.
        setCancelable(false);

        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.quarara_screenshare_request_title)
            .setMessage(R.string.quarara_approve_session_description)
            .setPositiveButton(R.string.quarara_approve_session_button_yes,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The session is looked up at click time rather than when the dialog was
                    // built, so a retained dialog acts on whatever session is current then.
                    Session session = QuararaIO.instance().currentSession();

                    if (session != null) {
                        session.activate(null);
                    }
                }
            })
            .setNegativeButton(R.string.quarara_approve_session_button_no,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Session session = QuararaIO.instance().currentSession();

                    if (session != null) {
                        session.end(null);
                    }
                }
            })
            .create();
    }

    public void show(@NonNull Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment previousFragment = fragmentManager.findFragmentByTag("quarara-consent-prompt");

        if (previousFragment != null) {
            fragmentTransaction.remove(previousFragment);
        }

        show(fragmentTransaction, "quarara-consent-prompt");
    }
}
