/*
 * Shows a modal dialog with an HTML agreement text, a confirmation checkbox and an optional email
 * field, and reports the outcome to an AgreementListener. Instances come from create. onCreate
 * inflates the layout, binds the views through ButterKnife and applies one bold font to them.
 * Apply calls onApply and dismisses only after its checks pass, while close always calls onClose
 * and dismisses.
 */
package com.ralvetro.android.onlineislem.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontEdittext;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FontUtils;

public class SellAggreementPopupDialog extends Dialog {

    @Bind(R.id.buttonApply)
    Button button;
    @Bind(R.id.aggrementTextTextView)
    FontTextView aggrementTextTextView;
    @Bind(R.id.aggrementCheckbox)
    CheckBox aggrementCheckbox;
    @Bind(R.id.aggreementEmail)
    FontEdittext aggreementEmail;

    String agreementText;
    private AgreementListener listener;
    private Context context;
    private boolean canApply = true;
    
    private SellAggreementPopupDialog(Context context, String text, AgreementListener listener) {
        super(context);
        this.agreementText = text;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The listener must be non-null, because both buttons call it without a check.
     */
    public static SellAggreementPopupDialog create(Context context, String text, AgreementListener listener) {
        return new SellAggreementPopupDialog(context, text, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, or the platform rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_service_aggreement_popup);
        // With both cancel paths off, back presses and outside taps do nothing, so the listener
        // always learns the outcome through one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);

        initTypeFaces();

        aggrementTextTextView.setText(Html.fromHtml(agreementText));
    }

    private void initTypeFaces() {
        Typeface typeface = FontUtils.getTypeface(getContext(), "fonts/Sysabex_Satura_Bold.ttf");
        button.setTypeface(typeface);
        aggrementTextTextView.setTypeface(typeface);
        aggrementCheckbox.setTypeface(typeface);
        aggreementEmail.setTypeface(typeface);
    }

    @OnClick(R.id.buttonClose)
    public void onClickClose() {
        listener.onClose();
        dismiss();
    }

    @OnClick(R.id.buttonApply)
    public void onClickApply() {
        String email = aggreementEmail.getText().toString();
        
        if(TextUtils.isEmpty(email)){
            if (!aggrementCheckbox.isChecked()) {
                AppUtils.showAlert(AppUtils.alertType, AppUtils.getLocalizedText(context, "sellAggreementPopupCheckboxWarningMessage"), context, null);
            } else {
                listener.onApply(aggreementEmail.getText().toString());
                dismiss();
            }
        } else{
         if (AppUtils.isValidEmail(email.trim())) {
             if (!aggrementCheckbox.isChecked()) {
                 AppUtils.showAlert(AppUtils.alertType, AppUtils.getLocalizedText(context, "sellAggreementPopupCheckboxWarningMessage"), context, null);
             } else {
                 listener.onApply(aggreementEmail.getText().toString());
                 dismiss();
             }
        } else {
             AppUtils.showAlert(AppUtils.alertType, AppUtils.getLocalizedText(context, "sellAggreementPopupEmailValidationMessage") , context, null);
        }
        }
    }

    public interface AgreementListener {

        void onClose();

        void onApply(String email);
    }

}
