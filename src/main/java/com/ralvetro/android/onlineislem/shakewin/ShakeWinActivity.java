/*
 * Hosts the shake-to-win flow in one of two modes, taken from the ShakeType extra that
 * createIntent stores. setupViews reads that mode, creates the presenter if needed and asks it to
 * check eligibility. The presenter answers through the ShakeWinView callbacks, which swap
 * fragments: an error screen for NOTELIGIBLE or USED, otherwise the play screen. A
 * ShakeWinButtonClickedEvent triggers activation for the current mode, and the activation result
 * shows either an error fragment or the shake screen, which also records the shake as used. Play
 * events and HideBackButtonEvent lock navigation, and bus subscriptions are live only between
 * onResume and onPause.
 */
package com.ralvetro.android.onlineislem.shakewin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.HideBackButtonEvent;
import com.ralvetro.android.onlineislem.event.ShakeDoubleEvent;
import com.ralvetro.android.onlineislem.event.ShakeWinButtonClickedEvent;
import com.ralvetro.android.onlineislem.event.ShakeWinEvent;
import com.ralvetro.android.onlineislem.event.ToolbarChangeEvent;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.shakewin.fragments.ShakeDoublePlayResultFragment;
import com.ralvetro.android.onlineislem.shakewin.fragments.ShakePlayActivateErrorFragment;
import com.ralvetro.android.onlineislem.shakewin.fragments.ShakePlayCheckErrorFragment;
import com.ralvetro.android.onlineislem.shakewin.fragments.ShakeWinFragment;
import com.ralvetro.android.onlineislem.shakewin.fragments.ShakeWinPlayResultFragment;
import com.ralvetro.android.onlineislem.shakewin.fragments.ShakeWinShakeItNowFragment;
import com.ralvetro.android.onlineislem.util.AccountHelper;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.sysabex.hesabim.client.dto.enums.ShakeWinStatus;
import com.sysabex.hesabim.client.dto.request.ShakeDoubleActivateRequestDto;
import com.sysabex.hesabim.client.dto.request.ShakeWinActivateRequestDto;
import com.sysabex.hesabim.client.dto.request.ShakeWinCheckRequestDto;
import com.sysabex.hesabim.client.dto.response.ShakeDoubleActivateResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeWinActivateResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeWinCheckResponseDto;

import org.greenrobot.eventbus.Subscribe;

public class ShakeWinActivity extends BaseSectionActivity implements ShakeWinContract.ShakeWinView {

    public static String sssUrlKey = "dashboard.shakeit.offer.sss.url";
    private ShakeWinContract.ShakeWinPresenter presenter;
    /**
     * Mode read from the intent in setupViews; the activation handler switches on it, so it must
     * be set before any ShakeWinButtonClickedEvent arrives.
     */
    private ShakeType shakeType;


    /**
     * Builds the only intent form setupViews understands: the mode goes under "bundle.key.item" as
     * a Serializable enum and is cast back there. An intent without this extra leaves shakeType
     * null, and switching on a null enum in setupViews throws a NullPointerException.
     */
    public static Intent createIntent(Context context, ShakeType shakeType) {
         Intent intent = new Intent(context, ShakeWinActivity.class);
         intent.putExtra("bundle.key.item", shakeType);

         return intent;
    }

    /**
     * SHAKEWIN drives the single check and activate calls and SHAKEDOUBLEWIN the double ones; the
     * same values are passed to AccountHelper.markShakeUsed to record which shake was spent.
     */
    public static enum ShakeType {
        SHAKEWIN, SHAKEDOUBLEWIN
    }


    @Override
    protected String getSectionName() {
        return "";
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        shakeType = (ShakeType) getIntent().getSerializableExtra("bundle.key.item");

        setToolbarColorHex(getMainHeaderColor());

        // A repeated setupViews call keeps the existing presenter instead of creating a second
        // one; the check calls below dereference presenter, so it must be non-null after this
        // block.
        if (presenter == null) {
            // the presenter hands itself back through setPresenter
            new ShakeWinPresenterImpl(TurkcellimApplication.getInstance().getService(), this);
        }

        // Both modes send the same ShakeWinCheckRequestDto prepared by RequestFactory; only the
        // presenter method differs.
        switch (shakeType) {
            case SHAKEWIN: {
                ShakeWinCheckRequestDto shakeWinCheckRequestDto =
                        RequestFactory.prepareRequest(new ShakeWinCheckRequestDto());
                presenter.checkShakeWin(shakeWinCheckRequestDto);
                break;
            }
            case SHAKEDOUBLEWIN: {
                ShakeWinCheckRequestDto shakeWinCheckRequestDto =
                        RequestFactory.prepareRequest(new ShakeWinCheckRequestDto());
                presenter.checkShakeDouble(shakeWinCheckRequestDto);
                break;
            }
        }

        String imageUrl = TurkcellimApplication.getInstance().getConfiguration().getMainLogoUrl();

        // The toolbar logo is loaded only when the configuration gives a non-empty URL; otherwise
        // the view keeps what it already shows.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(this)
                    .load(imageUrl)
                    .into(imageViewToolbarLogo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing only while resumed means events posted while this activity is paused do not
        // reach its handlers.
        registerEventBus();
    }

    @Override
    protected void onPause() {
        // Unsubscribes before super.onPause, mirroring onResume, so no subscribe handler runs on a
        // paused activity.
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // presenter is null if setupViews never created one, so release is guarded.
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onChangeToolbarEvent(ToolbarChangeEvent toolbarChangeEvent) {
        setToolbarColorHex(toolbarChangeEvent.getHexColor());
    }

    /**
     * Starts true and is cleared by HideBackButtonEvent and by play events with status 0; nothing
     * in this class sets it back to true, so once locked the back press stays ignored for this
     * activity's life.
     */
    private boolean backEnabled = true;

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    public void setPresenter(ShakeWinContract.ShakeWinPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The timeout, server, connection and unknown error handlers all behave alike: hide progress,
     * then show a dialog whose dismiss button finishes the activity.
     */
    @Override
    public void showTimeoutError(String message) {
        dismissProgress(message);
        showDialog(AppUtils.getDismissLabel(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShakeWinActivity.this.finish();
            }
        });
    }

    @Override
    public void showServerError(String message) {
        dismissProgress(message);
        showDialog(AppUtils.getDismissLabel(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShakeWinActivity.this.finish();
            }
        });

    }

    @Override
    public void showConnectionError(String message) {
        dismissProgress(message);
        showDialog(AppUtils.getDismissLabel(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShakeWinActivity.this.finish();
            }
        });

    }


    @Override
    public void showUnknownError(String message) {
        dismissProgress(message);
        showDialog(AppUtils.getDismissLabel(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShakeWinActivity.this.finish();
            }
        });
    }

    /**
     * Delegates to presenter.hideProgress, so presenter must already be set, as setupViews
     * ensures.
     */
    private void dismissProgress(String message) {
        presenter.hideProgress();
    }

    @Override
    public void showCheckResult(ShakeWinCheckResponseDto response) {

        // NOTELIGIBLE and USED both open the same error fragment with the whole response; any
        // other status, including null, fails both comparisons and opens ShakeWinFragment.
        if (response.getStatus() == ShakeWinStatus.NOTELIGIBLE) {
            replaceFragment(ShakePlayCheckErrorFragment.newInstance(response), false);
        } else if (response.getStatus() == ShakeWinStatus.USED) {
            replaceFragment(ShakePlayCheckErrorFragment.newInstance(response), false);
        } else {
            replaceFragment(ShakeWinFragment.newInstance(response), false);
        }
    }

    @Override
    public void showDoubleCheckResult(ShakeWinCheckResponseDto response) {

        // Same routing as showCheckResult, for the double mode, which uses the same check response
        // type.
        if (response.getStatus() == ShakeWinStatus.NOTELIGIBLE) {
            replaceFragment(ShakePlayCheckErrorFragment.newInstance(response), false);
        } else if (response.getStatus() == ShakeWinStatus.USED) {
            replaceFragment(ShakePlayCheckErrorFragment.newInstance(response), false);
        } else {
            replaceFragment(ShakeWinFragment.newInstance(response), false);
        }
    }

    @Subscribe
    public void onShakeWinButtonClickedEvent(ShakeWinButtonClickedEvent shakeWinButtonClickedEvent) {

        // Activation follows the mode fixed in setupViews; the event's own fields are not read.
        switch (shakeType) {
            case SHAKEDOUBLEWIN: {
                ShakeDoubleActivateRequestDto shakeDoubleActivateRequestDto = RequestFactory.prepareRequest(new ShakeDoubleActivateRequestDto());
                presenter.activateShakeDouble(shakeDoubleActivateRequestDto);
                break;
            }
            case SHAKEWIN: {
                ShakeWinActivateRequestDto shakeWinActivateRequestDto = RequestFactory.prepareRequest(new ShakeWinActivateRequestDto());
                presenter.activateShakeWin(shakeWinActivateRequestDto);
                break;
            }
        }
    }


    @Subscribe
    public void onHideBackButtonAndMakeNonClickableLogo(HideBackButtonEvent hideBackButtonEvent) {
        // Locks navigation: logo clicks off, back press ignored through backEnabled, back button
        // hidden. ShakePlayActivateErrorFragment posts this event when its views are set up.
        disableLogoClick();
        backEnabled = false;
        setBackButtonVisible(false);
    }

    @Subscribe
    public void onShakeWinPlayEvent(ShakeWinEvent shakeWinEvent) {
        // Status 0 only locks navigation, as HideBackButtonEvent does, and keeps the current
        // fragment; any other status replaces it with the result screen built from the event's
        // activate response.
        if (shakeWinEvent.getStatus() == 0) {
            disableLogoClick();
            backEnabled = false;
            setBackButtonVisible(false);
        } else {
            replaceFragment(ShakeWinPlayResultFragment.newInstance(shakeWinEvent.getActivateResponse()), false);
        }
    }

    @Subscribe
    public void onShakeDoubleWinPlayEvent(ShakeDoubleEvent shakeDoubleEvent) {
        // Status 0 locks navigation in the same way. Otherwise the result screen depends on the
        // shake-win type: BOTH shows ShakeDoublePlayResultFragment, while a null type or any other
        // value shows ShakeWinPlayResultFragment. The null test comes first because switching on a
        // null enum throws a NullPointerException.
        if (shakeDoubleEvent.getStatus() == 0) {
            disableLogoClick();
            backEnabled = false;
            setBackButtonVisible(false);
        } else {
            ShakeDoubleActivateResponseDto response = shakeDoubleEvent.getActivateResponse();
            if (response.getShakeWinType() == null) {
                replaceFragment(ShakeWinPlayResultFragment.newInstance(response), false);
            } else switch (response.getShakeWinType()) {
                case BOTH: {
                    replaceFragment(ShakeDoublePlayResultFragment.newInstance(response),
                            false);
                    break;
                }
                default:
                    replaceFragment(ShakeWinPlayResultFragment.newInstance(shakeDoubleEvent.getActivateResponse()),
                            false);
                    break;
            }
        }

    }

    @Override
    public void showActivateResult(ShakeWinActivateResponseDto response) {
        // The null test must precede == -1 because that comparison unboxes the code; a null code
        // therefore counts as success. Only -1 shows the error fragment, and any other value, e.g.
        // 0 or 1, shows the shake screen and marks the single shake used.
        if (response.getResultCode() != null && response.getResultCode() == -1) {
            replaceFragment(ShakePlayActivateErrorFragment.newInstance(response), false);
        } else {
            replaceFragment(ShakeWinShakeItNowFragment.newInstanceWithWinItem(response), false);

            AccountHelper.markShakeUsed(ShakeType.SHAKEWIN);
        }
    }

    @Override
    public void showActivateResult(ShakeDoubleActivateResponseDto response) {
        // Same rule for the double flow: -1 shows the error fragment, and anything else shows the
        // double shake screen and marks SHAKEDOUBLEWIN used.
        if (response.getResultCode() != null && response.getResultCode() == -1) {
            replaceFragment(ShakePlayActivateErrorFragment.newInstance(response), false);
        } else {
            replaceFragment(ShakeWinShakeItNowFragment.newInstanceWithDoubleItem(response), false);

            AccountHelper.markShakeUsed(ShakeType.SHAKEDOUBLEWIN);
        }
    }
}
