/*
 * Builds a ready-to-use SACapturePhoto fragment. The params go into its argument Bundle under the
 * key "SACapturePhotoParams", while the listener and the request code are set directly on the new
 * instance.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.activity.SACapturePhoto;
import com.cylatec.samobilecapture.helper.SACapturePhotoListener;

@Keep
public class SAFragmentCreator {

    /**
     * This method is for getting a instance of capture photo fragment.
     */
    public static SACapturePhoto createCapturePhoto(@NonNull SACapturePhotoParams param,
                                                    @NonNull SACapturePhotoListener captureListener,
                                                    @IntRange(from = 0) int requestCode) {

        Bundle args = new Bundle();
        args.putParcelable("SACapturePhotoParams", param);
        SACapturePhoto capture = new SACapturePhoto();
        capture.setArguments(args);
        // The listener is held only by this instance and is not part of the argument Bundle.
        capture.setListener(captureListener);
        capture.setRequestCode(requestCode);
        return capture;
    }
}
