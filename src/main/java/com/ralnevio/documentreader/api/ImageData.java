/*
 * Mutable holder for one camera frame and its metadata: pixel buffer, input parameters, exposure,
 * page index and face rotation. Fields stay null or 0 until their setters run. Getters return the
 * stored references as they are, so a caller that changes the ByteBuffer changes the holder's
 * frame.
 */
package com.ralnevio.documentreader.api;

import com.ralnevio.documentreader.api.internal.params.ImageInputParam;

import java.nio.ByteBuffer;

class ImageData {
    private ByteBuffer mFrame;
    private int exposure;
    private ImageInputParam mImageParams;
    private int pageIndex;
    private int faceRotation;

    /**
     * Returns the buffer with whatever position and limit the last user left on it.
     */
    public ByteBuffer getFrame() {
        return mFrame;
    }

    public ImageInputParam getImageParams() {
        return mImageParams;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getExposure() {
        return exposure;
    }

    public void setFaceRotation(int faceRotation) {
        this.faceRotation = faceRotation;
    }

    public int getFaceRotation() {
        return faceRotation;
    }

    public void setExposure(int exposure) {
        this.exposure = exposure;
    }

    public void setFrame(ByteBuffer frame) {
        mFrame = frame;
    }

    public void setImageParams(ImageInputParam imageParams) {
        mImageParams = imageParams;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
