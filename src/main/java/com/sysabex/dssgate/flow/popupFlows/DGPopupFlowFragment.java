/*
 * Shows one of five two-button prompts chosen by a DGPopupFlowType, filling its title, description
 * and button labels from configuration. Each button is wired to finish the host activity, open
 * registration, the login page or the email-update screen, or hand a login token back. newInstance
 * stores the type and the optional strings in the fragment arguments, and populateUI reads them,
 * binds the four views and dispatches to one setup method per type. Every screen launched from
 * here uses the same request code, DGLogin.DG_REQUEST_CODE_LOGIN_FLOW, so results reach this
 * fragment under that one code.
 */
package com.sysabex.dssgate.flow.popupFlows;

import android.os.Bundle;
import android.view.View;

import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.flow.loginPage.DGLoginPageActivity;
import com.sysabex.dssgate.flow.register.DGRegisterActivity;
import com.sysabex.dssgate.flow.updateRegisteredEmail.UpdateRegisteredEmailActivity;
import com.sysabex.dssgate.model.DGPopupFlowType;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGTextView;

public class DGPopupFlowFragment extends BaseFragment {

    /**
     * The four views are bound in populateUI and reused by every setup method, each of which sets
     * their text and click listeners.
     */
    DGTextView textViewPopupFlowTitle;

    DGTextView textViewPopupFlowDescription;

    DGButton buttonPopupFlowNegative;

    DGButton buttonPopupFlowPositive;

    /**
     * Must be non-null, because the switch in populateUI dereferences it and a null type throws a
     * NullPointerException there.
     */
    DGPopupFlowType dgPopupFlowType;

    /**
     * getScreenName returns this value whatever the popup type.
     */
    private static final String SCREEN_NAME = "Email ile Şifremi Unuttum ekranı";

    /**
     * Each popup type has its own group of four keys: title, description, and positive and
     * negative button text.
     */
    private static final String CONFIG_KEY_LOGIN_REGISTERREQUIRED_TITLE = "login.registerrequired.title";
    private static final String CONFIG_KEY_LOGIN_REGISTERREQUIRED_DESCRIPTION = "login.registerrequired.description";
    private static final String CONFIG_KEY_LOGIN_REGISTERREQUIRED_POSITIVE_BUTTON = "login.registerrequired.positive.button.text";
    private static final String CONFIG_KEY_LOGIN_REGISTERREQUIRED_NEGATIVE_BUTTON = "login.registerrequired.negative.button.text";

    private static final String CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_TITLE = "forgotpassword.registerrequired.title";
    private static final String CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_DESCRIPTION = "forgotpassword.registerrequired.description";
    private static final String CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_POSITIVE_BUTTON = "forgotpassword.registerrequired.positive.button.text";
    private static final String CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_NEGATIVE_BUTTON = "forgotpassword.registerrequired.negative.button.text";

    private static final String CONFIG_KEY_DIGITALID_REGISTERREQUIRED_TITLE = "digitalid.registerrequired.title";
    private static final String CONFIG_KEY_DIGITALID_REGISTERREQUIRED_DESCRIPTION = "digitalid.registerrequired.description";
    private static final String CONFIG_KEY_DIGITALID_REGISTERREQUIRED_POSITIVE_BUTTON = "digitalid.registerrequired.positive.button.text";
    private static final String CONFIG_KEY_DIGITALID_REGISTERREQUIRED_NEGATIVE_BUTTON = "digitalid.registerrequired.negative.button.text";

    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_TITLE = "digitalid.verifyemailerror.title";
    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_DESCRIPTION = "digitalid.verifyemailerror.description";
    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_POSITIVE_BUTTON = "digitalid.verifyemailerror.positive.button.text";
    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_NEGATIVE_BUTTON = "digitalid.verifyemailerror.negative.button.text";

    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_TITLE = "digitalid.verifyemailwarn.title";
    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_DESCRIPTION = "digitalid.verifyemailwarn.description";
    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_POSITIVE_BUTTON = "digitalid.verifyemailwarn.positive.button.text";
    private static final String CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_NEGATIVE_BUTTON = "digitalid.verifyemailwarn.negative.button.text";

    /**
     * The framework recreates fragments through this no-argument constructor. That is why all
     * inputs travel in the arguments bundle set by newInstance rather than as constructor
     * parameters.
     */
    public DGPopupFlowFragment() {
    }

    public static DGPopupFlowFragment newInstance(DGPopupFlowType dgPopupFlowType,
                                                  String loginToken,
                                                  String clientSecret,
                                                  String email) {
        DGPopupFlowFragment fragment = new DGPopupFlowFragment();
        Bundle bundle = new Bundle();
        // These keys match the ones the host activity uses for its intent extras, so values pass
        // from intent to fragment under the same names.
        bundle.putSerializable("bundle.key.item", dgPopupFlowType);
        bundle.putString("bundle.key.item.two", loginToken);
        bundle.putString("bundle.key.item.three", clientSecret);
        bundle.putString("bundle.key.item.four", email);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_popup_flow;
    }

    @Override
    protected void populateUI(View v) {
        // The cast relies on newInstance having stored a DGPopupFlowType under this key.
        dgPopupFlowType = (DGPopupFlowType) getArgumentsByKey("bundle.key.item");

        textViewPopupFlowTitle = v.findViewById(R.id.textViewPopupFlowTitle);
        textViewPopupFlowDescription = v.findViewById(R.id.textViewPopupFlowDescription);
        buttonPopupFlowNegative = v.findViewById(R.id.buttonPopupFlowNegative);
        buttonPopupFlowPositive = v.findViewById(R.id.buttonPopupFlowPositive);

        // A type outside these five cases falls through with no setup, which leaves the layout's
        // own texts and no listeners set here.
        switch (dgPopupFlowType) {
            case LOGIN_REGISTERREQUIRED:
                loginRegisterRequiredPopup();
                break;

            case FORGOTPASSWORD_REGISTERREQUIRED:
                forgotPasswordRegisterRequiredPopup();
                break;

            case DIGITAL_ID_REGISTERREQUIRED:
                digitalIdRegisterrequiredPopup();
                break;

            case DIGITAL_ID_VERIFY_EMAIL_WARN:
                // Only the verify-email cases read the string arguments. Any of them may be null
                // when the host was launched through an overload that did not set it.
                String loginToken = (String) getArgumentsByKey("bundle.key.item.two");
                String clientSecret = (String) getArgumentsByKey("bundle.key.item.three");
                String email1 = (String) getArgumentsByKey("bundle.key.item.four");

                digitalIdVerifyEmailWarnPopup(loginToken, clientSecret, email1);
                break;

            case DIGITAL_ID_VERIFY_EMAIL_ERROR:
                String email2 = (String) getArgumentsByKey("bundle.key.item.four");

                digitalIdVerifyEmailErrorPopup(email2);
                break;

        }
    }

    private void loginRegisterRequiredPopup() {
        // Each text comes from getConfigValueAsString with this popup's key; what appears for an
        // unconfigured key depends on that helper.
        textViewPopupFlowTitle.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_REGISTERREQUIRED_TITLE));
        textViewPopupFlowDescription.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_REGISTERREQUIRED_DESCRIPTION));
        buttonPopupFlowNegative.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_REGISTERREQUIRED_NEGATIVE_BUTTON));
        buttonPopupFlowPositive.setText(getConfigValueAsString(CONFIG_KEY_LOGIN_REGISTERREQUIRED_POSITIVE_BUTTON));

        // The getActivity check skips the launch when the fragment is detached, where
        // Fragment.startActivityForResult would throw an IllegalStateException.
        buttonPopupFlowPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivityForResult(DGRegisterActivity.newIntent(getActivity().getApplicationContext(), false), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            }
        });

        // Declining registration here closes the host activity through finishActivity rather than
        // opening a login screen.
        buttonPopupFlowNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();

            }
        });
    }

    /**
     * Behaves like loginRegisterRequiredPopup; only the configuration keys differ.
     */
    private void forgotPasswordRegisterRequiredPopup() {
        textViewPopupFlowTitle.setText(getConfigValueAsString(CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_TITLE));
        textViewPopupFlowDescription.setText(getConfigValueAsString(CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_DESCRIPTION));
        buttonPopupFlowNegative.setText(getConfigValueAsString(CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_NEGATIVE_BUTTON));
        buttonPopupFlowPositive.setText(getConfigValueAsString(CONFIG_KEY_FORGOTPASSWORD_REGISTERREQUIRED_POSITIVE_BUTTON));

        buttonPopupFlowPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivityForResult(DGRegisterActivity.newIntent(getActivity().getApplicationContext(), false), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            }
        });

        buttonPopupFlowNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();

            }
        });
    }

    /**
     * The email passed in goes unchanged to the email-update screen, and the negative button opens
     * the login page instead of closing the popup.
     */
    private void digitalIdVerifyEmailErrorPopup(String email2) {
        textViewPopupFlowTitle.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_TITLE));
        textViewPopupFlowDescription.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_DESCRIPTION));
        buttonPopupFlowNegative.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_NEGATIVE_BUTTON));
        buttonPopupFlowPositive.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILERROR_POSITIVE_BUTTON));

        buttonPopupFlowPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(UpdateRegisteredEmailActivity.newIntent(getContext(), email2), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });

        buttonPopupFlowNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivityForResult(DGLoginPageActivity.newIntent(getActivity().getApplicationContext()), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            }
        });
    }

    /**
     * The token and client secret are used only by the negative button, which passes them to
     * returnLoginToken. The positive button opens the email-update screen with the email.
     */
    private void digitalIdVerifyEmailWarnPopup(String loginToken, String clientSecret, String email1) {
        textViewPopupFlowTitle.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_TITLE));
        textViewPopupFlowDescription.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_DESCRIPTION));
        buttonPopupFlowNegative.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_NEGATIVE_BUTTON));
        buttonPopupFlowPositive.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_VERIFYEMAILWARN_POSITIVE_BUTTON));

        buttonPopupFlowPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures email1, so the value read when the popup was set up is the
                // one sent.
                startActivityForResult(UpdateRegisteredEmailActivity.newIntent(getContext(), email1), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
            }
        });

        buttonPopupFlowNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnLoginToken(loginToken, clientSecret);
            }
        });
    }

    /**
     * The positive button opens registration, as in the other register-required popups, but the
     * negative button opens the login page rather than finishing the activity.
     */
    private void digitalIdRegisterrequiredPopup() {
        textViewPopupFlowTitle.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_REGISTERREQUIRED_TITLE));
        textViewPopupFlowDescription.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_REGISTERREQUIRED_DESCRIPTION));
        buttonPopupFlowNegative.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_REGISTERREQUIRED_NEGATIVE_BUTTON));
        buttonPopupFlowPositive.setText(getConfigValueAsString(CONFIG_KEY_DIGITALID_REGISTERREQUIRED_POSITIVE_BUTTON));

        buttonPopupFlowPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivityForResult(DGRegisterActivity.newIntent(getActivity().getApplicationContext(), false), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            }
        });

        buttonPopupFlowNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivityForResult(DGLoginPageActivity.newIntent(getActivity().getApplicationContext()), DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
                }
            }
        });
    }

    /**
     * Applies the shared title, description and positive and negative button styles to the four
     * bound views, so those fields must already be set when styling runs.
     */
    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewPopupFlowTitle);
        uiHelper.styleTextViewDescription(textViewPopupFlowDescription);
        uiHelper.styleButtonPositive(buttonPopupFlowPositive);
        uiHelper.styleButtonNegative(buttonPopupFlowNegative);
    }
}
