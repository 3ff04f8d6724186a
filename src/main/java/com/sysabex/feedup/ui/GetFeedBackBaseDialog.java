/*
 * Supplies the behaviour shared by the feedback dialogs: binding the description field and the
 * confirm and cancel buttons, and sending an issue. Subclasses implement onConfirm, which runs
 * when confirm is clicked, and call createIssue. createIssue attaches the edited screenshot and
 * the collected logs before handing the issue to CreateIssueServiceCaller. The screenshot sits in
 * a static field that a subclass factory sets before the dialog is shown.
 */
package com.sysabex.feedup.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.model.State;
import com.sysabex.feedup.network.CreateIssueServiceCaller;
import com.sysabex.feedup.network.model.Issue;
import com.sysabex.feedup.network.model.User;
import com.sysabex.feedup.util.FeedUpUtil;
import com.sysabex.feedup.view.EditText;

import java.util.List;

public abstract class GetFeedBackBaseDialog extends BaseDialogFragment {
    protected EditText editTextDescription;
    protected List<User> jiraPersonList;
    protected String ERROR_USER_NOT_FOUND;

    /**
     * Static, so it is shared by all instances, and each factory call overwrites it.
     */
    protected static Bitmap editedImage;

    @Override
    protected void populateUi(View view) {
        // Resolved in populateUi because getString needs the fragment to be attached to a context.
        ERROR_USER_NOT_FOUND = getString(R.string.feed_up_getfeedback_user_not_found);
        FeedUp feedUp = FeedUp.getInstance();
        jiraPersonList = feedUp.getJiraPersonList();
        editTextDescription = (EditText) view.findViewById(R.id.editTextDescription);

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickConfirm();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCancel();
            }
        });
    }


    /**
     * Hides the soft keyboard for the window that owns the given view; the activity must be
     * non-null.
     */
    protected static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Closes the dialog and resets FeedUp's dialog state to NOT_SHOWING.
     */
    private void onClickCancel() {
        dismiss();
        FeedUp.getInstance().setDialogState(State.NOT_SHOWING);
    }

    private void onClickConfirm() {
        onConfirm();
    }

    protected abstract void onConfirm();

    /**
     * Fills in the encoded image and the three logs, replacing any values already on the issue. It
     * then passes the activity and this fragment to the service caller.
     */
    protected void createIssue(final Issue issue) {
        issue.setImage(FeedUpUtil.encodeToString(editedImage));
        issue.setReachability(FeedUpUtil.getReachAbilityLog());
        issue.setConsoleLog(FeedUpUtil.getConsoleLog());
        issue.setScreenLog(FeedUpUtil.getActivityLog());

        CreateIssueServiceCaller.createIssue(getActivity(), issue, this);
    }
}
