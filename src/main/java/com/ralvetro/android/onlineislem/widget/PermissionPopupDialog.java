/*
 * Shows a title-less dialog, closable only through its buttons, that loads the given url in a
 * WebView above a consent checkbox. Instances come from newInstance, which stores the context,
 * url, callback and confirmRequired flag. Apply with the box checked shows a progress dialog and
 * posts an empty request to save the permission. A response with status code 0 hands the content's
 * success flag to callback.onResult and closes the dialog, while a failed call shows a toast and
 * leaves it open. Close always asks through a warning dialog before reporting onCancel.
 */
package com.ralvetro.android.onlineislem.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontUtils;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.EmptyPostRequest;
import com.ralvetro.android.onlineislem.service.response.Sol.SolPermissionResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.SolPermissionResponseContent;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PermissionPopupDialog extends Dialog {

    // Fields
    String url;
    private Context context;
    private PermissionInitialPopupDialog.PopupCallback callback;

    @Bind(R.id.webview)
    WebView webview;

    @Bind(R.id.buttonApply)
    Button button;

    @Bind(R.id.checkbox)
    CheckBox checkBox;

    private Dialog progressDialog;

    private Dialog warningDialog;

    /**
     * The initializer is replaced by the constructor argument, since every instance comes through
     * the constructor.
     */
    private boolean confirmRequired = true;


    // Constructors
    private PermissionPopupDialog(Context context, String url, PermissionInitialPopupDialog.PopupCallback callback, boolean confirmRequired) {
        super(context);
        this.url = url;
        this.context = context;
        this.callback = callback;
        this.confirmRequired = confirmRequired;
    }

    public static PermissionPopupDialog newInstance(Context context, String url, PermissionInitialPopupDialog.PopupCallback callback, boolean confirmRequired) {
        return new PermissionPopupDialog(context, url, callback, confirmRequired);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before the layout is set as content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogpermissionpopup);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);

        Typeface satur = FontUtils.getTypeface(getContext(), "fonts/Sysabex_Satura_Bold.ttf");

        button.setTypeface(satur);
        checkBox.setTypeface(satur);

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app, and both clients are set before loadUrl so the first page already uses
        // them.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());

        webview.loadUrl(url);
    }

    @OnClick(R.id.buttonClose)
    public void onClickClose() {
        // The warning text is looked up by key. The first listener closes only the warning, and
        // the second also closes this dialog and then reports onCancel.
        String text = AppUtils.getText("hesabim.app.deny.agreement.warning");
        warningDialog = AppUtils.showConfirmDialog(AppUtils.POPUP_TYPE_WARNING, text, context.getString(R.string.commonpopupbuttonnegative), context.getString(R.string.commonpopupbuttonpositive), getContext(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        warningDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        warningDialog.dismiss();
                        PermissionPopupDialog.this.dismiss();
                        callback.onCancel();
                    }
                });
    }

    @OnClick(R.id.buttonApply)
    public void onClickApply() {
        if (checkBox.isChecked()) {
            // Restores the plain checkbox look in case an earlier unchecked apply set the red
            // border.
            checkBox.setButtonDrawable(R.drawable.selector_rememberme_checkbox);
            progressDialog = AppUtils.showProgressDialog(getContext());
            ServiceClient2.getService().postSolPermissionSave(new EmptyPostRequest(), new ServiceCallback<SolPermissionResponse>() {
                @Override
                public void onSuccess(final SolPermissionResponse serviceResponse, final Response response) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // A non-zero status code leaves the dialog open with no message and no
                    // callback. With code 0 and success false, onResult(false) is still sent and
                    // the dialog closes.
                    if (serviceResponse.getServiceStatus().getCode() == 0) {
                        SolPermissionResponseContent content = serviceResponse.getContent();
                        callback.onResult(content.isSuccess());
                        PermissionPopupDialog.this.dismiss();
                    }
                }

                @Override
                public void onFailure(final RetrofitError error) {
                    // After a transport failure the user can press apply again, because nothing
                    // here dismisses the dialog.
                    progressDialog.dismiss();
                    if (context != null) {
                        Toast.makeText(context, AppUtils.getString(context, "serviceOnFailure"), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            checkBox.setButtonDrawable(R.drawable.selector_rememberme_checkbox_redborder);
        }
    }

}
