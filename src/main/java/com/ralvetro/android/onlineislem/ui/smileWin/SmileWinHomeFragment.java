/*
 * Runs the Smile and Win start screen. It fills its texts from page strings, wires the close and
 * camera buttons, and asks the presenter to load content. The camera path checks the runtime
 * CAMERA permission, asks for it if needed, and then opens the capture activity for a result. The
 * returned image bytes are decoded into a Bitmap and handed to an image analysis view model, whose
 * observer reports back. Presenter callbacks show error dialogs or, on activation, refresh the
 * card and move to the success screen. Public static bridges let the separate listener and
 * observer classes reach this fragment's private members.
 */
package com.ralvetro.android.onlineislem.ui.smileWin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.common.dialog.CheckboxDialog;
import com.sysabex.base.HesabimApplication;
import com.ralvetro.android.onlineislem.model.PageManagerType;
import com.ralvetro.android.onlineislem.ui.base.BaseFragment;
import com.ralvetro.android.onlineislem.util.DialogButtonStrings;
import com.ralvetro.android.onlineislem.util.Tracker;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.card.NativeCardType;
import com.sysabex.hesabim.client.dto.response.SmileWinActivateResponseDTO;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SmileWinHomeFragment extends BaseFragment implements SmileWinView {
    public static final Companion companion = new Companion();
    private static final int fixedRequestCode = 211;
    /**
     * Request code for the CAMERA permission; onRequestPermissionsResult only handles results that
     * carry this value.
     */
    private static int cameraPermissionRequestCode = 215;
    /**
     * Views found by layout id are kept here so repeat lookups skip findViewById; onDestroyView
     * clears it.
     */
    private HashMap _$_findViewCache;
    /**
     * The presenter is built on the first getPresenter call, by a provider that holds this
     * fragment.
     */
    private final Lazy presenter$delegate = LazyKt.lazy(new PresenterProvider(this));

    /**
     * Sent with each sendLocation call and increased after use, so the first call sends 1 and the
     * next sends 2.
     */
    private int sequenceNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smilewin_home;
    }

    @Override
    protected PageManagerType getPageManager() {
        return PageManagerType.NativeSmileWinPageManager;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViews(View rootView) {
        TTextView textViewMainDescription = (TTextView) _$_findCachedViewById(R.id.textViewMainDescription);
        textViewMainDescription.setText(getPageString("SmileandWin.Header.Desc"));
        TButton buttonCamera = (TButton) _$_findCachedViewById(R.id.buttonCamera);
        buttonCamera.setText(getPageString("SmileandWin.Body.ButtonText"));
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageViewCLose)).setOnClickListener(new CloseClickListener(this));
        ((TButton) _$_findCachedViewById(R.id.buttonCamera)).setOnClickListener(new CameraButtonClickListener(this));
        // Content loading starts only after the texts and click listeners are in place.
        getPresenter().loadContent();
    }

    /**
     * getContext is null once the fragment is detached, and then nothing is launched; request code
     * 131 is the one onActivityResult checks.
     */
    private final void openCamera() {
        Context context = getContext();
        if (context != null) {
            SmileWinSmileActivity.Companion companion = SmileWinSmileActivity.companion;
            startActivityForResult(companion.createIntent(context), 131);
        }
    }

    private final void requestCameraAccess() {
        Context context = getContext();
        if (context != null) {
            // A value of 0 is PackageManager.PERMISSION_GRANTED; any other value leads to a
            // permission request instead of opening the camera.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                requestCameraPermission();
            } else {
                openCamera();
            }
        }
    }

    private final void requestCameraPermission() {
        // Below API 23 there is no runtime request, so no request is made and no result callback
        // follows.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.CAMERA"}, cameraPermissionRequestCode);
        }
    }

    private final void showLegalDialog() {
        // The title, body, button, checkbox and checkbox-error texts all come from
        // SmileandWin.Legal page strings; LegalAcceptListener gets the confirm action.
        showDialog(CheckboxDialog.create(CheckboxDialog.INSTANCE, getContext(), getPageString("SmileandWin.Legal.Title"), getPageString("SmileandWin.Legal.Desc"), getPageString("SmileandWin.Legal.okbutton.text"), getPageString("SmileandWin.Legal.cancelbutton.text"), getPageString("SmileandWin.Legal.checkbox.desc"), getPageString("SmileandWin.Legal.checkbox.error.desc"), new LegalAcceptListener(this), null, null, false, true, false, false, 14080, null));
    }

    /**
     * These static bridges take the fragment as an argument so the helper classes can call private
     * or protected members.
     */
    public static final void requestCameraAccessFor(SmileWinHomeFragment fragment) {
        fragment.requestCameraAccess();
    }

    public static final Dialog getDialogOf(SmileWinHomeFragment fragment) {
        return fragment.getDialog();
    }

    public static final void showLegalDialogFor(SmileWinHomeFragment fragment) {
        fragment.showLegalDialog();
    }

    public static final String getPageStringOf(SmileWinHomeFragment fragment, String key) {
        return fragment.getPageString(key);
    }

    public static final void submitLocationFor(SmileWinHomeFragment fragment, Float lat, Float lon) {
        fragment.submitLocation(lat, lon);
    }

    public static final void showDialogFor(SmileWinHomeFragment fragment, Dialog dialog) {
        fragment.showDialog(dialog);
    }

    private final void submitLocation(Float lat, Float lon) {
        // Each Float is widened to a Double, and a null coordinate stays null.
        Double valueOf = lat != null ? Double.valueOf((double) lat.floatValue()) : null;
        getPresenter().sendLocation(valueOf, lon != null ? Double.valueOf((double) lon.floatValue()) : null, sequenceNumber++);
    }

    @Override
    public void showError(String description) {
        // Any open dialog, such as the loading dialog, is dismissed first so the error dialog does
        // not stack on top of it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Retry goes to ErrorRetryListener; the cancel button gets a null listener.
        showDialog(createTwoButtonDialog(getPageString("SmileandWin.Error.Title"), description, getPageString("SmileandWin.Error.Retry.Button"), new ErrorRetryListener(this), getPageString("SmileandWin.Error.Cancel.Button"), null));
    }

    @Override
    public void onSmileWinActivated(SmileWinActivateResponseDTO.SmileWinVideoType smileWinVideoType) {
        // The card is refreshed before navigating, and the video type travels to the success
        // screen as navigation arguments.
        HesabimApplication.companion.getInstance().updateCard(NativeCardType.SMILE_WIN_CARD);
        FragmentKt.findNavController(this).navigate(R.id.action_smileAndWinStart_to_smileWinSuccessFragment, SmileWinSuccessFragment.companion.createArguments(smileWinVideoType));
    }

    @Override
    public void showErrorDialog(String message, boolean z) {
        // The same dismiss listener, carrying the flag z, serves both branches; they differ only
        // in whether a message is passed.
        ErrorDismissListener errorDismissListener = new ErrorDismissListener(this, z);
        if (message != null) {
            showDialog(BaseFragment.createInfoDialog(this, null, message, null, errorDismissListener, 5, null));
        } else {
            showDialog(BaseFragment.createInfoDialog(this, null, null, null, errorDismissListener, 7, null));
        }
    }

    private final void analyzeImage(Bitmap bitmap) {
        Tracker.instance.track("analyzeImage");
        // The loading dialog stays up until the observer reacts; a new view model is made for each
        // image.
        showLoadingDialog();
        ImageAnalysisViewModel imageAnalysisViewModel = new ImageAnalysisViewModel();
        imageAnalysisViewModel.observe(this, new ImageAnalysisObserver<>(this));
        imageAnalysisViewModel.analyze(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; 131 matches the request sent by openCamera, and a missing
        // Intent or byte array is ignored.
        if (requestCode == 131 && resultCode == -1 && data != null) {
            byte[] byteArrayExtra = data.getByteArrayExtra("key.image");
            if (byteArrayExtra != null) {
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and that
                // value goes to analyzeImage as it is.
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length);
                analyzeImage(decodeByteArray);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == cameraPermissionRequestCode) {
            // The camera opens only when there is exactly one result and it equals 0, meaning
            // granted.
            if (grantResults.length == 1 && grantResults[0] == 0) {
                openCamera();
                return;
            }
            FragmentActivity activity = getActivity();
            Dialog dialog;
            // A true rationale flag after a denial gets a plain info dialog. A false flag, or a
            // null activity, gets a choice dialog that offers to open settings.
            if (activity != null ? ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA") : false) {
                dialog = BaseFragment.createInfoDialog(this, null, getPageString("smilewin.permisson.camera.error"), null, null, 13, null);
            } else {
                OpenSettingsListener openSettingsListener = new OpenSettingsListener(this);
                dialog = BaseFragment.createChoiceDialog(this, DialogButtonStrings.instance.getTitle(), getPageString("smilewin.permisson.camera.error"), getPageString("smilewin.permisson.camera.opensetting"), openSettingsListener, DialogButtonStrings.instance.getCancelButtonText(), null, null, 96, null);
            }
            showDialog(dialog);
            return;
        }
        // Other request codes go on to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views behind the cached entries are gone, so the cache is emptied to keep later
        // lookups from returning stale views.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss it searches the fragment's root view and caches the result, even a null one. With
     * no root view it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final SmileWinPresenter getPresenter() {
        // The first call runs the lazy provider; later calls return the same presenter.
        return (SmileWinPresenter) this.presenter$delegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
