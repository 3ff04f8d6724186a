/*
 * Starts the login: onCreate fills the shared DGLogin state from saved state and intent extras and
 * asks the presenter for the context urls, whose callback stores them and sends the authorize
 * request. The authorize and account-list responses become bundles for getIntentForFlowType, which
 * either returns the next screen's intent, started for a result, or finishes this activity itself
 * with a DGResult. An OK result from a screen started under the login, register or account-change
 * request codes is passed straight up to the caller. The four onError callbacks and sessionLost
 * also finish with a DGResult.
 */
package com.sysabex.dssgate.dispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginStartResponseDto;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.model.NativeType;
import com.sysabex.dssgate.dialog.DGLoadingDialog;
import com.sysabex.dssgate.flow.activeSessions.DGActiveSessionsActivity;
import com.sysabex.dssgate.flow.changePassword.DGChangePasswordActivity;
import com.sysabex.dssgate.flow.digitalIdentity.DGDigitalIdentityActivity;
import com.sysabex.dssgate.flow.emailEntry.DGEmailEntryActivity;
import com.sysabex.dssgate.flow.gsmEntry.DGGsmEntryActivity;
import com.sysabex.dssgate.flow.loginPage.DGLoginPageActivity;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginActivity;
import com.sysabex.dssgate.flow.mcLogin.option.DGMCLoginOptionsActivity;
import com.sysabex.dssgate.flow.passwordLogin.DGPasswordLoginActivity;
import com.sysabex.dssgate.flow.popupFlows.DGPopupFlowActivity;
import com.sysabex.dssgate.flow.resetPassword.DGResetPasswordActivity;
import com.sysabex.dssgate.model.DGPopupFlowType;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.util.ConfigUtil;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUtil;

/**
 * DigitalGate Dispatcher Activity
 * <p>
 * Loads the context urls, then authorizes the client (app config and start login in one call), and
 * opens the screen for the flow type returned by the service.
 */
public class DGDispatcherActivity extends AppCompatActivity implements DGDispatcherContract.View {

    /**
     * Holds at most one loading dialog; null whenever none is showing, which hideLoadingDialog
     * relies on.
     */
    protected Dialog progressDialog;
    private DGDispatcherContract.Presenter presenter;
    /**
     * Language from the intent extra; when set it overrides the DGLogin language in the authorize
     * request.
     */
    private String languageValue;
    /**
     * Sent unchanged in the authorize request; null when the intent had no such extra.
     */
    private String transferToken;

    /**
     * The empty bundle makes every field read return null or 0: SHOW_PASSWORD_LOGIN gets no msisdn
     * or email and region id 0, and CONTINUE_LOGIN would store a null client secret and return a
     * null token.
     */
    public static Intent getIntentForFlowType(final Activity startActivity, final FlowType flowType) {
        return getIntentForFlowType(startActivity, flowType, new Bundle());
    }

    /**
     * Returns the intent for the screen of the given flow type, or null when the flow ends the
     * caller itself (CONTINUE_LOGIN, EXIT), has no screen here, or building it throws. The bundle
     * holds the fields of the response (DGUtil.objectVariablesToBundle) under their names.
     */
    public static Intent getIntentForFlowType(final Activity startActivity, final FlowType flowType, final Bundle bundle) {
        try {
            // A null flowType makes the switch throw a NullPointerException, which the catch below
            // logs, so the result is null.
            switch (flowType) {
                case CONTINUE_LOGIN: {
                    // No new screen: the caller finishes with the login token
                    final Intent returnIntent = new Intent();
                    // The client secret is stored before the result is set, so later authorize
                    // calls can send it back.
                    DGUtil.putClientSecret(startActivity, bundle.getString("clientSecret"));
                    returnIntent.putExtra("bundle.key.item", new DGResult(bundle.getString("loginToken"), DGResultType.SUCCESS_LOGIN));
                    startActivity.setResult(Activity.RESULT_OK, returnIntent);
                    // The case breaks out rather than returning, so the method returns null and
                    // onAuthorizeClient starts no screen after this activity finishes.
                    startActivity.finish();
                    break;
                }
                case SHOW_LOGIN_PAGE:
                    return DGLoginPageActivity.newIntent(startActivity);
                case SHOW_PASSWORD_LOGIN:
                    // regionCodeId is 0 when the bundle lacks it, which gives the default region.
                    return DGPasswordLoginActivity.newIntent(startActivity, bundle.getString("msisdn"), bundle.getString("email"), DGLogin.getInstance().getRegionById(bundle.getInt("regionCodeId")), bundle.getString("inputMsisdn"));
                case SHOW_GSM_ENTRY:
                    return DGGsmEntryActivity.newIntent(startActivity);
                case SHOW_PASSWORD_LOGIN_WITH_CAPTCHA:
                    // The captcha variant passes only the flag, none of the msisdn, email or
                    // region fields the plain case reads.
                    return DGPasswordLoginActivity.newIntent(startActivity, Boolean.TRUE);
                case SHOW_ACCOUNT_LIST:
                    return DGActiveSessionsActivity.newIntent(startActivity, DGUtil.getBundleAccountList(bundle));
                case SHOW_DIGITAL_ID_ENTRY:
                    // Here the region id goes on as the raw int instead of being resolved through
                    // getRegionById as in the password cases.
                    return DGDigitalIdentityActivity.newIntent(startActivity, bundle.getString("loginToken"), bundle.getString("clientSecret"), bundle.getString("msisdn"), bundle.getInt("regionCodeId"));
                case SHOW_EMAIL_ENTRY:
                    return DGEmailEntryActivity.newIntent(startActivity);
                case SHOW_MC_LOGIN:
                    return DGMCLoginActivity.newIntent(startActivity, bundle.getString("loginTypeDetail"));
                case SHOW_MC_VERIFY:
                    // The operator page confirms the user of a password reset; it ends with
                    // result code 101.
                    return DGMCLoginActivity.newIntent(startActivity, bundle.getString("mcUrl"), true);
                case SHOW_SELECT_PAGE:
                    // The whole response bundle is handed on, so that screen reads its own fields
                    // from it.
                    return DGMCLoginOptionsActivity.newIntent(startActivity, bundle);
                case SHOW_PASSWORD_CHANGE:
                    // Reads the same four bundle fields as SHOW_PASSWORD_LOGIN, with an extra true
                    // flag in front.
                    return DGChangePasswordActivity.newIntent(startActivity, true, bundle.getString("msisdn"), bundle.getString("email"), DGLogin.getInstance().getRegionById(bundle.getInt("regionCodeId")), bundle.getString("inputMsisdn"));
                case SHOW_PASSWORD_UPDATE_ENTRY:
                    return DGResetPasswordActivity.newIntent(startActivity, bundle.getString("email"), bundle.getString("inputMsisdn"), DGLogin.getInstance().getRegionById(bundle.getInt("regionCodeId")));
                case SHOW_MSISDN_LOGIN_REQUIRED:
                    return DGLoginPageActivity.newIntent(startActivity, false, true);
                case SHOW_DIGITAL_ID_REGISTERREQUIRED:
                    return DGPopupFlowActivity.newIntent(startActivity, DGPopupFlowType.DIGITAL_ID_REGISTERREQUIRED);
                case SHOW_DIGITAL_ID_VERIFYEMAIL_WARN:
                    // Matching hasDigitalIdLoginToken in FlowType, this popup and the digital id
                    // entry get the login token and client secret; the verify-email error popup
                    // gets only the email.
                    return DGPopupFlowActivity.newIntent(startActivity, DGPopupFlowType.DIGITAL_ID_VERIFY_EMAIL_WARN, bundle.getString("loginToken"), bundle.getString("clientSecret"), bundle.getString("email"));
                case SHOW_DIGITAL_ID_VERIFYEMAIL_ERROR:
                    return DGPopupFlowActivity.newIntent(startActivity, DGPopupFlowType.DIGITAL_ID_VERIFY_EMAIL_ERROR, bundle.getString("email"));
                case SHOW_LOGIN_REGISTERREQUIRED:
                    return DGPopupFlowActivity.newIntent(startActivity, DGPopupFlowType.LOGIN_REGISTERREQUIRED);
                case SHOW_FORGOTPASSWORD_REGISTERREQUIRED:
                    return DGPopupFlowActivity.newIntent(startActivity, DGPopupFlowType.FORGOTPASSWORD_REGISTERREQUIRED);
                case REMOVE_CLIENT_SECRET:
                    // The stored secret no longer logs in: it is dropped and the user signs in again.
                    DGUtil.removeClientSecret(startActivity);
                    return DGLoginPageActivity.newIntent(startActivity);
                // Finishes the caller with an application error and returns null.
                case EXIT: {
                    final Intent returnIntent = new Intent();
                    returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.getResultMessage()));
                    startActivity.setResult(Activity.RESULT_OK, returnIntent);
                    startActivity.finish();
                    break;
                }
                // Only NONE has no case, so it lands here and yields null; onAuthorizeClient then
                // starts nothing and the dispatcher stays on screen.
                default:

            }
        } catch (final Exception e) {
            // Failures are only logged; the caller gets null just as when no screen is needed, so
            // nothing is started.
            DGLogger.e(e.getMessage());
        }
        return null;
    }

    /**
     * Each option goes in its own extra key read back in onCreate; languageValue and transferToken
     * are only put when not null, so they stay null on the other side.
     */
    public static Intent newIntentForLogin(final Context context, final boolean tc, final boolean showPassword, final boolean registerTc, final boolean registerPhone, final String languageValue, final String transferToken) {
        final Intent loginIntent = new Intent(context, DGDispatcherActivity.class);
        loginIntent.putExtra("bundle.key.item", tc);
        loginIntent.putExtra("bundle.key.item.two", showPassword);
        loginIntent.putExtra("bundle.key.item.three", registerTc);
        loginIntent.putExtra("bundle.key.item.four", registerPhone);
        if (null != languageValue) {
            loginIntent.putExtra("bundle.key.item.five", languageValue);
        }
        if (null != transferToken) {
            loginIntent.putExtra("bundle.key.item.six", transferToken);
        }
        // CLEAR_TOP closes the activities above an existing dispatcher in the task, so a new login
        // starts from one dispatcher instead of stacking another.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return loginIntent;
    }

    /**
     * Runs only from onGetContextUrl, after the context list is stored and the service
     * initialised; fields come from DGLogin, the device, the stored secret and the two intent
     * extras, plus a fixed client version and ANDROID as native type.
     */
    private void authorizeClient() {
        final AuthorizeRequestDto request = new AuthorizeRequestDto();
        request.setAppId(DGLogin.getInstance().getAppId());
        request.setLanguage(languageValue != null ? languageValue : DGLogin.getInstance().getLanguage());
        request.setSysabexSim(DGUtil.connectionIs3GAndSysabexSim(this));
        request.setAutoLoginOnly(DGLogin.getInstance().getAutoLoginOnly());
        request.setClientVersion("2.0.21");
        request.setDeviceId(DGUtil.getUniqueId(this));
        request.setNativeType(NativeType.ANDROID);
        request.setDarkMode(DGLogin.getInstance().getDarkMode());
        request.setMsisdn(DGLogin.getInstance().getMsisdn());
        request.setEmail(DGLogin.getInstance().getEmail());
        // The secret an earlier CONTINUE_LOGIN stored through DGUtil.putClientSecret goes back to
        // the service here.
        request.setClientSecret(DGUtil.getClientSecret(this));
        request.setTransferToken(transferToken);
        presenter.authorizeClient(request);
    }

    @Override
    public void showLoadingDialog() {
        // Any dialog still showing is dismissed first, so repeated calls never leave one behind
        // that no field refers to.
        hideLoadingDialog();
        progressDialog = new DGLoadingDialog(this);
        progressDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onGetContextUrl(final GetContextUrlResponseDto response) {
        // The context list is stored and the service initialised before authorizeClient runs at
        // the end, even when the list is null.
        DGLogin.getInstance().setFastLoginAppIdContext(response.getContextUrlAppIdContextList());
        DGLogin.getInstance().initDGService(this);
        // A null list skips only the app-name lookup; the first entry whose app id equals the
        // DGLogin app id is saved and the loop stops.
        if (response.getContextUrlAppIdContextList() != null) {
            for (ContextUrlAppIdContext context : response.getContextUrlAppIdContextList()) {
                if (DGLogin.getInstance().getAppId().equals(context.getAppId())) {
                    DGUtil.putAppName(this, context.getAppName());
                    break;
                }
            }
        }
        authorizeClient();
    }

    @Override
    public void onAuthorizeClient(final AuthorizeResponseDto response) {
        // Without an app config in the response, the previous config and the cached config texts
        // are kept.
        if (response.getAppConfig() != null) {
            DGLogin.getInstance().setGetAppConfigResponseDto(response.getAppConfig());
            // The config texts are read again from the new app config.
            ConfigUtil.clear();
        }
        // The response's fields become bundle entries under their names, e.g. loginToken,
        // clientSecret, msisdn, which the switch cases read.
        final Intent flowIntent = getIntentForFlowType(this, response.getResultStatus().getFlowType(), DGUtil.objectVariablesToBundle(response));
        if (null != flowIntent) {
            // Only intents returned here get the first-screen flag; a null intent means the flow
            // already finished this activity or has no screen.
            flowIntent.putExtra("bundle.key.item.is.first.screen", true);
            startActivityForResult(flowIntent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
        }
    }

    @Override
    public void onGetAccountList(final GetAccountListResponseDto response) {
        // Same dispatch as onAuthorizeClient, but results come back under the account-change
        // request code, which onActivityResult also passes up.
        final Intent flowIntent = getIntentForFlowType(this, response.getResultStatus().getFlowType(), DGUtil.objectVariablesToBundle(response));
        if (null != flowIntent) {
            flowIntent.putExtra("bundle.key.item.is.first.screen", true);
            startActivityForResult(flowIntent, DGLogin.DG_REQUEST_CODE_ACCOUNTCHANGE_FLOW);
        }
    }

    @Override
    public void onStartMcLogin(final McLoginStartResponseDto response) {
        // Skips getIntentForFlowType and opens the operator page straight from the returned url,
        // reporting under the login request code.
        final Intent intent = DGMCLoginActivity.newIntent(this, response.getMcUrl());
        intent.putExtra("bundle.key.item.is.first.screen", true);
        startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
    }

    @Override
    public void onErrorGetContextUrl(final String message) {
        finishWithError(message);
    }

    @Override
    public void onErrorAuthorizeClient(final String message) {
        finishWithError(message);
    }

    @Override
    public void onErrorGetAccountList(final String message) {
        finishWithError(message);
    }

    @Override
    public void onErrorMcLogin(final String message) {
        finishWithError(message);
    }

    /**
     * Errors are returned with RESULT_OK, not RESULT_CANCELED, so callers tell failure from
     * success by the DGResult type under bundle.key.item.
     */
    private void finishWithError(final String message) {
        DGLogger.e("DG_LOG: DGDispatcherActivity ERROR_APPLICATON " + message);
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, message));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void sessionLost() {
        final Intent returnIntent = new Intent();
        // Unlike finishWithError, nothing is logged and the result has no message.
        returnIntent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_SESSION_LOST));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void setPresenter(final DGDispatcherContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // Only results from the flows this activity starts are passed on; any other code
            // or a cancel leaves the dispatcher open.
            if (DGLogin.DG_REQUEST_CODE_LOGIN_FLOW == requestCode || DGLogin.DG_REQUEST_CODE_REGISTER_FLOW == requestCode || DGLogin.DG_REQUEST_CODE_ACCOUNTCHANGE_FLOW == requestCode) {
                // data is forwarded as is, so the DGResult the flow screen set reaches whoever
                // started the dispatcher.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared login state is restored before the extras are applied, so the restored state
        // cannot overwrite the intent language or the autoLoginOnly reset below.
        DGLogin.getInstance().restoreFrom(savedInstanceState, this);
        languageValue = getIntent().getStringExtra("bundle.key.item.five");
        transferToken = getIntent().getStringExtra("bundle.key.item.six");
        // The intent language also becomes the DGLogin language, so later reads of
        // DGLogin.getLanguage see it as well.
        if (languageValue != null) {
            DGLogin.getInstance().setLanguage(languageValue);
        }
        // The screens check that these are set before they run.
        DGLogin.getInstance().setAutoLoginOnly(false);
        DGUtil.getUniqueId(this);
        // The presenter field is assigned only in setPresenter, so the getContextUrl call below
        // needs this constructor to have called it.
        new DGDispatcherPresenter(this);
        // After a restore the context urls are not fetched again; a recreated dispatcher only
        // waits for results from screens already started.
        if (savedInstanceState == null) {
            presenter.getContextUrl(new GetContextUrlRequestDto());
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreFrom in onCreate, which reads this state back when the activity is
        // recreated.
        DGLogin.getInstance().saveTo(outState);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter cancel its calls before the activity goes away.
        presenter.onDestroy();
        super.onDestroy();
    }
}
