/*
 * Shows the current mobile data network type as one of three buttons and lets the user request a
 * switch. setupViews fills the labels from CMS strings, shows the progress bar and asks the
 * presenter for the current settings; showSettings then highlights the current type and reveals
 * the layout. A button click records the wanted type in selectedNetworkType and opens a
 * confirmation whose OK sends a change request through the presenter. handleSettingChanged reports
 * the result, records an analytics state on success and moves the highlight. The presenter must be
 * given through setPresenter before setupViews runs, because that call is not null-checked.
 */
package com.ralvetro.android.onlineislem.settings;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.DataSettingsChangeRequestDto;
import com.sysabex.hesabim.client.dto.request.DataSettingsListRequestDto;
import com.sysabex.hesabim.client.dto.response.ChangeSettingResponseDto;
import com.sysabex.hesabim.client.dto.response.SettingsResponseDto;
import com.sysabex.hesabim.client.dto.settings.DataSettingsDto;

public class InternetSettingsFragment extends BaseFragment2 implements InternetSettingsContract.InternetSettingsView {
    private InternetSettingsContract.InternetSettingsPresenter presenter;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.relativeLayoutSettings)
    RelativeLayout relativeLayoutSettings;

    @BindView(R.id.button2G)
    TButton button2G;
    @BindView(R.id.button3G)
    TButton button3G;
    @BindView(R.id.button4G)
    TButton button4G;
    @BindView(R.id.textViewInternet)
    TTextView textViewInternet;
    @BindView(R.id.textViewSettingsInfo)
    TTextView textViewSettingsInfo;
    /**
     * Requests are kept in fields; dataSettings holds the settings from the last successful load.
     */
    private DataSettingsListRequestDto listRequest;
    private DataSettingsChangeRequestDto changeRequest;
    private DataSettingsDto dataSettings;

    /**
     * These final fields have constant initializers, so Java accepts them as case labels in
     * handleSettingChanged; their values match what the click handlers store in
     * selectedNetworkType.
     */
    private final int twoGMessage = 2;
    private final int threeGMessage = 3;
    private final int fourGMessage = 4;
    /**
     * State names sent to analytics after a successful switch; the 4 button's message names 4.5G.
     */
    String successMessage2G = "Ayarlar – İnternet Ayarlarım – 2G Geçiş Başarılı";
    String successMessage3G = "Ayarlar – İnternet Ayarlarım – 3G Geçiş Başarılı";
    String successMessage45G = "Ayarlar – İnternet Ayarlarım – 4.5G Geçiş Başarılı";



    public static InternetSettingsFragment newInstance() {
        return new InternetSettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_internet;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void setupViews(View view) {
        textViewInternet.setText(getCmsString("settings.internet.speed.page.mini.title"));
        button2G.setText(getCmsString("settings.internet.2g.speed.name"));
        button3G.setText(getCmsString("settings.internet.3g.speed.name"));
        button4G.setText(getCmsString("settings.internet.4.5g.speed.name"));
        // Loading state: the settings layout stays hidden until showSettings swaps the two views.
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        relativeLayoutSettings.setVisibility(View.GONE);

        listRequest = RequestFactory.prepare(new DataSettingsListRequestDto());
        // Relies on presenter already being set; the result comes back through this view's
        // callbacks.
        presenter.loadSettings(listRequest);
    }


    @Override
    public void onDestroy() {
        // The null check lets the fragment be destroyed even if setPresenter was never called.
        if (presenter != null)
            presenter.detach();
        super.onDestroy();
    }

    @Override
    public void setPresenter(InternetSettingsContract.InternetSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSettings(SettingsResponseDto response) {
        // Assumes the response carries settings; the server's network type drives which button is
        // highlighted and which are hidden.
        dataSettings = response.getDataSettings();
        updateButtonState(dataSettings.getNetworkType());
        textViewSettingsInfo.setText(dataSettings.getInfoMessage());
        contentLoadingProgressBar.setVisibility(View.GONE);
        relativeLayoutSettings.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Pressing OK both closes the dialog and posts FinishActivityEvent(false), so an error
        // while loading leaves the screen instead of staying on an empty layout.
        View.OnClickListener onClickOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                postEvent(new FinishActivityEvent(false));
            }
        };
        dialog = showDialog(getCmsString("settings.internet.speed.fail.title"),
                message, getCmsString("settings.internet.speed.ok.button"), onClickOk);
    }

    @Override
    public void handleSettingChanged(ChangeSettingResponseDto response) {
        Integer resultCode = response.getResultCode();
        // A missing result code becomes -1 and takes the error branch; only an exact 0 counts as
        // success, for example resultCode null gives -1 and shows showErrorDialog with the server
        // message.
        int resultCodeValue = resultCode != null ? resultCode : -1;
        if (resultCodeValue == 0) {
            // Track the successful switch for analytics
            switch (selectedNetworkType) {
                // selectedNetworkType still holds the value set by the last button click; with its
                // initial 0 no case matches and no analytics event is sent.
                case twoGMessage: {
                    Analitcs.AnalyticsEvent event = new Analitcs.AnalyticsEvent();
                    event.setEventType(Analitcs.AnalitcsEnums.OMNITURE_GENERAL_STATE);
                    event.setStateName(successMessage2G);
                    new Analitcs.AnalyticsTracker(event);
                    break;
                }
                case threeGMessage: {
                    Analitcs.AnalyticsEvent event = new Analitcs.AnalyticsEvent();
                    event.setEventType(Analitcs.AnalitcsEnums.OMNITURE_GENERAL_STATE);
                    event.setStateName(successMessage3G);
                    new Analitcs.AnalyticsTracker(event);
                    break;
                }
                case fourGMessage: {
                    Analitcs.AnalyticsEvent event = new Analitcs.AnalyticsEvent();
                    event.setEventType(Analitcs.AnalitcsEnums.OMNITURE_GENERAL_STATE);
                    event.setStateName(successMessage45G);
                    new Analitcs.AnalyticsTracker(event);
                    break;
                }
            }

            // Reflect the newly selected network type on the buttons
            updateButtonState(selectedNetworkType);
            // The info text is replaced by the server's result message, not reloaded from
            // settings.
            textViewSettingsInfo.setText(response.getResultMessage());
            dialog = showSuccessDialog(getCmsString("settings.internet.speed.success.title"),
                    getCmsString("settings.internet.speed.succes.message"),
                    getCmsString("settings.internet.speed.confirmation.ok.button"), null);
        } else {
            // On failure the buttons keep their previous state because updateButtonState is not
            // called.
            dialog = showErrorDialog(response.getResultMessage());
        }
    }

    @Override
    public void showFailure(String message) {
        // Unlike showError, this dialog has no listener, so the user stays on the screen.
        showMessageDialog(getCmsString("settings.internet.speed.fail.title"),
                message, getCmsString("settings.internet.speed.ok.button"));
    }

    /**
     * 0 means no choice yet; click handlers set 2, 3 or 4, and the value is read both when the
     * confirmation is accepted and when the change result arrives.
     */
    private int selectedNetworkType = 0;

    @OnClick(R.id.button2G)
    public void onClickButton2G() {
        selectedNetworkType = 2;
        showConfirmation(getCmsString("settings.internet.speed.confirmation.title"),
                getCmsString("settings.internet.speed.confirmation.message"),
                getCmsString("settings.internet.speed.confirmation.ok.button"),
                getCmsString("settings.internet.speed.confirmation.cancel.button"));
    }

    @OnClick(R.id.button3G)
    public void onClickButton3G() {
        selectedNetworkType = 3;
        showConfirmation(getCmsString("settings.internet.speed.confirmation.title"),
                getCmsString("settings.internet.speed.confirmation.message"),
                getCmsString("settings.internet.speed.confirmation.ok.button"),
                getCmsString("settings.internet.speed.confirmation.cancel.button"));
    }

    @OnClick(R.id.button4G)
    public void onClickButton4G() {
        selectedNetworkType = 4;
        showConfirmation(getCmsString("settings.internet.speed.confirmation.title"),
                getCmsString("settings.internet.speed.confirmation.message"),
                getCmsString("settings.internet.speed.confirmation.ok.button"),
                getCmsString("settings.internet.speed.confirmation.cancel.button"));
    }

    /**
     * Example: type 3 highlights button3G, resets the others and hides button2G; type 4 also hides
     * button3G. Any other value leaves the buttons unchanged.
     */
    private void updateButtonState(int networkType) {
        switch (networkType) {
            case 2:
                selectButton(button2G);
                break;
            case 3:
                selectButton(button3G);
                button2G.setVisibility(View.GONE);
                break;
            case 4:
                selectButton(button4G);
                button2G.setVisibility(View.GONE);
                button3G.setVisibility(View.GONE);
                break;
        }
    }

    private void selectButton(TButton button) {
        // Resetting first keeps exactly one button highlighted after each call.
        resetButtons();
        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_bg_colorprimary_rounded));
        button.setTextColor(getResources().getColor(R.color.white));
        // The current type cannot be clicked, so it cannot be requested again.
        button.setClickable(false);
    }

    /**
     * Restores colours and clickability of all three buttons but not their visibility, so buttons
     * hidden by updateButtonState stay hidden.
     */
    private void resetButtons() {
        button2G.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_bg_white_rounded));
        button2G.setTextColor(getResources().getColor(R.color.black_87));
        button2G.setClickable(true);
        button3G.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_bg_white_rounded));
        button3G.setTextColor(getResources().getColor(R.color.black_87));
        button3G.setClickable(true);
        button4G.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_bg_white_rounded));
        button4G.setTextColor(getResources().getColor(R.color.black_87));
        button4G.setClickable(true);
    }

    private void showConfirmation(String title, String message,
                                  String positiveLabel, String negativeLabel) {
        // The positive listener reads selectedNetworkType at the moment OK is pressed and builds a
        // fresh change request each time; the negative action has no listener.
        dialog = showTwoButtonDialog(title, message, positiveLabel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRequest = RequestFactory.prepare(new DataSettingsChangeRequestDto());
                changeRequest.setNetworkType(selectedNetworkType);
                presenter.changeSettings(changeRequest);
            }
        }, negativeLabel, null);
    }
}
