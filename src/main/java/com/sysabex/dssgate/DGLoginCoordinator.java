package com.sysabex.dssgate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sysabex.dssgate.client.dto.request.LogoutRequestDto;
import com.sysabex.dssgate.client.dto.response.LogoutResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.model.exception.DGException;
import com.sysabex.dssgate.model.exception.DGExceptionType;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUtil;
import com.sysabex.dssgate.widget.DGWidgetPresenter;
import com.sysabex.dssgate.widget.DGWidgetView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Entry point of the login library. Building one pushes the builder's settings into the DGLogin
 * singleton and makes the new coordinator the static instance that getInstance returns. Later
 * builds replace both the settings and the instance.
 */
public class DGLoginCoordinator {

    /**
     * Public action name of the widget result broadcast, kept as a constant so receivers can match
     * it.
     */
    public static final String DG_WIDGET_BROADCAST_RESULT = "com.sysabex.digitalgate.WIDGET_RESULT";
    /**
     * Request code used for every startActivityForResult call made here. A caller's
     * onActivityResult should compare against this value before calling getDGResult.
     */
    public static final int DG_REQUEST_CODE = 888;

    /**
     * Null until the first build() and then overwritten by each later build(). getInstance can
     * therefore return null before any builder has run.
     */
    private static DGLoginCoordinator instance;

    private DGLoginCoordinator(Builder builder) {

        // The Builder's getDGTheme never returns null, so DGLogin always receives a theme, either
        // the caller's or a default one.
        DGLogin.getInstance().setTheme(builder.getDGTheme());
        DGLogin.getInstance().setAppId(builder.appId);
        DGLogin.getInstance().setLanguage(builder.language);
        DGLogin.getInstance().setDarkMode(builder.darkMode);
        DGLogin.getInstance().setMsisdn(builder.msisdn);
        DGLogin.getInstance().setEmail(builder.email);
        DGLogin.getInstance().setPreferredEnv(builder.dgEnv);

        //Clear all instances when constructor is initiated
        clearInstances();
        // Assigned last, so the static instance is published only after the configuration and
        // clearing are done.
        instance = this;
    }

    /**
     * To get the login authentication  a {@link DGResult} this function is used.
     * Use this within the onActivityResult method.
     * @param intent User data intent data
     * @return returns a {@link DGResult} object
     */
    public static DGResult getDGResult(@NonNull Intent intent) {
        // The dispatcher returns the result under this key. Any intent without it, for example
        // when the user backs out before a result is set, is mapped to an application error and
        // does not throw.
        if (intent.hasExtra("bundle.key.item")) {
            return (DGResult) intent.getSerializableExtra("bundle.key.item");
        } else {
            DGLogger.e("DG_LOG: DGLoginCoordinator ERROR_APPLICATON getDGResult");
            // The fallback message is user-facing Turkish text. Keep it in line with the other
            // user-visible messages.
            return new DGResult(DGResultType.ERROR_APPLICATON, "İşleminizi şu anda gerçekleştiremiyoruz.");
        }
    }

    /**
     * Performs logout functionality from the token claimed
     *
     * @param activity The activity from which logout fn is called
     * @param appId    Applications Unique Id
     */
    public static void logout(@NonNull Activity activity, @Nullable Integer appId) {
        LogoutRequestDto requestDto = new LogoutRequestDto();
        requestDto.setAppId(appId);
        // Only a mask or an empty string is logged, so the client secret never appears in the
        // logs. The secret is read twice, once for this check and once for the request.
        DGLogger.d("DG_LOG: DGLoginCoordinator LOGOUT requestDto.setClientSecret: " + (DGUtil.getClientSecret(activity) != null ? "***" : ""));
        requestDto.setClientSecret(DGUtil.getClientSecret(activity));
        // The client version is hard-coded and repeated in all three logout overloads. Update
        // every copy together.
        requestDto.setClientVersion("2.0.21");
        requestDto.setDeviceId(DGUtil.getUniqueId(activity));
        logoutFromApplication(activity, requestDto);
    }

    /**
     * Shared by all three logout overloads. The request is sent asynchronously, and local DGLogin
     * state is cleared in both callbacks, so a network error or server failure still logs the user
     * out on the device.
     */
    private static void logoutFromApplication(@NonNull Context context, @NonNull LogoutRequestDto requestDto) {
        DGLogin.getInstance().getDgServiceByContext(context).logout(requestDto).enqueue(new Callback<LogoutResponseDto>() {
            @Override
            public void onResponse(@NonNull Call<LogoutResponseDto> call, @NonNull Response<LogoutResponseDto> response) {
                DGLogger.d("DG_COOKIE: clearing onResponselogoutFromApplication");
                DGLogin.getInstance().clear(context);
            }

            @Override
            public void onFailure(@NonNull Call<LogoutResponseDto> call, @NonNull Throwable t) {
                DGLogger.d("DG_COOKIE: clearing onFailure logoutFromApplication");
                DGLogin.getInstance().clear(context);
            }
        });
        // Runs right after enqueue, before either callback. The stored client secret is removed
        // even if the server call later fails. The request was already built with the secret, so
        // removing it here does not affect the call in flight.
        DGUtil.removeClientSecret(context);
    }

    /**
     * Performs logout functionality from the token claimed in Fragment uses.
     *
     * @param fragment The fragment from which logout fn is called
     * @param appId    Applications Unique Id
     */
    public static void logout(@NonNull Fragment fragment, @Nullable Integer appId) {
        LogoutRequestDto requestDto = new LogoutRequestDto();
        requestDto.setAppId(appId);
        // getActivity() returns null when the fragment is not attached. A detached fragment
        // therefore passes a null context to DGUtil and logoutFromApplication.
        requestDto.setClientSecret(DGUtil.getClientSecret(fragment.getActivity()));
        requestDto.setClientVersion("2.0.21");
        requestDto.setDeviceId(DGUtil.getUniqueId(fragment.getActivity()));
        logoutFromApplication(fragment.getActivity(), requestDto);
    }

    /**
     * Performs logout functionality from the token claimed.
     *
     * @param context Context of the calling class.
     * @param appId   Applications Unique Id
     */
    public static void logout(@NonNull Context context, @Nullable Integer appId) {
        LogoutRequestDto requestDto = new LogoutRequestDto();
        requestDto.setAppId(appId);
        requestDto.setClientSecret(DGUtil.getClientSecret(context));
        requestDto.setClientVersion("2.0.21");
        requestDto.setDeviceId(DGUtil.getUniqueId(context));
        logoutFromApplication(context, requestDto);
    }


    /**
     * The languageValue parameter is passed as null.
     * Calls {@link #startForLogin(Activity, Fragment, boolean, boolean, boolean, boolean, String, String)}
     * @param activity      The activity from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param transferToken Transfer Token to be set
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLoginWithTransferToken(@NonNull Activity activity, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone, @NonNull String transferToken) throws DGException {
        startForLogin(activity, null, tc, showPassword, registerTc, registerPhone, null, transferToken);
    }

    /**
     * The languageValue parameter is passed as null.
     * Calls {@link #startForLogin(Activity, Fragment, boolean, boolean, boolean, boolean, String, String)}
     * @param fragment      The fragment from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param transferToken Transfer Token to be set
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLoginWithTransferToken(@NonNull Fragment fragment, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone, @NonNull String transferToken) throws DGException {
        startForLogin(null, fragment, tc, showPassword, registerTc, registerPhone, null, transferToken);
    }

    /**
     * Calls {@link #startForLogin(Activity, Fragment, boolean, boolean, boolean, boolean, String, String)}
     * @param activity      The activity from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param languageValue languageValue to be set
     * @param transferToken Transfer Token to be set
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLoginWithTransferToken(@NonNull Activity activity, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone, @Nullable String languageValue, @NonNull String transferToken) throws DGException {
        startForLogin(activity, null, tc, showPassword, registerTc, registerPhone, languageValue, transferToken);
    }

    /**
     * Calls {@link #startForLogin(Activity, Fragment, boolean, boolean, boolean, boolean, String, String)}
     * @param fragment      The fragment from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param languageValue languageValue to be set
     * @param transferToken Transfer Token to be set
     * @throws DGException Throws if appId is null or fragment not present for login.
     */
    @SuppressWarnings("unused")
    public void startForLoginWithTransferToken(@NonNull Fragment fragment, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone, @Nullable String languageValue, @NonNull String transferToken) throws DGException {
        startForLogin(null, fragment, tc, showPassword, registerTc, registerPhone, languageValue, transferToken);
    }

    /**
     * To start the login flow this method is used within an Activity.
     * Default value of transferToken will be set to null.
     * Calls {@link #startForLogin(Activity, Fragment, boolean, boolean, boolean, boolean, String, String)}
     * @param activity      The activity from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param languageValue languageValue to be set
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLogin(@NonNull Activity activity, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone, @Nullable String languageValue) throws DGException {
        startForLogin(activity, null, tc, showPassword, registerTc, registerPhone, languageValue, null);
    }

    /**
     * To start the login flow this method is used within a Fragment.
     * Default value of transferToken will be set to null.
     * Calls {@link #startForLogin(Activity, Fragment, boolean, boolean, boolean, boolean, String, String)}
     * @param fragment      The fragment from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param languageValue languageValue to be set
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLogin(@NonNull Fragment fragment, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone, @Nullable String languageValue) throws DGException {
        startForLogin(null, fragment, tc, showPassword, registerTc, registerPhone, languageValue, null);
    }

    /**
     * To start the login flow this method is used within an Activity.
     * languageValue and transferToken are passed as null.
     * @param activity      The activity from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLogin(@NonNull Activity activity, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone) throws DGException {
        startForLogin(activity, null, tc, showPassword, registerTc, registerPhone, null, null);
    }

    /**
     * To start the login flow this method is used within a Fragment.
     * languageValue and transferToken are passed as null.
     * @param fragment      The fragment from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    @SuppressWarnings("unused")
    public void startForLogin(@NonNull Fragment fragment, boolean tc, boolean showPassword, boolean registerTc, boolean registerPhone) throws DGException {
        startForLogin(null, fragment, tc, showPassword, registerTc, registerPhone, null, null);
    }

    /**
     * Private method that handles the login start functionality.
     * @param activity      The activity from which login is started
     * @param fragment      The fragment from which login is started
     * @param tc            Terms of condition checkbox selected directly
     * @param showPassword  Password field active
     * @param registerTc    Tc field active
     * @param registerPhone Phone field active
     * @param languageValue languageValue to be set
     * @param transferToken Transfer Token to be set
     * @throws DGException If appId is null or any of the activity or fragment is not present
     */
    private void startForLogin(@Nullable Activity activity, @Nullable Fragment fragment, final boolean tc, final boolean showPassword, final boolean registerTc, final boolean registerPhone, @Nullable final String languageValue, @Nullable final String transferToken) throws DGException {
        // Validation comes first, so a missing app id throws before any service is set up or any
        // activity is started.
        checkParameters(activity, fragment);
        // The fragment is checked before the activity. Both public paths pass exactly one non-null
        // host, so only one branch runs. Starting from the fragment sends the result to
        // Fragment.onActivityResult, not to the host activity.
        if (fragment != null) {
            // initDGService must run before the dispatcher starts so the service is ready for the
            // login screens. fragment.getContext() is null when the fragment is detached.
            DGLogin.getInstance().initDGService(fragment.getContext());
            fragment.startActivityForResult(DGDispatcherActivity.newIntentForLogin(fragment.getContext(), tc, showPassword, registerTc, registerPhone, languageValue, transferToken), DG_REQUEST_CODE);
        } else if (activity != null) {
            DGLogin.getInstance().initDGService(activity);
            activity.startActivityForResult(DGDispatcherActivity.newIntentForLogin(activity, tc, showPassword, registerTc, registerPhone, languageValue, transferToken), DG_REQUEST_CODE);
        }
    }

    /**
     * This method is used to start the DGLogin widget
     *
     * @param context The context from which startForWidgetLogin fn is called
     * @throws DGException If appId is null
     */
    public void startForWidgetLogin(@NonNull Context context) throws DGException {
        // Same app id precondition as checkParameters. There is no host check because the widget
        // only needs a context.
        if (DGLogin.getInstance().getAppId() == null) {
            throw new DGException(DGExceptionType.ERROR_NO_APP_ID_FOUND);
        }

        DGLogin.getInstance().initDGService(context);
        // The view and presenter refer to each other. The presenter is attached before init so
        // that init can already use it.
        DGWidgetView dgWidgetView = new DGWidgetView();
        dgWidgetView.setPresenter(new DGWidgetPresenter(dgWidgetView));
        dgWidgetView.init(context);
    }

    /**
     * Both checks throw DGException and nothing else. A missing app id is reported before a
     * missing host, even when both are missing.
     */
    private void checkParameters(@Nullable Activity activity, @Nullable Fragment fragment) throws DGException {
        if (DGLogin.getInstance().getAppId() == null) {
            throw new DGException(DGExceptionType.ERROR_NO_APP_ID_FOUND);
        }
        if (activity == null && fragment == null) {
            throw new DGException(DGExceptionType.ERROR_NO_FRAGMENT_ACTIVITY_FOUND);
        }
    }

    /**
     * Clears the state held by {@link DGLogin}
     */
    public void clearInstances() {
        DGLogger.d("DG_COOKIE: clearing DGLOGINCOORDINATOR clearInstances");
        // Passing null means there is no context to work with. The constructor relies on this call
        // to reset state left from an earlier coordinator.
        DGLogin.getInstance().clear(null);
    }

    /**
     * Returns the instance module in the form of {@link DGLoginCoordinator}
     *
     * @return the instance module in the form of {@link DGLoginCoordinator}
     */
    public static DGLoginCoordinator getInstance() {
        return instance;
    }

    /**
     * This is a builder class that helps to add parameters to the Main module
     */
    public static class Builder {

        private String language;
        private Boolean darkMode;
        private Integer appId;
        private DGEnv dgEnv;
        /**
         * Left null unless theme() is called. getDGTheme replaces null with a default theme when
         * the value is read.
         */
        private DGTheme theme;
        private String msisdn;
        private String email;

        /**
         * Returns the theme's instance
         *
         * @return theme's instance
         */
        public DGTheme getDGTheme() {
            // A new default theme is built on every call while no theme is set, so two calls
            // return different, equal-valued objects.
            if (theme != null) {
                return theme;
            } else {
                return new DGTheme.Builder().build();
            }
        }

        /**
         * Defaults are Turkish language, light mode, the PROD environment, and empty MSISDN and
         * email. appId has no default, and every start method throws ERROR_NO_APP_ID_FOUND until
         * appId() is called.
         */
        public Builder() {
            language = "TR";
            darkMode = false;
            dgEnv = DGEnv.PROD;
            appId = null;
            msisdn = "";
            email = "";
        }

        /**
         * Creates a new instance of  {@link DGLoginCoordinator} with provided parameters
         *
         * @return a new instance of {@link DGLoginCoordinator}
         */
        public DGLoginCoordinator build() {
            // Building has side effects. It replaces DGLogin's settings and the static coordinator
            // instance, and it clears DGLogin state.
            return new DGLoginCoordinator(this);
        }

        /**
         * a spesific number that representing users client.
         *
         * @param appId uniqueId of the client application
         * @return a {@link Builder} object
         **/
        public Builder appId(Integer appId) {
            // Passing null is allowed here, but any later start call will then throw
            // ERROR_NO_APP_ID_FOUND.
            this.appId = appId;
            return this;
        }

        /**
         * A boolean value for setting the theme of login modules.
         * Default value is set to false.
         *
         * @param darkMode Decides the theme of login modules. True displays dark mode.
         * @return a {@link Builder} object
         **/
        public Builder darkMode(Boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        /**
         * a {@link String} value for setting the MSISDN.
         *
         * @param msisdnPhone phone field value representing MSISDN.
         * @return a {@link Builder} object
         **/
        public Builder msisdn(String msisdnPhone) {
            this.msisdn = msisdnPhone;
            return this;
        }

        /**
         * a {@link String} value for setting the Email.
         *
         * @param emailField Email field value in the module.
         * @return a {@link Builder} object
         **/
        public Builder email(String emailField) {
            this.email = emailField;
            return this;
        }

        /**
         * a {@link DGEnv} representing the server enviroment.
         * Default value is PROD.
         *
         * @param dgEnv {@link DGEnv}
         * @return a {@link Builder} object
         **/
        public Builder environment(DGEnv dgEnv) {
            this.dgEnv = dgEnv;
            return this;
        }

        /**
         * a {@link String} value for the required language.
         * Default value is TR.
         *
         * @param language language for the login module
         * @return a {@link Builder} object
         **/
        public Builder language(String language) {
            this.language = language;
            return this;
        }

        /**
         * A theme object that holds theme configurations
         *
         * @param theme theme configurations for the login modules
         * @return a {@link Builder} object
         **/
        public Builder theme(DGTheme theme) {
            this.theme = theme;
            return this;
        }
    }
}
