/*
 * Callback passed to the failure-dialog methods of SACapturePhotoListener, so the implementer can
 * call resetProcess.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public interface SACapturePhotoCallback
{
    void resetProcess();
}
