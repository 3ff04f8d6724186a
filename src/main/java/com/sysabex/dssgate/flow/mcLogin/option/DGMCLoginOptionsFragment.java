/*
 * Shows a choice between mobile-connect login and password login. newInstance stores the caller's
 * bundle in the fragment arguments. populateUI reads it back, binds the title, the two
 * descriptions and the two buttons, and fills their texts from configuration keys. Each button
 * starts DGDispatcherActivity for its own flow type, forwards the same bundle unchanged and uses
 * DGLogin.DG_REQUEST_CODE_LOGIN_FLOW as the request code. styleViews styles the views that
 * populateUI bound, so those fields must already be set when it runs.
 */
package com.sysabex.dssgate.flow.mcLogin.option;

import android.os.Bundle;
import android.view.View;

import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGTextView;

public class DGMCLoginOptionsFragment extends BaseFragment {

    private static final String CONFIG_KEY_TITLE = "login.selecttype.title";
    private static final String CONFIG_KEY_MOBILE_CONNECT_DESCRIPTION = "login.selecttype.mc.desc";
    private static final String CONFIG_KEY_PASSWORD_DESCRIPTION = "login.selecttype.password.desc";
    private static final String CONFIG_KEY_PASSWORD_BUTTTON = "login.selecttype.password.button.title";
    private static final String CONFIG_KEY_MOBILE_CONNECT_BUTTTON = "login.selecttype.mc.button.title";

    private static final String SCREEN_NAME = "Hızlı Giriş ayarları";

    DGTextView textViewTitle;
    DGTextView textViewMobileConnectDescription;
    DGTextView textViewPasswordDescription;
    DGButton buttonPasswordLogin;
    DGButton buttonMcLogin;
    Bundle bundle;

    /**
     * The bundle is nested as a single Parcelable under one key rather than merged into the
     * arguments, so populateUI can recover it whole and pass it on as one object.
     */
    public static DGMCLoginOptionsFragment newInstance(final Bundle bundle) {
        final Bundle args = new Bundle();
        args.putParcelable("bundle.key.item", bundle);
        final DGMCLoginOptionsFragment fragment = new DGMCLoginOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void populateUI(final View view) {
        // Taken from the arguments because fragment arguments are what Android restores when it
        // recreates the fragment, so the bundle survives recreation.
        bundle = (Bundle) getArguments().getParcelable("bundle.key.item");

        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewMobileConnectDescription = view.findViewById(R.id.textViewMobileConnectDescription);
        textViewPasswordDescription = view.findViewById(R.id.textViewPasswordDescription);
        buttonPasswordLogin = view.findViewById(R.id.buttonPasswordLogin);
        buttonMcLogin = view.findViewById(R.id.buttonMcLogin);
        // Every label comes from getConfigValueAsString with a key, so the wording follows
        // configuration values rather than string resources.
        textViewTitle.setText(getConfigValueAsString(CONFIG_KEY_TITLE));
        textViewMobileConnectDescription.setText(getConfigValueAsString(CONFIG_KEY_MOBILE_CONNECT_DESCRIPTION));
        textViewPasswordDescription.setText(getConfigValueAsString(CONFIG_KEY_PASSWORD_DESCRIPTION));
        buttonPasswordLogin.setText(getConfigValueAsString(CONFIG_KEY_PASSWORD_BUTTTON));
        buttonMcLogin.setText(getConfigValueAsString(CONFIG_KEY_MOBILE_CONNECT_BUTTTON));
        buttonMcLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Only the flow type differs between the two listeners. The bundle received from
                // the activity goes to the dispatcher as it is, and results come back to this
                // fragment under the login-flow request code.
                startActivityForResult(DGDispatcherActivity.getIntentForFlowType(getActivity(), FlowType.SHOW_MC_LOGIN, bundle), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });

        buttonPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                startActivityForResult(DGDispatcherActivity.getIntentForFlowType(getActivity(), FlowType.SHOW_PASSWORD_LOGIN, bundle), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewTitle);
        uiHelper.styleTextViewDescription(textViewMobileConnectDescription);
        uiHelper.styleTextViewDescription(textViewPasswordDescription);
        // Only the second argument differs between the two buttons, which gives them different
        // rounded styles.
        uiHelper.styleButtonBackgroundRounded(buttonMcLogin, false);
        uiHelper.styleButtonBackgroundRounded(buttonPasswordLogin, true);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_mclogin_options;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }
}
