/*
 * Shared base for home tabs that show pool cards in a RecyclerView inside a NestedScrollView. It
 * keeps activeAccount in step with the application on resume, when the tab is shown again and on
 * ActiveAccountChangedEvent, then calls the subclass hook onAccountRefresh and shows pending
 * popups. A Google Play services client built in setupViews stores the last location in the
 * application and redraws nearest-store cards. Results for requests 1000 and 1001 refresh bill
 * cards. Subclasses must set cards and call setupRecyclerView before the card-refreshing methods
 * run.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.AccountRefreshEvent;
import com.ralvetro.android.onlineislem.event.ActiveAccountChangedEvent;
import com.ralvetro.android.onlineislem.event.PushPopupEvent;
import com.ralvetro.android.onlineislem.event.ScrollEvent;
import com.ralvetro.android.onlineislem.home.HomeActivity;
import com.ralvetro.android.onlineislem.model.UserLocation;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.WrapContentLinearLayoutManager;
import com.ralvetro.android.onlineislem.util.SpacingItemDecoration;
import com.ralvetro.android.onlineislem.util.SectionItemDecoration;
import com.ralvetro.android.onlineislem.util.Logger;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class HomeTabBaseFragment extends BaseFragment2 implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * The card list is handed to the adapter, and the loops below pass its indexes to
     * notifyItemChanged as adapter positions, so the list and the adapter must keep the same
     * order.
     */
    protected List<PoolCardDto> cards;
    protected PoolCardAdapter.CardAdapter adapter;
    protected AccountDto activeAccount;
    /**
     * False until the first onResume finishes, so every later resume tries connectGoogleApi but
     * the first one does not.
     */
    protected boolean resumed = false;
    protected GoogleApiClient googleApiClient;

    @BindView(R.id.nestedScrollView)
    protected NestedScrollView scrollView;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.expandableLayoutTop)
    protected ExpandableRelativeLayout expandableLayoutTop;
    /**
     * The spacing decoration now on the list, kept so setupViews can remove it before adding a
     * fresh one instead of stacking spacing.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.ItemDecoration expandedDecoration;

    /**
     * Connects only when coarse location is granted, and needs googleApiClient to exist already;
     * setupViews builds it.
     */
    public void connectGoogleApi() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again after onPause unregistered, so bus events arrive while the fragment is
        // resumed and, through onCreate, before its first pause.
        registerEventBus();
        // Picks up an account switched while this tab was paused; popups are shown only once the
        // user is logged in.
        refreshActiveAccount();
        if (TurkcellimApplication.getInstance().isLoggedIn()) {
            showPendingPopups();
        }

        // Skipped on the first resume; each later resume reconnects when coarse location is
        // granted.
        if (resumed) {
            connectGoogleApi();
        }

        resumed = true;
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void setupViews(View rootView) {
        activeAccount = TurkcellimApplication.getInstance().getActiveAccount();

        // Removing the previous decoration first lets setupViews run again without doubling the
        // item spacing.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }

        // Built once per fragment instance and reused across setupViews calls; the connection is
        // started only in connectGoogleApi.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        itemDecoration = new SpacingItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Either permission is enough here; with neither, or with no cached fix (a null location),
        // nothing is stored.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (mylocation != null) {
                UserLocation userLocation = new UserLocation(mylocation.getLatitude(), mylocation.getLongitude());
                TurkcellimApplication.getInstance().setUserSessionModel(userLocation);
                // Only positions holding NEAREST_STORE_CARD are rebound, so those cards are
                // redrawn after the location is stored.
                if (!cards.isEmpty()) {
                    for (int i = 0; i < cards.size(); i++) {
                        if (cards.get(i).getLayoutType().equals(PoolCardDto.NativeCardType.NEAREST_STORE_CARD)) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Subscribe
    public void onShowPushPopupEvent(PushPopupEvent popupEvent) {
        if (TurkcellimApplication.getInstance().isLoggedIn()) {
            showPendingPopups();
        }
    }

    /**
     * adapter.expand runs on every call, but the section decoration and the scroll to top happen
     * only on the first call, while expandedDecoration is still null.
     */
    protected void showExpandedLayout() {
        adapter.expand();
        if (expandedDecoration == null) {
            expandedDecoration = new SectionItemDecoration();
            recyclerView.addItemDecoration(expandedDecoration);
            scrollToTop();
        }
    }

    @Subscribe
    public void onScrollEvent(ScrollEvent event) {
        int rvOpenCardPosition = event.getPosition();
        float rvOpenCardPositionOffSet = event.getOffset();
        Rect scrollBounds = new Rect();
        scrollView.getDrawingRect(scrollBounds);

        float scrollViewBottom = scrollBounds.bottom;
        float paddingBottom = getResources().getDimension(R.dimen.app_padding);
        float recyclerViewExpandedTopHeight = 0;
        float scrollTop = 0;

        for (int i = 0; i <= rvOpenCardPosition; i++) {
            AppUtils.prepareItem(recyclerView, i);
            int itemHeight = (int) ((int) getResources().getDimension(R.dimen.home_header_height)
                    - 2 * AppUtils.dpToPx(getContext(), 12));
            if (i != rvOpenCardPosition) {
                recyclerViewExpandedTopHeight += itemHeight;
                scrollTop += itemHeight;
            } else {
                scrollTop += rvOpenCardPositionOffSet;
                recyclerViewExpandedTopHeight += AppUtils.getItemHeight(recyclerView, i);
            }
        }

        if (rvOpenCardPosition != adapter.getItemCount()) {
            scrollTop += getResources().getDimension(R.dimen.home_header_height);
        }

        float scrollValue = scrollTop;

        scrollValue = scrollValue + (expandableLayoutTop.getHeight() - paddingBottom);
        recyclerViewExpandedTopHeight = recyclerViewExpandedTopHeight + (expandableLayoutTop.getHeight() - paddingBottom);

        Logger.log("Scroll recyclerViewExpandedTopHeight : " + String.valueOf(recyclerViewExpandedTopHeight) + " scrollViewBottom : " + scrollViewBottom);

        // ObjectAnimator moves the scroll view's scrollY from its current value to the target over
        // expand_collapse_anim_time milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofInt(
                scrollView, "scrollY",
                (int) recyclerViewExpandedTopHeight);
        animator.setDuration(getResources().getInteger(R.integer.expand_collapse_anim_time));
        animator.start();
    }

    @Subscribe
    public void onActiveAccountChanged(ActiveAccountChangedEvent event) {
        activeAccount = TurkcellimApplication.getInstance().getActiveAccount();
        onAccountRefresh();
    }

    protected abstract void onAccountRefresh();

    protected abstract void showPendingPopups();

    public void refreshComplianceCards() {
        // Each compliance card posts its own 500 ms reset of the session flag. new Handler() binds
        // to the calling thread's looper, so this method must run on a looper thread.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getLayoutType() == PoolCardDto.NativeCardType.COMPLIANCE_TRACKING_CARD) {
                adapter.notifyItemChanged(i);
                // Clear the flag shortly after the card has been refreshed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TurkcellimApplication.getInstance().setSessionValid(false);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing or hiding through a fragment transaction does not call onResume, so the refresh
        // is repeated here; popups also show when only the secondary flag is set.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshActiveAccount();

            if (TurkcellimApplication.getInstance().isLoggedIn() || TurkcellimApplication.getInstance().isSecondaryFlag()) {
                showPendingPopups();
            }
        }

    }

    private void refreshActiveAccount() {
        boolean accountExists;
        AccountDto newActiveAccount = TurkcellimApplication.getInstance().getActiveAccount();
        // True when the account changed: one side is null and the other is not, or both are
        // present with MSISDNs that differ ignoring case. Both null, or "A1" against "a1", gives
        // false, and nothing is refreshed.
        accountExists = !(newActiveAccount == null ? activeAccount == null : (newActiveAccount == null || activeAccount == null)
                ? false : newActiveAccount.getMsisdn().equalsIgnoreCase(activeAccount.getMsisdn()));
        if (accountExists) {
            activeAccount = newActiveAccount;
            onAccountRefresh();
            postEvent(new AccountRefreshEvent());
        }
    }

    protected void scrollToTop() {
        // Posted to the UI thread so that scrollToTop can be called from any thread while the
        // fragment is attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    protected void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // specify an adapter
        adapter = new PoolCardAdapter.CardAdapter(((HomeActivity) getActivity()),recyclerView, cards);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 is handled whenever data comes back, whatever the result code; the bill
        // position extra defaults to 0.
        if (requestCode == 1000 && data != null) {
            int lastPosition = data.getIntExtra("return.key.show.bill.activity", 0);

            if (adapter.getShowBillPosition() != lastPosition) {
                adapter.setShowBillPosition(lastPosition);
                adapter.updateBillCard(adapter.getLastPosition(), adapter.getShowBillPosition());
            }

            boolean billPaid = data.getBooleanExtra("return.key.bill.paid", false);

            if (billPaid) {
                for (int i = 0; i < cards.size(); i++) {
                    if (cards.get(i).getLayoutType() == PoolCardDto.NativeCardType.BILL_CARD) {
                        adapter.notifyItemChanged(i);
                        // This runs once per bill card, so the expanded position is reset to 0
                        // only when at least one bill card exists.
                        adapter.setExpandedPosition(0);
                    }
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getLayoutType() == PoolCardDto.NativeCardType.BILL_CARD) {
                    adapter.notifyItemChanged(i);
                }
            }
            adapter.setExpandedPosition(0);
        }
    }
}
