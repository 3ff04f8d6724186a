/*
 * Keeps one static TBugReporter that collects bug-report context: a free-form data map,
 * timestamped activity names, network log entries, battery level and Jira lookups. build() stores
 * the instance before anything else runs; when enabled, it then starts a Jira login whose success
 * triggers the metadata and assignable-user requests, reads the battery once and logs the current
 * network. Static onResume/onPause follow the activity lifecycle: they remember the current
 * activity, log its name and register or unregister an observer on external images, with callbacks
 * on a shared background thread. Static entry points call checkInitialize, so build() must run
 * first.
 */
package com.sysabex.tbug.model;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.sysabex.tbug.network.NetworkInterface;
import com.sysabex.tbug.network.NetworkManagerOkHttpImpl;
import com.sysabex.tbug.network.TBugCallback;
import com.sysabex.tbug.network.model.jira.JiraField;
import com.sysabex.tbug.network.model.jira.JiraPerson;
import com.sysabex.tbug.network.model.jira.JiraProject;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.network.request.GetJiraUserListRequest;
import com.sysabex.tbug.network.request.LoginRequest;
import com.sysabex.tbug.network.request.MetadataRequest;
import com.sysabex.tbug.network.response.BaseResponse;
import com.sysabex.tbug.network.response.TBugException;
import com.sysabex.tbug.network.response.jira.AssignableUserListResponse;
import com.sysabex.tbug.network.response.jira.JiraLoginResponse;
import com.sysabex.tbug.network.response.jira.MetadataResponse;
import com.sysabex.tbug.ui.GetFeedbackExternalDialogFragment;
import com.sysabex.tbug.util.State;
import com.sysabex.tbug.util.TBugContentObserver;
import com.sysabex.tbug.util.TBugLog;
import com.sysabex.tbug.util.TBugUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ParameterCanBeLocal")
public class TBugReporter {

    @SuppressLint("StaticFieldLeak")
    private static TBugReporter tBugReporter = null;

    @SuppressLint("StaticFieldLeak")
    private static TBugContentObserver contentObserver;

    private static HandlerThread handlerThread;

    @SuppressLint("StaticFieldLeak")
    private static AppCompatActivity context;

    @SuppressLint("StaticFieldLeak")
    private Context mContext;

    private List<String> activityLog;
    private List<String> networkLog;
    private Mode mode;

    /**
     * Stays -1 until the battery broadcast delivers a valid level and scale.
     */
    private int batteryLevel = -1;
    private Date startedDate;
    private Map<String, Object> dataMap;
    private boolean enabled;
    private String id;
    private String name;
    private NetworkInterface networkInterface;
    private MetadataResponse metadataResponse;
    private Object jiraMetadata;

    private JiraLoginResponse jiraLoginResponse;

    private List<JiraPerson> jiraPersonList;
    private State dialogState = State.NOTSHOWING;
    /**
     * Sent as-is in both the metadata request and the assignable-user request.
     */
    private String jiraProjectKeys;



    public String getJiraProjectKeys() {
        return jiraProjectKeys;
    }


    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }


    public enum Mode {
        INTERNAL, EXTERNAL
    }

    public static class TBugReporterBuilder {
        private String id;
        private String name;
        private String jiraProjectKeys;
        private Context context;
        private Mode mode;
        private boolean enabled;

        /**
         * By default a reporter is INTERNAL and enabled unless the setters change it.
         */
        public TBugReporterBuilder() {
            this.mode = Mode.INTERNAL;
            this.enabled = true;
        }

        public TBugReporterBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public TBugReporterBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public TBugReporterBuilder setJiraProjectKeys(String jiraProjectKeys) {
            this.jiraProjectKeys = jiraProjectKeys;
            return this;
        }

        public TBugReporterBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public TBugReporterBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public TBugReporterBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public TBugReporter build() {
            // Assigned before the startup calls so that getInstance() inside them already sees the
            // new reporter.
            tBugReporter = new TBugReporter(this);
            // A disabled reporter skips the login, the battery read and the network logging, but
            // is still stored and returned.
            if (TBugReporter.getInstance().enabled) {


                tBugReporter.loginJira();
                tBugReporter.getBatteryPercentage();
                // Any failure looking up connectivity is swallowed so build() still returns the
                // reporter.
                try {
                    ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                    TBugUtil.logNetworkInfo(networkInfo);
                } catch (Exception e) {
                }

            }
            return tBugReporter;
        }
    }

    public TBugReporter(TBugReporterBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.jiraProjectKeys = builder.jiraProjectKeys;
        this.dataMap = new HashMap<>();
        this.activityLog = new ArrayList<>();
        this.networkLog = new ArrayList<>();
        this.mContext = builder.context;
        this.mode = builder.mode;
        this.startedDate = new Date();
        this.enabled = builder.enabled;
        this.networkInterface = NetworkManagerOkHttpImpl.getInstance();
    }

    /**
     * Throws IllegalStateException before build(); putting an existing key overwrites its earlier
     * value.
     */
    public static void setData(String key, Object value) {
        checkInitialize("setData(key,value)");
        getInstance().dataMap.put(key, value);
    }


    private void getBatteryPercentage() {
        // The receiver unregisters itself on its first delivery, so the level is read once, not
        // tracked. For example, level 45 with scale 50 gives (45*100)/50 = 90; integer division
        // truncates, so 1/3 gives 33.
        BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.unregisterReceiver(this);
                int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Skips the -1 defaults for missing extras and avoids dividing by a zero scale.
                if (currentLevel >= 0 && scale > 0) {
                    batteryLevel = (currentLevel * 100) / scale;
                }
            }
        };
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        mContext.registerReceiver(batteryReceiver, batteryFilter);
    }



    /**
     * Metadata and the user list are requested only after a successful login; if login fails,
     * jiraLoginResponse, metadataResponse and jiraPersonList all stay null.
     */
    private void loginJira() {

        LoginRequest loginRequest = new LoginRequest();
        getNetworkInterface().loginJira(context, loginRequest, new TBugCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                jiraLoginResponse = (JiraLoginResponse) baseResponse;
                getJiraMetadata();
                getJiraUserList();

            }

            @Override
            public void onFail(TBugException exception) {

            }
        });
    }

    private void getJiraUserList() {


        GetJiraUserListRequest getJiraUserListRequest = new GetJiraUserListRequest(getJiraProjectKeys());
        // Both callbacks run asynchronously, so jiraPersonList may still be null when read shortly
        // after build().
        getNetworkInterface().getJiraAssignableUserList(context, getJiraUserListRequest, new TBugCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AssignableUserListResponse assignableUserListResponse = (AssignableUserListResponse) baseResponse;
                jiraPersonList = assignableUserListResponse.getJiraPersonList();

            }

            @Override
            public void onFail(TBugException exception) {

            }
        });
    }

    private void getJiraMetadata() {
        MetadataRequest metadataRequest = new MetadataRequest(getJiraProjectKeys());
        getNetworkInterface().getJiraMetadata(context, metadataRequest, new TBugCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                metadataResponse = (MetadataResponse) baseResponse;

            }

            @Override
            public void onFail(TBugException exception) {
                // The message is read into a local, and nothing else happens on failure.
                String s = exception.getMessage();

            }
        });
    }

    public static TBugReporter getInstance() {
        return tBugReporter;
    }

    private static void checkInitialize(String methodName) {
        if (tBugReporter == null) {
            throw new IllegalStateException("You must call TBugReporterBuilder.build() before " + methodName);
        }
    }

    public static void onResume(AppCompatActivity activity, String activityName) {
        checkInitialize("onResume()");
        // A disabled reporter ignores onResume, while onPause still unregisters regardless of
        // enabled.
        if (getInstance().enabled) {
            TBugLog.d("onResume :" + activityName);
            context = activity;
            // Null or empty names are not logged; entries look like Date.toString() followed by a
            // space and the name.
            if (!TextUtils.isEmpty(activityName)) {
                tBugReporter.activityLog.add(new Date() + " " + activityName);
            }
            registerContentResolver();
        }
    }

    public static void onPause() {
        checkInitialize("onPause");
        TBugLog.d("onPause");
        unregisterContentResolver();
    }

    private static void registerContentResolver() {
        // A single HandlerThread for observer callbacks is started on the first registration and
        // reused by later ones.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("content_observer");
            handlerThread.start();
        }
        // Built on the background thread's looper so observer callbacks do not run on the main
        // thread; handleMessage adds nothing beyond the default.
        final Handler handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        // Any earlier observer is unregistered before a new one bound to the current activity
        // replaces it, so repeated resumes do not stack observers.
        if (contentObserver != null) {
            unregisterContentResolver();
            contentObserver = null;
        }
        contentObserver = new TBugContentObserver(context, handler);
        // The true flag also delivers changes to any descendant URI of the external images
        // collection.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    private static void unregisterContentResolver() {
        // The reference is kept after unregistering, so onPause before any onResume does nothing,
        // and the next registration unregisters it again before replacing it.
        if (contentObserver != null) {
            context.getContentResolver().unregisterContentObserver(contentObserver);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public NetworkInterface getNetworkInterface() {
        return networkInterface;
    }

    public List<JiraPerson> getJiraPersonList() {
        return jiraPersonList;
    }

    public String getProjectId() {
        // Uses the first project in the metadata; throws NullPointerException until metadata has
        // arrived, and IndexOutOfBoundsException if the project list is empty.
        JiraProject jiraProject = metadataResponse.getProjectList().get(0);
        return jiraProject.getId();
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Returns the live list, so callers see later entries and can modify it.
     */
    public List<String> getActivityLog() {
        return activityLog;
    }

    public void addNetworkChange(String netInfo) {
        // Entries are appended in call order with no deduplication.
        networkLog.add(netInfo);
    }

    public List<String> getNetworkLog() {
        return networkLog;
    }

    public Date getStartedDate() {
        return startedDate;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }


    public void setDialogState(State dialogState) {
        this.dialogState = dialogState;
    }

    public State getDialogState() {
        return dialogState;
    }



    /**
     * Does not call checkInitialize. Captures the root view of the activity's content as a bitmap
     * and creates the feedback dialog fragment only to get its default Jira fields, which it does
     * not display. It then sets a description built with empty extra text and hands the request
     * and the screenshot to TBugUtil.createJira.
     */
    public static void createJira(AppCompatActivity activity) {

        Bitmap bitmap = TBugUtil.getBitmapFromView(activity.findViewById(android.R.id.content).getRootView());
        GetFeedbackExternalDialogFragment getFeedbackExternalDialogFragment = GetFeedbackExternalDialogFragment.newInstance(bitmap);

        JiraField jiraField = getFeedbackExternalDialogFragment.createDefaultJiraFields();

        String issueDescription = TBugUtil.prepareDescriptionText(activity, "");
        jiraField.setDescription(issueDescription);

        CreateissueRequest createissueRequest = new CreateissueRequest();
        createissueRequest.setFields(jiraField);

        TBugUtil.createJira(activity, createissueRequest, bitmap);
    }
}
