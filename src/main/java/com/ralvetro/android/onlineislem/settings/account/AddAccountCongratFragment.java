/*
 * Shows the success screen at the end of adding an account. After the base fragment inflates the
 * layout and binds the views, onViewReady fills both texts and the bottom button from localized
 * keys and records a success analytics event. Tapping the button posts a finish event with true
 * over the event bus, which ends the flow as a success.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddAccountCongratFragment extends BaseFragment2 {

    @BindView(R.id.textViewCongratTop)
    TTextView textViewCongratTop;
    @BindView(R.id.textViewCongratBelow)
    TTextView textViewCongratBelow;
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;

    public static AddAccountCongratFragment newInstance() {
        return new AddAccountCongratFragment();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_account_congrat;
    }

    @Override
    protected void onViewReady(View view) {
        textViewCongratTop.setText(getLocalizedString("settings.addaccount.congratulations.title"));
        textViewCongratBelow.setText(getLocalizedString("settings.addaccount.congratulations.description"));
        // The button is always made visible here. If the localized lookup yields null, the label
        // already in the layout is kept.
        setBottomButton(true, getLocalizedString("settings.addaccount.backto.settings.button.title"));
        AnalyticsEvent event = new AnalyticsEvent();
        event.setType(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        event.setName(getResources().getString(R.string.analitcs_addAccount_success));
        // The tracker is created only for what its constructor does, and the instance is not kept.
        new AnalyticsTracker(event);
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom(View view) {
        // This screen passes true. The failure path in AddAccountFinalFragment passes false.
        postEvent(new FinishActivityEvent(true));
    }

    /**
     * Sets the label only when one is given, and hides with GONE so a hidden button takes no
     * layout space.
     */
    private void setBottomButton(boolean visible, String title) {
        if (title != null) {
            buttonBottom.setText(title);
        }

        if (visible) {
            buttonBottom.setVisibility(View.VISIBLE);
        } else {
            buttonBottom.setVisibility(View.GONE);
        }
    }
}
