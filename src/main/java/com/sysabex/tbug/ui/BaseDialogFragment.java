/*
 * Common base for the dialog fragments in this package. onCreate gives each one a no-title style
 * with TBugDialogTheme. Helpers post toasts to the UI thread and hand the showing of dialogs and
 * of the loading indicator to TBugUtil, using the host activity.
 */
package com.sysabex.tbug.ui;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.View;
import android.widget.Toast;

import com.sysabex.tbug.R;
import com.sysabex.tbug.util.TBugUtil;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Arguments key under which subclass factories store the image path.
     */
    protected static String KEY_ITEM = "key.item";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TBugDialogTheme);
    }

    protected void showToast(final String message) {
        // Posts to the UI thread so that callers on background threads can show a toast.
        // getActivity must not be null when this runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    protected void showDialogFragment(BaseDialogFragment fragment) {
        TBugUtil.showDialogFragment(getActivity(), getFragmentManager(), fragment);
    }

    protected Dialog showLoadingDialog() {
        return TBugUtil.showLoadingDialog(getActivity());
    }

    protected void hideLoadingDialog() {
        TBugUtil.hideLoadingDialog((AppCompatActivity) getActivity());
    }
}
