package com.ralvetro.android.onlineislem.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.TaskParams;
import com.ralvetro.core.util.LogUtil;

import q.c3.w.k0;
import q.c3.w.w;
import q.h0;

@h0(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \t2\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\n"}, d2 = {"Lcom/ralvetro/android/onlineislem/widget/ServiceCheckConnectivityChangeNougat;", "Lcom/google/android/gms/gcm/GcmTaskService;", "()V", "onInitializeTasks", "", "onRunTask", "", "taskParams", "Lcom/google/android/gms/gcm/TaskParams;", "Companion", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ServiceCheckConnectivityChangeNougat extends GcmTaskService {
    @t.e.a.d()
    public static final java.lang.String GCM_TAG_REPEAT_CONNECTIVITY_CHANGE = "UPDATE_WIDGET_CONNECTIVITY_CHANGE";
    @t.e.a.d()
    public static final com.ralvetro.android.onlineislem.widget.ServiceCheckConnectivityChangeNougat.Companion Companion = new Companion(null);
    
    @java.lang.Override()
    public int onRunTask(@t.e.a.d()
    com.google.android.gms.gcm.TaskParams taskParams) {
        Handler handler = new Handler(getMainLooper());
        LogUtil logger = LogUtil.INSTANCE;
        logger.log("ServiceCheckConnectivityChangeNougat.onRunTask");
        if (k0.g(taskParams.getTag(), GCM_TAG_REPEAT_CONNECTIVITY_CHANGE)) {
            logger.log("Connectivity changed task fired");
            handler.post(() -> onRunTask$sendWidgetUpdate(this));
        }
        return 0;
    }
    
    @java.lang.Override()
    public void onInitializeTasks() {
        super.onInitializeTasks();
        LogUtil logger = LogUtil.INSTANCE;
        logger.log("ServiceCheckConnectivityChangeNougat.onInitializeTasks");
        if (Build.VERSION.SDK_INT >= 24) {
            logger.log("ServiceCheckConnectivityChangeNougat.onInitializeTasks >24");
            Companion companion = Companion;
            companion.cancelConnectivityChange(getApplicationContext());
            companion.scheduleConnectivityChange(getApplicationContext());
        }
    }
    
    public ServiceCheckConnectivityChangeNougat() {
        super();
    }
    
    private static final void onRunTask$sendWidgetUpdate(com.ralvetro.android.onlineislem.widget.ServiceCheckConnectivityChangeNougat $this$onRunTask) {
        $this$onRunTask.getApplicationContext()
                .sendBroadcast(new Intent("android.appwidget.action.APPWIDGET_UPDATE")
                .putExtra("onConnetionChange", true));
    }
    
    @h0(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/ralvetro/android/onlineislem/widget/ServiceCheckConnectivityChangeNougat$Companion;", "", "()V", "GCM_TAG_REPEAT_CONNECTIVITY_CHANGE", "", "cancelConnectivityChange", "", "context", "Landroid/content/Context;", "scheduleConnectivityChange", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {
        
        public final void scheduleConnectivityChange(@t.e.a.d()
        android.content.Context context) {
            LogUtil.INSTANCE.log("ServiceCheckConnectivityChangeNougat.scheduleConnectivityChange");
            OneoffTask task = new OneoffTask.Builder().setService(ServiceCheckConnectivityChangeNougat.class)
                    .setTag(GCM_TAG_REPEAT_CONNECTIVITY_CHANGE).setExecutionWindow(0L, 3600L).setRequiredNetwork(0)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(task);
        }
        
        public final void cancelConnectivityChange(@t.e.a.d()
        android.content.Context context) {
            LogUtil logger = LogUtil.INSTANCE;
            logger.log("ServiceCheckConnectivityChangeNougat.cancelConnectivityChange");
            GcmNetworkManager.getInstance(context)
                    .cancelTask(GCM_TAG_REPEAT_CONNECTIVITY_CHANGE, ServiceCheckConnectivityChangeNougat.class);
            logger.logEvent("Connectivity change task cancelled");
        }
        
        private Companion() {
            super();
        }
        
        public Companion(w marker) {
            this();
        }
    }
}
