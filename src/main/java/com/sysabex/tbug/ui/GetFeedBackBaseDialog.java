/*
 * Shared base for the feedback form dialogs. It wires the description field and the confirm and
 * cancel buttons, finds JiraPerson entries by display name, and sends the create-issue request
 * through TBugUtil together with the edited screenshot. Subclasses decide what confirm does by
 * implementing onFormConfirmed. The screenshot lives in a static field that subclass factories
 * set, so all instances share it and the last value set wins.
 */
package com.sysabex.tbug.ui;

import android.graphics.Bitmap;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.sysabex.tbug.R;
import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.network.model.jira.JiraPerson;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.util.State;
import com.sysabex.tbug.util.TBugUtil;
import com.sysabex.tbug.views.TBugButton;
import com.sysabex.tbug.views.TBugEditText;

import java.util.List;

public abstract class GetFeedBackBaseDialog extends BaseDialogFragment {

    private static final String DEFAULT_IMAGE_PREFIX = "TBUG_";
    protected static Bitmap editedImage;

    protected TBugButton buttonConfirm, buttonCancel;
    protected List<JiraPerson> jiraPersonList;
    protected TBugEditText editTextDescription;

    protected void initViews(View view) {
        // Read from the reporter each time the views are built. getJiraPersonFromDisplayName
        // iterates this list, so it must not be null when a lookup runs.
        jiraPersonList = TBugReporter.getInstance().getJiraPersonList();

        editTextDescription = (TBugEditText) view.findViewById(R.id.editTextDescription);
        buttonConfirm = (TBugButton) view.findViewById(R.id.buttonConfirm);
        buttonCancel = (TBugButton) view.findViewById(R.id.buttonCancel);

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirm();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCancel();
            }
        });


    }

    public void onClickCancel() {
        dismiss();
        TBugReporter.getInstance().setDialogState(State.NOTSHOWING);
    }

    public void onClickConfirm() {

        onFormConfirmed();

    }

    protected abstract void onFormConfirmed();

    protected JiraPerson getJiraPersonFromDisplayName(String displayName) {
        for (JiraPerson jiraPerson : jiraPersonList) {
            // Matching ignores case and returns the first hit, so a lookup for "tracker" also
            // finds "Tracker"; the method returns null when no entry matches.
            if (jiraPerson.getDisplayName().equalsIgnoreCase(displayName)) {
                return jiraPerson;
            }
        }
        return null;
    }

    protected void createJira(CreateissueRequest createissueRequest) {
        TBugUtil.createJira((AppCompatActivity) getActivity(), createissueRequest, editedImage, this);
    }
}
