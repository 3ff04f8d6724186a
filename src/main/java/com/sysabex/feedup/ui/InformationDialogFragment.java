/*
 * Result dialog. Its outcome and issue id travel in the fragment's arguments, so they survive
 * re-creation. populateUi reads them to pick the title and description strings, and the confirm
 * button only dismisses. Header, footer and top image come from FeedUp's result screen when one
 * exists. styleViews is empty, so no server texts are applied here.
 */
package com.sysabex.feedup.ui;

import android.os.Bundle;
import android.view.View;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.network.model.DialogScreen;
import com.sysabex.feedup.network.model.DialogStyle;
import com.sysabex.feedup.view.TextView;

/**
 * Tells whether the issue was filed and, when it was, its number; closes on confirm.
 */
public class InformationDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys: newInstance writes them and populateUi reads them, so both must use these
     * constants.
     */
    private static final String KEY_SUCCESS = "key.success";
    private static final String KEY_ISSUE_ID = "key.issue.id";

    public static BaseDialogFragment newInstance(boolean success, String issueId) {
        InformationDialogFragment fragment = new InformationDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SUCCESS, success);
        args.putString(KEY_ISSUE_ID, issueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aa_feedup_fragment_dialog_information;
    }

    @Override
    protected void populateUi(View view) {
        // getArguments is used without a null check, which holds for fragments made by
        // newInstance.
        boolean success = getArguments().getBoolean(KEY_SUCCESS);
        textViewTitle.setText(success ? R.string.feedup_information_success_title : R.string.feedup_information_fail_title);
        TextView description = view.findViewById(R.id.textViewDescription);
        // On success the issue id is the format argument of the success string; on failure the id
        // is never read, so a null id is fine then.
        description.setText(success
                ? getString(R.string.feedup_information_success_desc_format, getArguments().getString(KEY_ISSUE_ID))
                : getString(R.string.feedup_information_fail_desc));
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected DialogStyle getFooterStyle() {
        DialogScreen resultScreen = FeedUp.getInstance().getResultScreen();
        return resultScreen != null ? resultScreen.getFooterStyle() : null;
    }

    @Override
    protected DialogStyle getHeaderStyle() {
        DialogScreen resultScreen = FeedUp.getInstance().getResultScreen();
        return resultScreen != null ? resultScreen.getHeaderStyle() : null;
    }

    @Override
    protected void styleViews() {
    }

    @Override
    protected String getDialogTopImageUrl() {
        DialogScreen resultScreen = FeedUp.getInstance().getResultScreen();
        return resultScreen != null ? resultScreen.getIconUrl() : null;
    }
}
