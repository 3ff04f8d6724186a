package com.sysabex.dssgate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.sysabex.dssgate.R;

/**
 * Progress dialog shown while a request of the login flow runs. It cannot be cancelled by the
 * user; the presenter's callback hides it.
 */
public class DGLoadingDialog extends Dialog {

    public DGLoadingDialog(Context context) {
        super(context, R.style.DGDialogTheme);
        setContentView(R.layout.dg_layout_progress);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
