/*
 * Base fragment for the gate's screens. onCreateView inflates the subclass layout, sends a
 * screen-view event asynchronously, then calls populateUI and styleViews in that order. It
 * provides loading and dialog helpers whose text comes from config, plus finish helpers that set a
 * DGResult under "bundle.key.item" on the host activity and close it. It is also the view side of
 * the mobile-connect login. An MC_LOGIN_RESULT activity result sends a request to the presenter,
 * and the presenter's answer either launches the next flow through the dispatcher or shows an
 * error. The presenter is stored by setMCPresenter and released in onDestroy.
 */
package com.sysabex.dssgate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.dialog.DGDialogFactory;
import com.sysabex.dssgate.dialog.DGLoadingDialog;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginContract;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginPresenter;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGService;
import com.sysabex.dssgate.util.ConfigUtil;
import com.sysabex.dssgate.util.Constants;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.DGUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseFragment extends Fragment implements DGMCLoginContract.View {

    /**
     * Config keys for validation messages that subclasses can read through getConfigValueAsString.
     */
    public static final String CONFIG_KEY_ERROR_FIELDS_EMPTY = "fields.are.empty";
    public static final String CONFIG_KEY_ERROR_EMAIL_NOT_VALID = "email.is.not.valid";
    public static final String CONFIG_KEY_ERROR_FIELDS_NOT_SAME = "password.fields.are.not.same";
    public static final String CONFIG_KEY_ERROR_PASS_FORMAT_ERROR = "password.format.error";

    /**
     * Holds at most one loading dialog; showLoadingDialog dismisses any previous one first.
     */
    protected Dialog progressDialog;
    protected Dialog popup;

    private static final String LOG_TAG = "DG_LOG";

    /**
     * Set only through setMCPresenter; read by onActivityResult and onDestroy.
     */
    private DGMCLoginContract.Presenter mMcPresenter;

    protected DGService getService() {
        return DGLogin.getInstance().getDgService();
    }

    @LayoutRes
    protected abstract int getContentLayoutResId();

    protected abstract void populateUI(View view);

    protected abstract String getScreenName();

    protected abstract void styleViews(DGUiHelper uiHelper);

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        if (mMcPresenter != null) {
            // The presenter is released before the fragment itself is destroyed.
            mMcPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View root = inflater.inflate(getContentLayoutResId(), container, false);

        // Both callbacks are empty, so a failed tracking call never affects the screen.
        DGLogin.getInstance().prepareScreenViewEvent(getContext(), getScreenName()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });


        // Views are found in populateUI before styleViews styles them.
        populateUI(root);
        DGUiHelper uiHelper = new DGUiHelper(this);
        styleViews(uiHelper);
        return root;
    }

    public void showLoadingDialog() {
        hideLoadingDialog();

        final Context context = getContext();
        progressDialog = new DGLoadingDialog(context);
        progressDialog.show();
    }

    public void hideLoadingDialog() {
        // Safe to call when nothing is shown; clearing the field marks that no dialog is active.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public Dialog showErrorDialog() {
        // With no message given, the dialog shows the config text for "common.error".
        return showErrorDialog(getConfigValueAsString("common.error"), null);
    }

    public Dialog showErrorDialog(String message) {
        return showErrorDialog(message, null);
    }

    /**
     * The title and button label come from config, so callers only supply the message.
     */
    public Dialog showErrorDialog(String message, View.OnClickListener buttonListener) {
        return showErrorDialog(
                getConfigValueAsString("popup.error.title"),
                message,
                getConfigValueAsString("common.ok"),
                buttonListener
        );
    }

    public Dialog showErrorDialog(String title, String message, String buttonText) {
        return showErrorDialog(title, message, buttonText, null);
    }

    public Dialog showErrorDialog(String title, String message, String buttonText, View.OnClickListener buttonListener) {
        // All error overloads end here, with a null listener when the caller gave none.
        return DGDialogFactory.showOneButtonErrorDialog(getContext(), title, message, buttonText, buttonListener);
    }

    public Dialog showInfoDialog(String message) {
        return DGDialogFactory.showOneButtonInfoDialog(getContext(),
                getConfigValueAsString("popup.info.title"), message,
                getConfigValueAsString("common.ok"), null);
    }

    public Dialog showInfoDialog(String message, View.OnClickListener buttonListener) {
        return DGDialogFactory.showOneButtonInfoDialog(getContext(),
                getConfigValueAsString("popup.info.title"), message,
                getConfigValueAsString("common.ok"), buttonListener);
    }

    public Dialog showInfoDialog(String title, String message, String buttonText, View.OnClickListener buttonListener) {
        return DGDialogFactory.showOneButtonInfoDialog(getContext(), title, message, buttonText, buttonListener);
    }

    public Dialog showTWoButtonAskDialog(String title, String message, String positiveButtonText, View.OnClickListener positiveButtonListener,
                                         String negativeButtonText, View.OnClickListener negativeButtonListener) {
        return DGDialogFactory.showTwoButtonAskDialog(getContext(), title, message, positiveButtonText,
                positiveButtonListener, negativeButtonText, negativeButtonListener);
    }

    protected String getConfigValueAsString(final String key) {
        return ConfigUtil.getConfigValueAsString(key);
    }

    protected boolean getConfigValueAsBoolean(final String key) {
        return ConfigUtil.getConfigValueAsBoolean(key);
    }

    protected int getConfigValueAsInteger(final String key) {
        return ConfigUtil.getConfigValueAsInteger(key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This does the same forwarding as BaseActivity, but for activities that this fragment
        // started. It returns so the mobile-connect check below is skipped.
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == DGLogin.DG_REQUEST_CODE_LOGIN_FLOW || requestCode == DGLogin.DG_REQUEST_CODE_REGISTER_FLOW || requestCode == DGLogin.DG_REQUEST_CODE_ACCOUNTCHANGE_FLOW)) {
            finishActivityByResultCodeAndIntent(resultCode, data);
            return;
        }

        // This is tested against resultCode, so it fires whatever the request code was. A new
        // presenter is created when none is set, and then an empty request DTO is sent.
        if (resultCode == Constants.MC_LOGIN_RESULT) {
            if (mMcPresenter == null) {
                new DGMCLoginPresenter(this);
            }
            mMcPresenter.mcResult(new McLoginResultRequestDto());
        }

    }


    public void sessionLost() {
        Intent intent = new Intent();
        // Session loss is reported as RESULT_OK carrying ERROR_SESSION_LOST, not as a cancel.
        intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_SESSION_LOST));
        finishActivityResultOk(intent);
    }

    public void quitDigitalGate() {
        Intent intent = new Intent();
        DGLogger.e(LOG_TAG + ": BaseFragment ERROR_APPLICATON quitDigitalGate");
        intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.getResultMessage()));
        finishActivityResultOk(intent);
    }

    protected void returnLoginToken(String token, String clientSecret) {
        DGLogger.d(LOG_TAG + ": returnLoginToken putClientSecret");
        // The client secret is stored only when non-empty; the token is returned either way as
        // SUCCESS_LOGIN.
        if (!TextUtils.isEmpty(clientSecret)) {
            DGUtil.putClientSecret(getContext(), clientSecret);
        }

        Intent intent = new Intent();
        intent.putExtra("bundle.key.item", new DGResult(token, DGResultType.SUCCESS_LOGIN));
        finishActivityResultOk(intent);
    }

    protected void finishActivityResultOk(Intent intent) {
        finishActivityResultOk(getActivity(), intent);
    }

    protected void finishActivityResultOk(Activity activity, Intent intent) {
        // A detached fragment has no activity, so this does nothing in that case.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    protected void finishActivityByResultCodeAndIntent(int resultCode, Intent intent) {
        // The caller's result code and intent are passed on unchanged.
        if (getActivity() != null) {
            getActivity().setResult(resultCode, intent);
            getActivity().finish();
        }
    }

    protected void finishActivityByResultCode(int resultCode) {
        finishActivityByResultCode(getActivity(), resultCode);
    }

    protected void finishActivityByResultCode(Activity activity, int resultCode) {
        if (activity != null) {
            // Sets only a code, with no data intent.
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    protected void finishActivity() {
        finishActivity(getActivity());
    }

    protected void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Returns null when there are no arguments or no value for the key.
     */
    protected Object getArgumentsByKey(String key) {
        if (getArguments() == null) {
            return null;
        }

        return getArguments().get(key);
    }

    protected String getArgumentsByKey(String key, String defaultValue) {
        if (getArguments() == null) {
            return defaultValue;
        }

        // The default also covers the case where arguments exist but hold no value for the key.
        return getArguments().getString(key, defaultValue);
    }

    @Override
    public void onMCResult(McLoginResultResponseDto response) {
        // Analytics call with a fixed flow label.
        DGUtil.sendGAFunction(getActivity(), response, "H\u0131zl\u0131 Giri\u015f");

        // The flow type in the response's result status picks the target activity, and the
        // response fields are flattened into a bundle. If no intent comes back, nothing is
        // launched.
        Intent intent = DGDispatcherActivity.getIntentForFlowType(getActivity(), response.getResultStatus().getFlowType(), DGUtil.objectVariablesToBundle(response));
        if (intent != null) {
            // The login-flow request code makes an OK return from that flow be forwarded by
            // onActivityResult.
            startActivityForResult(intent, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW, DGUtil.objectVariablesToBundle(response));
        }
    }

    @Override
    public void onErrorMcResult(String message) {
        DGUtil.sendGAFunction(getActivity(), message, "H\u0131zl\u0131 Giri\u015f");
        // The error message is both logged to analytics and shown to the user.
        showErrorDialog(message);
    }

    @Override
    public void showMCLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideMCLoadingDialog() {
        hideLoadingDialog();
    }

    @Override
    public void mCSessionLost() {
        sessionLost();
    }

    @Override
    public void setMCPresenter(DGMCLoginContract.Presenter presenter) {
        mMcPresenter = presenter;
    }

}
