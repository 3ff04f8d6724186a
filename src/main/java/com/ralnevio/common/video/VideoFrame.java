/*
 * Holds one NV21 camera frame with its size, orientation code, camera side, duration and target
 * color format. getVideoData turns it into encoder input: it first rotates by the orientation
 * code, then converts NV21 to the layout that colorFormat names, falling back to the rotated NV21
 * bytes for other formats.
 */
package com.ralnevio.common.video;

import android.graphics.ImageFormat;
import android.media.MediaCodecInfo;

import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.Yuv420Util;

public class VideoFrame {
    private byte[] data;
    private long presentationTime;
    /**
     * 0 rotates by 90 degrees, or by 270 for the front camera; 1 rotates by 180; any other value
     * leaves the image as captured.
     */
    private int orientation;
    private boolean isFrontCamera = false;
    private int width;
    private int height;
    private int colorFormat;

    public VideoFrame() {
    }

    public VideoFrame(byte[] data, long presentationTime, int orientation, boolean isFrontCamera, int width, int height, int colorFormat) {
        this.data = data;
        this.presentationTime = presentationTime;
        this.orientation = orientation;
        this.isFrontCamera = isFrontCamera;
        this.width = width;
        this.height = height;
        this.colorFormat = colorFormat;
    }

    /**
     * A null time becomes 0, which the encoder turns into a 33,333 µs frame duration.
     */
    public void setPresentationTime(Long presentationTime) {
        this.presentationTime = presentationTime != null ? presentationTime : 0;
    }

    public byte[] getVideoData() {
        byte[] videoData = data;

        switch (orientation) {
            case 0:
                videoData = isFrontCamera ? CameraUtil.rotateYUV420Degree270(videoData, getWidth(), getHeight()) : CameraUtil.rotateYUV420Degree90(videoData, getWidth(), getHeight());
                break;

            case 1:
                videoData = CameraUtil.rotateYUV420Degree180(videoData, getWidth(), getHeight());
                break;
        }

        // Sized like an NV21 image at 12 bits per pixel: a 1280x720 frame needs 1,382,400 bytes.
        byte[] resultData = new byte[width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        // Semi-planar and flexible formats use the semi-planar converter, while planar and packed
        // planar use the I420 converter.
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                Yuv420Util.Nv21ToYuv420SP(videoData, resultData, width, height);
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                Yuv420Util.Nv21ToI420(videoData, resultData, width, height);
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:
                Yuv420Util.Nv21ToYuv420SP(videoData, resultData, width, height);
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                Yuv420Util.Nv21ToI420(videoData, resultData, width, height);
                break;

            default:
                return videoData;
        }

        return resultData;
    }

    public int getHeight() {
        return height;
    }

    public long getPresentationTime() {
        return presentationTime;
    }

    public int getWidth() {
        return width;
    }

    public void setColorFormat(int colorFormat) {
        this.colorFormat = colorFormat;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFrontCamera(boolean frontCamera) {
        isFrontCamera = frontCamera;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
