/*
 * Feedback form for the external mode. On confirm it checks that the description is not empty,
 * then builds a create-issue request with a fixed project, summary, issue type and priority, plus
 * an assignee and reporter when they are found, and sends it through the base createJira.
 * newInstance puts the screenshot into the base class's static field instead of the arguments.
 * Cancel dismisses the dialog and marks it NOTSHOWING.
 */
package com.sysabex.tbug.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysabex.tbug.R;
import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.network.model.jira.JiraField;
import com.sysabex.tbug.network.model.jira.JiraPerson;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.util.State;
import com.sysabex.tbug.util.TBugUtil;

import java.util.ArrayList;
import java.util.List;

public class GetFeedbackExternalDialogFragment extends GetFeedBackBaseDialog {

    private final String DEFAULT_ASSIGNEE_PERSON = "tracker";
    private final String DEFAULT_REPORTER_PERSON = "tracker";
    private final String DEFAULT_JIRA_TITLE = "Customer Feedback";
    private final String DEFAULT_ISSUETYPE = "25";

    private JiraPerson assigneePerson;
    private JiraPerson reportorPerson;


    public static GetFeedbackExternalDialogFragment newInstance(Bitmap bitmap) {
        GetFeedbackExternalDialogFragment getFeedbackExternalDialogFragment = new GetFeedbackExternalDialogFragment();
        // The bitmap goes into the static editedImage rather than the arguments, so it is not
        // saved with the fragment, and a later newInstance call replaces it for every instance.
        editedImage = bitmap;
        return getFeedbackExternalDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tbugfragmentdialog_getfeedback_external, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFormConfirmed() {
        // Nothing is sent when validation fails; the red border set by validateInputs is the only
        // feedback.
        if (validateInputs()) {
            CreateissueRequest createissueRequest = new CreateissueRequest();
            JiraField jiraField = createDefaultJiraFields();

            // The typed text goes through TBugUtil.prepareDescriptionText, with the context,
            // before it becomes the issue description.
            jiraField.setDescription(TBugUtil.prepareDescriptionText(getContext(), editTextDescription.getText().toString()));

            createissueRequest.setFields(jiraField);
            createJira(createissueRequest);

        }
    }

    private boolean validateInputs() {
        boolean validationResult = true;
        // Only null or zero length fails, so text made only of spaces, such as "  ", passes the
        // check.
        if (TextUtils.isEmpty(editTextDescription.getText().toString())) {
            validationResult = false;
            editTextDescription.setBackgroundResource(R.drawable.bg_redbordered);
        }
        return validationResult;
    }


    public JiraField createDefaultJiraFields() {
        // Reloads the person list so the lookups below use the reporter's current list rather than
        // the one read in initViews.
        jiraPersonList = TBugReporter.getInstance().getJiraPersonList();

        // Both lookups use the same display name, so when it is found the assignee and the
        // reporter are the same person.
        assigneePerson = getJiraPersonFromDisplayName(DEFAULT_ASSIGNEE_PERSON);
        reportorPerson = getJiraPersonFromDisplayName(DEFAULT_REPORTER_PERSON);

        JiraField jiraField = new JiraField();
        // The project id comes from the shared reporter, while the issue type and priority set
        // below are fixed id strings.
        jiraField.setProject(jiraField.new JiraPropertyWithId(TBugReporter.getInstance().getProjectId()));
        // Assignee and reporter stay unset if no person has the default display name, since
        // getJiraPersonFromDisplayName then returns null.
        if (assigneePerson != null) {
            jiraField.setAssignee(jiraField.new JiraPropertyPerson(assigneePerson.getName()));
        }
        if (reportorPerson != null) {
            jiraField.setReporter(jiraField.new JiraPropertyPerson(reportorPerson.getName()));
        }
        jiraField.setSummary(DEFAULT_JIRA_TITLE);
        List<Object> impacts = new ArrayList<>();
        jiraField.setIssueType(jiraField.new JiraPropertyWithId(DEFAULT_ISSUETYPE));
        jiraField.setPriority(jiraField.new JiraPropertyWithId("4"));
        return jiraField;
    }


    @Override
    public void onClickCancel() {
        dismiss();
        TBugReporter.getInstance().setDialogState(State.NOTSHOWING);
    }
}
