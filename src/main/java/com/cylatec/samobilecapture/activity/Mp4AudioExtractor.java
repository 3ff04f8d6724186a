/*
 * Copies the first audio track of a video into an MP4 container without decoding it. The extractor
 * reads each compressed sample, and the muxer writes it with its time and its key-frame flag. Any
 * failure is logged, not thrown, and both media objects are released whether the copy succeeds or
 * fails.
 */
package com.cylatec.samobilecapture.activity;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.cylatec.samobilecapture.helper.DebugLogger;

import java.nio.ByteBuffer;

/** Copies a video's sound track, unchanged, into an MP4 audio file. */
class Mp4AudioExtractor {
    static void extract(boolean debuggable, String videoPath, String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(videoPath);
            int track = RawAudioExtractor.audioTrack(extractor);
            // With no audio track, the method returns before the muxer is created, so no output
            // file is made.
            if (track < 0) return;
            extractor.selectTrack(track);
            muxer = new MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(extractor.getTrackFormat(track));
            muxer.start();
            // Each sample is read whole into this 256 KiB buffer, which is reused for every
            // sample.
            ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, mapped to the codec's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
