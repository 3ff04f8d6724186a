/*
 * Runs the login SDK's screen. It first copies launch options and theme values from the starting
 * Intent into the LoginSdkSession singleton, then either logs out at once or starts a chain of
 * network calls, each posted from the previous call's success listener. The chain goes: app
 * config, then remember-me information, then routeToNextStep, which picks a remember-me token
 * exchange, a light login over mobile data, or the login fragment. Finished flows end in
 * finishWithResult, which puts success, message, tokens and login type into the result Intent and
 * resets the session. Fragment callbacks from the implemented listener interfaces swap screens in
 * R.id.container.
 */
package com.sysabex.loginsdk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.fragment.BaseLoginFragment;
import com.sysabex.loginsdk.fragment.ChangePasswordFragment;
import com.sysabex.loginsdk.fragment.LightLoginFragmentFactory;
import com.sysabex.loginsdk.fragment.RegionListFragment;
import com.sysabex.loginsdk.fragment.login.CaptchaFragmentFactory;
import com.sysabex.loginsdk.fragment.login.EmailLoginFragmentFactory;
import com.sysabex.loginsdk.fragment.login.ForgotEmailFragment;
import com.sysabex.loginsdk.fragment.login.ForgotPassHubFragment;
import com.sysabex.loginsdk.fragment.login.ForgotPasswordFragmentFactory;
import com.sysabex.loginsdk.fragment.login.LoginFragment;
import com.sysabex.loginsdk.fragment.login.MsisdnLoginFragmentFactory;
import com.sysabex.loginsdk.fragment.login.OtpFragmentFactory;
import com.sysabex.loginsdk.fragment.login.PasswordLoginFragmentFactory;
import com.sysabex.loginsdk.fragment.login.PasswordResetFragmentFactory;
import com.sysabex.loginsdk.fragment.login.SecurityCodeFragmentFactory;
import com.sysabex.loginsdk.fragment.login.SmsLoginFragmentFactory;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.loginsdk.helper.LoginSdkApi;
import com.sysabex.loginsdk.helper.LoginSdkCallbacks;
import com.sysabex.loginsdk.helper.LoginSdkFlowListener;
import com.sysabex.loginsdk.helper.LoginSdkLogger;
import com.sysabex.loginsdk.helper.LoginSdkSessionManager;
import com.sysabex.loginsdk.helper.LoginSdkUiListener;
import com.sysabex.loginsdk.pojo.LoginSdkSession;
import com.sysabex.loginsdk.pojo.RegionItem;
import com.sysabex.loginsdk.service.response.GetAppConfigResponse;
import com.sysabex.loginsdk.service.response.GetRememberMeInformationResponse;
import com.sysabex.loginsdk.service.response.LightLoginResponse;
import com.sysabex.loginsdk.service.response.RequestAuthTokenResponse;
import com.sysabex.loginsdk.service.response.RequestRememberMeTokenResponse;
import com.sysabex.loginsdk.service.response.VerifyOTPRegisterResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class LoginSDKMainActivity extends AppCompatActivity implements RegionListFragment.RegionSelectionListener,
        ForgotEmailFragment.PhoneLoginListener, EmailLoginFragmentFactory.EmailLoginListener,
        PasswordLoginFragmentFactory.PasswordLoginListener, OtpFragmentFactory.OtpListener, CaptchaFragmentFactory.CaptchaListener,
        SmsLoginFragmentFactory.SmsLoginListener, MsisdnLoginFragmentFactory.MsisdnLoginListener,
        ForgotPasswordFragmentFactory.ForgotPasswordListener, PasswordResetFragmentFactory.PasswordResetListener,
        SecurityCodeFragmentFactory.SecurityCodeListener, LoginSdkCallbacks, LoginSdkFlowListener, LoginSdkUiListener {

    /**
     * Seven days in milliseconds: 7 * 24 * 60 * 60 = 604,800 seconds, and multiplying by 1000l
     * gives 604,800,000; the long literal makes that last multiply run in long. A stored
     * light-login reject time plus this window decides whether a later light login finishes
     * without asking for a remember-me token.
     */
    public static final Long LIGHT_LOGIN_REJECT_WINDOW_MS = 7 * 24 * 60 * 60 * 1000l;
    /**
     * Holds the first LoginFragment built by showLoginFragment. Fragments built later by
     * showUxFragment or onLoginRegionSelected do not update it, yet onSecurityCodeResend and
     * onLoginRegionSelected read it.
     */
    private BaseLoginFragment currentFragment;

    /**
     * Opened in runLightLogin on the "LLRememberMeInformation" file just before the light login
     * request, so it is null until then. The success handler reads its "lastLLRejectTime" entry
     * and may remove it.
     */
    private SharedPreferences loginPrefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Obtained in the field initializer, so it exists before onCreate runs.
     * loginWithRememberMeToken and onBackPressed use this field, while the other fragment helpers
     * fetch the manager again.
     */
    final FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Created in onCreate only when hidePreloader isn't "true". Every dismiss site checks for null
     * and isShowing because it may never be created.
     */
    private Dialog progressDialog;
    /**
     * Hold the listeners of the most recent request. Each step of the chain overwrites both before
     * posting its call, and onStop sets them to null.
     */
    private Response.Listener<JSONObject> responseListener;
    private Response.ErrorListener errorListener;

    /**
     * Parsed app config. showLoginFragment reads its UX type on first use, and every path that
     * reaches showLoginFragment runs after the config success handler has set this field.
     */
    private GetAppConfigResponse appConfigResponse;
    /**
     * Region list taken from the config, or an empty list when the config has none. openRegionList
     * passes it to RegionListFragment.
     */
    private List<RegionItem> regionItems;

    /**
     * Application context captured in onCreate. It is given to the config, remember-me, auth token
     * and light login calls, and to the network checks in runLightLogin.
     */
    private Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_sdk_main);

        appContext = getApplicationContext();

        //Getting packageName
        final String packageName = getApplicationContext().getPackageName();

        // Runs before readLoginParams and before any progress dialog is shown through
        // CommonFunctions.
        CommonFunctions.initialize(LoginSDKMainActivity.this);

        //Init params from intent
        readLoginParams(getIntent());

        // readLoginParams has already filled this singleton from the Intent, so appId, environment
        // and the flags read below come from the launch extras.
        LoginSdkSession sessionManager = LoginSdkSession.getInstance();

        //For logout process
        final String logoutStr = getIntent().getStringExtra("isLogout");
        // Boolean.valueOf on a string is true only for "true" in any letter case. A missing extra
        // gives false, so by default the login chain runs.
        boolean isLogout = logoutStr == null ? false : Boolean.valueOf(logoutStr);
        if (isLogout) {
            // Logout is handed null as the listener argument, and the activity finishes with
            // success as soon as the call returns, without waiting for any result.
            LoginSdk.performLogout(sessionManager.getAppId(), sessionManager.getEnvironment(), LoginSDKMainActivity.this, null);

            finishWithResult(true, "logout success");
        } else {

            //Show progress dialog
            if (!"true".equalsIgnoreCase(sessionManager.getHidePreloader())) {
                // With hidePreloader "true" no dialog is made and progressDialog stays null for
                // the rest of the flow.
                progressDialog = CommonFunctions.showProgressDialog(LoginSDKMainActivity.this);
            }

            //Post Config request - if failed then finish activity with error
            responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    handleAppConfigResponse(response);
                }

                public void handleAppConfigResponse(JSONObject response) {
                    final Gson gson = new GsonBuilder().c();
                    final String responseJson = response.toString();
                    LoginSdkLogger.logInfo("<---response :postGetAppConfig" + responseJson + "<---");

                    appConfigResponse = gson.fromJson(responseJson, GetAppConfigResponse.class);

                    //set sessionId no matter result code is success or not
                    final String sessionId = appConfigResponse.getSessionId();
                    // The session id and UX type are stored before the code is checked, so they
                    // are kept even when the config call reports failure.
                    sessionManager.setSessionId(sessionId);
                    sessionManager.setUxType(appConfigResponse.getUxType());

                    // Only the code "0" counts as success. Any other value, including a missing
                    // one, finishes the activity with "getappconfig Failed".
                    if ("0".equals(appConfigResponse.getCode())) {
                        final String chainId = appConfigResponse.getChainId();
                        sessionManager.setChainId(chainId);
                        sessionManager.setRememberMeChecked(Boolean.valueOf(appConfigResponse.isRememberMeChecked()));
                        sessionManager.setShowNonSubscriberInfo(Boolean.valueOf(appConfigResponse.isShowNonSysabexInfo()));
                        sessionManager.setSkip3gRememberMeScreen(Boolean.valueOf(appConfigResponse.isSkip3gRememberMeScreen()));
                        sessionManager.setPropertiesMap(appConfigResponse.getPropertiesMap());

                        //Set reg code to session
                        if (getIntent().getStringExtra("defaultRegionCode") != null) {
                            sessionManager.setDefaultRegionCode(getIntent().getStringExtra("defaultRegionCode"));
                        } else if (appConfigResponse.getRegionCodeList() != null) {
                            for (RegionItem regionItem : appConfigResponse.getRegionCodeList()) {
                                if (regionItem.getId() == appConfigResponse.getDefaultRegion()) {
                                    sessionManager.setDefaultRegionCode(regionItem.getCode());
                                }
                            }
                        }
                        sessionManager.setShowRegion(appConfigResponse.isShowRegion());
                        if (appConfigResponse.getRegionCodeList() != null) {
                            regionItems = appConfigResponse.getRegionCodeList();
                        } else {
                            regionItems = new ArrayList<>();
                        }
                        sessionManager.getAppId();

                        // Reassigns the shared listener fields for the next request. The
                        // remember-me information call below is posted with the chain id just
                        // stored from this config.
                        responseListener = new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                handleRememberMeInfoResponse(response);
                            }

                            public void handleRememberMeInfoResponse(JSONObject response) {
                                final Gson gson = new GsonBuilder().c();
                                final String responseJson = response.toString();
                                LoginSdkLogger.logInfo("<---response :postRememberMeInformation" + responseJson + "<---");
                                final GetRememberMeInformationResponse rememberMeInformationResponse = gson.fromJson(responseJson, GetRememberMeInformationResponse.class);

                                // On code "0" the masked and encrypted numbers are stored only
                                // when non-empty, so earlier session values survive blanks. The
                                // client secret and remember-me token are stored as returned, even
                                // when null. Any other code skips all storage.
                                if ("0".equals(rememberMeInformationResponse.getCode())) {
                                    //store returned data in session
                                    if (!TextUtils.isEmpty(rememberMeInformationResponse.getMaskedMsisdn())) {
                                        //store masked msisdn in session
                                        sessionManager.setMaskedMsisdn(rememberMeInformationResponse.getMaskedMsisdn());
                                    }
                                    if (!TextUtils.isEmpty(rememberMeInformationResponse.getEncMsisdn())) {
                                        //store enc msisdn in session
                                        sessionManager.setEncMsisdn(rememberMeInformationResponse.getEncMsisdn());
                                    }
                                    sessionManager.setClientSecret(rememberMeInformationResponse.getClientSecret());
                                    sessionManager.setRememberMeToken(rememberMeInformationResponse.getRememberMeToken());
                                }
                                // Runs for success and error codes alike, so a failed remember-me
                                // lookup still routes on whatever the session already holds.
                                routeToNextStep();
                            }
                        };
                        // A transport error here skips routeToNextStep and goes straight to light
                        // login with the application context.
                        errorListener = new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                //Head to lightlogin
                                System.out.println(error);
                                runLightLogin(getApplicationContext());
                            }
                        };
                        // This call is posted only from inside the config success handler, so the
                        // chain id and session id are already set when it runs.
                        LoginSdkApi.postRememberMeInformation(appContext, chainId, responseListener, errorListener);
                    } else {
                        finishWithResult(false, "getappconfig Failed");
                    }


                }
            };
            // Config transport errors end the activity with the same failure message as a non-zero
            // config code.
            errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println(error);

                    finishWithResult(false, "getappconfig Failed");
                }
            };
            // Starts the chain, sending the app id from the appId extra together with the calling
            // app's package name.
            LoginSdkApi.postGetAppConfig(appContext, sessionManager.getAppId(), packageName, responseListener, errorListener);
        }
    }

    /**
     * Decides what follows the remember-me lookup. With isDirectLogin "false" (the readLoginParams
     * default), a token exchange runs only when four things hold: the encrypted number is
     * non-empty and not the literal "null", the remember-me flag isn't "0", and a token is
     * present. Every other case tries light login. Any isDirectLogin value other than "false"
     * hides the dialog and opens the login fragment. Example: enc "abc", flag "1" and token null
     * go to runLightLogin.
     */
    private void routeToNextStep() {
        final LoginSdkSession sessionManager = LoginSdkSession.getInstance();
        final String rememberMeFlag = sessionManager.getRememberMeFlag();
        sessionManager.getAppId();
        if ("false".equalsIgnoreCase(sessionManager.getDirectLogin())) {
            String enc = sessionManager.getEncMsisdn();
            if (!TextUtils.isEmpty(enc)) {
                if (!"0".equals(rememberMeFlag)) {
                    String rememberMeToken = sessionManager.getRememberMeToken();
                    if ("null".equals(enc) || rememberMeToken == null) {
                        runLightLogin(appContext);
                    } else {
                        requestRememberMeAuthToken(rememberMeToken);
                    }
                } else {
                    //Head to lightlogin
                    runLightLogin(appContext);
                }
            } else {
                //Head to lightlogin
                runLightLogin(appContext);
            }

        } else {
            // This branch opens UI directly, so the dialog is dismissed here. The other branches
            // dismiss it inside runLightLogin or the token response handlers.
            if (!"true".equalsIgnoreCase(sessionManager.getHidePreloader()) && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showLoginFragment();
        }
    }

    /**
     * Exchanges a stored remember-me token for a login result. On success it finishes with the
     * remember-me login type and with the token and client secret returned by the service, not the
     * token passed in.
     */
    private void requestRememberMeAuthToken(final String rememberMeToken) {
        final LoginSdkSession sessionManager = LoginSdkSession.getInstance();

        responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleAuthTokenResponse(response);
            }

            public void handleAuthTokenResponse(JSONObject response) {
                final Gson gson = new GsonBuilder().c();
                final String responseJson = response.toString();
                LoginSdkLogger.logInfo("<---response :requestAuthToken" + responseJson + "<---");
                final RequestAuthTokenResponse loginByDevice = gson.fromJson(responseJson, RequestAuthTokenResponse.class);

                // The dialog is dismissed before the code is read, so both outcomes continue
                // without it.
                if (!"true".equalsIgnoreCase(sessionManager.getHidePreloader()) && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // An empty or missing code becomes "105", which sends the response down the
                // failure branch along with its message.
                String code = TextUtils.isEmpty(loginByDevice.getCode()) ? "105" : loginByDevice.getCode();
                final String message = loginByDevice.getMessage();

                if ("0".equals(code)) {

                    final String rememberMeToken = loginByDevice.getRememberMeToken();
                    String clientSecret = loginByDevice.getClientSecret();
                    finishWithResult(true, "AuthToken with rememberMe Success", rememberMeToken, LoginSdk.LoginType.TcellLoginTypeRememberMe, clientSecret);

                } else {
                    // On failure the service's message and code are stored in the session.
                    // loginForce "true" then opens the login fragment; anything else finishes with
                    // "RequestAuthToken Failed".
                    CommonFunctions.hideLoading();

                    sessionManager.setErrorMessage(message);
                    sessionManager.setErrorCode(code);

                    //go to next screen
                    if (Boolean.valueOf(sessionManager.getLoginForce()))
                        showLoginFragment();
                    else {
                        finishWithResult(false, "RequestAuthToken Failed");
                    }

                }
            }
        };
        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!"true".equalsIgnoreCase(sessionManager.getHidePreloader()) && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                System.out.println(error);
                // Transport errors decide on isDirectLogin rather than loginForce: "true" opens
                // the login fragment, and anything else finishes with failure. routeToNextStep
                // calls this method only while isDirectLogin is "false".
                if ("true".equalsIgnoreCase(sessionManager.getDirectLogin())) {
                    showLoginFragment();
                } else {
                    finishWithResult(false, "RequestAuthToken Failed");
                }
            }
        };
        // Posted with the application context and the session's app id and remember-me flag.
        LoginSdkApi.requestAuthToken(appContext, sessionManager.getAppId(), sessionManager.getRememberMeFlag(), rememberMeToken, responseListener, errorListener);
    }

    /**
     * Tries the silent light login, which needs a network and mobile data. Without either,
     * loginForce "true" opens the login fragment and anything else finishes with failure. With
     * both, skipLightLogin "true" makes the same loginForce choice without calling the service.
     * Otherwise the light login request runs, and its handler either finishes directly, requests a
     * remember-me token, or falls back on loginForce.
     */
    private void runLightLogin(Context context) {
        if (!"true".equalsIgnoreCase(LoginSdkSession.getInstance().getHidePreloader()) && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        final boolean isNetworkAvailable = CommonFunctions.isNetworkAvailable(context);
        // enable3GUser already includes isNetworkAvailable, so the condition below holds only when
        // both checks pass.
        final boolean enable3GUser = isNetworkAvailable && CommonFunctions.isMobileDataEnabled(context);

        if (isNetworkAvailable && enable3GUser) {
            //check if skip light login
            boolean skipLightErrorStatus = Boolean.valueOf(LoginSdkSession.getInstance().getSkipLightLogin());
            if (skipLightErrorStatus) {
                final boolean loginForceErrorStatus = Boolean.valueOf(LoginSdkSession.getInstance().getLoginForce());
                if (loginForceErrorStatus) {
                    //go to login fragment
                    showLoginFragment();
                } else {
                    //here finish activity with error
                    Log.i("LoginSDKMainActivity ", "skip light login is true and loginForce=false");
                    finishWithResult(false, "skip light login is true and loginForce=false");
                }
            } else {
                // The prefs are opened before posting because the success handler reads the last
                // reject time from them.
                loginPrefs = getSharedPreferences("LLRememberMeInformation", Context.MODE_PRIVATE);
                //call light login web service
                final LoginSdkSession sessionManager = LoginSdkSession.getInstance();

                responseListener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleLightLoginResponse(response);
                    }

                    public void handleLightLoginResponse(JSONObject response) {
                        final Gson gson = new GsonBuilder().c();
                        final String responseJson = response.toString();
                        LoginSdkLogger.logInfo("<---response :postLightLogin" + responseJson + "<---");
                        final LightLoginResponse lightLoginResponse = gson.fromJson(responseJson, LightLoginResponse.class);

                        // A blank or missing code becomes "104" and fails, like any code other
                        // than "0".
                        final String code = TextUtils.isEmpty(lightLoginResponse.getCode()) ? "104" : lightLoginResponse.getCode();
                        LoginSdkSession sessionManager = LoginSdkSession.getInstance();
                        // Only fills a missing session id; an id already stored from the config
                        // response is kept.
                        if (sessionManager.getSessionId() == null) {
                            //Save session just in case
                            sessionManager.setSessionId(lightLoginResponse.getSessionId());
                        }

                        if ("0".equals(code)) {
                            //success
                            final String authToken = lightLoginResponse.getAuthToken();
                            sessionManager.setAuthToken(authToken);

                            final String maskedMsisdn = lightLoginResponse.getMaskedMsisdn();
                            // A value of 0 means no reject time is stored, since 0 is the default
                            // passed to getLong.
                            long loginTime = loginPrefs.getLong("lastLLRejectTime", 0);

                            // Window example: for a reject stored at time T, the login finishes
                            // here without remember-me while T + 604,800,000 is after now, that is
                            // within seven days. At eight days the key is removed and a
                            // remember-me token is requested. This code only reads and removes the
                            // key.
                            if (loginTime != 0) {
                                Date loginDate = new Date(loginTime + LIGHT_LOGIN_REJECT_WINDOW_MS);
                                Date today = new Date();
                                if (loginDate.after(today)) {
                                    //login success
                                    //last reject is within 7 days.
                                    Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe");
                                    finishWithResult(true, "LightLogin without rememberMe Success", authToken, LoginSdk.LoginType.TcellLoginTypeLightLogin);
                                } else {
                                    //remove the loginreject flag and request rememberMe token
                                    prefsEditor = loginPrefs.edit();
                                    prefsEditor.remove("lastLLRejectTime");
                                    // commit writes synchronously, so the removal is stored before
                                    // the remember-me request starts.
                                    prefsEditor.commit();

                                    loginWithRememberMeToken();
                                }

                            } else {
                                //never rejected light login
                                loginWithRememberMeToken();

                            }
                        } else {
                            // Light login codes other than "0" fall back on loginForce, the same
                            // choice made for transport errors below.
                            final boolean loginForceErrorStatus = Boolean.valueOf(LoginSdkSession.getInstance().getLoginForce());
                            if (loginForceErrorStatus) {
                                //go to login fragment
                                showLoginFragment();
                            } else {
                                //here finish activity with error
                                Log.i("LoginSDKMainActivity ", "lightLogin failed and loginForce=false");
                                finishWithResult(false, "LightLogin Failed");
                            }
                        }
                    }
                };
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error);

                        final boolean loginForceErrorStatus = Boolean.valueOf(LoginSdkSession.getInstance().getLoginForce());
                        if (loginForceErrorStatus) {
                            //go to login fragment
                            showLoginFragment();
                        } else {
                            //here finish activity with error
                            Log.i("LoginSDKMainActivity ", "lightLogin failed and loginForce=false");
                            finishWithResult(false, "LightLogin Failed");
                        }
                    }
                };
                // Uses the context passed in; both callers pass the application context.
                LoginSdkApi.postLightLogin(context, sessionManager.getAppId(), responseListener, errorListener);
            }
        } else {
            final boolean isLoginForceEnabled = Boolean.valueOf(LoginSdkSession.getInstance().getLoginForce());
            if (isLoginForceEnabled) {
                //LoginForce Enabled
                showLoginFragment();
            } else {
                Log.i("LoginSDKMainActivity ", "loginForce=false");
                //LoginForce Disabled
                finishWithResult(false, "LightLogin Failed");
            }
        }
    }

    /**
     * Runs only after a successful light login, so the auth token is already in the session. When
     * the session's skip3gRememberMeScreen is FALSE, the light-login fragment is shown. A null or
     * TRUE value requests a remember-me token instead, because Boolean.FALSE.equals(null) is
     * false. Every outcome of that request finishes with success, falling back to the light-login
     * auth token when no remember-me token comes back.
     */
    private void loginWithRememberMeToken() {
        final LoginSdkSession sessionManager = LoginSdkSession.getInstance();
        Boolean lightLoginPageLoad = LoginSdkSession.getInstance().getSkip3gRememberMeScreen();

        if (Boolean.FALSE.equals(lightLoginPageLoad)) {
            // No fragment work is done while the activity is finishing.
            if (!isFinishing()) {
                final Fragment lightLoginFragment = LightLoginFragmentFactory.newInstance();
                fragmentManager.a().a(R.id.container, lightLoginFragment).d();
            }
        } else {
            responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    handleRememberMeTokenResponse(response);
                }

                public void handleRememberMeTokenResponse(JSONObject response) {
                    final Gson gson = new GsonBuilder().c();
                    final String responseJson = response.toString();
                    LoginSdkLogger.logInfo("<---response :postRequestRememberMeToken" + responseJson + "<---");
                    final RequestRememberMeTokenResponse rememberMeTokenResponse = gson.fromJson(responseJson, RequestRememberMeTokenResponse.class);

                    // Unlike the other handlers, a blank code counts as "0" here, so a response
                    // without a code is treated as success and its token, possibly null, is
                    // returned.
                    final String rememberMeTokenResponseCode = TextUtils.isEmpty(rememberMeTokenResponse.getCode()) ? "0" : rememberMeTokenResponse.getCode();

                    if ("0".equals(rememberMeTokenResponseCode)) {
                        final String rememberMeToken = rememberMeTokenResponse.getRememberMeToken();
                        try {
                            // A non-empty encrypted number in the session selects the light-login
                            // remember-me type, and an empty one selects plain light login. An
                            // exception while choosing still finishes with plain light login and
                            // the new token.
                            String rememberMeTokenPrefsValue = sessionManager.getEncMsisdn();
                            if (TextUtils.isEmpty(rememberMeTokenPrefsValue)) {
                                Log.i("LoginSDKMainActivity ", "LightLogin with rememberMe");
                                finishWithResult(true, "LightLogin with rememberMe Success", rememberMeToken, LoginSdk.LoginType.TcellLoginTypeLightLogin);
                            } else {
                                Log.i("LoginSDKMainActivity ", "LightLogin with rememberMe");
                                finishWithResult(true, "LightLogin with rememberMe Success", rememberMeToken, LoginSdk.LoginType.TcellLoginTypeLightLoginRememberMe);
                            }
                        } catch (Exception e) {
                            Log.i("LoginSDKMainActivity ", "LightLogin with rememberMe");
                            finishWithResult(true, "LightLogin with rememberMe Success", rememberMeToken, LoginSdk.LoginType.TcellLoginTypeLightLogin);
                        }

                    } else {
                        Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe");
                        // A non-zero code still reports success, but with the session's
                        // light-login auth token and the plain light login type.
                        finishWithResult(true, "LightLogin with rememberMe Success", sessionManager.getAuthToken(), LoginSdk.LoginType.TcellLoginTypeLightLogin);
                    }
                }
            };
            errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport errors also finish with success, using the auth token saved by the
                    // light login handler.
                    final String authToken = LoginSdkSession.getInstance().getAuthToken();
                    Log.i("LoginSDKMainActivity ", "LightLogin without rememberMe");
                    finishWithResult(true, "LightLogin without rememberMe Success", authToken, LoginSdk.LoginType.TcellLoginTypeLightLogin);
                }
            };
            // Sends the auth token from light login to obtain a remember-me token.
            LoginSdkApi.postRequestRememberMeToken(getApplicationContext(), sessionManager.getAuthToken(), responseListener, errorListener);
        }

    }

    /**
     * Copies launch extras into the session with string defaults: dll and showLoginPage "true";
     * isDirectLogin, hidePreloader and hideCloseButton "false"; language TR. Theme extras follow
     * in readThemeParams. onCreate calls this before any session value is read.
     */
    private void readLoginParams(Intent intent) {
        final String environment = intent.getStringExtra("Env");
        LoginSdkSession sessionManager = LoginSdkSession.getInstance();
        if (!TextUtils.isEmpty(environment) && "PROD".equalsIgnoreCase(environment)) {
            sessionManager.setEnvironment("PROD");
        }
        sessionManager.setEnvironment(environment);
        sessionManager.setAppId(intent.getStringExtra("appId"));

        final String dllStr = intent.getStringExtra("dll") == null ? "true" : intent.getStringExtra("dll");
        sessionManager.setDll(dllStr);

        final String showLoginStr = intent.getStringExtra("showLoginPage") == null ? "true" : intent.getStringExtra("showLoginPage");
        sessionManager.setShowLoginPage(showLoginStr);

        final String isDirectLoginStr = intent.getStringExtra("isDirectLogin") == null ? "false" : intent.getStringExtra("isDirectLogin");
        sessionManager.setDirectLogin(isDirectLoginStr);

        final String hidePreloader = intent.getStringExtra("hidePreloader") == null ? "false" : intent.getStringExtra("hidePreloader");
        sessionManager.setHidePreloader(hidePreloader);

        final String hideCloseButton = intent.getStringExtra("hideCloseButton") == null ? "false" : intent.getStringExtra("hideCloseButton");
        sessionManager.setHideCloseButton(hideCloseButton);

        //language
        if (intent.getSerializableExtra("language") != null) {
            // The language extra must be a serializable LoginSdk.Language, because the cast fails
            // for any other type.
            sessionManager.setLanguage((LoginSdk.Language) intent.getSerializableExtra("language"));
        } else {
            sessionManager.setLanguage(LoginSdk.Language.TR);
        }

        readThemeParams(intent);
    }

    /**
     * Color extras are resource ids, each resolved through getResources().getColor before it is
     * stored. Drawable extras are stored as ids. Missing extras fall back to the SDK's own
     * resources.
     */
    private void readThemeParams(Intent intent) {
        final int pageBgColorId = intent.getIntExtra("pageBackgroundColor", R.color.lsdk_dark_blue);
        LoginSdkSession sessionManager = LoginSdkSession.getInstance();
        sessionManager.setPageBackgroundColor(getResources().getColor(pageBgColorId));

        final int pageTextColorId = intent.getIntExtra("pageTextColor", R.color.lsdk_white);
        sessionManager.setPageTextColor(getResources().getColor(pageTextColorId));

        final int headerBackgroundColor = intent.getIntExtra("headerBackgroundColor", R.color.lsdk_dark_blue);
        sessionManager.setHeaderBackgroundColor(getResources().getColor(headerBackgroundColor));

        sessionManager.setExitButtonDrawable(intent.getIntExtra("exitButtonDrawable", R.drawable.icon_ustbar_close_new));

        sessionManager.setBackButtonDrawable(intent.getIntExtra("backButtonDrawable", R.drawable.icon_ustbar_back));

        sessionManager.setCheckedCheckBoxDrawable(intent.getIntExtra("checkedCheckBoxButtonDrawable", R.drawable.checkbox_active));

        sessionManager.setUncheckedCheckBoxDrawable(intent.getIntExtra("uncheckedCheckBoxButtonDrawable", R.drawable.checkbox_normal));

        sessionManager.setLogoDrawable(intent.getIntExtra("sysabexLogoDrawable", R.drawable.homelogouttopiconsmall));

        sessionManager.setCaptchaButtonDrawable(intent.getIntExtra("captchaButtonDrawable", R.drawable.reload_icon));

        final String headerTitle = intent.getStringExtra("headerTitle") == null ? null : intent.getStringExtra("headerTitle");
        sessionManager.setHeaderTitle(headerTitle);

        final int headerTextColor = intent.getIntExtra("headerTextColor", R.color.lsdk_white);
        sessionManager.setHeaderTextColor(getResources().getColor(headerTextColor));

        final int hintColor = intent.getIntExtra("hintTextColor", R.color.lsdk_gray2);
        sessionManager.setHintTextColor(getResources().getColor(hintColor));

        final int headerTextBackgroundColor = intent.getIntExtra("headerTextBackgroundColor", R.color.lsdk_dark_blue);
        sessionManager.setHeaderTextBackgroundColor(getResources().getColor(headerTextBackgroundColor));

        final int positiveButtonColor = intent.getIntExtra("positiveButtonColor", R.color.lsdk_dark_blue_2);
        sessionManager.setPositiveButtonColor(getResources().getColor(positiveButtonColor));

        final int positiveButtonTextColor = intent.getIntExtra("positiveButtonTextColor", R.color.lsdk_white);
        sessionManager.setPositiveButtonTextColor(getResources().getColor(positiveButtonTextColor));

        final int negativeButtonColor = intent.getIntExtra("negativeButtonColor", R.color.lsdk_white);
        final int negativeButtonTextColor = intent.getIntExtra("negativeButtonTextColor", R.color.c_363E4F);
        sessionManager.setNegativeButtonColor(getResources().getColor(negativeButtonColor));
        sessionManager.setNegativeButtonTextColor(getResources().getColor(negativeButtonTextColor));

        final int popupTextColor = intent.getIntExtra("popupTextColor", R.color.lsdk_white);
        sessionManager.setPopupTextColor(getResources().getColor(popupTextColor));

        final int modalButtonBackgroundColor = intent.getIntExtra("modalButtonBackgroundColor", R.color.lsdk_blue4);
        sessionManager.setModalButtonBackgroundColor(getResources().getColor(modalButtonBackgroundColor));

        final int modalButtonTextColor = intent.getIntExtra("modalButtonTextColor", R.color.lsdk_white);
        sessionManager.setModalButtonTextColor(getResources().getColor(modalButtonTextColor));

        // inputBackgroundColor is optional: -1 means absent, and any other value is stored as
        // given, without the resource lookup the other colors get.
        if (intent.getIntExtra("inputBackgroundColor", -1) != -1) {
            sessionManager.setInputBackgroundColor(intent.getIntExtra("inputBackgroundColor", -1));
        }

        // Font path and free text are stored only when supplied. Free text also needs showFreeText
        // to be "true" in any letter case.
        String fontPath = intent.getStringExtra("fontPath");
        if (!TextUtils.isEmpty(fontPath)) {
            sessionManager.setFontPath(fontPath);
        }

        if ("true".equalsIgnoreCase(intent.getStringExtra("showFreeText"))) {
            sessionManager.setFreeText(intent.getStringExtra("freeText"));
        }

    }

    /**
     * The keyboard is hidden first. When fragmentManager.d() returns 0, the back press ends the
     * activity with success false and "Canceled"; otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        CommonFunctions.hideKeyboard(this);
        if (fragmentManager.d() == 0) {
            finishWithResult(false, "Canceled");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The first call builds a LoginFragment from the config's UX type, keeps it in currentFragment
     * and shows it with its class name as tag. Later calls delegate to showUxFragment, which
     * builds a new fragment from the session's UX type.
     */
    private void showLoginFragment() {
        final LoginSdkSession sessionData = LoginSdkSession.getInstance();
        if (currentFragment == null) {
            currentFragment = LoginFragment.newInstance(appConfigResponse.getUxType());
            showFragment(currentFragment);
        } else {
            showUxFragment();
        }
    }

    /**
     * Results without tokens end up with null tokens and the non-login type in the five-argument
     * form.
     */
    public void finishWithResult(boolean success, String message) {
        finishWithResult(success, message, null, null, null);
    }

    public void finishWithResult(boolean success, String message, String authToken, LoginSdk.LoginType loginType) {
        finishWithResult(success, message, authToken, loginType, null);
    }

    /**
     * Builds the result for the caller. Empty tokens become null, a null type becomes the
     * non-login type, and the message is added only when non-empty. The result code is always
     * RESULT_OK, so callers must read the success extra. Example: finishWithResult(false,
     * "Canceled") yields success false, message "Canceled", null tokens and the non-login type.
     * The session singleton is reset before finish.
     */
    public void finishWithResult(boolean success, String message, String authToken, LoginSdk.LoginType loginType, String clientSecret) {
        if (TextUtils.isEmpty(authToken)) {
            authToken = null;
        }

        if (TextUtils.isEmpty(clientSecret)) {
            clientSecret = null;
        }

        if (loginType == null) {
            loginType = LoginSdk.LoginType.TcellLoginTypeNonLogin;
        }

        final Bundle resultBundle = new Bundle();
        if (!TextUtils.isEmpty(message)) {
            resultBundle.putString("message", message);
        }
        resultBundle.putString("clientSecret", clientSecret);
        resultBundle.putString("authToken", authToken);
        resultBundle.putBoolean("success", success);
        resultBundle.putString("loginType", loginType.toString());

        final Intent returnIntent = new Intent();
        returnIntent.putExtras(resultBundle);
        setResult(AppCompatActivity.RESULT_OK, returnIntent);

        LoginSdkSession.getInstance().reset();
        finish();
    }

    /**
     * Both showFragment forms tag the fragment with its simple class name.
     */
    private void showFragment(Fragment fragment) {
        addFragmentToContainer(fragment, fragment.getClass().getSimpleName(), false);
    }

    private void showFragment(Fragment fragment, boolean addToBackstack) {
        addFragmentToContainer(fragment, fragment.getClass().getSimpleName(), addToBackstack);
    }

    /**
     * The tag-taking call on the transaction runs only when addToBackstack is true, and the final
     * call is skipped while the activity is finishing.
     */
    private void addFragmentToContainer(Fragment fragment, String fragmentTag, boolean addToBackstack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.a();
        fragmentTransaction.a(R.id.container, fragment, fragmentTag);
        if (addToBackstack) {
            fragmentTransaction.a(fragmentTag);
        }
        if (!isFinishing()) {
            fragmentTransaction.d();
        }
    }

    private void replaceFragment(Fragment fragment) {
        replaceFragmentInContainer(fragment, fragment.getClass().getSimpleName(), false);
    }

    /**
     * Follows the same steps as addFragmentToContainer, but calls the transaction's b method where
     * that one calls a.
     */
    private void replaceFragmentInContainer(Fragment fragment, String fragmentTag, boolean addToBackstack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.a();
        fragmentTransaction.b(R.id.container, fragment, fragmentTag);
        if (addToBackstack) {
            fragmentTransaction.a(fragmentTag);
        }
        if (!isFinishing()) {
            fragmentTransaction.d();
        }
    }

    /**
     * Navigation callbacks build the named fragment and show it. addToBackstack is true for the
     * password, email, forgot-password, security code and password reset screens, and false for
     * the rest.
     */
    @Override
    public void openPhoneLogin() {
        Fragment nextFragment = ChangePasswordFragment.newInstance();
        showFragment(nextFragment, false);
    }

    @Override
    public void openPasswordLogin() {
        Fragment nextFragment = SmsLoginFragmentFactory.newInstance();
        showFragment(nextFragment, true);
    }

    @Override
    public void openMsisdnLogin() {
        Fragment nextFragment = MsisdnLoginFragmentFactory.newInstance();
        showFragment(nextFragment, false);
    }

    @Override
    public void openEmailLogin() {
        Fragment nextFragment = EmailLoginFragmentFactory.newInstance();
        showFragment(nextFragment, true);
    }

    @Override
    public void openRegistration() {
        Fragment nextFragment = ForgotEmailFragment.newInstance();
        showFragment(nextFragment, false);
    }

    @Override
    public void openForgotPassword() {
        Fragment nextFragment = ForgotPasswordFragmentFactory.newInstance();
        showFragment(nextFragment, true);
    }

    @Override
    public void openSecurityCode(String LoginId) {
        Fragment nextFragment = SecurityCodeFragmentFactory.newInstance(LoginId);
        showFragment(nextFragment, true);
    }

    @Override
    public void onOptionsBack() {
        // Rebuilds the UX login fragment through showUxFragment, without touching currentFragment.
        showUxFragment();
    }

    @Override
    public void openPasswordReset(String token) {
        Fragment nextFragment = PasswordResetFragmentFactory.newInstance(token);
        showFragment(nextFragment, true);
    }

    @Override
    public void openRegionList(RegionListFragment.FragmentType fragmentType, String mcc) {
        // Passes the config's region list, which is empty when the config had none.
        Fragment nextFragment = RegionListFragment.newInstance(regionItems, fragmentType, mcc);
        showFragment(nextFragment, false);
    }

    @Override
    public void openCaptcha() {
        Fragment nextFragment = ForgotPassHubFragment.newInstance();
        showFragment(nextFragment, false);
    }

    @Override
    public void onOtpVerified(VerifyOTPRegisterResponse verificationResponse) {
        final LoginSdkSession sessionData = LoginSdkSession.getInstance();
        LoginSdk.LoginType loginType = LoginSdk.LoginType.TcellLoginTypeServiceLogin;
        if (!TextUtils.isEmpty(verificationResponse.getRememberMeToken())) {
            sessionData.setRememberMeToken(verificationResponse.getRememberMeToken());
            loginType = LoginSdk.LoginType.TcellLoginTypeLightLoginRememberMe;
        }

        if (!TextUtils.isEmpty(verificationResponse.getAuthToken())) {
            sessionData.setAuthToken(verificationResponse.getAuthToken());
        }

        String authToken = sessionData.getAuthToken();
        if (!TextUtils.isEmpty(authToken))
            finishWithResult(true, "LoginSuccess Success", authToken, loginType);
        else {
            showUxFragment();
        }

    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the default teardown; session clearing happens in onStop.
        super.onDestroy();
    }

    @Override
    public void onFlowBack() {
        // Back and cancel from a flow both rebuild the UX login fragment.
        showUxFragment();
    }

    @Override
    public void openSecurityCodeByEmail(String email) {
        // The email and phone variants differ only in which SecurityCodeFragmentFactory
        // constructor they use; both pass addToBackstack true.
        Fragment nextFragment = SecurityCodeFragmentFactory.newInstanceForEmail(email);
        showFragment(nextFragment, true);
    }

    @Override
    public void onFlowCancel() {
        showUxFragment();
    }

    @Override
    public void openSecurityCodeByPhone(String msisdn) {
        Fragment nextFragment = SecurityCodeFragmentFactory.newInstanceForPhone(msisdn);
        showFragment(nextFragment, true);
    }

    /**
     * Builds a fresh LoginFragment from the session's UX type, which the config handler stored,
     * and hands it to the transaction with its class name as tag. currentFragment is left
     * unchanged.
     */
    public void showUxFragment() {
        final BaseLoginFragment loginFragment = LoginFragment.newInstance(LoginSdkSession.getInstance().getUxType());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.a();
        fragmentTransaction.b(R.id.container, loginFragment, loginFragment.getClass().getSimpleName()).d();
    }

    @Override
    public void onFreeTextClicked() {
        // The free-text button ends the login with success but no tokens, so the login type
        // becomes non-login.
        finishWithResult(true, "freeTextButtonClicked");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        // Runs each time the activity stops, not only when it finishes. It clears the
        // LoginSdkSessionManager singleton if one exists and drops the listener fields.
        LoginSdkSessionManager sm = LoginSdkSessionManager.getInstance();
        if (sm != null) {
            sm.clear();
        }

        //Also destroy listeners
        if (responseListener != null) responseListener = null;
        if (errorListener != null) errorListener = null;

        super.onStop();
    }

    @Override
    public void onSecurityCodeResend() {
        // Acts only while currentFragment is a LoginFragment; otherwise the resend request is
        // ignored.
        if (currentFragment instanceof LoginFragment) {
            final LoginFragment loginFragment = (LoginFragment) currentFragment;
            loginFragment.resendSecurityCode();
        }
    }

    @Override
    public void onLoginRegionSelected(RegionItem regionItem, String mcc) {
        // Maps the current login fragment's type to the code passed to LoginFragment.newInstance,
        // ignoring letter case: "GSM" gives "1", "EMAIL" gives "2" and "MIX" gives "3"; anything
        // else falls back to "1". Example: "email" gives "2". The cast requires currentFragment to
        // be a LoginFragment, and the new fragment goes through replaceFragment without being
        // stored in currentFragment.
        String loginType = ((LoginFragment) currentFragment).getLoginType();
        String loginTypeEnum;
        if (loginType.equalsIgnoreCase("GSM")) {
            loginTypeEnum = "1";
        } else if (loginType.equalsIgnoreCase("EMAIL")) {
            loginTypeEnum = "2";
        } else if (loginType.equalsIgnoreCase("MIX")) {
            loginTypeEnum = "3";
        } else {
            loginTypeEnum = "1";
        }
        Fragment nextFragment = LoginFragment.newInstance(loginTypeEnum, regionItem, mcc);
        replaceFragment(nextFragment);
    }

    @Override
    public void onChangePassRegionSelected(RegionItem regionItem, String mcc) {
        // The remaining region callbacks rebuild their source screen with the chosen region and
        // mcc, passing addToBackstack false.
        Fragment nextFragment = ChangePasswordFragment.newInstance(regionItem, mcc);
        showFragment(nextFragment, false);
    }

    @Override
    public void onForgotEmailRegionSelected(RegionItem regionItem, String mcc) {
        Fragment nextFragment = ForgotEmailFragment.newInstance(regionItem, mcc);
        showFragment(nextFragment, false);
    }

    @Override
    public void onRegisterRegionSelected(RegionItem regionItem, String mcc) {
        Fragment nextFragment = MsisdnLoginFragmentFactory.newInstance(regionItem, mcc);
        showFragment(nextFragment, false);
    }

    @Override
    public void onForgotPassHubRegionSelected(RegionItem regionItem, String mcc) {
        Fragment nextFragment = ForgotPassHubFragment.newInstance(regionItem, mcc);
        showFragment(nextFragment, false);
    }
}
