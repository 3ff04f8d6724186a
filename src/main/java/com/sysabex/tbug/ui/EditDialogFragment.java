/*
 * Full-screen dialog where the user draws over a screenshot before giving feedback. The image path
 * comes from the arguments and is decoded into the screenshot view. A DrawingView takes touches,
 * hiding the top action bar while a finger is down and showing it again on release. Confirm
 * renders the screenshot layout to a bitmap and hands it to the internal or external feedback
 * dialog, depending on the reporter's mode. Dismiss instead closes the dialog and resets the
 * dialog state to NOTSHOWING.
 */
package com.sysabex.tbug.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysabex.tbug.R;
import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.util.State;
import com.sysabex.tbug.util.TBugUtil;
import com.sysabex.tbug.views.DrawingView;

import java.io.File;

public class EditDialogFragment extends BaseDialogFragment {


    DrawingView drawingView;
    ImageView imageViewScreenShot;
    ImageView imageViewConfirm;
    ImageView imageViewErase;
    ImageView imageViewEdit;
    RelativeLayout relativeLayoutScreenShot;
    RelativeLayout relativeLayoutTopActions;
    ImageView imageViewDismiss;


    private String imagePath;

    /**
     * Stores the path in the arguments under KEY_ITEM for onViewCreated to read back. A null or
     * empty path leaves the screenshot view without an image.
     */
    public static BaseDialogFragment newInstance(String imagePath) {
        EditDialogFragment editText = new EditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM, imagePath);
        editText.setArguments(bundle);
        return editText;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tbugfragmentdialog_edit, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {

        relativeLayoutTopActions = (RelativeLayout) view.findViewById(R.id.relativeLayoutTopActions);
        relativeLayoutScreenShot = (RelativeLayout) view.findViewById(R.id.relativeLayoutScreenShot);
        imageViewScreenShot = (ImageView) view.findViewById(R.id.imageViewScreenShot);
        imageViewConfirm = (ImageView) view.findViewById(R.id.imageViewConfirm);
        imageViewErase = (ImageView) view.findViewById(R.id.imageViewErase);
        imageViewEdit = (ImageView) view.findViewById(R.id.imageViewEdit);
        imageViewDismiss = (ImageView) view.findViewById(R.id.imageViewDismiss);
        drawingView = (DrawingView) view.findViewById(R.id.drawingView);

        imageViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirm();
            }
        });

        imageViewErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickErase();
            }
        });

        imageViewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDismiss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imagePath = getArguments().getString(BaseDialogFragment.KEY_ITEM);
        // TextUtils.isEmpty is true for both null and "", so either case skips decoding.
        if (!TextUtils.isEmpty(imagePath)) {
            loadImage(imagePath);
        }
        drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN slides the action bar out of view and ACTION_UP brings it back, so
                // the bar stays hidden for the length of each stroke; other actions, such as
                // ACTION_MOVE, change nothing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showActionbarWithAnimate();
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideActionbarWithAnimate();
                }
                // Returning false leaves the event unconsumed, so the DrawingView still gets it
                // through its own touch handling.
                return false;
            }
        });

        // Prepares the drawing cache of the layout that onClickConfirm later passes to
        // TBugUtil.getBitmapFromView.
        relativeLayoutScreenShot.setDrawingCacheEnabled(true);
        relativeLayoutScreenShot.buildDrawingCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then no window
        // sizing is done.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // MATCH_PARENT in both directions overrides the dialog theme's default size, so the
            // editor fills the screen. This is done in onStart, once the dialog window exists.
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            window.setAttributes(windowParams);
        }
    }

    public void onClickConfirm() {
        BaseDialogFragment baseDialogFragment = null;
        // The mode decides which feedback dialog receives the rendered bitmap; any other mode
        // value leaves baseDialogFragment null when it reaches showDialogFragment.
        switch (TBugReporter.getInstance().getMode()) {
            case INTERNAL:
                baseDialogFragment = GetFeedbackInternalDialogFragment.newInstance(TBugUtil.getBitmapFromView(relativeLayoutScreenShot));
                break;
            case EXTERNAL:
                baseDialogFragment = GetFeedbackExternalDialogFragment.newInstance(TBugUtil.getBitmapFromView(relativeLayoutScreenShot));
                break;
        }

        showDialogFragment(baseDialogFragment);
        // The next dialog is shown before this one is dismissed. The dialog state is not reset
        // here as it is in onClickDismiss.
        dismiss();
    }

    public void onClickEdit() {

    }

    public void onClickErase() {
        drawingView.clearDrawing();
    }

    public void onClickDismiss() {
        dismiss();
        TBugReporter.getInstance().setDialogState(State.NOTSHOWING);
    }

    private void hideActionbarWithAnimate() {
        // getBottom is the bar's bottom edge relative to its parent, so translating up by that
        // amount moves the whole bar above the top. For example, a bar spanning 0 to 120 px ends
        // at -120.
        int navbarHeight = relativeLayoutTopActions.getBottom();
        relativeLayoutTopActions.animate().translationY(-navbarHeight).setInterpolator(new AccelerateInterpolator()).start();
    }

    private void showActionbarWithAnimate() {
        // A translation of 0 returns the bar to its laid-out position, whatever offset the hide
        // animation reached.
        relativeLayoutTopActions.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).start();
    }

    private void loadImage(final String path) {
        // runOnUiThread runs the work at once when called on the UI thread, as it is from
        // onViewCreated, so the file is decoded synchronously there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                File imgFile = new File(path);
                // A missing file is skipped without notice. decodeFile returns null for data it
                // cannot decode, and that null is what setImageBitmap receives.
                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    imageViewScreenShot.setImageBitmap(myBitmap);
                }
            }
        });

    }
}
