package com.sysabex.digitalgate.dispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.digitalgate.DGSessionManager;
import com.sysabex.digitalgate.dialog.LoadingDialog;
import com.sysabex.digitalgate.util.DGDeviceInfo;
import com.sysabex.digitalgate.util.Logger;
import com.sysabex.digitalgate.client.dto.request.GetAccountListRequestDto;
import com.sysabex.digitalgate.client.dto.request.GetAppConfigRequestDto;
import com.sysabex.digitalgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.digitalgate.client.dto.request.StartLoginRequestDto;
import com.sysabex.digitalgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.digitalgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.digitalgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.digitalgate.client.dto.response.StartLoginResponseDto;
import com.sysabex.digitalgate.client.model.ActionType;
import com.sysabex.digitalgate.client.model.FlowType;
import com.sysabex.digitalgate.client.model.NativeType;
import com.sysabex.digitalgate.flow.activeSessions.DGActiveSessionsActivity;
import com.sysabex.digitalgate.flow.changePassword.DGChangePasswordActivity;
import com.sysabex.digitalgate.flow.digitalIdentity.DGDigitalIdentityActivity;
import com.sysabex.digitalgate.flow.emailEntry.DGEmailEntryActivity;
import com.sysabex.digitalgate.flow.gsmEntry.DGGsmEntryActivity;
import com.sysabex.digitalgate.flow.loginPage.DGLoginPageActivity;
import com.sysabex.digitalgate.flow.mcLogin.DGMCLoginActivity;
import com.sysabex.digitalgate.flow.mcLogin.option.DGMCLoginOptionsActivity;
import com.sysabex.digitalgate.flow.passwordLogin.DGPasswordLoginActivity;
import com.sysabex.digitalgate.flow.popupFlows.DGPopupFlowActivity;
import com.sysabex.digitalgate.flow.register.DGRegisterActivity;
import com.sysabex.digitalgate.model.PopupItem;
import com.sysabex.digitalgate.model.result.DGResult;
import com.sysabex.digitalgate.model.result.DGResultType;

/**
 * DigitalGate Dispatcher Activity
 * <p>
 * Loads the context urls and app config, then opens the screen for the flow type returned by the service.
 */
public class DGDispatcherActivity extends AppCompatActivity implements DispatcherContract.DispatcherView {

    protected Dialog progressDialog;
    private DispatcherContract.Presenter presenter;
    private ActionType actionType;
    private String demoFlow;
    private String transferToken;
    private boolean autoLoginOnly,disableCellLogin,disableAutoLogin,closeDisabled;

    /**
     * Starts with an empty bundle, so any flow reading values gets nulls and zeros.
     */
    public static Intent buildFlowIntent(final Activity startActivity, final FlowType flowType) {
        final Bundle bundle = new Bundle();
        return buildFlowIntent(startActivity, flowType, bundle);
    }

    /**
     * Returns the intent for the screen of the given flow type, or null when the flow ends the
     * caller itself (CONTINUE_LOGIN, EXIT), has no screen here, or building it throws.
     */
    public static Intent buildFlowIntent(final Activity startActivity, final FlowType flowType, final Bundle bundle) {
        try {
            switch (flowType) {
                case CONTINUE_LOGIN: {
                    // No new screen: the caller finishes with the login token
                    final Intent returnIntent = new Intent();
                    // The client secret is stored before the result is set, so later start login
                    // calls can send it back.
                    DGDeviceInfo.saveClientSecret(startActivity, bundle.getString("clientSecret"));
                    returnIntent.putExtra("bundle.key.item", new DGResult(bundle.getString("loginToken"), DGResultType.SUCCESS_LOGIN));
                    startActivity.setResult(Activity.RESULT_OK, returnIntent);
                    startActivity.finish();
                    break;
                }
                case SHOW_LOGIN_PAGE:
                    return DGLoginPageActivity.createIntent(startActivity);
                case SHOW_PASSWORD_LOGIN:
                    // regionCodeId is 0 when the bundle lacks it.
                    return DGPasswordLoginActivity.createIntentWithCredentials(startActivity, bundle.getString("msisdn"), bundle.getString("email"), DGSessionManager.getInstance().getRegionCode(bundle.getInt("regionCodeId")));
                case SHOW_GSM_ENTRY:
                    return DGGsmEntryActivity.createIntent(startActivity);
                case SHOW_PASSWORD_LOGIN_WITH_CAPTCHA: {
                    return DGPasswordLoginActivity.createIntentWithFlag(startActivity, Boolean.TRUE);
                }
                case SHOW_ACCOUNT_LIST:
                    return DGActiveSessionsActivity.createIntent(startActivity, DGDeviceInfo.getAccounts(bundle));
                case SHOW_DIGITAL_ID_ENTRY: {
                    return DGDigitalIdentityActivity.createIntent(startActivity, bundle.getString("loginToken"), bundle.getString("clientSecret"), bundle.getString("msisdn"), bundle.getInt("regionCodeId"));
                }
                case SHOW_EMAIL_ENTRY: {
                    return DGEmailEntryActivity.createIntent(startActivity);
                }
                case SHOW_MC_LOGIN:
                    return DGMCLoginActivity.createIntent(startActivity, bundle.getString("loginTypeDetail"));
                case SHOW_SELECT_PAGE:
                    return DGMCLoginOptionsActivity.createIntent(startActivity, bundle);

                case SHOW_PASSWORD_CHANGE:
                    return DGChangePasswordActivity.createIntent(startActivity, true, bundle.getString("msisdn"), bundle.getString("email"), DGSessionManager.getInstance().getRegionCode(bundle.getInt("regionCodeId")));
                case SHOW_MSISDN_LOGIN_REQUIRED:
                    return DGLoginPageActivity.createIntentWithFlag(startActivity, true);
                case SHOW_DIGITAL_ID_REGISTERREQUIRED: {
                    return DGPopupFlowActivity.createIntent(startActivity, PopupItem.DIGITAL_ID_REGISTERREQUIRED);
                }
                case SHOW_DIGITAL_ID_VERIFYEMAIL_WARN: {
                    return DGPopupFlowActivity.createIntentWithDetails(startActivity, PopupItem.DIGITAL_ID_VERIFY_EMAIL_WARN, bundle.getString("loginToken"), bundle.getString("clientSecret"),bundle.getString("email"));
                }
                case SHOW_DIGITAL_ID_VERIFYEMAIL_ERROR: {
                    return DGPopupFlowActivity.createIntentWithExtra(startActivity, PopupItem.DIGITAL_ID_VERIFY_EMAIL_ERROR,bundle.getString("email"));
                }
                case SHOW_LOGIN_REGISTERREQUIRED: {
                    return DGPopupFlowActivity.createIntent(startActivity, PopupItem.LOGIN_REGISTERREQUIRED);
                }

                case SHOW_FORGOTPASSWORD_REGISTERREQUIRED: {
                    return DGPopupFlowActivity.createIntent(startActivity, PopupItem.FORGOTPASSWORD_REGISTERREQUIRED);
                }

                // Finishes the caller with an application error; it falls through to default and
                // returns null.
                case EXIT: {
                    final Intent returnIntent = new Intent();
                    returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.getResultMessage()));
                    startActivity.setResult(Activity.RESULT_OK, returnIntent);
                    startActivity.finish();
                }
                default:

            }
        } catch (final Exception e) {
            Logger.log(e.getMessage());
        }
        return null;
    }

    /**
     * Each option goes in its own extra key read back in onCreate; demoFlow and transferToken are
     * only put when not null, so they stay null on the other side.
     */
    public static Intent loginIntent(final Context context, final boolean disableCellLogin, final boolean autoLoginOnly, final boolean disableAutoLogin, final boolean closeDisabled, final String demoFlow, final String transferToken) {
        final Intent loginIntent = new Intent(context, DGDispatcherActivity.class);
        loginIntent.putExtra("bundle.key.item", ActionType.LOGIN);
        loginIntent.putExtra("bundle.key.item.two",disableCellLogin);
        loginIntent.putExtra("bundle.key.item.three",autoLoginOnly);
        loginIntent.putExtra("bundle.key.item.four",disableAutoLogin);
        if (null != demoFlow) {
            loginIntent.putExtra("bundle.key.item.five", demoFlow);
        }
        if (null != transferToken) {
            loginIntent.putExtra("bundle.key.item.six", transferToken);
        }
        loginIntent.putExtra("bundle.key.item.seven",closeDisabled);
        // CLEAR_TOP drops any activities above an existing dispatcher so only one login flow runs.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return loginIntent;
    }

    public static Intent registerIntent(final Context context, final String demoFlow) {
        final Intent registerIntent = new Intent(context, DGDispatcherActivity.class);
        registerIntent.putExtra("bundle.key.item", ActionType.REGISTER);
        if (null != demoFlow) {
            registerIntent.putExtra("bundle.key.item.five", demoFlow);
        }
        registerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return registerIntent;
    }

    public static Intent switchAccountIntent(final Context context, final String demoFlow) {
        final Intent switchAccountIntent = new Intent(context, DGDispatcherActivity.class);
        switchAccountIntent.putExtra("bundle.key.item", ActionType.SWITCH_ACCOUNT);
        if (null != demoFlow) {
            switchAccountIntent.putExtra("bundle.key.item.five", demoFlow);
        }
        switchAccountIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return switchAccountIntent;
    }

    private void requestAppConfig() {
        final GetAppConfigRequestDto getAppConfigRequestDto = new GetAppConfigRequestDto();
        getAppConfigRequestDto.setAppId(DGSessionManager.getInstance().getAppId());
        getAppConfigRequestDto.setLanguage(DGSessionManager.getInstance().getLanguage());
        getAppConfigRequestDto.setSysabexSim(DGDeviceInfo.isSysabexSim(getApplicationContext()));
        getAppConfigRequestDto.setActionType(actionType);
        // Client version is sent as a fixed string.
        getAppConfigRequestDto.setClientVersion("2.3");
        getAppConfigRequestDto.setDeviceId(DGDeviceInfo.getDeviceId(this));
        getAppConfigRequestDto.setNativeType(NativeType.ANDROID);
        if(null!=demoFlow) {
            getAppConfigRequestDto.setDemoFlow(demoFlow);
        }
        presenter.getAppConfig(getAppConfigRequestDto);
    }

    @Override
    public void hideLoading() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onAccountListReceived(final GetAccountListResponseDto accountList) {
        // A null intent means the flow already finished or has no screen, so nothing is started.
        final Intent flowIntent = buildFlowIntent(DGDispatcherActivity.this, accountList.getResultStatus().getFlowType(), DGDeviceInfo.toBundle(accountList));
        if (null != flowIntent) {
            flowIntent.putExtra("bundle.key.item.is.first.screen",true);
            startActivityForResult(flowIntent, 444);
        }
    }

    @Override
    public void onAppConfigReceived(final GetAppConfigResponseDto getAppConfigResponseDto) {
        DGSessionManager.getInstance().setAppConfig(getAppConfigResponseDto);
        if(ActionType.LOGIN.equals(actionType)) {
            final StartLoginRequestDto startLoginRequestDto = new StartLoginRequestDto();
            if(null!=demoFlow){
                startLoginRequestDto.setDemoFlow(demoFlow);
            }
            startLoginRequestDto.setAutoLoginOnly(autoLoginOnly);
            startLoginRequestDto.setDisableAutoLogin(disableAutoLogin);
            startLoginRequestDto.setDisableCellLogin(disableCellLogin);
            // Sends the secret saved by an earlier CONTINUE_LOGIN.
            startLoginRequestDto.setClientSecret(DGDeviceInfo.getClientSecret(getApplicationContext()));
            startLoginRequestDto.setTransferToken(transferToken);
            presenter.startLogin(startLoginRequestDto);
        } else if(ActionType.REGISTER.equals(actionType)) {
            // Register skips start login and opens its screen directly under request code 555.
            startActivityForResult(DGRegisterActivity.createIntentWithFlag(getApplicationContext(), true),555);
        } else if(ActionType.SWITCH_ACCOUNT.equals(actionType)) {
            final GetAccountListRequestDto getAccountListRequestDto =new GetAccountListRequestDto();
            presenter.getAccountList(getAccountListRequestDto);
        }
    }

    @Override
    public void onContextUrlReceived(final GetContextUrlResponseDto getContextUrlResponseDto) {
        DGSessionManager.getInstance().setContextUrlList(getContextUrlResponseDto.getContextUrlAppIdContextList());
        // URLs are saved to storage before the config request goes out.
        DGSessionManager.getInstance().saveContextUrls(this);
        requestAppConfig();
    }

    @Override
    public void onErrorGetAccountList(final String detailResult) {
        Logger.log("onErrorGetAccountList: " + detailResult);
        // All errors are returned with RESULT_OK and an error DGResult, so the caller must read
        // the result type rather than the result code.
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, detailResult));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onErrorGetAppConfig(final String detailResult) {
        Logger.log("onErrorGetAppConfig" + detailResult);
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, detailResult));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onErrorGetContextUrl(final String detailResult) {
        Logger.log("onErrorGetContextUrl" + detailResult);
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, detailResult));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onErrorStartLogin(final String detailResult) {
        Logger.log("onErrorStartLogin" + detailResult);
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, detailResult));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onSessionLost() {
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_SESSION_LOST));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onStartLoginReceived(final StartLoginResponseDto loginResponse) {
        final Intent flowIntent = buildFlowIntent(DGDispatcherActivity.this, loginResponse.getResultStatus().getFlowType(), DGDeviceInfo.toBundle(loginResponse));
        if (null != flowIntent) {
            flowIntent.putExtra("bundle.key.item.is.first.screen",true);
            // Close is disabled only on the first screen and only when the caller asked for it.
            if(closeDisabled) {
                flowIntent.putExtra("bundle.key.item.is.close.disabled", true);
            }
            // Request code 666 marks the login flow.
            startActivityForResult(flowIntent, 666);
        }
    }

    @Override
    public void setPresenter(final DispatcherContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Closes any open dialog first so only one loading dialog exists.
        hideLoading();
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK ==  resultCode){
            // Only results from the three flows this activity starts are passed on; any other code
            // or a cancel leaves the dispatcher open.
            if(666 == requestCode|| 555 == requestCode || 444 == requestCode) {
                setResult(Activity.RESULT_OK,data);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getIntent().getExtras();
        if(null!= bundle) {
            if (bundle.containsKey("bundle.key.item")) {
                // The action is stored as a Serializable enum extra by the intent builders.
                actionType =  (ActionType) bundle.get("bundle.key.item");
            }
            if (bundle.containsKey("bundle.key.item.five")) {
                demoFlow = ((String) bundle.get("bundle.key.item.five"));
            }
            if (bundle.containsKey("bundle.key.item.six")) {
                transferToken = ((String) bundle.get("bundle.key.item.six"));
            }
        }
        // Flags default to false when the intent was built without them, as in register and switch
        // account.
        disableCellLogin = getIntent().getBooleanExtra("bundle.key.item.two",false);
        autoLoginOnly = getIntent().getBooleanExtra("bundle.key.item.three",false);
        disableAutoLogin = getIntent().getBooleanExtra("bundle.key.item.four",false);
        closeDisabled = getIntent().getBooleanExtra("bundle.key.item.seven",false);
        setPresenter(new DispatcherPresenter(this));
        // The session is set up before any request is sent, because requests read app id and
        // language from it.
        DGSessionManager.getInstance().init(this);
        DGSessionManager.getInstance().setAutoLoginOnly(autoLoginOnly);
        presenter.getContextUrl(new GetContextUrlRequestDto());
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter drop its link to this view before the activity goes away.
        presenter.destroy();
        super.onDestroy();
    }
}
