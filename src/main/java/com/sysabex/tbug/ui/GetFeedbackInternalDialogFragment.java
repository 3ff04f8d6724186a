/*
 * Runs the internal feedback form, which turns a title, a description, a priority choice and an
 * assignee and reporter picked from TBugReporter's person list into a CreateissueRequest.
 * initViews binds the views and click listeners. onViewCreated then loads the person names into
 * one adapter that both autocomplete fields share, and refills the last picked assignee and
 * reporter from PrefUtils. Priority clicks update the priority field and move the scale highlight
 * between tiles. On confirm, validateInputs must pass before onFormConfirmed fills a JiraField and
 * hands the request to createJira.
 */
package com.sysabex.tbug.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.sysabex.tbug.R;
import com.sysabex.tbug.adapter.UserAutoCompleteAdapter;
import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.network.model.jira.JiraField;
import com.sysabex.tbug.network.model.jira.JiraPerson;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.util.PrefUtils;
import com.sysabex.tbug.util.Priority;
import com.sysabex.tbug.util.State;
import com.sysabex.tbug.util.TBugInfoUtil;
import com.sysabex.tbug.util.TBugUtil;
import com.sysabex.tbug.views.TBugAutoCompleteTextview;
import com.sysabex.tbug.views.TBugEditText;
import com.sysabex.tbug.views.TBugTextview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GetFeedbackInternalDialogFragment extends GetFeedBackBaseDialog {

    /**
     * Priority ids sent to the server; onFormConfirmed maps the Priority enum onto them, so LOW
     * sends "4" and BLOCKER sends "1".
     */
    private static final String PRIORITY_BLOCKER = "1";
    private static final String PRIORITY_CRITICAL = "2";
    private static final String PRIORITY_MAJOR = "3";
    private static final String PRIORITY_LOW = "4";
    TBugEditText editTextTitle;
    TBugTextview textViewPriorityLow;
    TBugTextview textViewPriorityMedium;
    TBugTextview textViewPriorityCritical;
    TBugTextview textViewPriorityBlocker;
    TBugAutoCompleteTextview autoCompleteTextViewAssignee;
    TBugAutoCompleteTextview autoCompleteTextViewReporter;
    /**
     * Tile that is currently scaled up; it stays null until onViewCreated selects the medium tile,
     * which keeps scalePriorityViews from scaling down a view that was never scaled up.
     */
    private TBugTextview lastSelectedPriority;
    /**
     * The default matches the medium tile that onViewCreated highlights, so the form sends MAJOR
     * if no tile is clicked.
     */
    private Priority priority = Priority.MAJOR;
    private List<JiraPerson> jiraPersonList;
    private UserAutoCompleteAdapter assigneeAdapter;
    private UserAutoCompleteAdapter reporterAdapter;
    /**
     * Set by a suggestion click or restored from preferences; validateInputs resets it to null
     * when the field text no longer matches its display name.
     */
    private JiraPerson assigneePerson;
    private JiraPerson reportorPerson;

    public GetFeedbackInternalDialogFragment() {
    }

    /**
     * newInstance is static, so editedImage is a static field: the bitmap is shared by every
     * instance rather than stored in the fragment's arguments, and each call overwrites it.
     */
    public static BaseDialogFragment newInstance(Bitmap bitmap) {
        GetFeedbackInternalDialogFragment fragment = new GetFeedbackInternalDialogFragment();
        editedImage = bitmap;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tbugfragmentdialog_getfeedback_internal, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void initViews(View view) {
        // buttonConfirm, buttonCancel and editTextDescription are used in this class without being
        // looked up here, so the base initViews has to run before the listeners below are
        // attached.
        super.initViews(view);
        editTextTitle = (TBugEditText) view.findViewById(R.id.editTextTitle);
        textViewPriorityLow = (TBugTextview) view.findViewById(R.id.textViewPriorityLow);
        textViewPriorityMedium = (TBugTextview) view.findViewById(R.id.textViewPriorityMedium);
        textViewPriorityCritical = (TBugTextview) view.findViewById(R.id.textViewPriorityCritical);
        textViewPriorityBlocker = (TBugTextview) view.findViewById(R.id.textViewPriorityBlocker);
        autoCompleteTextViewAssignee = (TBugAutoCompleteTextview) view.findViewById(R.id.autoCompleteTextViewAssignee);
        autoCompleteTextViewReporter = (TBugAutoCompleteTextview) view.findViewById(R.id.autoCompleteTextViewReporter);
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

        textViewPriorityLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPriortyLow();
            }
        });

        textViewPriorityMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPriortyMedium();
            }
        });

        textViewPriorityCritical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPriortyCritical();
            }
        });

        textViewPriorityBlocker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPriortyBlocker();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Highlights the medium tile to show the default MAJOR priority; lastSelectedPriority is
        // still null here, so no scale-down runs.
        scalePriorityViews(textViewPriorityMedium);
        jiraPersonList = TBugReporter.getInstance().getJiraPersonList();
        assigneeAdapter = new UserAutoCompleteAdapter(getActivity(), getJiraNameList(jiraPersonList));
        autoCompleteTextViewAssignee.setAdapter(assigneeAdapter);
        // Both fields use the same adapter over the same name list, so any person can be picked as
        // either assignee or reporter.
        autoCompleteTextViewReporter.setAdapter(assigneeAdapter);
        autoCompleteTextViewReporter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds display-name strings, so the clicked name is mapped back to a
                // person and saved, which lets the next dialog refill this field.
                String clickedItemDisplayItem = (String) parent.getItemAtPosition(position);
                reportorPerson = getJiraPersonFromDisplayName(clickedItemDisplayItem);
                PrefUtils.setReporterUser(getActivity(), reportorPerson);
            }
        });

        autoCompleteTextViewAssignee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String clickedItemDisplayItem = (String) parent.getItemAtPosition(position);
                assigneePerson = getJiraPersonFromDisplayName(clickedItemDisplayItem);
                PrefUtils.setAssigneeUser(getActivity(), assigneePerson);
            }
        });
        // The refilled text equals the saved person's display name, so validateInputs accepts it
        // without a new pick; nothing is refilled when no person was saved.
        assigneePerson = PrefUtils.getAssigneeUser(getContext());
        if (assigneePerson != null) {
            autoCompleteTextViewAssignee.setText(assigneePerson.getDisplayName());
        }

        reportorPerson = PrefUtils.getReporterUser(getContext());
        if (reportorPerson != null) {
            autoCompleteTextViewReporter.setText(reportorPerson.getDisplayName());
        }
    }

    /**
     * A null person list yields an empty list, so the fields then offer no suggestions.
     */
    private ArrayList<String> getJiraNameList(List<JiraPerson> jiraPersonList) {
        ArrayList<String> items = new ArrayList<String>();
        if (jiraPersonList != null) {
            for (JiraPerson person : jiraPersonList) {
                items.add(person.getDisplayName());
            }
        }
        return items;
    }

    /**
     * Scales the previous tile down and the new one up. If tv is already the selected tile, both
     * animations start on the same view, and the later scale_up replaces the scale_down.
     */
    private void scalePriorityViews(TBugTextview tv) {
        if (lastSelectedPriority != null) {
            lastSelectedPriority.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.scale_down));
        }

        lastSelectedPriority = tv;
        lastSelectedPriority.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.scale_up));
    }

    @Override
    public void onFormConfirmed() {
        // The field checks run first because the lines below call getName on assigneePerson and
        // reportorPerson, and validateInputs returns true only when both are non-null.
        if (validateInputs()) {
            CreateissueRequest request = new CreateissueRequest();
            JiraField field = new JiraField();
            field.setProject(field.new JiraPropertyWithId(TBugReporter.getInstance().getProjectId()));
            field.setAssignee(field.new JiraPropertyPerson(assigneePerson.getName()));
            field.setReporter(field.new JiraPropertyPerson(reportorPerson.getName()));
            field.setSummary(editTextTitle.getText().toString());
            field.setDescription(prepareDescriptionText());
            List<String> labels = new ArrayList<>();
            field.setIssueType(field.new JiraPropertyWithId("1"));

            // There is no default branch, so a Priority value without a case here leaves the
            // field's priority unset.
            switch (priority) {
                case LOW:
                    field.setPriority(field.new JiraPropertyWithId(PRIORITY_LOW));
                    break;

                case MAJOR:
                    field.setPriority(field.new JiraPropertyWithId(PRIORITY_MAJOR));
                    break;
                case CRITICAL:
                    field.setPriority(field.new JiraPropertyWithId(PRIORITY_CRITICAL));
                    break;

                case BLOCKER:
                    field.setPriority(field.new JiraPropertyWithId(PRIORITY_BLOCKER));
                    break;
            }

            // The request is sent only when validation passes; on failure, the red borders set by
            // validateInputs are the only feedback.
            request.setFields(field);
            createJira(request);
        }
    }

    /**
     * All four checks run without stopping early, so every invalid field gets a red border at
     * once, and a field that is now valid gets its default background back. A person field is
     * valid only if a picked person's display name equals the text, ignoring case; for example,
     * picking "Ann Lee" and then editing the text to "Ann" clears the person, and the user must
     * pick again.
     */
    private boolean validateInputs() {
        boolean result = true;
        String title = editTextTitle.getText().toString();
        String desc = editTextDescription.getText().toString();
        if (TextUtils.isEmpty(title)) {
            editTextTitle.setBackgroundResource(R.drawable.bg_redbordered);
            result = false;
        } else {
            editTextTitle.setBackgroundResource(R.drawable.bg_default);
        }

        if (TextUtils.isEmpty(desc)) {
            editTextDescription.setBackgroundResource(R.drawable.bg_redbordered);
            result = false;
        } else {
            editTextDescription.setBackgroundResource(R.drawable.bg_default);
        }

        String assignee = autoCompleteTextViewAssignee.getText().toString();
        // Comparing against the text catches typing after a pick, which the item-click listener
        // alone would not notice.
        if (assigneePerson != null && assigneePerson.getDisplayName().equalsIgnoreCase(assignee)) {
            autoCompleteTextViewAssignee.setBackgroundResource(R.drawable.bg_default);
        } else {
            assigneePerson = null;
            autoCompleteTextViewAssignee.setBackgroundResource(R.drawable.bg_redbordered);
            result = false;
        }

        String reporter = autoCompleteTextViewReporter.getText().toString();
        if (reportorPerson != null && reportorPerson.getDisplayName().equalsIgnoreCase(reporter)) {
            autoCompleteTextViewReporter.setBackgroundResource(R.drawable.bg_default);
        } else {
            reportorPerson = null;
            autoCompleteTextViewReporter.setBackgroundResource(R.drawable.bg_redbordered);
            result = false;
        }

        return result;
    }


    /**
     * Builds the issue body in a fixed section order: the description, the custom data map as "-->
     * key : value" lines, device info, duration, memory, language and battery, then the activity
     * and network logs when they are not empty.
     */
    private String prepareDescriptionText() {
        StringBuilder descBuilder = new StringBuilder();
        String desc = editTextDescription.getText().toString();

        descBuilder.append("TBug Description\n");
        descBuilder.append(desc);
        descBuilder.append("\n\nCustom Data\n");
        Map dataMap = TBugReporter.getInstance().getDataMap();
        if (!dataMap.isEmpty()) {
            // The raw map's keys are cast and used as Strings in the concatenation.
            for (String s : (Set<String>) dataMap.keySet()) {
                descBuilder.append("\n--> " + s + " : " + dataMap.get(s));
            }
        }
        descBuilder.append("\n\nDevice Info\n");
        descBuilder.append(TBugInfoUtil.buildDeviceInfoString(getContext()));
        descBuilder.append("\n-Duration : " + TBugUtil.getDurationString());
        long total = Runtime.getRuntime().totalMemory();
        long free = Runtime.getRuntime().freeMemory();
        // Dividing by 1048576 (1024 × 1024) converts bytes to MB with integer truncation; for
        // example, a total of 52,428,800 bytes prints as 50 MB. Used memory subtracts before
        // dividing, so it can differ by one from total MB minus free MB.
        descBuilder.append("\n-Total Memory : " + total / 1048576L + " MB");
        descBuilder.append("\n-Free Memory : " + free / 1048576L + " MB");
        descBuilder.append("\n-Used Memory : " + (total - free) / 1048576L + " MB");
        descBuilder.append("\n-Language : " + Locale.getDefault().getDisplayName());
        descBuilder.append("\n-Battery Level : " + TBugReporter.getInstance().getBatteryLevel() + "%");

        List<String> activityLog;
        activityLog = TBugReporter.getInstance().getActivityLog();
        if (!activityLog.isEmpty()) {
            descBuilder.append("\n\nActivity Log");
            // Collections.reverse changes a list in place, so the log is copied first to leave the
            // reporter's stored list in its order; the body lists entries in reverse of that
            // stored order.
            List<String> al = new ArrayList<>();
            al.addAll(activityLog);
            Collections.reverse(al);

            for (String log : al) {
                descBuilder.append("\n--> " + log);
            }
        }

        List<String> networkLog;
        networkLog = TBugReporter.getInstance().getNetworkLog();
        if (!networkLog.isEmpty()) {
            descBuilder.append("\n\nNetwork Log");
            // Copied for the same reason as the activity log before it is reversed.
            List<String> al = new ArrayList<>();
            al.addAll(networkLog);
            Collections.reverse(al);

            for (String log : al) {
                descBuilder.append("\n--> " + log);
            }
        }
        return descBuilder.toString();
    }

    @Override
    public void onClickCancel() {
        // Besides closing the dialog, this sets the dialog state in the shared TBugReporter
        // instance to NOTSHOWING.
        dismiss();
        TBugReporter.getInstance().setDialogState(State.NOTSHOWING);
    }

    /**
     * Each priority handler sets the enum value read by onFormConfirmed and moves the highlight to
     * its tile.
     */
    public void onClickPriortyLow() {
        priority = Priority.LOW;
        scalePriorityViews(textViewPriorityLow);
    }

    public void onClickPriortyMedium() {
        priority = Priority.MAJOR;
        scalePriorityViews(textViewPriorityMedium);
    }

    public void onClickPriortyCritical() {
        priority = Priority.CRITICAL;
        scalePriorityViews(textViewPriorityCritical);
    }

    public void onClickPriortyBlocker() {
        priority = Priority.BLOCKER;
        scalePriorityViews(textViewPriorityBlocker);
    }

}
