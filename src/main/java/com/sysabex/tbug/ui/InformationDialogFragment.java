/*
 * Shows a message that contains an issue id passed in at creation. newInstance stores the id in
 * the fragment arguments under KEY_ITEM, onViewCreated reads it back and formats it into the
 * description text, and the confirm button only dismisses the dialog.
 */
package com.sysabex.tbug.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysabex.tbug.R;
import com.sysabex.tbug.views.TBugButton;
import com.sysabex.tbug.views.TBugTextview;

public class InformationDialogFragment extends BaseDialogFragment {
    TBugTextview textviewDescription;
    TBugButton buttonConfirm;
    private String jiraId;

    public InformationDialogFragment() {
    }

    /**
     * Fragment arguments are restored when Android recreates the fragment, so the id survives a
     * rotation, unlike a plain field.
     */
    public static BaseDialogFragment newInstance(String jiraId) {
        InformationDialogFragment fragment = new InformationDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ITEM, jiraId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tbugfragmentdialog_information, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        textviewDescription = (TBugTextview) view.findViewById(R.id.textviewDescription);
        buttonConfirm = (TBugButton) view.findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirm();
            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null if the fragment was built without newInstance, and this line
        // would then throw.
        jiraId = getArguments().getString(KEY_ITEM);
        // The id is substituted into the tbug_information_desc_format string resource through
        // String.format.
        textviewDescription.setText(String.format(getString(R.string.tbug_information_desc_format), jiraId));
    }

    public void onClickConfirm() {
        dismiss();
    }
}
