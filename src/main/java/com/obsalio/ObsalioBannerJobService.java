package com.obsalio;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

/**
 * Draws a banner push (Android 8 and later): downloads its images off the main thread, fills the
 * banner layout and posts the notification under the id the job was given.
 */
public class ObsalioBannerJobService extends JobService {
    private static final String KEY_NPO = "npo";
    private static final String KEY_BANNER_ID = "banner_id";

    @Inject
    PushManager pushManager;
    @Inject
    NotificationHelper helper;

    static JobInfo newJobInfo(Context context, int bannerId, PersistableBundle bundle, Bundle data) {
        return new JobInfo.Builder(bannerId, new ComponentName(context, ObsalioBannerJobService.class))
                .setExtras(bundle)
                .setTransientExtras(data)
                .setOverrideDeadline(0)
                .build();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return false;
        }
        component.inject(this);
        new Thread(() -> {
            try {
                showBanner(params);
            } catch (RuntimeException e) {
                Obsalio.logger().e(e, "Banner push cannot be shown.");
            }
            jobFinished(params, false);
        }).start();
        return true;
    }

    private void showBanner(JobParameters params) {
        ObsalioPushObject npo = GsonUtil.gson().fromJson(params.getExtras().getString(KEY_NPO), ObsalioPushObject.class);
        int bannerId = params.getExtras().getInt(KEY_BANNER_ID);
        Bundle data = params.getTransientExtras();
        ObsalioPushStyle nps = npo.getPushStyle();
        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.obsalio_banner_notification_item);
        setImage(remoteView, R.id.ivBanner, nps.getBackgroundImagePath());
        setImage(remoteView, R.id.ivLeft, nps.getLeftBannerImagePath());
        setImage(remoteView, R.id.ivRight, nps.getRightBannerImagePath());
        setImage(remoteView, R.id.ivMiddle, nps.getMiddleBannerImagePath());
        if (!TextUtils.isEmpty(nps.getBannerText())) {
            remoteView.setTextViewText(R.id.tvBanner, nps.getBannerText());
        }
        if (!TextUtils.isEmpty(nps.getTextColor())) {
            remoteView.setInt(R.id.tvBanner, "setTextColor", Color.parseColor(nps.getTextColor()));
        }
        if (nps.getTextFontSize() != 0) {
            remoteView.setFloat(R.id.tvBanner, "setTextSize", nps.getTextFontSize());
        }
        NotificationCompat.Builder builder = helper.createNotification(data, npo, bannerId);
        builder.setCustomContentView(remoteView);
        helper.notifyNotification(bannerId, builder.build());
    }

    private void setImage(RemoteViews remoteView, int viewId, String path) {
        if (!TextUtils.isEmpty(path)) {
            remoteView.setImageViewBitmap(viewId, GlideUtil.loadImageBitmap(this, path));
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
