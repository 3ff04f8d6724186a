/*
 * Internal-user feedback form built on GetFeedBackBaseDialog. populateUi binds the summary and
 * assignee fields and feeds the assignee's suggestions from jiraPersonList. onConfirm validates
 * the fields, builds an Issue and hands it to createIssue. The style methods read the
 * internal-mode screen that FeedUp holds and return null when that screen is absent. The edited
 * bitmap passes through the base class's static field, not the fragment's arguments, so the latest
 * newInstance call sets the image for every instance.
 */
package com.sysabex.feedup.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.adapter.UserAutoCompleteAdapter;
import com.sysabex.feedup.model.Priority;
import com.sysabex.feedup.network.model.DialogScreen;
import com.sysabex.feedup.network.model.DialogStyle;
import com.sysabex.feedup.network.model.Issue;
import com.sysabex.feedup.network.model.User;
import com.sysabex.feedup.util.DeviceInfoUtil;
import com.sysabex.feedup.view.EditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback form for internal users: a summary, a description and an assignee picked from the
 * tracker's users.
 */
public class GetFeedbackInternalDialogFragment extends GetFeedBackBaseDialog {

    /**
     * Bound in populateUi; onConfirm and styleViews use both fields without null checks.
     */
    EditText editTextSummary;
    AutoCompleteTextView autoCompleteTextViewAssignee;

    /**
     * Stores the image in the shared static field, as the external form does.
     */
    public static BaseDialogFragment newInstance(Bitmap editedImage) {
        GetFeedbackInternalDialogFragment fragment = new GetFeedbackInternalDialogFragment();
        GetFeedBackBaseDialog.editedImage = editedImage;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aa_feedup_fragment_dialog_internal;
    }

    @Override
    protected void populateUi(View view) {
        super.populateUi(view);
        editTextSummary = (EditText) view.findViewById(R.id.editTextSummary);
        autoCompleteTextViewAssignee = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextViewAssignee);
        // Suggestions come from jiraPersonList, the same list that findAssignee searches, so a
        // picked suggestion can be matched.
        autoCompleteTextViewAssignee.setAdapter(new UserAutoCompleteAdapter(getActivity(), jiraPersonList));
    }

    /**
     * The assignee's text must be a listed user ("name-username", the name or the username); an
     * empty field files the issue unassigned.
     */
    private User findAssignee(String text) {
        // Linear, case-insensitive scan that tries three forms per user, and the first match wins.
        // For example, "ali" returns the first user whose display name or username is "Ali", even
        // if a later user matches too.
        for (User user : jiraPersonList) {
            if (text.equalsIgnoreCase(user.toString()) || text.equalsIgnoreCase(user.getDisplayName())
                    || text.equalsIgnoreCase(user.getUsername())) {
                return user;
            }
        }
        return null;
    }

    @Override
    protected void onConfirm() {
        // Summary and description are not trimmed, so text of only spaces passes the empty check;
        // the assignee text is trimmed.
        String summary = editTextSummary.getText().toString();
        String description = editTextDescription.getText().toString();
        String assigneeText = autoCompleteTextViewAssignee.getText().toString().trim();
        // All three checks run before returning, so every invalid field gets the red border in one
        // pass, not only the first.
        boolean valid = true;
        if (TextUtils.isEmpty(summary)) {
            editTextSummary.setBackgroundResource(R.drawable.feedup_bg_red_bordered);
            valid = false;
        }
        if (TextUtils.isEmpty(description)) {
            editTextDescription.setBackgroundResource(R.drawable.feedup_bg_red_bordered);
            valid = false;
        }
        // findAssignee runs only for non-empty text; empty text leaves assignee null, and that is
        // valid.
        User assignee = assigneeText.isEmpty() ? null : findAssignee(assigneeText);
        if (!assigneeText.isEmpty() && assignee == null) {
            autoCompleteTextViewAssignee.setBackgroundResource(R.drawable.feedup_bg_red_bordered);
            showToast(ERROR_USER_NOT_FOUND);
            valid = false;
        }
        if (!valid) {
            return;
        }
        // This step assumes FeedUp has an instance, because getInstance is not null-checked here.
        FeedUp feedUp = FeedUp.getInstance();
        Issue issue = new Issue();
        issue.setSummary(summary);
        issue.setDescription(description);
        issue.setApplicationId(feedUp.getId());
        issue.setBundleId(feedUp.getPackageName());
        // Internal issues are always sent as Major, since the form offers no priority choice.
        issue.setPriority(Priority.MAJOR.getValue());
        // The action id is set only when FeedUp has a non-empty one; otherwise the Issue field
        // stays null.
        if (!TextUtils.isEmpty(feedUp.getFeedUpJiraActionId())) {
            issue.setActionId(feedUp.getFeedUpJiraActionId());
        }
        if (assignee != null) {
            // Only the username is sent, not the "name-username" text that the field shows.
            issue.setAssignee(assignee.getUsername());
        }
        issue.setCustomData(feedUp.getDataMap());
        // A new HashMap on each confirm, so readings from an earlier issue don't carry over.
        issue.setDeviceInfo(DeviceInfoUtil.getInstance().fillDeviceInfoToMapForCreateIssue(getActivity(), new HashMap<>()));
        createIssue(issue);
    }

    @Override
    protected DialogStyle getHeaderStyle() {
        // Each style method looks up the screen again instead of caching it, and returns null when
        // FeedUp has no internal-mode screen.
        DialogScreen screen = FeedUp.getInstance().getInternalModeIssueScreen();
        return screen != null ? screen.getHeaderStyle() : null;
    }

    @Override
    protected DialogStyle getFooterStyle() {
        DialogScreen screen = FeedUp.getInstance().getInternalModeIssueScreen();
        return screen != null ? screen.getFooterStyle() : null;
    }

    @Override
    protected String getDialogTopImageUrl() {
        DialogScreen screen = FeedUp.getInstance().getInternalModeIssueScreen();
        return screen != null ? screen.getIconUrl() : null;
    }

    @Override
    protected void styleViews() {
        DialogScreen screen = FeedUp.getInstance().getInternalModeIssueScreen();
        Map<String, String> textMap = screen != null ? screen.getTextMap() : null;
        // Without a text map, the layout's own texts stay. A key missing from the map gives null
        // text or hint.
        if (textMap != null) {
            textViewTitle.setText(textMap.get("app.screen.internalmodeissue.title"));
            editTextSummary.setHint(textMap.get("app.screen.internalmodeissue.summary"));
            editTextDescription.setHint(textMap.get("app.screen.internalmodeissue.description"));
            autoCompleteTextViewAssignee.setHint(textMap.get("app.screen.internalmodeissue.assignee"));
            buttonCancel.setText(textMap.get("app.screen.internalmodeissue.cancel.button.label"));
            buttonConfirm.setText(textMap.get("app.screen.internalmodeissue.send.button.label"));
        }
    }
}
