/*
 * Collects a description and, when the config asks for one, an email address, checks them, and
 * sends them as an issue together with the screenshot given to newInstance. FeedUp's external-mode
 * issue screen config drives the labels, whether the email field is shown, and the colors in
 * styleViews. The same config supplies the header, footer and top image for the base dialog. On
 * confirm, validateInputs marks empty or invalid fields with a red border. Only when both fields
 * pass is a default issue built from FeedUp settings, the field values and device info, and passed
 * to createIssue.
 */
package com.sysabex.feedup.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.model.Priority;
import com.sysabex.feedup.network.model.DialogScreen;
import com.sysabex.feedup.network.model.DialogStyle;
import com.sysabex.feedup.network.model.Issue;
import com.sysabex.feedup.util.DeviceInfoUtil;
import com.sysabex.feedup.view.EditText;
import com.sysabex.feedup.view.TextView;

import java.util.HashMap;
import java.util.Map;

public class GetFeedbackExternalDialogFragment extends GetFeedBackBaseDialog {
    EditText editTextViewEmail;
    /**
     * Used by the email watcher to drop a trailing space as soon as it is typed.
     */
    private static final char CHAR_SPACE = ' ';

    View viewLineBelowEmail;
    View viewLineBelowDesc;

    /**
     * Builds the issue from a fixed summary and priority, FeedUp's id and package name, an
     * optional action id, the typed description, and the map from getDataMap as custom data. A
     * non-empty email is put into that map under "email" before the map is attached. Device info
     * is filled into a new HashMap.
     */
    private Issue createDefaultIssue() {
        FeedUp feedUp = FeedUp.getInstance();
        jiraPersonList = feedUp.getJiraPersonList();
        Issue defaultIssue = new Issue();
        defaultIssue.setSummary("Customer Feedback");
        defaultIssue.setDescription("FeedUp Customer Feedback Description");

        defaultIssue.setApplicationId(feedUp.getId());
        defaultIssue.setBundleId(feedUp.getPackageName());

        defaultIssue.setPriority(Priority.MAJOR.getValue());

        if (!TextUtils.isEmpty(feedUp.getFeedUpJiraActionId())) {
            defaultIssue.setActionId(feedUp.getFeedUpJiraActionId());
        }

        // Replaces the fixed description set above with the user's text, which validateInputs has
        // already required to be non-empty.
        defaultIssue.setDescription(editTextDescription.getText().toString());

        if (!TextUtils.isEmpty(editTextViewEmail.getText().toString())) {
            feedUp.getDataMap().put("email", editTextViewEmail.getText().toString());
        }

        defaultIssue.setCustomData(feedUp.getDataMap());


        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DeviceInfoUtil deviceInfoUtil = DeviceInfoUtil.getInstance();
        defaultIssue.setDeviceInfo(deviceInfoUtil.fillDeviceInfoToMapForCreateIssue(activity, new HashMap<>()));

        return defaultIssue;
    }

    /**
     * Sets no arguments; the bitmap goes into the static editedImage field of
     * GetFeedBackBaseDialog instead.
     */
    public static GetFeedbackExternalDialogFragment newInstance(Bitmap editedImage) {
        GetFeedbackExternalDialogFragment fragment = new GetFeedbackExternalDialogFragment();
        GetFeedBackBaseDialog.editedImage = editedImage;
        return fragment;
    }


    /**
     * Both fields are checked on every call, so each invalid field gets a red border, not only the
     * first one. The parentheses make the email check apply only while the email field is VISIBLE;
     * styleViews sets it to GONE when no email is needed. Example: with description "Crash" and a
     * visible email "a@b", the email fails the pattern because its domain has no dot, so only the
     * email field is marked and false is returned.
     */
    private boolean validateInputs() {
        String description = editTextDescription.getText().toString();
        String email = editTextViewEmail.getText().toString();

        int emailVisibility = editTextViewEmail.getVisibility();

        boolean valid = true;
        // Uses getHeaderStyle below, which returns null when the external screen config is not loaded.
        DialogStyle externalStyle = getHeaderStyle();

        if (TextUtils.isEmpty(description)) {
            editTextDescription.setBackgroundResource(R.drawable.feedup_bg_red_bordered);
            valid = false;
        } else if (externalStyle != null) {
            editTextDescription.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(externalStyle.getBackgroundColor()), PorterDuff.Mode.SRC_IN));
        }

        if ((TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) && emailVisibility == View.VISIBLE) {
            editTextViewEmail.setBackgroundResource(R.drawable.feedup_bg_red_bordered);
            valid = false;
        } else if (externalStyle != null) {
            editTextViewEmail.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(externalStyle.getBackgroundColor()), PorterDuff.Mode.SRC_IN));
        }

        return valid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aa_feedup_fragment_dialog_external;
    }


    /**
     * Each of the three style getters reads the external-mode issue screen on every call and
     * returns null while that screen is not loaded.
     */
    @Override
    protected DialogStyle getHeaderStyle() {
        DialogScreen externalModeIssueScreen = FeedUp.getInstance().getExternalModeIssueScreen();
        if (externalModeIssueScreen != null) {
            return externalModeIssueScreen.getHeaderStyle();
        }
        return null;
    }

    @Override
    protected DialogStyle getFooterStyle() {
        DialogScreen externalModeIssueScreen = FeedUp.getInstance().getExternalModeIssueScreen();
        if (externalModeIssueScreen != null) {
            return externalModeIssueScreen.getFooterStyle();
        }
        return null;
    }

    @Override
    protected String getDialogTopImageUrl() {
        DialogScreen externalModeIssueScreen = FeedUp.getInstance().getExternalModeIssueScreen();
        if (externalModeIssueScreen != null) {
            return externalModeIssueScreen.getIconUrl();
        }
        return null;
    }


    @Override
    protected void populateUi(View view) {
        super.populateUi(view);

        // textViewTitle is declared outside this class and is bound here from this layout.
        textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        editTextViewEmail = (EditText) view.findViewById(R.id.editTextViewEmail);
        viewLineBelowEmail = view.findViewById(R.id.viewLineBelowEmail);
        viewLineBelowDesc = view.findViewById(R.id.viewLineBelowDesc);

        // Removes a trailing space as soon as it is typed. For "ab " (length 3) the text becomes
        // "ab" and the cursor moves to index 2. setText runs this watcher again, which then finds
        // no trailing space and stops.
        editTextViewEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editTextViewEmail.getText().toString();
                int len = s.length();
                if (len > 0 && CHAR_SPACE == s.charAt(len - 1)) {
                    String trimmed = s.substring(0, len - 1);
                    editTextViewEmail.setText(trimmed);
                    editTextViewEmail.setSelection(len - 1);
                }
            }
        });

        // Touching anywhere on the root view hides the keyboard; returning false leaves the touch
        // for other handlers.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard(getActivity(), view);
                return false;
            }
        });
    }

    /**
     * When validation fails nothing is sent, and the fields stay marked for the user to correct.
     */
    @Override
    protected void onConfirm() {
        if (validateInputs()) {
            Issue issue = createDefaultIssue();
            if (issue != null) {
                createIssue(issue);
            }
        }
    }

    @Override
    protected void styleViews() {
        DialogScreen externalModeIssueScreen = FeedUp.getInstance().getExternalModeIssueScreen();
        if (externalModeIssueScreen != null) {
            Map<String, String> textMap = externalModeIssueScreen.getTextMap();
            if (textMap != null) {

                //set hint text
                if ("true".equals(textMap.get("app.screen.externalmodeissue.email.needed"))) {
                    editTextViewEmail.setHint(textMap.get("app.screen.externalmodeissue.email"));
                } else {
                    editTextViewEmail.setVisibility(View.GONE);
                    viewLineBelowEmail.setVisibility(View.INVISIBLE);
                }

                textViewTitle.setText(textMap.get("app.screen.externalmodeissue.title"));
                editTextDescription.setHint(textMap.get("app.screen.externalmodeissue.description"));
                buttonCancel.setText(textMap.get("app.screen.externalmodeissue.cancel.button.label"));
                buttonConfirm.setText(textMap.get("app.screen.externalmodeissue.send.button.label"));
            }

            DialogStyle headerStyle = externalModeIssueScreen.getHeaderStyle();

            // Font size and colors come from the header style, and both input backgrounds are
            // tinted with its background color using SRC_IN; validateInputs reapplies the same
            // tint to fields that pass.
            if (headerStyle != null) {
                editTextViewEmail.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(headerStyle.getFontSize()));
                editTextViewEmail.setHintTextColor(Color.parseColor(headerStyle.getFontColor()));
                editTextViewEmail.setTextColor(Color.parseColor(headerStyle.getFontColor()));

                editTextDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(headerStyle.getFontSize()));
                editTextDescription.setHintTextColor(Color.parseColor(headerStyle.getFontColor()));
                editTextDescription.setTextColor(Color.parseColor(headerStyle.getFontColor()));

                viewLineBelowEmail.setBackgroundColor(Color.parseColor(headerStyle.getFontColor()));
                viewLineBelowDesc.setBackgroundColor(Color.parseColor(headerStyle.getFontColor()));

                editTextViewEmail.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(headerStyle.getBackgroundColor()), PorterDuff.Mode.SRC_IN));
                editTextDescription.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(headerStyle.getBackgroundColor()), PorterDuff.Mode.SRC_IN));
            }

        }
    }
}
