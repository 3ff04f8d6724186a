/*
 * Shows a full-screen dialog in which the user draws over a screenshot, then passes the drawn
 * result on to a feedback dialog. The image URI travels through the fragment arguments from
 * newInstance to onViewCreated, which loads it into imageViewScreenShot. populateUi binds the
 * views and button listeners, styleViews applies labels, colors and an icon from FeedUp's
 * screenshot screen config, and onStart stretches the window to the screen. On confirm, the
 * screenshot container is rendered to a bitmap and handed to the internal or external feedback
 * dialog, depending on FeedUp's mode, and then this dialog closes.
 */
package com.sysabex.feedup.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.R;
import com.sysabex.feedup.model.State;
import com.sysabex.feedup.network.model.DialogScreen;
import com.sysabex.feedup.network.model.DialogStyle;
import com.sysabex.feedup.util.FeedUpUtil;
import com.sysabex.tbug.views.DrawingView;
import com.sysabex.feedup.view.TextView;

import com.squareup.picasso.Picasso;

import java.util.Map;

public class EditDialogFragment extends BaseDialogFragment {

    RelativeLayout relativeLayoutScreenShot;
    RelativeLayout relativeLayoutTopActions;
    ImageView imageViewScreenShot;
    TextView textViewConfirm;
    TextView textViewErase;
    TextView textViewEdit;
    TextView textViewDismiss;
    DrawingView drawingView;
    ImageView imageView;
    LinearLayout linearLayoutActions;
    /**
     * Parsed from the "key.image.uri" argument in onViewCreated; it stays null when newInstance
     * got a null uri, and then no screenshot is loaded.
     */
    private Uri mUri;

    /**
     * Slides the top action bar up by its own bottom coordinate so that it leaves the screen while
     * the user draws. For example, a bar whose bottom is at 120 px is translated to -120. Below
     * API 14 the bar is hidden with GONE instead.
     */
    private void hideActionbarWithAnimate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            int height = relativeLayoutTopActions.getBottom();
            relativeLayoutTopActions.animate().translationY(-height).setInterpolator(new AccelerateInterpolator()).start();
        } else {
            relativeLayoutTopActions.setVisibility(View.GONE);
        }
    }

    /**
     * The key is written only for a non-null uri, so onViewCreated can use containsKey to tell
     * whether a screenshot was given. An arguments bundle is always set, even when it is empty,
     * because onViewCreated calls getArguments() without a null check.
     */
    public static BaseDialogFragment newInstance(Uri uri) {
        EditDialogFragment fragment = new EditDialogFragment();
        Bundle args = new Bundle();
        if (uri != null) {
            args.putString("key.image.uri", uri.toString());
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedup_fragment_dialog_edit;
    }

    /**
     * The header style, footer style and top image URL are all null here; this dialog takes its
     * styling from the screenshot screen config in styleViews instead.
     */
    @Override
    protected DialogStyle getHeaderStyle() {
        return null;
    }

    @Override
    protected DialogStyle getFooterStyle() {
        return null;
    }

    @Override
    protected String getDialogTopImageUrl() {
        return null;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments().containsKey("key.image.uri")) {
            mUri = Uri.parse(getArguments().getString("key.image.uri"));
        }

        if (mUri != null) {
            // The header image is cleared, and only imageViewScreenShot receives the uri.
            imageView.setImageURI(null);
            imageViewScreenShot.setImageURI(mUri);
        }

        // Hides the top bar when a finger touches down on the drawing surface and brings it back
        // when the finger lifts, so the bar does not cover the area being drawn; ACTION_MOVE
        // changes nothing. Returning false leaves the event unconsumed, so the DrawingView still
        // handles the stroke itself.
        drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showActionbarWithAnimate();
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideActionbarWithAnimate();
                }
                return false;
            }
        });

        // Enables the drawing cache on the same container that onClickConfirm later renders to a
        // bitmap.
        relativeLayoutScreenShot.setDrawingCacheEnabled(true);
        relativeLayoutScreenShot.buildDrawingCache();
    }

    @Override
    protected void populateUi(View view) {
        // Each lookup is cast without a null check, so the layout must contain every one of these
        // ids with a matching view type.
        relativeLayoutTopActions = (RelativeLayout) view.findViewById(R.id.relativeLayoutTopActions);
        relativeLayoutScreenShot = (RelativeLayout) view.findViewById(R.id.relativeLayoutScreenShot);
        imageViewScreenShot = (ImageView) view.findViewById(R.id.imageViewScreenShot);
        textViewConfirm = (TextView) view.findViewById(R.id.textViewConfirm);
        textViewErase = (TextView) view.findViewById(R.id.textViewErase);
        textViewEdit = (TextView) view.findViewById(R.id.textViewEdit);
        textViewDismiss = (TextView) view.findViewById(R.id.textViewDismiss);
        drawingView = (DrawingView) view.findViewById(R.id.drawingView);
        imageView = (ImageView) view.findViewById(R.id.imageViewHeader);
        linearLayoutActions = (LinearLayout) view.findViewById(R.id.linearLayoutActions);

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickConfirm();
            }
        });

        textViewErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickErase();
            }
        });

        // Runs on every touch event, not only on a completed click. It gives the erase button its
        // alternate color and icon and turns the edit button white with its other icon. Returning
        // false lets the click listener still fire. After a full tap, onClickErase runs after the
        // up event and reverses these settings, so the touch styling shows only while the finger
        // is down.
        textViewErase.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                textViewErase.setTextColor(ContextCompat.getColor(getContext(), R.color.feedup_c_ef9e10));
                textViewErase.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.feedup_silgi_s, 0, 0);

                textViewEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.feedup_white));
                textViewEdit.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.feedup_kalem_b, 0, 0);

                return false;
            }
        });

        textViewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDismiss();
            }
        });
    }

    /**
     * Closes the dialog and sets FeedUp's dialog state to NOT_SHOWING.
     */
    private void onClickDismiss() {
        dismiss();
        FeedUp.getInstance().setDialogState(State.NOT_SHOWING);
    }

    /**
     * Clears all strokes, then resets the buttons: edit takes the color resource that erase took
     * on touch, and erase goes back to white with its plain icon.
     */
    private void onClickErase() {
        drawingView.clearDrawing();

        //set colors
        textViewEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.feedup_c_ef9e10));
        textViewEdit.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.feedup_kalem, 0, 0);

        textViewErase.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.feedup_silgi, 0, 0);
        textViewErase.setTextColor(ContextCompat.getColor(getContext(), R.color.feedup_white));
    }

    /**
     * Reverses hideActionbarWithAnimate by sliding the bar back to translation 0, or by making it
     * VISIBLE below API 14.
     */
    private void showActionbarWithAnimate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            relativeLayoutTopActions.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).start();
        } else {
            relativeLayoutTopActions.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both handled modes capture the same screenshot container as a bitmap; only the follow-up
     * dialog differs. The switch handles INTERNAL and EXTERNAL. The new dialog is shown before
     * this one is dismissed.
     */
    public void onClickConfirm() {
        FeedUp feedUp = FeedUp.getInstance();
        BaseDialogFragment f = null;
        switch (feedUp.getMode()) {
            case INTERNAL:
                Bitmap bitmapFromView = FeedUpUtil.getBitmapFromView(relativeLayoutScreenShot);
                f = GetFeedbackInternalDialogFragment.newInstance(bitmapFromView);
                break;
            case EXTERNAL:
                bitmapFromView = FeedUpUtil.getBitmapFromView(relativeLayoutScreenShot);
                f = GetFeedbackExternalDialogFragment.newInstance(bitmapFromView);
                break;
        }
        showDialogFragment(f);
        dismiss();
    }

    /**
     * Stretches the dialog window to fill the screen in both directions each time the fragment
     * starts. getDialog() is null when the fragment is not shown as a dialog, and then the window
     * is left alone.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            Window window = d.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
        }
    }

    @Override
    protected void styleViews() {
        // Does nothing while no screenshot screen config is loaded. Otherwise the labels, the
        // header style and the icon are each applied only when present. A key missing from textMap
        // gives a null label.
        DialogScreen screenShotScreen = FeedUp.getInstance().getScreenShotScreen();
        if (screenShotScreen != null) {
            Map<String, String> textMap = screenShotScreen.getTextMap();
            if (textMap != null) {
                textViewConfirm.setText(textMap.get("app.screen.screenshot.okey.button.label"));
                textViewErase.setText(textMap.get("app.screen.screenshot.clear.button.label"));
                textViewEdit.setText(textMap.get("app.screen.screenshot.point.button.label"));
                textViewDismiss.setText(textMap.get("app.screen.screenshot.cancel.button.label"));
            }

            DialogStyle headerStyle = screenShotScreen.getHeaderStyle();
            if (headerStyle != null) {
                // The font size is parsed as a float in sp and the colors with Color.parseColor,
                // so values such as "14" and "#FFFFFF" are expected. A non-numeric size or an
                // unparseable color makes these calls throw.
                textViewConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(headerStyle.getFontSize()));
                textViewConfirm.setTextColor(Color.parseColor(headerStyle.getFontColor()));
                textViewErase.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(headerStyle.getFontSize()));
                textViewErase.setTextColor(Color.parseColor(headerStyle.getFontColor()));
                textViewEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(headerStyle.getFontSize()));

                textViewDismiss.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(headerStyle.getFontSize()));
                textViewDismiss.setTextColor(Color.parseColor(headerStyle.getFontColor()));

                // The actions bar background and the header image background are cast to
                // ColorDrawable and GradientDrawable, so the layout must give them those drawable
                // types. Both are tinted with the header background color, the actions bar only on
                // API 11 and above.
                ColorDrawable bg = (ColorDrawable) linearLayoutActions.getBackground();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    bg.setColor(Color.parseColor(headerStyle.getBackgroundColor()));
                }
                GradientDrawable headerBg = (GradientDrawable) imageView.getBackground();
                headerBg.setColor(Color.parseColor(headerStyle.getBackgroundColor()));
            }

            if (screenShotScreen.getIconUrl() != null) {
                // Picasso loads the icon asynchronously into the header image view.
                Picasso.with(getActivity()).load(screenShotScreen.getIconUrl()).into(imageView);
            }
        }
    }
}
