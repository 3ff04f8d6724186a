/*
 * Runs a camera capture screen built on Fotoapparat, using the front lens and the lowest
 * resolution for both resolution selectors. initViews sets its texts, builds the camera
 * configuration and the Fotoapparat instance, and wires the close, lens-switch, shutter,
 * change-photo and use-photo buttons to helper listeners. The camera starts in onStart and stops
 * in onStop, so the instance must already exist by onStart. The captured bitmap, image bytes and
 * lens position are shared with the listeners through public getters and setters. The helper
 * builds the Intent that the home fragment starts with request code 131.
 */
package com.ralvetro.android.onlineislem.ui.smileWin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.model.PageManagerType;
import com.sysabex.base.BaseActivity;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.log.Logger;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.view.CameraView;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class SmileWinSmileActivity extends BaseActivity {

    public static final Companion companion = new Companion();
    private HashMap _$_findViewCache;
    /**
     * The lens starts at Front, matching the front() selector given to Fotoapparat; listeners can
     * change it through setLensPosition.
     */
    private LensPosition lensPosition = LensPosition.Front.INSTANCE;
    /**
     * Assigned in initViews and used without null checks in onStart and onStop.
     */
    public Fotoapparat fotoapparat;
    public CameraConfiguration cameraConfiguration;
    /**
     * Holds the last captured frame, which listeners set and read through the accessors below.
     */
    private Bitmap capturedBitmap;
    /**
     * Encoded bytes of the captured photo, likewise set and read by the listeners.
     */
    private byte[] imageBytes;

    public final CameraConfiguration getCameraConfiguration() {
        return this.cameraConfiguration;
    }

    public final Fotoapparat getFotoapparat() {
        return this.fotoapparat;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.smile_win_camera_fragment;
    }

    @Override
    protected PageManagerType getPageManager() {
        return PageManagerType.NativeSmileWinPageManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Preview starts each time the activity becomes visible.
        this.fotoapparat.start();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop, which reverses the order used in onStart.
        this.fotoapparat.stop();
        super.onStop();
    }

    public final LensPosition getLensPosition() {
        return this.lensPosition;
    }

    public final void setLensPosition(LensPosition lensPosition) {
        this.lensPosition = lensPosition;
    }

    public final Bitmap getCapturedBitmap() {
        return this.capturedBitmap;
    }

    public final void setCapturedBitmap(Bitmap bitmap) {
        this.capturedBitmap = bitmap;
    }

    public final byte[] getImageBytes() {
        return this.imageBytes;
    }

    public final void setImageBytes(byte[] bArr) {
        this.imageBytes = bArr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TTextView textViewTitle = (TTextView) findViewCached(R.id.textViewTitle);
        textViewTitle.setText(BaseActivity.getPageText(this, "SmileandWin.TakePhoto.Title", null, 2, null));
        TButton buttonChangePhoto = (TButton) findViewCached(R.id.buttonChangePhoto);
        buttonChangePhoto.setText(BaseActivity.getPageText(this, "SmileandWin.TakePhoto.ChangeButton.Text", null, 2, null));
        TButton buttonUsePhoto = (TButton) findViewCached(R.id.buttonUsePhoto);
        buttonUsePhoto.setText(BaseActivity.getPageText(this, "SmileandWin.TakePhoto.UseThisButton.Text", null, 2, null));
        // Two separate lowestResolution selectors are made, one for each resolution slot of the
        // configuration.
        Function1<Iterable<Resolution>, Resolution> lowestResolution = ResolutionSelectorsKt.lowestResolution();
        Function1<Iterable<Resolution>, Resolution> lowestResolution2 = ResolutionSelectorsKt.lowestResolution();
        this.cameraConfiguration = new CameraConfiguration(null, null, null, null, null, null, null, null, lowestResolution, lowestResolution2, 255, null);
        Object fotoapparatCompanion = Fotoapparat.Companion;
        CameraView cameraView = (CameraView) findViewCached(R.id.camera_view);
        Function1 lensSelector = LensPositionSelectorsKt.front();
        // Camera logs go to both logcat and a file logger tied to this activity.
        Logger logger = LoggersKt.loggers(LoggersKt.logcat(), LoggersKt.fileLogger(this));
        // The Fotoapparat instance draws into camera_view, selects the front lens, and uses the
        // configuration built above along with the combined logger.
        this.fotoapparat = new Fotoapparat(this, cameraView, null, lensSelector, null, this.cameraConfiguration, CameraSettings.INSTANCE, null, logger, 148, null);
        ((AppCompatImageView) findViewCached(R.id.imageViewClose)).setOnClickListener(new CameraCloseClickListener(this));
        ((AppCompatImageView) findViewCached(R.id.imageViewCameraType)).setOnClickListener(new CameraTypeClickListener(this));
        ((AppCompatImageView) findViewCached(R.id.imageViewPhoto)).setOnClickListener(new TakePhotoClickListener(this));
        ((TButton) findViewCached(R.id.buttonChangePhoto)).setOnClickListener(new ChangePhotoClickListener(this));
        ((TButton) findViewCached(R.id.buttonUsePhoto)).setOnClickListener(new UsePhotoClickListener(this));
    }

    /**
     * On a cache miss it calls the activity's findViewById and stores the result, even a null one,
     * under the layout id.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, SmileWinSmileActivity.class);
        }
    }
}
