/*
 * Turns a video's sound into a WAV file in two steps. First, extract decodes the first audio track
 * with MediaCodec and writes the decoder's output bytes straight to a raw file. Then convertToWav
 * puts a PCM header in front of that file. audioTrack is shared with Mp4AudioExtractor to find the
 * track. convertToWav reads no format from the raw file, so it needs the data to already be mono
 * 16-bit at SAAudioParams' rate.
 */
package com.cylatec.samobilecapture.activity;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.utility.SAAudioParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A video's sound decoded to raw 16-bit PCM, and raw PCM wrapped as a WAV file (mono, at
 * SAAudioParams' sample rate, the rate the capture recorded at).
 */
class RawAudioExtractor {
    /**
     * Returns the index of the first track whose MIME type starts with audio/, or -1 when there is
     * none.
     */
    static int audioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) return i;
        }
        return -1;
    }

    static void extract(boolean debuggable, String videoPath, String rawPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        // The raw file is opened before the source is read. A video without audio, or a failed
        // decode, therefore still leaves an empty or partial raw file.
        try (OutputStream out = new FileOutputStream(rawPath)) {
            extractor.setDataSource(videoPath);
            int track = audioTrack(extractor);
            if (track < 0) return;
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false, outputDone = false;
            byte[] chunk = new byte[0];
            // Feeds compressed samples and drains decoded output in the same loop, each dequeue
            // waiting at most 10 ms. Input stops once the end-of-stream buffer is queued. The loop
            // ends when an output buffer is flagged end of stream.
            while (!outputDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(in), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Negative indices, such as try-again or format-changed, are skipped, and the loop
                // polls again.
                int outIndex = decoder.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    ByteBuffer buffer = decoder.getOutputBuffer(outIndex);
                    // The copy array only grows, up to the largest output buffer seen so far.
                    if (chunk.length < info.size) chunk = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(chunk, 0, info.size);
                    out.write(chunk, 0, info.size);
                    decoder.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        } finally {
            extractor.release();
            if (decoder != null) {
                try {
                    // stop is wrapped so that a failure there still lets release run.
                    decoder.stop();
                } catch (Exception ignored) {
                }
                decoder.release();
            }
        }
    }

    /** Writes the raw PCM behind a 44-byte WAV header. */
    static void convertToWav(File raw, File wav) throws IOException {
        int sampleRate = SAAudioParams.getSampleRate();
        long dataLength = raw.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 plus the data length, which is the file size minus 8: 1000 bytes of
        // PCM give 1036.
        header.put("RIFF".getBytes("US-ASCII")).putInt((int) (36 + dataLength)).put("WAVE".getBytes("US-ASCII"));
        // The format chunk holds: 16 bytes, PCM code 1, one channel, the sample rate, a byte rate
        // of rate×2 (16000 Hz gives 32000), block align 2, and 16 bits.
        header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1).putInt(sampleRate)
                .putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes("US-ASCII")).putInt((int) dataLength);
        try (InputStream in = new FileInputStream(raw); OutputStream out = new FileOutputStream(wav)) {
            out.write(header.array());
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
        }
    }
}
