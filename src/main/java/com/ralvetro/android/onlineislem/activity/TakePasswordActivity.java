/*
 * Lists the products tied to the user's account and fetches a password for a chosen one. onCreate
 * shows a loading dialog and requests all products. A successful, non-empty result fills the list
 * through ProductListAdapter. Any other outcome shows a dialog whose button closes the screen.
 * onEvent receives a TakePasswordEvent, requests the password for that event's number, and shows
 * it in a password dialog or shows an error. The lifecycle methods only report analytics for
 * services enabled in AppConfig.
 */
package com.ralvetro.android.onlineislem.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.ProductListAdapter;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.LinearList;
import com.ralvetro.android.onlineislem.pojo.TakePasswordEvent;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.AyarlarSuperPasswordRequest;
import com.ralvetro.android.onlineislem.service.response.AyarlarMsisdnProductsResponse;
import com.ralvetro.android.onlineislem.service.response.AyarlarSuperPasswordResponse;
import com.ralvetro.android.onlineislem.service.response.content.AyarlarMsisdnProductsGetResponseContent;
import com.sysabex.loginsdk.helper.DialogHelper;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TakePasswordActivity extends BaseActivity implements View.OnClickListener {


    ProductListAdapter productAdapter;

    ImageView backArrow;
    Dialog progressDialog;
    Dialog errorDialog;
    Dialog passwordDialog;
    LinearList productList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_password);
        backArrow = (ImageView) findViewById(R.id.imageViewTakePasswordArrowLeftBack);
        backArrow.setOnClickListener(this);
        productList = (LinearList) findViewById(R.id.listOtherBillsItemisedMainList);

        // The loading dialog is shown before the request, and each callback dismisses it first.
        progressDialog = DialogHelper.showLoadingDialog(this);

        ServiceClient2.getInstance().getAllMsisdnProducts(null, new ServiceCallback<AyarlarMsisdnProductsResponse>() {
            @Override
            public void onSuccess(AyarlarMsisdnProductsResponse ayarlarMsisdnProductsResponse, Response response) {
                progressDialog.dismiss();
                // Only service code 0 with non-null content and a non-empty product list fills the
                // list. The three other outcomes show the same info message, and its button
                // dismisses the dialog and leaves the screen.
                if (ayarlarMsisdnProductsResponse.getServiceStatus().getCode() == 0) {
                    AyarlarMsisdnProductsGetResponseContent content = ayarlarMsisdnProductsResponse.getContent();

                    if (content != null) {
                        if (content.getMsisdnProductList() != null && content.getMsisdnProductList().size() > 0) {
                             productAdapter = new ProductListAdapter(TakePasswordActivity.this, content.getMsisdnProductList());
                            productList.setAdapter(productAdapter);
                        } else {
                            // Code 0 arrived but the product list is null or empty.
                            errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_INFO,
                                    AppUtils.getStringByKey(TakePasswordActivity.this, "takePasswordNoRelatedMgb"),
                                    TakePasswordActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            errorDialog.dismiss();
                                            onBackPressed();
                                        }
                                    });
                        }

                    } else {
                        // Code 0 arrived but with no content at all.
                        errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_INFO,
                                AppUtils.getStringByKey(TakePasswordActivity.this, "takePasswordNoRelatedMgb"),
                                TakePasswordActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        errorDialog.dismiss();
                                        onBackPressed();
                                    }
                                });

                    }
                } else {
                    // The service answered with a code other than 0.
                    errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_INFO,
                            AppUtils.getStringByKey(TakePasswordActivity.this, "takePasswordNoRelatedMgb"),
                            TakePasswordActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errorDialog.dismiss();
                                    onBackPressed();
                                }
                            });
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                progressDialog.dismiss();
                // Transport or conversion failure: an error dialog is shown, and its button also
                // leaves the screen.
                errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR, AppUtils.getStringByKey(TakePasswordActivity.this, "serviceOnFailure"), TakePasswordActivity.this, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        errorDialog.dismiss();
                        onBackPressed();
                    }
                });

            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppConfig.facebookEnabled)
            AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
        if(AppConfig.comscoreEnabled)
            comScore.onEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(AppConfig.comscoreEnabled)
            comScore.onExitForeground();
    }


    @Override
    protected void onStart() {
        super.onStart();
        AppUtils.logInfo("TakePasswordActivity - onStart");
        //GA event code starts

        if(AppConfig.googleAnalyticsEnabled)
            AppUtils.sendGaScreen(this, "GA_TakePasswordActivity");

        if(AppConfig.comscoreEnabled)
            AppUtils.sendComscoreView(AppUtils.getStringByKey(this, "GA_TakePasswordActivity"));


        // Shifts the last active time into previousActiveTime and stamps the new start, as the
        // other activities do.
        MainActivity.previousActiveTime = MainActivity.lastActiveTime;
        MainActivity.lastActiveTime = System.currentTimeMillis();
        //GA event code ends
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (AppConfig.googleAnalyticsEnabled)
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Not called from this class. It builds an AyarlarSuperPasswordRequest from the event's
     * number, sends it as JSON and uses the loadingDialog field inherited from the base class.
     */
    public void onEvent(TakePasswordEvent event) {

        loadingDialog = AppUtils.showProgressDialog(this);

        AyarlarSuperPasswordRequest request = new AyarlarSuperPasswordRequest(event.getMsisdn());
        ServiceClient2.getInstance().getSuperPassword(AppUtils.toJson(request), new ServiceCallback<AyarlarSuperPasswordResponse>() {
            @Override
            public void onSuccess(AyarlarSuperPasswordResponse ayarlarSuperPasswordResponse, Response response) {
                loadingDialog.dismiss();
                // A non-empty exceptionMessage in the content takes precedence and is shown as the
                // error text. Only when it is empty is the password shown with the number it
                // belongs to.
                if (ayarlarSuperPasswordResponse.getServiceStatus().getCode() == 0 && ayarlarSuperPasswordResponse.getContent() != null) {

                    String exc = ayarlarSuperPasswordResponse.getContent().getExceptionMessage();
                    if (!TextUtils.isEmpty(exc)) {
                        errorDialog = AppUtils.showAlertDialog(
                                AppUtils.DIALOG_ERROR,
                                exc,
                                TakePasswordActivity.this,
                                null
                        );
                    } else {
                        passwordDialog = AppUtils.showPasswordDialog(
                                ayarlarSuperPasswordResponse.getContent().getPassword(),
                                event.getMsisdn(),
                                TakePasswordActivity.this
                        );
                    }
                } else {
                    // A non-zero code or null content shows the generic service failure text.
                    // These error dialogs get no click listener, so this code does not close the
                    // screen.
                    errorDialog = AppUtils.showAlertDialog(
                            AppUtils.DIALOG_ERROR,
                            AppUtils.getStringByKey(TakePasswordActivity.this, "serviceOnFailure"),
                            TakePasswordActivity.this,
                            null
                    );

                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A request failure dismisses the loading dialog and shows the same generic
                // failure text.
                loadingDialog.dismiss();
                errorDialog = AppUtils.showAlertDialog(
                        AppUtils.DIALOG_ERROR,
                        AppUtils.getStringByKey(TakePasswordActivity.this, "serviceOnFailure"),
                        TakePasswordActivity.this,
                        null
                );


            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageViewTakePasswordArrowLeftBack) {
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // Dialogs are dismissed through AppUtils before the normal back handling. The back arrow
        // and the list-loading error dialogs also leave through this method.
        AppUtils.dismissDialogs(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected String getOmnitureScreenName() {
        return AppUtils.getStringByKey(this, "TakePasswordActivityOmniture");
    }

    @Override
    protected String getObsalioScreenName() {
        return AppUtils.getStringByKey(this, "TakePasswordActivityObsalio");
    }
}
