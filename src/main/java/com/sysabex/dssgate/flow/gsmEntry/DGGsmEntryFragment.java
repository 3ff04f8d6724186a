/*
 * Collects a phone number and, when the app config enables it, a region, then asks the presenter
 * to update the number. populateUI binds the views, fills texts from config keys, starts from
 * DGLogin's default region and wires two clicks. The region label opens DGRegionSelectActivity,
 * whose pick is read back in onActivityResult, and the continue button builds the request. A
 * successful response opens DGMCLoginActivity on the URL it carries, and a failure shows an error
 * dialog. styleViews reads the bound fields, so it must run after populateUI.
 */
package com.sysabex.dssgate.flow.gsmEntry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.BasePresenter;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.dto.request.UpdateMsisdnRequestDto;
import com.sysabex.dssgate.client.dto.response.UpdateMsisdnResponseDto;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginActivity;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.view.DGButton;
import com.sysabex.dssgate.view.DGEditText;
import com.sysabex.dssgate.view.DGTextView;

public class DGGsmEntryFragment extends BaseFragment implements DGGsmEntryContract.View {

    private static final String SCREEN_NAME = "GSM kayıt ekranı";
    private static final String CONFIG_KEY_GSMENTRY_TITLE = "gsmentry.title";
    private static final String CONFIG_KEY_GSMENTRY_DESCRIPTION = "gsmentry.description";
    private static final String CONFIG_KEY_GSMENTRY_GSM_HINT = "gsmentry.gsm.hint";
    private static final String CONFIG_KEY_GSMENTRY_BUTTON_TITLE = "gsmentry.button.title";


    DGTextView textViewGsmEntryTitle;
    DGTextView textViewGsmEntryDescription;
    TextInputLayout textInputLayoutGsm;
    DGEditText editTextGsm;
    DGTextView textViewGsmRegion;
    DGButton buttonContinue;
    /**
     * Region shown in textViewGsmRegion; it starts as DGLogin's default and changes only when a
     * region comes back from the selection screen.
     */
    RegionCode selectedRegionCode;


    private DGGsmEntryContract.Presenter mPresenter;

    public static DGGsmEntryFragment newInstance() {
        return new DGGsmEntryFragment();
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dg_fragment_gsm_entry;
    }

    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void setPresenter(DGGsmEntryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void populateUI(View inflatedView) {
        textViewGsmEntryTitle = (DGTextView) inflatedView.findViewById(R.id.textViewGsmEntryTitle);
        textViewGsmEntryDescription = (DGTextView) inflatedView.findViewById(R.id.textViewGsmEntryDescription);
        textInputLayoutGsm = (TextInputLayout) inflatedView.findViewById(R.id.textInputLayoutGsm);
        editTextGsm = (DGEditText) inflatedView.findViewById(R.id.editTextGsm);
        textViewGsmRegion = (DGTextView) inflatedView.findViewById(R.id.textViewGsmRegion);
        buttonContinue = (DGButton) inflatedView.findViewById(R.id.buttonContinue);


        textViewGsmEntryTitle.setText(getConfigValueAsString(CONFIG_KEY_GSMENTRY_TITLE));
        textViewGsmEntryDescription.setText(getConfigValueAsString(CONFIG_KEY_GSMENTRY_DESCRIPTION));
        textInputLayoutGsm.setHint(getConfigValueAsString(CONFIG_KEY_GSMENTRY_GSM_HINT));
        buttonContinue.setText(getConfigValueAsString(CONFIG_KEY_GSMENTRY_BUTTON_TITLE));

        // The same isShowRegion flag decides both whether the label is visible here and, in the
        // continue handler, whether the chosen region id is sent.
        if(DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion()){
            textViewGsmRegion.setVisibility(View.VISIBLE);
        }else{
            textViewGsmRegion.setVisibility(View.GONE);
        }

        // The default region is read even when the label is hidden, so it must be non-null here
        // for getRegionCode to succeed.
        selectedRegionCode = DGLogin.getInstance().getDefaultRegionCode();
        textViewGsmRegion.setText(selectedRegionCode.getRegionCode());

        textViewGsmRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current region's id to the selection screen; the pick returns to
                // onActivityResult under DG_REQUEST_CODE_REGION_SELECT.
                DGGsmEntryFragment.this.startActivityForResult(
                        DGRegionSelectActivity.newIntent(getContext(), selectedRegionCode.getId()),
                        DGLogin.DG_REQUEST_CODE_REGION_SELECT);
            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result means the field was empty and the error dialog is already up, so
                // no request is sent.
                if (checkValidation()) {
                    return;
                }
                // The number is sent exactly as typed, with no trimming or format check; only
                // emptiness was tested.
                String gsmString = editTextGsm.getText().toString();

                UpdateMsisdnRequestDto requestDto = new UpdateMsisdnRequestDto();
                requestDto.setMsisdn(gsmString);
                // With regions hidden the id is always 0; for example, a selected region with id 5
                // still goes out as 0. With regions shown, the selected region's id is sent.
                requestDto.setRegionCodeId( DGLogin.getInstance().getGetAppConfigResponseDto().isShowRegion()? selectedRegionCode.getId():0);
                mPresenter.updateMsisdn(requestDto);
            }
        });

    }

    /**
     * Returns true, after showing the configured empty-field message, when the number is empty;
     * any non-empty text passes.
     */
    private boolean checkValidation() {

        if (TextUtils.isEmpty(editTextGsm.getText())) {
            showErrorDialog(getConfigValueAsString("fields.are.empty"));
            return true;
        }

        return false;
    }

    @Override
    protected void styleViews(DGUiHelper uiHelper) {
        uiHelper.styleTextViewTitle(textViewGsmEntryTitle);
        uiHelper.styleTextViewDescription(textViewGsmEntryDescription);
        uiHelper.styleTextInputLayout(textInputLayoutGsm);
        // The region label takes the description style rather than an input or title style.
        uiHelper.styleTextViewDescription(textViewGsmRegion);
        uiHelper.styleButtonPositive(buttonContinue);
    }

    @Override
    public void onUpdateMsisdn(UpdateMsisdnResponseDto responseDto) {
        // Opens the login screen on the response's MC URL under DG_REQUEST_CODE_LOGIN_FLOW, with
        // no info dialog or flow-type routing before it.
        startActivityForResult(DGMCLoginActivity.newIntent(getContext(),
                responseDto.getMcUrl())
                , DGLogin.DG_REQUEST_CODE_LOGIN_FLOW);
    }

    @Override
    public void onDestroy() {
        // When a presenter is set, its onDestroy cancels any pending update call before the
        // fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onErrorUpdateMsisdn(String localizedMessage) {
        showErrorDialog(localizedMessage);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only successful results are handled, so a cancelled pick keeps the current region; other
        // request codes get nothing beyond the super call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DGLogin.DG_REQUEST_CODE_REGION_SELECT) {
                Bundle bundle = intent.getExtras();
                // The picked region travels under the extra key "bundle.key.item" and is cast to
                // RegionCode below.
                Object object = bundle.get("bundle.key.item");
                // A missing item keeps the previous region and its label.
                if (object != null) {
                    selectedRegionCode = (RegionCode) object;
                    textViewGsmRegion.setText(selectedRegionCode.getRegionCode() );
                }
            }
        }
    }
}
