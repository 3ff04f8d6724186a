/*
 * Shows the user's inbox notifications from the Obsalio client and reloads them when the view is
 * ready, on each resume while logged in, and on a NotificationEmptyTextEvent. Each load first
 * hides the list behind the progress bar. The asynchronous callback then reverses that and either
 * installs a new swipe adapter over the returned page or shows the localized empty text. A tapped
 * item may mark the app logged in and pass through NotificationHelper. Any link it carries is then
 * posted as a DeepLinkEvent, which NotificationActivity receives.
 */
package com.ralvetro.android.onlineislem.notification;

import android.net.Uri;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
import com.obsalio.ObsalioError;
import com.obsalio.aj;
import com.obsalio.bo;
import com.obsalio.bp;
import com.obsalio.bx;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.NotificationsRecyclerSwipeAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.NotificationEmptyTextEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.util.NotificationHelper;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists inbox notifications fetched through the Obsalio library and posts a DeepLinkEvent for a
 * tapped item's link.
 */
public class NotificationFragment extends BaseFragment {

    /**
     * Filled by NotificationFragment_ViewBinding when the view is bound, and set back to null by
     * its unbind.
     */
    @BindView
    RecyclerView recyclerViewNotifications;

    @BindView
    ContentLoadingProgressBar contentLoadingProgressBar;

    @BindView
    TTextView textViewNotificationAllEmpty;


    /**
     * A fresh adapter and layout manager are built on every non-empty load rather than updating
     * the old ones.
     */
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;


    /**
     * Takes no arguments; all content comes from the network load.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeNotificationPageManager;
    }

    /**
     * onResume can also load while logged in, so the list may be requested more than once when the
     * screen first appears.
     */
    @Override
    protected void onViewReady(View view) {
        loadNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();
        // The login flag is checked on every resume, so a user returning from login gets a fresh
        // list.
        if (TurkcellimApplication.getInstance().isLoggedIn()) {
            loadNotifications();
        }
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    /**
     * Swaps the list and the progress bar. The empty-text view is left as it is.
     */
    @Override
    public void showLoading() {
        recyclerViewNotifications.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerViewNotifications.setVisibility(View.VISIBLE);
    }

    /**
     * A NotificationEmptyTextEvent only triggers a full reload; the event's contents are not read.
     */
    @Subscribe
    public void ShowNotificationEmptyTextEvent(NotificationEmptyTextEvent event) {
        loadNotifications();
    }

    private void loadNotifications() {
        showLoading();

        // The request filter is built through the library's builder with the value 100.
        bp nfilter = new bp.a_2()
                .a(100)
                .a();
        // The callback carries either an error or a page of notifications; the UI is only updated
        // inside it.
        aj.a(nfilter, new bo.a_2() {
            @Override
            public void a(final bo pagedNotification, ObsalioError networkError) {
                // On a network error the progress bar is hidden and the empty text is shown.
                if (networkError != null) {
                    hideLoading();
                    textViewNotificationAllEmpty.setText(getLocalizedText("notification.inbox.emty.description"));
                    textViewNotificationAllEmpty.setVisibility(View.VISIBLE);
                    return;
                }

                // The page object itself is kept as well, because the adapter and
                // NotificationHelper both take it along with the item.
                List<bx> notifications = pagedNotification.a();
                hideLoading();
                // A null list and an empty list both fall through to the empty-text branch.
                if (notifications != null && notifications.size() > 0) {
                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerViewNotifications.setLayoutManager(layoutManager);
                    adapter = new NotificationsRecyclerSwipeAdapter(getContext(), pagedNotification, notifications);

                    ((NotificationsRecyclerSwipeAdapter) adapter).setMode(Attributes.Mode.Single);

                    ((NotificationsRecyclerSwipeAdapter) adapter).setNotificationClickListener(new NotificationsRecyclerSwipeAdapter.OnNotificationClickListener() {
                        // Runs for a tapped row. It makes two independent checks: the first
                        // depends on the item's i() value, the second on whether it has a URI.
                        @Override
                        public void onNotificationClick(bx notification) {
                            // Only items whose i() returns 2 set the logged-in flag and go through
                            // NotificationHelper with their page.
                            if (notification.i() == 2) {
                                TurkcellimApplication.getInstance().setLoggedIn(true);
                                NotificationHelper.handleNotification(pagedNotification, notification);
                            }
                            // A null URI posts nothing. Otherwise the link reaches
                            // NotificationActivity's onDeepLinkEvent.
                            Uri uri = notification.n();
                            if (uri != null) {
                                EventBus.getDefault().post(new DeepLinkEvent(uri.toString()));
                            }
                        }
                    });

                    recyclerViewNotifications.setAdapter(adapter);

                } else {
                    // Same localized text as the error branch, so the user cannot tell an empty
                    // inbox from a failed load.
                    textViewNotificationAllEmpty.setText(getLocalizedText("notification.inbox.emty.description"));
                    textViewNotificationAllEmpty.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
