/*
 * Abstract base for the library's dialogs. onCreate sets a title-less, non-cancelable theme, and
 * onCreateView inflates the subclass layout. onViewCreated binds the shared views by id, then
 * calls populateUi, applies the footer style and then the header style, loads the top image with
 * Picasso, and calls styleViews last. Subclasses supply the layout, the styles, the image URL and
 * the texts through the abstract hooks. The helpers pass chaining and loading-dialog work on to
 * FeedUpUtil.
 */
package com.sysabex.feedup.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sysabex.feedup.R;
import com.sysabex.feedup.network.model.DialogStyle;
import com.sysabex.feedup.util.FeedUpLog;
import com.sysabex.feedup.util.FeedUpUtil;
import com.sysabex.feedup.view.TextView;

import com.squareup.picasso.Picasso;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    protected static final String KEY_IMAGE = "key.image";
    protected static final String KEY_IMAGE_URI = "key.image.uri";

    /**
     * Bound in onViewCreated; null before then, or when the layout has no view with the matching
     * id.
     */
    protected Button buttonCancel;
    protected Button buttonConfirm;
    protected ImageView imageViewDialogTop;
    protected TextView textViewTitle;
    private ConstraintLayout constraintLayoutHeader;
    private ConstraintLayout constraintLayoutBottom;

    /**
     * Casts the host to AppCompatActivity, so any other host type throws ClassCastException.
     */
    protected void hideLoadingDialog() {
        FeedUpUtil.hideLoadingDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FeedUpDialogTheme);
        // Back presses and outside taps do not close the dialog, so each subclass must dismiss it
        // from a button.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework attaches the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constraintLayoutHeader =
                (ConstraintLayout) view.findViewById(R.id.constraintLayoutHeader);
        constraintLayoutBottom =
                (ConstraintLayout) view.findViewById(R.id.constraintLayoutBottom);
        buttonConfirm = (Button) view.findViewById(R.id.buttonConfirm);
        buttonCancel = (Button) view.findViewById(R.id.buttonCancel);
        textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        imageViewDialogTop = (ImageView) view.findViewById(R.id.imageViewHeader);
        // populateUi runs before styling so a subclass can read its arguments and wire listeners
        // first.
        populateUi(view);
        DialogStyle footerStyle = getFooterStyle();
        // A null footer style leaves the layout defaults unchanged.
        if (footerStyle != null) {
            try {
                if (buttonConfirm != null) {
                    // The font size is a string parsed to sp; "14" gives 14sp. A parse failure
                    // throws, which skips the remaining footer steps, including the background
                    // color, but not the header block.
                    buttonConfirm.setTextSize(COMPLEX_UNIT_SP,
                            Float.parseFloat(footerStyle.getFontSize()));
                }
                if (buttonCancel != null) {
                    buttonCancel.setTextSize(COMPLEX_UNIT_SP,
                            Float.parseFloat(footerStyle.getFontSize()));
                }

                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A bad value
                // throws IllegalArgumentException, which the catch below logs. A missing bottom
                // layout ends up in the same catch.
                constraintLayoutBottom.setBackgroundColor(
                        Color.parseColor(footerStyle.getBackgroundColor()));
            } catch (Exception e) {
                FeedUpLog.e(e.getMessage());
            }
        }

        // The header is styled independently, so a broken footer style does not block it.
        DialogStyle headerStyle = getHeaderStyle();
        if (headerStyle != null) {
            try {
                textViewTitle.setTextSize(COMPLEX_UNIT_SP,
                        Float.parseFloat(headerStyle.getFontSize()));
                textViewTitle.setTextColor(Color.parseColor(headerStyle.getFontColor()));

                // SRC_IN keeps the background drawable's shape and transparency and replaces only
                // its color, so shaped corners stay intact. A null background throws, and the
                // catch logs it.
                constraintLayoutHeader.getBackground()
                        .setColorFilter(
                                new PorterDuffColorFilter(Color.parseColor(headerStyle.getBackgroundColor()),
                                        PorterDuff.Mode.SRC_IN));
            } catch (Exception e) {
                FeedUpLog.e(e.getMessage());
            }
        }

        // A null or empty URL skips loading, leaving whatever image the layout sets.
        String imageUrl = getDialogTopImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            // Load the header image, with the info icon as placeholder and error image.
            Picasso.with(getActivity())
                    .load(imageUrl)
                    .placeholder(R.drawable.feedup_info_poi)
                    .error(R.drawable.feedup_info_poi)
                    .into(imageViewDialogTop);
        }
        // Called last so subclass text changes come after all style steps.
        styleViews();
    }

    @Override
    public void show(FragmentManager fragmentManager, String dialog) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, dialog);
            transaction.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Uses the manager this fragment belongs to, so the next dialog joins the same host.
     */
    protected void showDialogFragment(BaseDialogFragment dialogFragment) {
        FeedUpUtil.showDialogFragment(getActivity(), getFragmentManager(), dialogFragment);
    }

    /**
     * Returns the loading dialog to the caller, while hideLoadingDialog finds it through the
     * activity instead.
     */
    protected Dialog showLoadingDialog() {
        return FeedUpUtil.showLoadingDialog(getActivity());
    }

    /**
     * Posting to the UI thread lets background callbacks show a toast. The fragment must still be
     * attached, because getActivity is called both here and inside the runnable.
     */
    protected void showToast(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The style and image hooks may return null to skip their step, and populateUi and styleViews
     * are called once per view creation.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void populateUi(View view);

    protected abstract DialogStyle getFooterStyle();

    protected abstract DialogStyle getHeaderStyle();

    protected abstract void styleViews();

    protected abstract String getDialogTopImageUrl();
}
