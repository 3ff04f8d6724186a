/*
 * Encodes camera frames into an H.264 ("video/avc") MP4 file using a MediaCodec encoder that feeds
 * a MediaMuxer. onStart configures and starts the codec and creates the muxer. onAddFrame queues
 * each frame's converted bytes as codec input, then calls encodeVideo until the encoded count
 * catches up with the added count. encodeVideo adds the track and starts the muxer when the output
 * format arrives, and writes encoded samples once the muxer is running. onStop drains once more
 * and releases both objects. isStarted gates onAddFrame and onStop, so a failed or finished start
 * makes both return early.
 */
package com.ralnevio.common.video;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.ralnevio.common.utils.RegCommonLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * This class wraps up the core components used for video encoding
 * to give a common interface to the outside world
 */
public class VideoEncoder extends Encoder {
    private MediaMuxer mediaMuxer;
    /**
     * Samples are written only while this is true; output drained before the muxer starts is
     * released and counted but not written.
     */
    private boolean isMuxerStarted = false;
    private boolean isStarted = false;
    /**
     * The muxer starts when this reaches 1, which is the single video track; onStop resets it so
     * the next session's first format change starts the muxer again.
     */
    private int trackCount = 0;
    private MediaCodec videoCodec;
    private int videoTrackIndex;
    /**
     * Read only in onStart, so it must be set before starting to affect the configured width and
     * height.
     */
    private boolean isPhoneHorizontal = false;
    /**
     * Counts every non-null output buffer released in encodeVideo; the drain loop in onAddFrame
     * compares it with addedFrameCount.
     */
    private int encodedFrameCount;
    /**
     * Timestamp in microseconds for the next queued frame, advanced by each frame's duration after
     * queuing.
     */
    private long totalPresentationTime = 0;
    /**
     * The first encoder in the platform list that supports "video/avc", or null. Field
     * initializers run before the constructor body, so getColorFormat below already sees this
     * value.
     */
    private MediaCodecInfo mediaCodecInfo = selectCodec("video/avc");
    private MediaCodec.BufferInfo bufferInfo;

    public VideoEncoder(Context context, boolean isRecordOnlyChangedFrames, String outputFilePath) {
        super(context, isRecordOnlyChangedFrames, outputFilePath);
        // Chosen once per encoder and later put into the MediaFormat in onStart.
        colorFormat = getColorFormat(mediaCodecInfo);
    }

    @Override
    protected void onStart() {
        isStarted = true;
        // Both counters restart at zero so the drain loop in onAddFrame does not wait for frames
        // from an earlier session.
        addedFrameCount = 0;
        encodedFrameCount = 0;
        try {
            bufferInfo = new MediaCodec.BufferInfo();
            // Uses the selected codec by name when one was found, otherwise lets the platform pick
            // any encoder for the type.
            videoCodec = mediaCodecInfo != null
                    ? MediaCodec.createByCodecName(mediaCodecInfo.getName())
                    : MediaCodec.createEncoderByType("video/avc");

            MediaFormat mediaFormat;
            // Swaps the dimensions: with an output width of 1280 and height of 720, a horizontal
            // phone configures a 720x1280 stream.
            if (isPhoneHorizontal) {
                mediaFormat = MediaFormat.createVideoFormat("video/avc", getOutputHeight(), getOutputWidth());
            } else {
                mediaFormat = MediaFormat.createVideoFormat("video/avc", getOutputWidth(), getOutputHeight());
            }

            // 3.6 Mbit/s at 30 frames per second, with a key frame every 5 seconds (the interval
            // key is in seconds).
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 3600000);
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);

            videoCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            videoCodec.start();
            // Created after the codec has started; if this or any earlier step throws, the catch
            // block releases the codec.
            mediaMuxer = new MediaMuxer(getOutputFilePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Exception e) {
            RegCommonLog.E(new RuntimeException("MediaMuxer creation failed", e));
            // With isStarted false, onAddFrame ignores frames and onStop returns without touching
            // the codec or the muxer.
            isStarted = false;
            if (videoCodec != null) {
                videoCodec.release();
                videoCodec = null;
            }
        }
    }

    @Override
    protected void onStop() {
        // Nothing to release when onStart failed or onStop already ran.
        if (!isStarted) {
            return;
        }

        try {
            // Drains one more output buffer before shutdown. The muxer is stopped only when at least
            // one frame was added; the codec and muxer are released either way.
            encodeVideo();
            if (addedFrameCount > 0) {
                RegCommonLog.D(String.format("Total frame count = %s", addedFrameCount));
                if (videoCodec != null) {
                    videoCodec.stop();
                    videoCodec.release();
                    videoCodec = null;
                    RegCommonLog.D("Release video codec");
                }

                if (mediaMuxer != null) {
                    mediaMuxer.stop();
                    mediaMuxer.release();
                    mediaMuxer = null;
                    RegCommonLog.D("Release media muxer");
                }
            } else {
                RegCommonLog.D("ot added any frame");
                if (videoCodec != null) {
                    videoCodec.stop();
                    videoCodec.release();
                    videoCodec = null;
                }

                if (mediaMuxer != null) {
                    mediaMuxer.release();
                    mediaMuxer = null;
                }
            }

            // Skipped if any stop or release call above throws; the catch only logs, so isStarted
            // and trackCount keep their values.
            isStarted = false;
            trackCount = 0;
        } catch (Exception e) {
            RegCommonLog.E(e);
        }
    }

    @Override
    protected void onAddFrame(VideoFrame frame) throws OutOfMemoryError {
        if (!isStarted) {
            RegCommonLog.D("already finished. can't add Frame");
            return;
        }

        if (frame == null) {
            RegCommonLog.D("frame is null");
            return;
        }

        // Waits up to 10,000 µs (10 ms) for a free input buffer; a negative index drops this
        // frame, but the drain loop still runs.
        int videoBufferIndex = videoCodec.dequeueInputBuffer(10000);
        if (videoBufferIndex >= 0) {
            // Rotates and converts the frame on every call, so the copy is made here and not
            // stored in the frame.
            byte[] videoData = frame.getVideoData();
            // Returns without queuing anything and without draining the encoder output.
            if (videoData == null) {
                return;
            }

            ByteBuffer videoInputBuffer = null;
            try {
                videoInputBuffer = getInputBuffer(videoBufferIndex);
            } catch (IllegalStateException e) {
                RegCommonLog.E(e);
            }
            if (videoInputBuffer != null) {
                ((Buffer) videoInputBuffer).clear();
                // put throws BufferOverflowException when the frame is larger than the codec's
                // input buffer.
                videoInputBuffer.put(videoData);
                // Queued with the running total and then advanced. Frames whose presentation time
                // is 0 get timestamps of 0, 33333 and 66666 µs.
                videoCodec.queueInputBuffer(videoBufferIndex, 0, videoData.length, totalPresentationTime, 0);
                totalPresentationTime += getPresentationCurrentFrame(frame.getPresentationTime());
                // Counted only once queued, so a frame with no free or null input buffer is not
                // waited for below.
                addedFrameCount++;
            }
        }

        // Each encodeVideo call waits up to 10 ms. Format-change and try-again results do not
        // raise encodedFrameCount, so this loop keeps calling until a data buffer comes out for
        // every queued frame.
        while (addedFrameCount > encodedFrameCount) {
            encodeVideo();
        }
    }

    private void encodeVideo() {
        // Returns either the index of a filled output buffer or one of the MediaCodec INFO_ status
        // codes.
        int encoderStatus = videoCodec.dequeueOutputBuffer(bufferInfo, 10000);

        RegCommonLog.D("Video encoderStatus = " + encoderStatus + ", presentationTimeUs = " + bufferInfo.presentationTimeUs);
        if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat videoFormat = videoCodec.getOutputFormat();
            RegCommonLog.D(String.format("output format changed. video format: %s", videoFormat.toString()));
            videoTrackIndex = mediaMuxer.addTrack(videoFormat);
            trackCount++;
            // Only one track is ever added, so the muxer starts on the first format change.
            if (trackCount == 1) {
                RegCommonLog.D("started media muxer.");
                mediaMuxer.start();
                isMuxerStarted = true;
            }
        } else if (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
            ByteBuffer encodedData = getOutputBuffer(encoderStatus);
            if (encodedData != null) {
                ((Buffer) encodedData).position(bufferInfo.offset);
                ((Buffer) encodedData).limit(bufferInfo.offset + bufferInfo.size);
                if (isMuxerStarted) {
                    mediaMuxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
                }
                videoCodec.releaseOutputBuffer(encoderStatus, false);
                // Incremented even when the muxer has not started yet, so the drain loop in
                // onAddFrame still ends.
                encodedFrameCount++;
            } else {
                RegCommonLog.D("encoderOutputBuffer " + encoderStatus + " was null");
            }
        } else {
            RegCommonLog.D("no output from video encoder available");
        }
    }

    private ByteBuffer getInputBuffer(int index) {
        return videoCodec.getInputBuffer(index);
    }

    private ByteBuffer getOutputBuffer(int index) {
        return videoCodec.getOutputBuffer(index);
    }

    /**
     * Walks the platform codec list in order and returns the first encoder whose supported types
     * match mimeType, ignoring case, or null when none does.
     */
    private static MediaCodecInfo selectCodec(String mimeType) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }
        }

        return null;
    }

    /**
     * With no codec, falls back to semi-planar. Otherwise returns the first advertised color
     * format whose constant lies between COLOR_FormatYUV420Planar and
     * COLOR_FormatYUV420PackedSemiPlanar inclusive, or 0 when none does.
     */
    private int getColorFormat(MediaCodecInfo mediaCodecInfo) {
        if (mediaCodecInfo == null) {
            return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }

        MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType("video/avc");
        for (int i = 0; i < codecCapabilities.colorFormats.length; i++) {
            int colorFormat = codecCapabilities.colorFormats[i];
            if (colorFormat >= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                    && colorFormat <= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar
                    && colorFormat >= 0) {
                logColorFormatName(colorFormat);
                return colorFormat;
            }
        }

        return 0;
    }

    /**
     * Logs the constant's name; values outside these cases log nothing.
     */
    private void logColorFormatName(int format) {
        switch (format) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                RegCommonLog.D("COLOR_FormatYUV420Planar");
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                RegCommonLog.D("COLOR_FormatYUV420PackedPlanar");
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                RegCommonLog.D("COLOR_FormatYUV420SemiPlanar");
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:
                RegCommonLog.D("COLOR_FormatYUV420Flexible");
                break;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                RegCommonLog.D("COLOR_FormatYUV420PackedSemiPlanar");
                break;
        }
    }

    /**
     * Converts a frame duration from milliseconds to microseconds: 40 becomes 40000. A value of 0
     * means one frame at 30 fps.
     */
    private static long getPresentationCurrentFrame(long presentationTime) {
        long currentFrameTime;

        if (presentationTime == 0) {
            currentFrameTime = 33333; //30fps
        } else {
            currentFrameTime = presentationTime * 1000;
        }

        return currentFrameTime;
    }

    public void setPhoneHorizontal(boolean phoneHorizontal) {
        isPhoneHorizontal = phoneHorizontal;
    }
}
