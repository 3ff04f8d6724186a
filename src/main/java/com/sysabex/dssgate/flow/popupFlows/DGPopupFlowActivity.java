/*
 * Builds launch intents that pack a popup type, plus an optional login token, client secret and
 * email, into extras. On creation the activity reads them back and shows the matching fragment.
 * Each newIntent overload writes a subset of the same keys, and the values reach the fragment
 * unchanged.
 */
package com.sysabex.dssgate.flow.popupFlows;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.model.DGPopupFlowType;

/**
 * Hosts a {@link DGPopupFlowFragment} for the {@link DGPopupFlowType} passed under `bundle.key.item`.
 */
public class DGPopupFlowActivity extends BaseActivity {

    DGPopupFlowType popupFlowType;

    public static Intent newIntent(Context context, DGPopupFlowType popupFlowType) {
        Intent intent = new Intent(context, DGPopupFlowActivity.class);
        intent.putExtra("bundle.key.item", popupFlowType);
        return intent;
    }

    /**
     * Used when only an email is needed, so the token and secret extras are left absent.
     */
    public static Intent newIntent(Context context, DGPopupFlowType popupFlowType, String email) {
        Intent intent = new Intent(context, DGPopupFlowActivity.class);
        intent.putExtra("bundle.key.item", popupFlowType);
        intent.putExtra("bundle.key.item.four", email);
        return intent;
    }

    public static Intent newIntent(Context context,
                                   DGPopupFlowType popupFlowType,
                                   String loginToken,
                                   String clientSecret,
                                   String email) {
        Intent intent = new Intent(context, DGPopupFlowActivity.class);
        intent.putExtra("bundle.key.item", popupFlowType);
        intent.putExtra("bundle.key.item.two", loginToken);
        intent.putExtra("bundle.key.item.three", clientSecret);
        intent.putExtra("bundle.key.item.four", email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every overload puts the serializable popup type under bundle.key.item, so this read has
        // a value whichever overload built the intent.
        popupFlowType = (DGPopupFlowType) getExtraByKey("bundle.key.item");

        // getStringExtra returns null for a key the chosen overload did not set, so the fragment
        // may receive a null token, secret or email. Only the popup types that read those values
        // need them present.
        String loginToken = getIntent().getStringExtra("bundle.key.item.two");
        String clientSecret = getIntent().getStringExtra("bundle.key.item.three");
        String email = getIntent().getStringExtra("bundle.key.item.four");

        replace(DGPopupFlowFragment.newInstance(popupFlowType, loginToken, clientSecret, email), false);
        hideCloseButton();
    }
}
