/*
 * Turns incoming push payloads into user-visible results and keeps push registration state on and
 * off the server in step. handlePushMessage parses a payload and routes it by push type:
 * notification types go through a callback chain (thumbnail fetch, large icon fetch, style for the
 * push style code, then posting), while popup, in-app, silent and config types go to StateManager,
 * the action performer or a request. Because the image fetches finish in callbacks, one
 * NotificationCompat.Builder is handed along the chain and mutated at each step. Its notification
 * id is drawn from the shared ObsalioNotificationHelper.NOTIFICATION_ID counter and stored in the
 * builder's extras. The open, dismiss and button handlers later report events, run actions and
 * clear per-push image caches.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared through injection, so all push handling goes through the same
 * collaborators and StateManager.
 */
@Singleton
class PushManager {
    /**
     * Marker key: only a bundle containing it is parsed as a push here, and its string value is
     * what gets logged as JSON.
     */
    static final String KEY_PUSH_DATA = "_nm";
    /**
     * Extra keys used on this class's RECEIVE and REGISTER broadcasts to carry the sender id and
     * the token.
     */
    static final String KEY_SENDER_ID = "key.sender.id";
    static final String KEY_TOKEN = "key.token";
    static final String KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index";

    /**
     * Source codes passed to StateManager for the notification state; isPushEnabled needs the
     * flags for both sources to be true.
     */
    static final int PUSH_STATE_SOURCE_SYSTEM = 0;
    static final int PUSH_STATE_SOURCE_APP = 1;

    private final RequestSender requestSender;
    private final StateManager stateManager;
    private final ActionPerformer actionPerformer;
    private final InAppMessageProvider inAppMessageProvider;
    private final ImageFetcher imageFetcher;
    private final NotificationHelper notificationHelper;
    private final CarouselBuilder carouselBuilder;

    @Inject
    PushManager(StateManager stateManager, ActionPerformer actionPerformer, RequestSender requestSender,
                InAppMessageProvider inAppMessageProvider, CarouselBuilder carouselBuilder,
                ImageFetcher imageFetcher, NotificationHelper notificationHelper) {
        this.stateManager = stateManager;
        this.actionPerformer = actionPerformer;
        this.requestSender = requestSender;
        this.inAppMessageProvider = inAppMessageProvider;
        this.carouselBuilder = carouselBuilder;
        this.imageFetcher = imageFetcher;
        this.notificationHelper = notificationHelper;
    }

    /**
     * Builds the banner layout. From Oreo on, the work moves to a scheduled job and this method
     * never posts the builder it was given. On older versions it fills a RemoteViews off the main
     * thread and then posts.
     */
    private void applyStyleBanner(Context context, ObsalioPushObject npo, final NotificationCompat.Builder builder, Bundle data) {

        if (ObsalioUtils.isVersionOreo()) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            String json = GsonUtil.gson().toJson(npo);
            // The banner job gets its own id from the shared counter, separate from the id already
            // stored in the builder's extras.
            int bannerId = ObsalioNotificationHelper.NOTIFICATION_ID.incrementAndGet();

            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("npo", json);
            bundle.putInt("banner_id", bannerId);

            // The push object travels to the job as JSON in a PersistableBundle, together with the
            // banner id and the original data bundle.
            jobScheduler.schedule(ObsalioBannerJobService.newJobInfo(context, bannerId, bundle, data));
        } else {
            // Older versions only: the layout is filled in doInBackground and attached to the
            // builder once that finishes.
            final RemoteViews remoteView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_banner_notification_item);
            final ObsalioPushStyle nps = npo.getPushStyle();
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    // The first pass only downloads each non-empty image path, so the second pass
                    // can load the bitmaps by the same paths. An empty path leaves that image view
                    // as the layout defines it.
                    if (!TextUtils.isEmpty(nps.getBackgroundImagePath())) {
                        GlideUtil.downloadOnly(context, nps.getBackgroundImagePath());
                    }

                    if (!TextUtils.isEmpty(nps.getLeftBannerImagePath())) {
                        GlideUtil.downloadOnly(context, nps.getLeftBannerImagePath());
                    }

                    if (!TextUtils.isEmpty(nps.getRightBannerImagePath())) {
                        GlideUtil.downloadOnly(context, nps.getRightBannerImagePath());
                    }

                    if (!TextUtils.isEmpty(nps.getMiddleBannerImagePath())) {
                        GlideUtil.downloadOnly(context, nps.getMiddleBannerImagePath());
                    }

                    if (!TextUtils.isEmpty(nps.getBackgroundImagePath())) {
                        remoteView.setImageViewBitmap(R.id.ivBanner, GlideUtil.loadImageBitmap(context, nps.getBackgroundImagePath()));
                    }

                    if (!TextUtils.isEmpty(nps.getLeftBannerImagePath())) {
                        remoteView.setImageViewBitmap(R.id.ivLeft, GlideUtil.loadImageBitmap(context, nps.getLeftBannerImagePath()));
                    }

                    if (!TextUtils.isEmpty(nps.getRightBannerImagePath())) {
                        remoteView.setImageViewBitmap(R.id.ivRight, GlideUtil.loadImageBitmap(context, nps.getRightBannerImagePath()));
                    }

                    if (!TextUtils.isEmpty(nps.getMiddleBannerImagePath())) {
                        remoteView.setImageViewBitmap(R.id.ivMiddle, GlideUtil.loadImageBitmap(context, nps.getMiddleBannerImagePath()));
                    }

                    // Text, colour and size are each applied only when set; a zero font size or an
                    // empty colour keeps the layout's values.
                    if (!TextUtils.isEmpty(nps.getBannerText())) {
                        remoteView.setTextViewText(R.id.tvBanner, nps.getBannerText());
                    }

                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse. Such a colour is skipped and the layout's text colour is kept.
                    if (!TextUtils.isEmpty(nps.getTextColor())) {
                        try {
                            remoteView.setInt(R.id.tvBanner, "setTextColor", Color.parseColor(nps.getTextColor()));
                        } catch (IllegalArgumentException e) {
                            Obsalio.logger().d("Banner text color cannot be parsed.");
                        }
                    }

                    if (nps.getTextFontSize() != 0) {
                        // TextView.setTextSize(float) takes scaled pixels, so the value from the
                        // style is used as an sp size.
                        remoteView.setFloat(R.id.tvBanner, "setTextSize", nps.getTextFontSize());
                    }

                    return true;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    builder.setCustomContentView(remoteView);
                    notifyManager(builder);
                }
            }.execute();
        }
    }

    /**
     * Expanded picture style. The title is set only when non-empty, and the summary falls back to
     * the content text only when no sub text is given. The picture is fetched asynchronously and
     * the notification is posted only from the callback.
     */
    private void applyStyleBigPicture(final Context context, final ObsalioPushStyle nps, final NotificationCompat.Builder builder) {

        final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        if (!TextUtils.isEmpty(nps.getBigContentTitle())) {
            style.setBigContentTitle(nps.getBigContentTitle());
        }
        if (TextUtils.isEmpty(nps.getSubText())) {
            style.setSummaryText(nps.getContentText());
        }

        imageFetcher.fetchBigPicture(nps.getBigPicturePath(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // On failure the same builder is styled as big text instead, so the user still
                // gets a notification without the image.
                Obsalio.logger().d("Push image cannot be downloaded. Simple text push will be shown!");
                applyStyleBigText(context, nps, builder);
                // Returning false lets Glide go on to notify its target as usual; the listener
                // does not consume the result.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                style.bigPicture(resource);
                builder.setStyle(style);
                notifyManager(builder);
                return false;
            }
        });
    }

    /**
     * Always posts. The expanded text is the big content text when present, otherwise the plain
     * content text.
     */
    private void applyStyleBigText(Context context, ObsalioPushStyle nps, NotificationCompat.Builder builder) {

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        if (!TextUtils.isEmpty(nps.getBigContentTitle())) {
            style.setBigContentTitle(nps.getBigContentTitle());
        }
        if (!TextUtils.isEmpty(nps.getBigContentText())) {
            style.bigText(nps.getBigContentText());
        } else {
            style.bigText(nps.getContentText());
        }

        builder.setStyle(style);
        notifyManager(builder);
    }

    /**
     * Waits until every carousel image fetch has completed and then hands data and builder to the
     * carousel builder. This class does not call notifyManager for this style.
     */
    private void applyStyleCarousel(final Bundle data, final Context context, final ObsalioPushObject npo, final NotificationCompat.Builder builder) {

        imageFetcher.fetchCarouselPictures(npo.getPushStyle().getCarouselObjects(), new PushImageFetcher.AllCompletedListener() {
            @Override
            public void onCompleted() {
                // With an empty carousel list the builder is never passed on, so no notification
                // comes out of this path.
                if (npo.getPushStyle().getCarouselObjects().size() != 0) {
                    carouselBuilder.build(data, builder);
                }
            }
        });
    }

    /**
     * Same flow as the carousel style, but with the product discovery fetch; an empty item list
     * again yields no build.
     */
    private void applyStyleProductDiscovery(final Bundle data, final Context context, final ObsalioPushObject npo, final NotificationCompat.Builder builder) {

        imageFetcher.fetchProductDiscoveryPictures(npo.getPushStyle().getCarouselObjects(), new PushImageFetcher.AllCompletedListener() {
            @Override
            public void onCompleted() {
                if (npo.getPushStyle().getCarouselObjects().size() != 0) {
                    carouselBuilder.build(data, builder);
                }
            }
        });
    }

    /**
     * Same flow again, using the slider fetch; the carousel builder receives the same data bundle
     * and builder.
     */
    private void applyStyleSlider(final Bundle data, final Context context, final ObsalioPushObject npo, final NotificationCompat.Builder builder) {

        imageFetcher.fetchSliderPictures(npo.getPushStyle().getCarouselObjects(), new PushImageFetcher.AllCompletedListener() {
            @Override
            public void onCompleted() {
                if (npo.getPushStyle().getCarouselObjects().size() != 0) {
                    carouselBuilder.build(data, builder);
                }
            }
        });
    }

    /**
     * Chooses the style step from the numeric push style code. Each step is responsible for
     * posting, or for handing on to a builder that does.
     */
    private void applyStyleToNotificationAndNotifyManager(Bundle data, Context context, ObsalioPushObject npo, NotificationCompat.Builder builder) {

        ObsalioPushStyle nps = npo.getPushStyle();
        switch (nps.getPushStyle()) {
            case 1:
                applyStyleBigPicture(context, nps, builder);
                break;
            case 2:
                applyStyleSlider(data, context, npo, builder);
                break;
            case 3:
                applyStyleCarousel(data, context, npo, builder);
                break;
            case 4:
                applyStyleProductDiscovery(data, context, npo, builder);
                break;
            case 5:
                applyStyleBanner(context, npo, builder, data);
                break;
            // Any code other than 1 to 5 (zero or an unknown value, for example) falls back to big
            // text, which posts straight away.
            default:
                applyStyleBigText(context, nps, builder);
        }
    }

    /**
     * A fetched large icon is set on the builder, and both outcomes then go on to styling. If the
     * fetch fails, the large icon set on the builder, if any, comes from the thumbnail.
     */
    private void checkBigPictureAndContinue(final Context context, final Bundle data, final ObsalioPushObject npo, final NotificationCompat.Builder builder) {

        ObsalioPushStyle nps = npo.getPushStyle();
        // The large icon fetch runs after the thumbnail step, so when it succeeds it replaces a
        // thumbnail already set as the large icon.
        if (!TextUtils.isEmpty(nps.getLargeIconPath())) {
            imageFetcher.fetchLargeIcon(nps.getLargeIconPath(), new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    applyStyleToNotificationAndNotifyManager(data, context, npo, builder);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    builder.setLargeIcon(resource);
                    applyStyleToNotificationAndNotifyManager(data, context, npo, builder);
                    return false;
                }
            });
        } else {
            applyStyleToNotificationAndNotifyManager(data, context, npo, builder);
        }
    }


    /**
     * Start of the notification chain: basic builder, optional thumbnail, optional large icon,
     * style, post. Each image step moves on whether its fetch succeeds or fails.
     */
    private void createBasicNotificationAndCallApplyStyle(final Context context, final Bundle data, final ObsalioPushObject npo) {

        final ObsalioPushStyle nps = npo.getPushStyle();
        // Without a style or a content text no notification is built, and no id is taken from the
        // counter.
        if (nps == null || TextUtils.isEmpty(nps.getContentText())) {
            return;
        }
        // Takes a fresh id from the shared counter for this notification. The id is kept in the
        // builder's extras so that notifyManager posts under this same value.
        final int notificationId = ObsalioNotificationHelper.NOTIFICATION_ID.incrementAndGet();
        final NotificationCompat.Builder builder = notificationHelper.createNotification(data, npo, notificationId);
        builder.getExtras().putInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID, notificationId);
        // A non-empty thumbnail becomes the large icon once fetched. If that fetch fails, the
        // chain continues with no icon set.
        if (!TextUtils.isEmpty(nps.getThumbnailPath())) {
            imageFetcher.fetch(nps.getThumbnailPath(), new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    checkBigPictureAndContinue(context, data, npo, builder);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    builder.setLargeIcon(resource);
                    checkBigPictureAndContinue(context, data, npo, builder);
                    return false;
                }
            });
        } else {
            checkBigPictureAndContinue(context, data, npo, builder);
        }
    }

    private void notifyManager(NotificationCompat.Builder builder) {
        // Posts under the id fixed when the builder was made, falling back to the current value
        // of the shared counter when the builder carries none.
        notificationHelper.notifyNotification(builder.getExtras().getInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID, ObsalioNotificationHelper.NOTIFICATION_ID.get()), builder.build());
    }

    /**
     * Tells the host app about a received push by broadcasting its data plus the sender id.
     */
    private void sendPushReceivedBroadcast(Context context, String senderId, Bundle data) {
        // The data is copied so that adding the sender id does not change the caller's bundle.
        Bundle bundle = new Bundle(data);
        bundle.putString(KEY_SENDER_ID, senderId);
        Intent intent = new Intent("com.obsalio.push.intent.RECEIVE");
        intent.putExtras(bundle);
        // Limiting the intent to the app's own package keeps the broadcast within this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Sends the disable request only when the stored flag for that source actually changes from
     * true to false. Repeated calls send nothing more.
     */
    void disablePush(int source) {
        if (stateManager.getNotificationState(source)) {
            stateManager.putNotificationState(source, false);
            requestSender.sendRequestPushDisable(source);
        }
    }

    /**
     * Mirror of disablePush: the enable request goes out only on a false to true change for that
     * source.
     */
    void enablePush(int source) {
        if (stateManager.getNotificationState(source) == false) {
            stateManager.putNotificationState(source, true);
            requestSender.sendRequestPushEnable(source);
        }
    }

    /**
     * Handles a tap on one carousel item. The notification is cancelled first, and the item at
     * clickedItemIndex supplies both the event id and the action to run.
     */
    void handleCarouselPushOpen(Context context, ObsalioPushObject npo, int notificationId,
                                int clickedItemIndex) {
        if (npo == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
        // Asks the system to close open system dialogs, such as the notification shade, before the
        // action runs.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        stateManager.updatePushIdAndPushInstanceId(npo.getPushId(), npo.getPushInstanceId());
        // The index must lie within the carousel list, or get throws IndexOutOfBoundsException
        // before any event is sent.
        ObsalioCarouselObject nco = npo.getPushStyle().getCarouselObjects().get(clickedItemIndex);
        requestSender.sendRequestEvent(new EventPushOpen(npo.getPushId(), npo.getPushInstanceId(), nco.getId()));
        actionPerformer.performAction(context, nco.getAction());
        // After the open, the images cached for this push id are cleared and the notification
        // state for this id is set to false.
        imageFetcher.clearCache(npo.getPushId());
        notificationHelper.setNotificationState(notificationId, false);
        Obsalio.logger().d("Send carousel push opened event.");
    }

    /**
     * Button tap on a notification: cancels it, reports an open event carrying the button's id,
     * and runs the button's action. Unlike the carousel path, the image cache is not cleared here.
     */
    void handlePushButtonClicked(Context context, ObsalioPushObject npo,
                                 ObsalioInteractiveAction nia, int notificationId) {
        if (npo == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        stateManager.updatePushIdAndPushInstanceId(npo.getPushId(), npo.getPushInstanceId());
        requestSender.sendRequestEvent(new EventPushOpen(npo.getPushId(), npo.getPushInstanceId(), nia.getId()));
        actionPerformer.performAction(context, nia.getAction());
        notificationHelper.setNotificationState(notificationId, false);
        Obsalio.logger().d("Send push opened event for action button click.");
    }

    /**
     * Reports a dismissal by push id only, then clears that push's images and sets the
     * notification state for the id to false. Nothing is cancelled here.
     */
    void handlePushDismiss(ObsalioPushObject npo, int notificationId) {
        if (npo == null) {
            return;
        }
        requestSender.sendRequestEvent(new EventPushDismiss(npo.getPushId()));
        imageFetcher.clearCache(npo.getPushId());
        notificationHelper.setNotificationState(notificationId, false);
        Obsalio.logger().d("Send push dismissed event.");
    }

    /**
     * Entry point for a received payload. Filtering for duplicates and sending the delivery event
     * both happen before the type switch, so they apply to every push type.
     */
    void handlePushMessage(Context context, String senderId, Bundle data) {

        // Data without the Obsalio key is not processed here. It is only rebroadcast to the app.
        if (data.containsKey(KEY_PUSH_DATA)) {
            // A payload whose parsing yields null is dropped without a broadcast or an event.
            ObsalioPushObject npo = notificationHelper.createPushObjectFromBundle(data);
            if (npo == null) {
                return;
            }
            Obsalio.logger().json(data.getString(KEY_PUSH_DATA));
            // Only the last shown id is remembered. Example: last id A, then A again with show
            // once set, is dropped; B is shown and stored; a later A is shown again because the
            // stored id is now B.
            if (npo.isShowOnce()) {
                if (TextUtils.equals(stateManager.getLastShownPushId(), npo.getPushId())) {
                    return;
                } else {
                    stateManager.putLastShownPushId(npo.getPushId());
                }
            }
            // The received event goes out before the push is acted on, and for types the switch
            // does not handle as well.
            if (npo.isDeliveryRequested()) {
                requestSender.sendRequestEvent(new EventPushReceive(npo.getPushId()));
                Obsalio.logger().d("Send push received event.");
            }

            // A type not listed here does nothing past the checks above.
            switch (npo.getPushType()) {
                case 1:
                case 2:
                    // Types 1 and 2 record the current push ids and start the asynchronous
                    // notification chain. The receive broadcast is sent right away, so it may
                    // arrive before the notification is posted.
                    stateManager.updatePushIdAndPushInstanceId(npo.getPushId(), npo.getPushInstanceId());
                    createBasicNotificationAndCallApplyStyle(context, data, npo);
                    sendPushReceivedBroadcast(context, senderId, data);
                    Obsalio.logger().d("Show push notification.");
                    break;
                case 10:
                    InAppMessage inAppMessage = new InAppMessage(
                            npo.getInAppMessageAction(),
                            npo.getPushId(),
                            npo.getPushInstanceId(),
                            npo.getPushAction(),
                            npo.getPopupExpirationTime());
                    // The message is stored whether or not it is shown now, and is shown at once
                    // only if the app is in the foreground, UI presentation is allowed and no
                    // in-app message is already on screen.
                    stateManager.putInAppMessage(inAppMessage);
                    if (stateManager.isAppOnForeground() && stateManager.isAllowUIPresentation() && !inAppMessageProvider.isShown()) {
                        inAppMessageProvider.show(context, inAppMessage);
                        Obsalio.logger().d("Present in-app message.");
                    } else {
                        Obsalio.logger().d("Store in-app message for future presentation.");
                    }
                    break;
                case 3:
                    Popup currentPopup = new Popup(
                            npo.getPushId(),
                            npo.getPushInstanceId(),
                            npo.getPushAction(),
                            npo.getPopupExpirationTime());
                    // Stored as well before the check. canPopupOnHome short-circuits, so such a
                    // popup is presented even when the app is in the background.
                    stateManager.putPopup(currentPopup);
                    if (currentPopup.canPopupOnHome() ||
                            (stateManager.isAppOnForeground() && stateManager.isAllowUIPresentation())) {
                        actionPerformer.performAction(context, npo.getPushAction());
                        Obsalio.logger().d("Present popup.");
                    } else {
                        Obsalio.logger().d("Store popup for future presentation.");
                    }
                    break;
                case 6:
                    sendPushReceivedBroadcast(context, senderId, data);
                    Obsalio.logger().d("Silent push received.");
                    break;
                case 8:
                    // A config request is sent only when the push carries a newer version. Equal
                    // or older versions only log.
                    if (stateManager.getAppConfigVersion() < npo.getAppConfigVersion()) {
                        requestSender.sendRequestAppConfig();
                    }
                    Obsalio.logger().d("Config push received.");
                    break;
            }
        } else {
            // Payloads not meant for this class are still passed on to the app unchanged.
            sendPushReceivedBroadcast(context, senderId, data);
        }
    }

    @SuppressLint("SwitchIntDef")
    void handlePushObject(final Context context, final ObsalioPushObject npo) {
        switch (npo.getPushType()) {
            case 1: {
                actionPerformer.performAction(context, npo.getPushAction());
                break;
            }
            case 2: {
                List<ObsalioInteractiveAction> nias = npo.getInteractiveActions();
                // With no interactive actions, type 2 behaves like type 1.
                if (nias == null || nias.isEmpty()) {
                    actionPerformer.performAction(context, npo.getPushAction());
                } else {
                    ObsalioPushStyle nps = npo.getPushStyle();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    if (!TextUtils.isEmpty(nps.getContentTitle())) {
                        builder.setTitle(nps.getContentTitle());
                    }
                    if (!TextUtils.isEmpty(nps.getBigContentText())) {
                        builder.setMessage(nps.getBigContentText());
                    } else {
                        builder.setMessage(nps.getContentText());
                    }

                    // The first action is always the positive button. A negative button is added
                    // only when there are exactly two actions, so with three or more only the
                    // first is offered.
                    final ObsalioInteractiveAction positiveButtonAction = nias.get(0);
                    builder.setPositiveButton(positiveButtonAction.getActionTitle(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            actionPerformer.performAction(context, positiveButtonAction.getAction());
                        }
                    });
                    if (nias.size() == 2) {
                        final ObsalioInteractiveAction negativeButtonAction = nias.get(1);
                        builder.setNegativeButton(negativeButtonAction.getActionTitle(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                actionPerformer.performAction(context, negativeButtonAction.getAction());
                            }
                        });
                    }
                    // Showing an AlertDialog needs a context that can host a window, such as an
                    // Activity.
                    builder.show();
                }
                break;
            }
        }
    }

    /**
     * Plain notification open: records the ids, sends an open event without an item id, runs the
     * push action and clears that push's images.
     */
    void handlePushOpen(Context context, ObsalioPushObject npo) {
        if (npo == null) {
            return;
        }
        stateManager.updatePushIdAndPushInstanceId(npo.getPushId(), npo.getPushInstanceId());
        requestSender.sendRequestEvent(new EventPushOpen(npo.getPushId(), npo.getPushInstanceId()));
        actionPerformer.performAction(context, npo.getPushAction());
        imageFetcher.clearCache(npo.getPushId());
        Obsalio.logger().d("Send push opened event.");
    }

    void handlePushToken(Context context, String senderId, String token) {
        /* Token has been changed */
        String existingToken = stateManager.getPushToken();
        // A token counts only if it belongs to the sender id stored by registerPush and differs
        // from the stored token. Then it is saved and registered with the server; a repeat of the
        // same token sends no request.
        if (TextUtils.equals(senderId, stateManager.getPushSenderId())
                && !TextUtils.equals(existingToken, token)) {
            // The label only picks the log text: Google when the Google API is available,
            // otherwise HMS.
            String provider = ObsalioProviderChecker.isGoogleApiAvailable(context) ? "GCM" : "HMS";
            Obsalio.logger().d(provider + " registration succeeded.\n Token = " + token);
            stateManager.putPushToken(token);
            requestSender.sendRequestPushRegister(token);
        }
        // The REGISTER broadcast goes out on every call, including a token that was ignored or
        // already known.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SENDER_ID, senderId);
        bundle.putString(KEY_TOKEN, token);
        Intent intent = new Intent("com.obsalio.push.intent.REGISTER");
        intent.putExtras(bundle);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Push counts as enabled only when both the system flag and the app flag are true.
     */
    boolean isPushEnabled() {
        return stateManager.getNotificationState(PUSH_STATE_SOURCE_SYSTEM) &&
                stateManager.getNotificationState(PUSH_STATE_SOURCE_APP);
    }

    /**
     * Runs nothing when the interactive action or its action is null.
     */
    void performActionForInteractiveAction(Context context, ObsalioInteractiveAction action) {
        if (action != null && action.getAction() != null) {
            actionPerformer.performAction(context, action.getAction());
        }
    }

    /**
     * Stores the sender id before token work starts, so that handlePushToken can match the
     * returned token against it.
     */
    void registerPush(Context context, String senderId) {
        stateManager.putPushSenderId(senderId);

        // From Oreo on, token registration runs as a scheduled job; older versions start a
        // service.
        if (ObsalioUtils.isVersionOreo()) {
            JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            js.schedule(NMTokenRegisterJobService.newJobInfo(context, ObsalioNotificationHelper.NOTIFICATION_ID.get()));
        } else {
            context.startService(NMTokenRegisterService.newIntent(context));
        }

        // The alarm is created once, and the request code it returns is stored, so later calls
        // skip creating it.
        if (TextUtils.isEmpty(stateManager.getAlarmRequestCode())) {
            int requestCode = ObsalioBehaviorBroadcastReceiver.newAlarm(context);
            stateManager.putAlarmRequestCode(requestCode);
        }
    }
}
