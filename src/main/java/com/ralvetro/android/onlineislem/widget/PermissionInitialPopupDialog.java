/*
 * Shows a title-less welcome dialog with a consent checkbox row, an apply button and a close
 * button, which the user cannot dismiss by touching outside or pressing back. Tapping the checkbox
 * row opens a PermissionPopupDialog with this dialog's url and confirmRequired. The popup's result
 * is passed on to this dialog's callback and both dialogs close, while the popup's cancel closes
 * only the popup. Close either asks first through a warning dialog, when confirmRequired is set,
 * or reports onCancel at once.
 */
package com.ralvetro.android.onlineislem.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FontUtils;

public class PermissionInitialPopupDialog extends Dialog {

    private PopupCallback callback;
    private String message;
    private Context context;

    /**
     * The view fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @Bind(R.id.checkbox)
    CheckBox checkBox;

    @Bind(R.id.buttonApply)
    Button button;

    @Bind(R.id.relative_layout_checkbox)
    RelativeLayout relativeLayoutCheckBox;

    @Bind(R.id.textViewDescription)
    FontTextView textViewDescription;

    private Dialog confirmDialog;
    private PermissionPopupDialog popupDialog;
    private String url;
    /**
     * Decides whether close asks for confirmation, and is handed on to the inner popup.
     */
    private boolean confirmRequired;

    public interface PopupCallback {
        void onResult(boolean success);
        void onCancel();
    }

    protected PermissionInitialPopupDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so this line stays
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogpermissionpopupinitial);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding needs the views that setContentView just inflated, and the typeface and text
        // calls below depend on it.
        ButterKnife.bind(this);
        Typeface satur = FontUtils.getTypeface(getContext(), "fonts/Sysabex_Satura_Bold.ttf");
        checkBox.setTypeface(satur);
        button.setTypeface(satur);
        textViewDescription.setText(AppUtils.getText("agreement.welcome.text"));
    }

    @OnClick(R.id.buttonClose)
    public void onClickClose() {
        if (confirmRequired) {
            confirmDialog = AppUtils.showConfirmDialog(AppUtils.POPUP_TYPE_WARNING, message, context.getString(R.string.commonpopupbuttonnegative), context.getString(R.string.commonpopupbuttonpositive), getContext(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            confirmDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            confirmDialog.dismiss();
                            PermissionInitialPopupDialog.this.dismiss();
                            callback.onCancel();
                        }
                    });
        } else {
            // Without confirmation the callback is told at once, and this dialog is not dismissed
            // here.
            callback.onCancel();
        }
    }

    @OnClick(R.id.buttonApply)
    public void onClickApply() {
        // Apply only marks an unchecked box with a red border or restores the plain look; it
        // neither closes the dialog nor calls the callback.
        if (!checkBox.isChecked()) {
            checkBox.setButtonDrawable(R.drawable.selector_rememberme_checkbox_redborder);
        } else {
            checkBox.setButtonDrawable(R.drawable.selector_rememberme_checkbox);
        }
    }

    @OnClick(R.id.relative_layout_checkbox)
    public void onClickCheckbox() {
        showPopup();
    }

    private void showPopup() {
        popupDialog = PermissionPopupDialog.newInstance(context, url, new PopupCallback() {
            @Override
            public void onResult(final boolean success) {
                // The outer callback hears the result before either dialog is dismissed.
                PermissionInitialPopupDialog.this.callback.onResult(success);
                popupDialog.dismiss();
                PermissionInitialPopupDialog.this.dismiss();
            }
            @Override
            public void onCancel() {
                // Cancelling the inner popup leaves this dialog open so the user can tap the row
                // again.
                popupDialog.dismiss();
            }
        }, confirmRequired);
        popupDialog.show();
    }


}
