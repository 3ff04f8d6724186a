package com.cylatec.samobilecapture.config;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SALocalization;

/**
 * {@link SAScreenRecordConfig} class is responsible fort UI and text configuration in a screen
 * record process.
 */

@Keep
public class SAScreenRecordConfig {

    /**
     * Unlike the other fields this one is package-private, so classes in this package can read or
     * write it directly.
     */
    @DrawableRes int notificationIcon;

    @NonNull private String notificationTitle;
    @NonNull private String notificationDescription;
    @NonNull private String notificationButtonText;


    private static volatile SAScreenRecordConfig instance;
    private static final Object lock = new Object();

    /**
     * Fabric method for a {@link SAScreenRecordConfig} instance
     * @param context used to determine the current phone language and set the values using this descriptor
     * @return instance of {@link SAScreenRecordConfig}
     */
    public static SAScreenRecordConfig createScreenRecord(@NonNull Context context) {
        // Double-checked locking on a volatile field: only one instance is ever built, and the
        // lock is taken only while it is still null.
        SAScreenRecordConfig result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    // Strings are resolved once, in the language of the first caller's context; a
                    // later language change is not reflected unless the setters are used.
                    result = new SAScreenRecordConfig(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    private SAScreenRecordConfig(@NonNull Context context) {
        // Each text goes through SALocalization rather than the context's resources directly.
        notificationTitle = SALocalization.getString(context, R.string.sa_screen_rocord_notification_title);
        notificationDescription = SALocalization.getString(context, R.string.sa_screen_rocord_notification_description);
        notificationButtonText = SALocalization.getString(context, R.string.sa_screen_rocord_notification_button_text);
        // Stored as a drawable resource id, not a bitmap; setNotificationIcon expects another
        // resource id.
        notificationIcon = R.drawable.sa_video_record;
    }



    /**
     * Action button for canceling the process.
     */
    @NonNull
    public String getNotificationButtonText() {
        return notificationButtonText;
    }

    /**
     * Notification description.
     */
    @NonNull
    public String getNotificationDescription() {
        return notificationDescription;
    }

    /**
     * Icon for the notification.
     */
    public int getNotificationIcon() {
        return notificationIcon;
    }

    /**
     * Notification title.
     */
    @NonNull
    public String getNotificationTitle() {
        return notificationTitle;
    }




    /**
     * Sets the action button text
     * @param notificationButtonText
     */
    public void setNotificationButtonText(@NonNull String notificationButtonText) {
        // Null is not rejected at run time; the NonNull annotation is only a contract for callers.
        this.notificationButtonText = notificationButtonText;
    }

    /**
     * Sets the notification description
     * @param notificationDescription
     */
    public void setNotificationDescription(@NonNull String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    /**
     * Sets the notification icon
     * @param notificationIcon
     */
    public void setNotificationIcon(int notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    /**
     * Sets the notification title
     * @param notificationTitle
     */
    public void setNotificationTitle(@NonNull String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }
}
