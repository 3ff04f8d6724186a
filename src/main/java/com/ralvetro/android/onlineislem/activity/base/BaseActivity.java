/*
 * Base activity for the app's screens, tying lifecycle, event bus, dialogs and the login and
 * agreement flow together. onCreate builds the agreement and auth presenters, binds the layout and
 * toolbar, starts tracking fragments and prepares shake sensing; onResume sends the user to the
 * splash screen when local config is missing, otherwise registers with EventBus and the
 * accelerometer. Login runs from startLogin through the login SDK activity to onActivityResult,
 * which hands the token to agreementActions.login; onLoginResponse then chooses between a server
 * popup, an agreement dialog or publishLoginSuccess. The shared fields currentDialog and
 * loginResponse carry state between these callbacks, so they must stay set while a flow is in
 * progress.
 */
package com.ralvetro.android.onlineislem.activity.base;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.auth.AuthController;
import com.ralvetro.android.onlineislem.auth.AuthContract;
import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.activity.UrlSchemaActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.dialog.TContractTwoButtonTwoCheckboxDialog;
import com.ralvetro.android.onlineislem.dialog.TContractTwoCheckboxDialog;
import com.ralvetro.android.onlineislem.event.AddConsoleViewTextEvent;
import com.ralvetro.android.onlineislem.event.AppLinkEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.LoginResponseEvent;
import com.ralvetro.android.onlineislem.event.PushActionEvent;
import com.ralvetro.android.onlineislem.event.PushPopupEvent;
import com.ralvetro.android.onlineislem.event.ResumeEvent;
import com.ralvetro.android.onlineislem.event.ToolbarChangeEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.home.HomeActivity;
import com.ralvetro.android.onlineislem.home.search.SearchFragment;
import com.ralvetro.android.onlineislem.service.TurkcellimService;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.splash.SplashActivity;
import com.ralvetro.android.onlineislem.util.Analitcs;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.FragmentNavigator;
import com.ralvetro.android.onlineislem.util.HomeTabPage;
import com.ralvetro.android.onlineislem.util.Language;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ShakeDetector;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkResult;
import com.sysabex.feedup.FeedUp;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.base.BasePopupDTO;
import com.sysabex.hesabim.client.dto.enums.PopupType;
import com.sysabex.hesabim.client.dto.request.LoginRequestDto;
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto;
import com.sysabex.hesabim.client.dto.request.ReloadAccountRequestDto;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.PermissionSaveResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.loginsdk.activity.LoginSDKMainActivity;
import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.loginsdk.helper.SdkListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All activities in application extends this class
 */
public abstract class BaseActivity extends AppCompatActivity implements AuthContract.AuthView, AgreementFlow.AgreementView {
    /**
     * Request code sent with the login SDK intent in startLogin and matched in onActivityResult;
     * both sites read this constant, so a change stays consistent.
     */
    public final static int TC_LOGIN_REQUEST = 108;
    /**
     * Agreement page callbacks
     */
    private AgreementFlow.AgreementActions agreementActions;
    /**
     * Built in onCreate only when still null, replaceable through setAuthActions, detached in
     * onDestroy; dispatchPendingAuth and onEventAppLink forward app links to it.
     */
    private AuthContract.AuthActions authActions;
    /**
     * Detect phone shake
     */
    private SensorManager sensorManager;
    /**
     * Looked up in setupSensors; onResume registers shakeDetector against it and onPause
     * unregisters it, so sensing only runs while the activity is in the foreground.
     */
    private Sensor accelerometer;
    private ShakeDetector shakeDetector;
    /**
     * View to be added window when phone is shaked
     */
    public static TextView overlayView;
    /**
     * Static page managers used as text sources: the notification one labels the push popup, the
     * settings one labels the agreement and system error dialogs.
     */
    public static PageManager settingsPageManager = PageManager.NativeSettingsPageManager;
    public static PageManager notificationPageManager = PageManager.NativeNotificationPageManager;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The window's content view, fetched in onCreate; onPause needs it to detach overlayView.
     */
    private FrameLayout contentFrame;
    /**
     * General loading/error/info/success dialog
     */
    protected Dialog currentDialog;
    /**
     * Response from backend service when login is successful
     */
    private LoginResponseDto loginResponse;
    /**
     * Filled by the fragment lifecycle callbacks registered in onCreate; it stays null until
     * onCreate reaches that point.
     */
    private List<Fragment> fragmentStack;
    /**
     * Only overwritten when a login response carries non-empty text, so an earlier value stays in
     * place otherwise; both agreement dialogs receive it.
     */
    private String etkPermissionText;
    /**
     * Copied from each login response and passed to the non-sol agreement dialog to decide whether
     * that checkbox is shown.
     */
    private boolean showEtkCheckbox;
    private static String pendingUrl = "";

    /**
     * Subclasses may override this; onCreate inflates it before ButterKnife binds, so the layout
     * must contain R.id.toolbar.
     */
    protected int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Container that the add and replace fragment helpers target; it must exist in the layout
     * returned by getLayoutResId.
     */
    protected int getContainerId() {
        return R.id.frame_layout_container;
    }

    private int loginRequestCode = 123;

    /**
     * onCreate also calls this with the launch intent, so a token waiting in the application is
     * handled the same way on first launch and on later intents. The splash and URL schema
     * activities are skipped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!(this instanceof SplashActivity) && !(this instanceof UrlSchemaActivity)) {
            final String selectedToken = TurkcellimApplication.getInstance().getSelectedToken();
            // The token is cleared right away rather than inside the delayed runnable, so a second
            // intent arriving during the 1000 ms wait does not queue the same token again.
            if (!TextUtils.isEmpty(selectedToken)) {
                // The Handler binds to the calling thread's looper; lifecycle callbacks run on the
                // main thread, so the DeepLinkEvent is posted from there one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postEvent(new DeepLinkEvent(selectedToken));
                    }
                }, 1000);
                TurkcellimApplication.getInstance().setSelectedToken(null);
            }
        }
    }

    /**
     * The dialog's click listeners read currentDialog when clicked, so they dismiss whichever
     * dialog that field holds at that moment; it is the one assigned below unless another helper
     * replaced it in between.
     */
    @Subscribe
    public void onShowPushPopupEvent(final PushPopupEvent event) {
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDialog.dismiss();
                TurkcellimApplication.getInstance().setLoggedIn(true);

                // The secondary flag is set true and PushActionEvent posted only when parsing
                // reports no error and yields arguments; any other outcome, like the close button,
                // sets the flag false.
                DeepLinkResult result = DeepLinkParser.parse(BaseActivity.this, event.getLink());
                if (!result.hasError() && result.getArguments() != null) {
                    TurkcellimApplication.getInstance().setSecondaryFlag(true);
                    postEvent(new PushActionEvent(result, event.getLink()));
                } else {
                    TurkcellimApplication.getInstance().setSecondaryFlag(false);
                }
            }
        };
        View.OnClickListener negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurkcellimApplication.getInstance().setSecondaryFlag(false);
                currentDialog.dismiss();
            }
        };
        currentDialog = showDialog(AppUtils.getText(notificationPageManager, "notification.popup.title"), event.getMessage(), AppUtils.getText(notificationPageManager, "notification.popup.action.title"), positiveListener, AppUtils.getText(notificationPageManager, "notification.popup.close.title"), negativeListener);

    }

    @Subscribe
    public void onAddConsoleViewTextEvent(final AddConsoleViewTextEvent event) {
    }

    /**
     * Order matters: ButterKnife.bind must follow setContentView for toolbar to be non-null,
     * setSupportActionBar needs the bound toolbar, and setupSensors must run before onResume uses
     * sensorManager. Note that fragmentStack is still null while setupViews runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
        // Presenters are created only when not already set, so an instance supplied earlier
        // through the setters is kept.
        if (agreementActions == null)
            agreementActions = new AgreementPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);

        if (authActions == null)
            authActions = new AuthController(this, TurkcellimApplication.getInstance().getTurkcellimService());

        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        contentFrame = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        overlayView = new TextView(getApplicationContext());
        setupViews();
        fragmentStack = new ArrayList<>();
        // The false argument makes the callbacks non-recursive, so fragments nested inside other
        // fragments are not recorded. Each fragment passed to b is appended and each passed to g
        // is removed, keeping the list in the order fragments came through b.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void b(FragmentManager fm, Fragment f, Context context) {
                super.b(fm, f, context);
                fragmentStack.add(f);
            }

            @Override
            public void g(FragmentManager fm, Fragment f) {
                super.g(fm, f);
                fragmentStack.remove(f);
            }
        }, false);
        setupSensors();
    }

    /**
     * Sets up the sensors that detect a phone shake.
     */
    private void setupSensors() {
        overlayView.setVisibility(View.GONE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake(int count) {
            }
        });
    }

    /**
     * Any activity except the splash one needs loaded local config; when it is null or empty the
     * splash screen opens and the early return skips EventBus and sensor registration for this
     * resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean loginNeeded = !(this instanceof SplashActivity);
        Map localConfig = TurkcellimApplication.getInstance().getLocalConfig();
        if (loginNeeded && (localConfig == null || localConfig.isEmpty())) {
            AppUtils.openSplash(this);
            return;
        }
        registerEventBus();
        // My sensor will accept |accelerometer| detect events
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
        // When the static section flag is set, subscribers get the main header color and a
        // ResumeEvent(false) so they can restore toolbar state.
        if (BaseSectionActivity.sectionOpened) {
            String currentHeaderColor = getMainHeaderColor();
            postEvent(new ToolbarChangeEvent(currentHeaderColor));
            postEvent(new ResumeEvent(false));
        }
    }

    /**
     * Consumes the last URL stored in the application once: it is forwarded to authActions and
     * then cleared, so a second call does nothing until a new URL is stored.
     */
    protected void dispatchPendingAuth() {
        String lastUrl = TurkcellimApplication.getInstance().getLastUrl();
        if (!TextUtils.isEmpty(lastUrl)) {
            authActions.handleAppLink(lastUrl);
            TurkcellimApplication.getInstance().setLastUrl(null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Unregisters the shake detector first, then detaches and hides the overlay, before the
     * superclass pause.
     */
    @Override
    protected void onPause() {
        // Stop accelerometer on pause
        sensorManager.unregisterListener(shakeDetector);
        contentFrame.removeView(overlayView);
        overlayView.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Both presenters are detached before EventBus unregistration so no presenter callback reaches
     * this activity after it is gone.
     */
    @Override
    public void onDestroy() {
        if (agreementActions != null)
            agreementActions.detach();
        if (authActions != null)
            authActions.detach();
        unregisterEventBus();
        super.onDestroy();
    }

    protected abstract void setupViews();

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Overloads chain down to the four-argument form, passing false for the back stack and 0 for
     * both animations when omitted; the tag always comes from the fragment's getFragmentTag.
     */
    protected void addFragment(BaseFragment fragment) {
        addFragment(fragment, false);
    }

    protected void addFragment(BaseFragment fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack, 0, 0);
    }

    protected void addFragment(BaseFragment fragment, boolean addToBackStack, int enterAnim, int exitAnim) {
        FragmentNavigator.addFragment(getSupportFragmentManager(), getContainerId(), fragment, fragment.getFragmentTag(), addToBackStack, enterAnim, exitAnim);
    }

    protected void replaceFragment(BaseFragment fragment) {
        replaceFragment(fragment, false);
    }

    protected void removeFragment(BaseFragment fragment) {
        FragmentNavigator.removeFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * Replaces whatever sits in getContainerId with this fragment, tagged by its getFragmentTag.
     */
    protected void replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentNavigator.replaceFragment(getSupportFragmentManager(), getContainerId(), fragment, fragment.getFragmentTag(), addToBackStack);
    }

    /**
     * Posts to the default EventBus, which delivers to every currently registered subscriber of
     * the event's type, including other activities derived from this class.
     */
    protected void postEvent(Object message) {
        EventBus.getDefault().post(message);
    }

    /**
     * The isRegistered check stops a repeated onResume from registering twice, which EventBus
     * rejects with an exception. Any exception from register is swallowed.
     */
    public void registerEventBus() {
        try {
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception ignored) {
        }
    }

    protected void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only one dialog is tracked: whatever currentDialog holds, even an agreement dialog, is
     * dismissed before the loading dialog takes its place.
     */
    public void showLoadingDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        currentDialog = DialogFactory.createLoadingDialog(this);
    }

    /**
     * Dismisses whatever currentDialog holds, not only a loading dialog, and nulls the field.
     */
    public void hideLoadingDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    protected TurkcellimService getService() {
        return TurkcellimApplication.getInstance().getTurkcellimService();
    }

    /**
     * Empty or null input leaves the toolbar unchanged; otherwise Color.parseColor turns, for
     * example, "#FF0000" into opaque red and throws IllegalArgumentException on an unrecognised
     * format.
     */
    protected void setToolbarColorHex(String hex) {
        if (!TextUtils.isEmpty(hex)) {
            int color = Color.parseColor(hex);
            animateToolbarColor(color);
        }
    }

    /**
     * A target of 0, which is fully transparent black, is ignored. The start color is read by
     * casting the toolbar background, so that background must be a ColorDrawable. ArgbEvaluator
     * blends each channel, and each frame is applied to the toolbar and, from API 21 where
     * setStatusBarColor exists, the status bar.
     */
    protected void animateToolbarColor(int colorTo) {
        if (colorTo != 0) {
            int colorFrom = ((ColorDrawable) toolbar.getBackground()).getColor();
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int animatedValue = (Integer) animator.getAnimatedValue();
                    toolbar.setBackgroundColor(animatedValue);
                    if (Build.VERSION.SDK_INT >= 21) {
                        getWindow().setStatusBarColor(animatedValue);
                    }
                }
            });
            colorAnimation.setDuration(2);
            colorAnimation.start();
        }
    }

    /**
     * Subclasses override this to choose which page's texts getPageString looks up.
     */
    protected PageManager getPageManager() {
        return PageManager.HomePageManager;
    }

    protected String getPageString(String key) {
        return AppUtils.getText(getPageManager(), key);
    }

    /**
     * A null Boolean counts as false through Boolean.TRUE.equals, and both flags travel as the
     * strings "true" or "false". The SDK answers through onActivityResult with TC_LOGIN_REQUEST.
     */
    protected void startLogin(Boolean saveLogin, Boolean showLoginPage) {
        Intent loginActivityIntent = new Intent(this, LoginSDKMainActivity.class);
        loginActivityIntent.putExtra("appId", UrlConstants.loginSdkAppId);
        loginActivityIntent.putExtra("positiveButtonColor", R.color.c_061b33);
        if (Boolean.TRUE.equals(saveLogin)) {
            loginActivityIntent.putExtra("dll", "true");
        } else {
            loginActivityIntent.putExtra("dll", "false");
        }
        if (Boolean.TRUE.equals(showLoginPage)) {
            loginActivityIntent.putExtra("showLoginPage", "true");
        } else {
            loginActivityIntent.putExtra("showLoginPage", "false");
        }

        Language language = LanguageManager.getLanguage();
        // Only TURKISH and ENGLISH add a language extra; any other language sends the intent
        // without one.
        switch (language) {
            case TURKISH:
                loginActivityIntent.putExtra("language", LoginSdk.Language.TR);
                break;
            case ENGLISH:
                loginActivityIntent.putExtra("language", LoginSdk.Language.EN);
                break;
        }
        TurkcellimApplication.getInstance().getEnvironment();
        loginActivityIntent.putExtra("Env", UrlConstants.envTag);
        loginActivityIntent.putExtra("negativeButtonColor", R.color.white_40);
        startActivityForResult(loginActivityIntent, TC_LOGIN_REQUEST);
        // The SDK listener forwards page starts and ends as PAGESTART and PAGEEND with the screen
        // name, and actions as a general action valued "category - event".
        LoginSdk.setListener(new SdkListener() {
            @Override
            public void onPageStart(String screenName) {
                Analitcs.AnalyticsEvent event = new Analitcs.AnalyticsEvent();
                event.setType(AnalitcsEnums.PAGESTART);
                event.setValue(screenName);
                new Analitcs.AnalyticsTracker(event);
            }

            @Override
            public void onAction(String category, String event) {
                Analitcs.AnalyticsEvent analyticsEvent = new Analitcs.AnalyticsEvent();
                analyticsEvent.setType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                analyticsEvent.setValue(category + " - " + event);
                new Analitcs.AnalyticsTracker(analyticsEvent);
            }

            @Override
            public void onPageEnd(String screenName) {
                Analitcs.AnalyticsEvent event = new Analitcs.AnalyticsEvent();
                event.setType(AnalitcsEnums.PAGEEND);
                event.setValue(screenName);
                new Analitcs.AnalyticsTracker(event);
            }
        });
    }

    /**
     * Branches are checked in priority order: a server popup wins, then the general agreement,
     * then the sol agreement, which also needs sol enabled locally; only when none applies is
     * success published. For example, with both the popup and the permission popup flags true,
     * only the popup is shown. A null show-popup flag counts as false.
     */
    @Override
    public void onLoginResponse(LoginResponseDto response) {
        loginResponse = response;
        if (TurkcellimApplication.omnitureEnabled) {
            AppUtils.initFeedUp(this, response.getFeedUpJiraId());
            FeedUp.onResume(this, getResources().getString(R.string.analitcs_screenName_home));
        }
        boolean solEnabled = LanguageManager.isSolEnabled();
        boolean versatileAgreementRequired = response.getShowPermissionPopup();
        boolean simAgreementRequired = response.getShowPermissionPopupForSol();

        boolean showPopupRequired = response.getShowPopup() == null ? false : response.getShowPopup();
        showEtkCheckbox = response.isShowEtkAgreementCheckbox();
        if (!TextUtils.isEmpty(response.getEtkPermissionText()))
            etkPermissionText = response.getEtkPermissionText();
        if (showPopupRequired) {
            showPopup(response.getPopupContent());
        } else if (versatileAgreementRequired) {
            agreementActions.requestAgreement(false);
        } else if (simAgreementRequired && solEnabled) {
            agreementActions.requestAgreement(true);
        } else {
            publishLoginSuccess();
        }
    }

    /**
     * Posts a LoginResponseEvent with no response object.
     */
    @Override
    public void onAgreementAccepted(String loginResponseDto) {
        postEvent(new LoginResponseEvent());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void setAgreementActions(AgreementFlow.AgreementActions actions) {
        this.agreementActions = actions;
    }

    /**
     * Only the login SDK request code is handled. Missing or empty authToken or loginType leaves
     * both at "", and then no login request is sent and nothing is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TC_LOGIN_REQUEST:
                String authToken = "";
                String loginType = "";
                if (data != null) {
                    String tmpResult = data.getStringExtra("authToken");
                    if (!TextUtils.isEmpty(tmpResult)) {
                        authToken = tmpResult;
                    }
                    tmpResult = data.getStringExtra("loginType");
                    if (!TextUtils.isEmpty(tmpResult)) {
                        loginType = tmpResult;
                    }
                    if (!TextUtils.isEmpty(loginType) && !TextUtils.isEmpty(authToken)) {
                        LoginRequestDto loginRequest = RequestFactory.prepare(new LoginRequestDto());
                        loginRequest.setLoginType(loginType);
                        loginRequest.setAuthToken(authToken);
                        agreementActions.login(loginRequest);
                    }
                }
                break;
        }
    }

    /**
     * Support header color is used only on HomeActivity's Yardım tab while no SearchFragment is
     * current; every other case, including any non-home activity, gets the main header color.
     */
    public String getCurrentHeaderColor() {
        String currentHeaderColor;
        if (this instanceof HomeActivity) {
            HomeActivity homeActivity = ((HomeActivity) this);
            if (homeActivity.getCurrentFragment() instanceof SearchFragment) {
                currentHeaderColor = getMainHeaderColor();
            } else {
                HomeTabPage currentTab = homeActivity.getCurrentTab();
                switch (currentTab) {
                    case Yardım:
                        currentHeaderColor = getSupportHeaderColor();
                        break;
                    default:
                        currentHeaderColor = getMainHeaderColor();
                        break;
                }
            }
        } else {
            currentHeaderColor = getMainHeaderColor();
        }
        return currentHeaderColor;
    }

    @Override
    public void showAgreement(Spanned agreementText, boolean solApplicable) {
        showAgreementDialog(agreementText, solApplicable);
    }

    /**
     * With sol applicable, confirming saves permission with the second checkbox value, while
     * declining stores the inverse of the first checkbox as the sol preference and publishes login
     * success without saving. Otherwise a two-checkbox dialog is used where confirming saves with
     * the etk checkbox value, and the extra click listener drops loginResponse both here and in
     * the application before dismissing.
     */
    private void showAgreementDialog(final Spanned text, final boolean solEnabled) {
        PageManager pageManager = settingsPageManager;
        LanguageManager.isSolEnabled();
        if (solEnabled) {
            String title = AppUtils.getText(pageManager, "settings.login.aggrement.page.title");
            String checkBox1Warning = AppUtils.getText(pageManager, "settings.login.aggrement.chechbox.label");
            String checkBox2Warning = AppUtils.getText(pageManager, "settings.login.aggrement.chechbox.label");
            String positiveText = AppUtils.getText(pageManager, "settings.login.aggrement.yes.button.title");
            String negativeText = AppUtils.getText(pageManager, "settings.login.aggrement.no.button.title");
            currentDialog = DialogFactory.createTwoButtonTwoCheckboxDialog(this, R.drawable.tc_icon,
                    title, text.toString(), false,
                    false,
                    checkBox2Warning, checkBox1Warning,
                    positiveText, negativeText,
                    true, false, false,
                    etkPermissionText, "",
                    new TContractTwoButtonTwoCheckboxDialog.TwoButtonTwoCheckboxListener() {
                        @Override
                        public void onConfirm(boolean checkbox1Checked, boolean checkbox2Checked) {
                            agreementActions.savePermission(solEnabled, checkbox2Checked);
                        }

                        @Override
                        public void onDecline(boolean checkbox1Checked, boolean checkbox2Checked) {
                            LanguageManager.setSolPreference(!checkbox1Checked);
                            publishLoginSuccess();
                        }
                    });
            // The dialog is stored in currentDialog before show, so a later hideLoadingDialog or
            // showLoadingDialog would dismiss it.
            currentDialog.show();
        } else {
            String title = AppUtils.getText(pageManager, "login.aggrement.page.title");
            String secondParagraph = AppUtils.getText(pageManager, "login.aggrement.chechbox.warning");
            String checkBoxText = AppUtils.getText(pageManager, "login.aggrement.text");
            String okText = AppUtils.getText(pageManager, "login.aggrement.submit.button.title");

            currentDialog = DialogFactory.createTwoCheckboxDialog(this, R.drawable.tc_icon,
                    title, text.toString(),
                    false, checkBoxText, secondParagraph, okText, null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginResponse = null;
                            TurkcellimApplication.getInstance().setLoginResponse(null);
                            currentDialog.dismiss();
                        }
                    }, true, true, showEtkCheckbox, false, false, etkPermissionText, "",
                    new TContractTwoCheckboxDialog.TwoCheckboxListener() {
                        @Override
                        public void onConfirm(boolean solChecked, boolean etkChecked) {
                            agreementActions.savePermission(solEnabled, etkChecked);
                        }
                    });
            currentDialog.show();
        }
    }

    /**
     * The application and the posted event receive the same loginResponse object, which is null if
     * the non-sol dialog's listener already cleared it.
     */
    private void publishLoginSuccess() {
        TurkcellimApplication.getInstance().setLoginResponse(loginResponse);
        postEvent(new LoginResponseEvent(loginResponse));
    }

    /**
     * The message is not shown; the generic system error dialog is used instead.
     */
    @Override
    public void onPermissionError(String message) {
        showSystemError();
    }

    /**
     * After permission is saved, accounts are reloaded; a Sysabex account update is forced only
     * when sol does not apply.
     */
    @Override
    public void onPermissionSaved(PermissionSaveResponseDto response, boolean solApplicable) {
        // On success the application gets loginResponse before the reload request, so it already
        // holds the login result if the reload later fails.
        if (response.isSuccess()) {
            TurkcellimApplication.getInstance().setLoginResponse(loginResponse);
            ReloadAccountRequestDto reloadAccountRequestDto = new ReloadAccountRequestDto();
            reloadAccountRequestDto.setForceSysabexAccountUpdate(!solApplicable);
            agreementActions.reloadAccount(RequestFactory.prepare(reloadAccountRequestDto));
        } else {
            showSystemError();
        }
    }

    @Override
    public void onLogoutError(String message) {
        showSystemError();
    }

    @Override
    public void onLogoutResponse(LogoutResponseDto logoutResponseDto) {
    }

    /**
     * The returned account list replaces the login response's list only when non-null and
     * non-empty; otherwise the accounts from login are kept. Either way success is published,
     * which needs loginResponse to be non-null here.
     */
    @Override
    public void onReloadAccount(ReloadAccountResponseDto reloadResponseDto) {
        List<AccountDto> result = reloadResponseDto.getAccountList();
        if (result != null && !result.isEmpty()) {
            loginResponse.setAccountList(result);
        }
        publishLoginSuccess();
    }

    @Override
    public void onReloadError(String message) {
        showSystemError();
    }

    /**
     * Each popup variant's button sends a logout request and restarts the application at once,
     * without waiting for onLogoutResponse; GENERIC and any unlisted type fall back to the info
     * dialog. These dialogs are not stored in currentDialog.
     */
    public void showPopup(BasePopupDTO data) {
        PopupType popupType = data.getPopupType();
        switch (popupType) {
            case SUCCESS:
                showSuccessDialog(data.getPopupTitle(), data.getPopupDescription(), data.getPopupButtonTitle(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogoutRequestDto dto = new LogoutRequestDto();
                        agreementActions.logout(RequestFactory.prepare(dto));
                        AppUtils.restartApplication(BaseActivity.this, true);
                    }
                });
                break;
            case ERROR:
                showDialog(data.getPopupTitle(), data.getPopupDescription(), data.getPopupButtonTitle(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogoutRequestDto dto = new LogoutRequestDto();
                        agreementActions.logout(RequestFactory.prepare(dto));
                        AppUtils.restartApplication(BaseActivity.this, true);
                    }
                });
                break;
            case GENERIC:
            default:
                showInfoDialog(data.getPopupTitle(), data.getPopupDescription(), data.getPopupButtonTitle(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogoutRequestDto dto = new LogoutRequestDto();
                        agreementActions.logout(RequestFactory.prepare(dto));
                        AppUtils.restartApplication(BaseActivity.this, true);
                    }
                });
                break;
        }
    }

    /**
     * The error dialog's button finishes this activity; the dialog is not kept in currentDialog.
     */
    private void showSystemError() {
        DialogFactory.createSystemErrorDialog(this, AppUtils.getText(settingsPageManager, "login.aggrement.system.error.message"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The showDialog overloads fill in the default title, button text or a null listener and end
     * in DialogFactory; they return the dialog without storing it.
     */
    public Dialog showDialog(final String message, View.OnClickListener positiveListener) {
        return showDialog(AppUtils.getDefaultDialogTitle(), message, AppUtils.getDefaultButtonTitle(), positiveListener);
    }

    public Dialog showDialog(final String title, final String message, final String positiveText) {
        return showDialog(title, message, positiveText, null);
    }

    public Dialog showDialog(final String title, final String message, final String positiveText, View.OnClickListener positiveListener) {
        return DialogFactory.createDialog(this, title, message, positiveText, positiveListener);
    }

    public Dialog showInfoDialog(String title, final String message, final String positiveText, View.OnClickListener positiveListener) {
        return DialogFactory.createInfoDialog(this, title, message, positiveText, positiveListener);
    }

    public Dialog showSuccessDialog(String title, final String message, final String positiveText, View.OnClickListener positiveListener) {
        return DialogFactory.createSuccessDialog(this, title, message, positiveText, positiveListener);
    }

    public Dialog showDialog(String title, final String message, final String positiveText, View.OnClickListener positiveListener,
                             String negativeText, View.OnClickListener negativeListener) {
        return DialogFactory.createTwoButtonDialog(this, title, message, positiveText, positiveListener, negativeText, negativeListener);
    }


    /**
     * Returns the live list held by this activity, so callers see later additions and removals.
     */
    public List<Fragment> getFragmentStack() {
        return fragmentStack;
    }

    /**
     * Adds a leading # when the theme value lacks one, so "1A2B3C" becomes "#1A2B3C" and "#1A2B3C"
     * stays as is, ready for setToolbarColorHex.
     */
    protected String getMainHeaderColor() {
        String currentHeaderColor = TurkcellimApplication.getInstance().getAppTheme().getMainHeaderBackGroundColor();
        return currentHeaderColor.startsWith("#") ? currentHeaderColor : "#" + currentHeaderColor;
    }

    protected String getSupportHeaderColor() {
        String currentHeaderColor = TurkcellimApplication.getInstance().getAppTheme().getSupportHeaderBackGroundColor();
        return currentHeaderColor.startsWith("#") ? currentHeaderColor : "#" + currentHeaderColor;
    }

    /**
     * Empty or null tokens are dropped; others go out as a DeepLinkEvent at once, unlike the
     * delayed post in onNewIntent.
     */
    @Override
    public void onDeepLink(String token) {
        if (!TextUtils.isEmpty(token)) {
            postEvent(new DeepLinkEvent(token));
        }
    }

    @Override
    public void onAuthCancelled() {

    }

    @Override
    public void setAuthActions(AuthContract.AuthActions actions) {
        this.authActions = actions;
    }

    @Override
    public void showProgressIndicator() {
        showLoadingDialog();
    }

    @Override
    public void hideProgressIndicator() {
        hideLoadingDialog();
    }

    /**
     * As a sticky subscriber running on the main thread, this also receives the latest
     * AppLinkEvent posted before registration, which happens in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventAppLink(AppLinkEvent event) {
        Logger.debug("!!!!!!!!!  AppLinkEvent handle !!!!!!!!!!!!!!!");
        String appLink = event.getAppLink();
        authActions.handleAppLink(appLink);
    }
}
