/*
 * The first dialog of the report flow, asking with yes and no buttons whether to go on.
 * newInstance stores an optional Uri as a string argument, and populateUi parses it back and wires
 * the buttons. Confirm opens EditDialogFragment with the same Uri and then closes this dialog.
 * Cancel closes it and sets the FeedUp dialog state to NOT_SHOWING. The styles, top image and
 * labels all come from FeedUp's entry screen; when that screen is null, the base class leaves the
 * layout defaults in place.
 */
package com.sysabex.feedup.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.model.State;
import com.sysabex.feedup.network.model.DialogScreen;
import com.sysabex.feedup.network.model.DialogStyle;

import java.util.Map;

public class AskIfABugDialogFragment extends BaseDialogFragment {

    /**
     * Argument key under which the Uri is kept in string form.
     */
    private static final String BUNDLE_KEY_URI = "URI";

    /**
     * Null until populateUi runs, and stays null when no Uri was given.
     */
    private Uri mUri;

    public static BaseDialogFragment newInstance(Uri uri) {
        AskIfABugDialogFragment fragment = new AskIfABugDialogFragment();
        Bundle args = new Bundle();
        // A null Uri adds no key, so EditDialogFragment later receives null.
        if (uri != null) {
            args.putString(BUNDLE_KEY_URI, uri.toString());
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resetting the state after dismiss marks the flow as ended, so FeedUp can show a dialog
     * again.
     */
    private void onClickCancel() {
        dismiss();
        FeedUp.getInstance().setDialogState(State.NOT_SHOWING);
    }

    /**
     * The next dialog is shown before this one is dismissed, and the state is not reset because
     * the flow goes on.
     */
    private void onClickConfirm() {
        BaseDialogFragment dialogFragment = EditDialogFragment.newInstance(mUri);
        showDialogFragment(dialogFragment);
        dismiss();
    }

    @Override
    protected String getDialogTopImageUrl() {
        // A null entry screen yields a null URL, which makes the base class skip loading the
        // image.
        DialogScreen entryScreen = FeedUp.getInstance().getEntryScreen();
        return entryScreen != null ? entryScreen.getIconUrl() : null;
    }

    @Override
    protected DialogStyle getFooterStyle() {
        DialogScreen entryScreen = FeedUp.getInstance().getEntryScreen();
        return entryScreen != null ? entryScreen.getFooterStyle() : null;
    }

    @Override
    protected DialogStyle getHeaderStyle() {
        DialogScreen entryScreen = FeedUp.getInstance().getEntryScreen();
        return entryScreen != null ? entryScreen.getHeaderStyle() : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aa_feedup_fragment_dialog_ask;
    }

    @Override
    protected void populateUi(View view) {
        // The arguments set by newInstance survive recreation, so the Uri is restored from them
        // rather than from a field.
        if (getArguments() != null && getArguments().containsKey(BUNDLE_KEY_URI)) {
            mUri = Uri.parse(getArguments().getString(BUNDLE_KEY_URI));
        }
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCancel();
            }
        });
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickConfirm();
            }
        });
    }

    @Override
    protected void styleViews() {
        // Runs after the base class applies styles, so these labels replace the layout texts. A
        // missing key passes null to setText.
        DialogScreen entryScreen = FeedUp.getInstance().getEntryScreen();
        if (entryScreen != null) {
            Map<String, String> textMap = entryScreen.getTextMap();
            if (textMap != null) {
                textViewTitle.setText(textMap.get("app.screen.entry.title"));
                buttonCancel.setText(textMap.get("app.screen.entry.no.button.label"));
                buttonConfirm.setText(textMap.get("app.screen.entry.yes.button.label"));
            }
        }
    }

}
