/*
 * A view with no UI that drives a silent widget login and reports the result by broadcast. init
 * stores the context, clears the DGLogin state and asks the presenter for the context URL. On
 * success, the app-id contexts are stored, the service is initialised, the app name for the
 * current app id is saved, and an auto-login-only authorize request follows. Each outcome (login,
 * no login, session loss or error) ends as a WIDGET_RESULT broadcast carrying a DGResult under
 * bundle.key.item, limited to this app's package. setPresenter must run before init; the
 * presenter's constructor does this.
 */
package com.sysabex.dssgate.widget;

import android.content.Context;
import android.content.Intent;

import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.model.NativeType;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.util.DGLogger;
import com.sysabex.dssgate.util.DGUtil;

import java.util.List;

public class DGWidgetView implements DGWidgetContract.View {

    private DGWidgetContract.Presenter mPresenter;
    private Context context;

    public DGWidgetView() {
    }

    public void init(Context context) {
        // Every callback below uses this context, so init must run before any response arrives.
        this.context = context;
        DGLogger.d("DG_COOKIE: clearing DGWidgetView init");
        DGLogin.getInstance().clear(context);
        mPresenter.getContextUrl(new GetContextUrlRequestDto());
    }

    @Override
    public void sessionLost() {
        // setPackage below delivers the broadcast only to receivers in this app's package.
        Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
        DGResult result = new DGResult(DGResultType.ERROR_SESSION_LOST, "İşleminizi şu anda gerçekleştiremiyoruz.");
        intent.putExtra("bundle.key.item", result);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onGetContextUrl(GetContextUrlResponseDto responseDto) {
        List<ContextUrlAppIdContext> contextUrlAppIdContextList = responseDto.getContextUrlAppIdContextList();
        // The list is stored even when it is null, before the null check below.
        DGLogin.getInstance().setFastLoginAppIdContext(responseDto.getContextUrlAppIdContextList());
        DGLogin.getInstance().initDGService(context);
        int appId = DGLogin.getInstance().getAppId();
        if (contextUrlAppIdContextList != null) {
            for (ContextUrlAppIdContext contextUrlAppIdContext : contextUrlAppIdContextList) {
                // Only the first entry whose app id matches is used. If none matches or the list
                // is null, no app name is saved.
                if (contextUrlAppIdContext.getAppId() == appId) {
                    DGUtil.putAppName(context, contextUrlAppIdContext.getAppName());
                    break;
                }
            }
        }
        // false selects the presenter's authorizeClient path, which never shows the loading
        // dialog.
        authorizeClient(false);
    }

    @Override
    public void onErrorGetContextUrl(String message) {
        sendErrorIntent(message);
    }


    private void sendErrorIntent(String message) {
        DGLogger.d("DG_LOG: DGWidgetView sendErrorIntent ERROR_APPLICATON");
        Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
        intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, message));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    //when continueLogin true only authorize client result done
    private void authorizeClient(boolean continueLogin) {
        // Builds the request from DGLogin settings and stored device data. It is always marked
        // auto-login-only, with the ANDROID_WIDGET native type.
        AuthorizeRequestDto request = new AuthorizeRequestDto();
        request.setAppId(DGLogin.getInstance().getAppId());
        request.setLanguage(DGLogin.getInstance().getLanguage());
        request.setSysabexSim(DGUtil.connectionIs3GAndSysabexSim(context));
        request.setAutoLoginOnly(true);
        request.setClientVersion("2.0.21");
        request.setDeviceId(DGUtil.getUniqueId(context));
        request.setNativeType(NativeType.ANDROID_WIDGET);
        // Logs only whether a stored client secret exists, never its value.
        DGLogger.d("DG_LOG: DGWidgetView authorizeClient " + " DGUtil.getClientSecret: " + (DGUtil.getClientSecret(context) != null ? "<present>" : ""));
        // This is the secret saved by an earlier CONTINUE_LOGIN response; it is removed again on
        // EXIT.
        request.setClientSecret(DGUtil.getClientSecret(context));
        if (continueLogin)
            mPresenter.authorizeClientResult(request);
        else
            mPresenter.authorizeClient(request);
    }

    @Override
    public void onAuthorizeClient(AuthorizeResponseDto responseDto) {
        DGLogger.d("DG_LOG: DGWidgetView onAuthorizeClient response from backend" + responseDto);
        // The flow type picks the broadcast. CONTINUE_LOGIN saves the new client secret and
        // returns the login token as SUCCESS_LOGIN. EXIT deletes the stored secret and reports
        // SUCCESS_NO_LOGIN. Any other type becomes an application error with the fallback message.
        switch (responseDto.getResultStatus().getFlowType()) {
            case CONTINUE_LOGIN: {
                // Saved before the broadcast, so the next authorize request built by this view
                // sends this secret.
                DGUtil.putClientSecret(context, responseDto.getClientSecret());
                Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
                DGResult result = new DGResult(responseDto.getLoginToken(), DGResultType.SUCCESS_LOGIN);
                intent.putExtra("bundle.key.item", result);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                break;
            }
            case EXIT: {
                DGUtil.removeClientSecret(context);
                Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
                intent.putExtra("bundle.key.item", new DGResult(DGResultType.SUCCESS_NO_LOGIN));
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                break;
            }
            default: {
                sendErrorIntent("İşleminizi şu anda gerçekleştiremiyoruz.");
                break;
            }
        }
    }

    @Override
    public void onErrorAuthorizeClient(String message) {
        sendErrorIntent(message);
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void setPresenter(DGWidgetContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
