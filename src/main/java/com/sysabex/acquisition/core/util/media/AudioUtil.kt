/*
 * getWavFromVideo works on the IO dispatcher: MediaExtractor finds the audio track, MediaCodec
 * decodes it into one in-memory PCM buffer, and writeWav writes a header and those bytes to a
 * cache file named after the video. Rate and channel count start from the track and give way to
 * the decoder's output format. Any exception yields null, and the extractor is released either
 * way.
 */
package com.sysabex.acquisition.core.util.media

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Pulls the sound of a recorded video out as a 16-bit PCM WAV file in the cache folder, for the
 * biometric confirmation that sends the audio beside the video.
 */
class AudioUtil {

    /** The WAV file, or null when the video has no audio track or it can't be decoded. */
    suspend fun getWavFromVideo(context: Context, videoFile: File): File? = withContext(Dispatchers.IO) {
        val extractor = MediaExtractor()
        runCatching {
            extractor.setDataSource(videoFile.absolutePath)
            // The first track whose MIME type starts with audio/ is used; with none, null is
            // returned and no file is written.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return@runCatching null
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            var sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val pcm = ByteArrayOutputStream()
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                var outputDone = false
                // Input and output share one loop; each dequeue waits up to TIMEOUT_US, 10 ms, and
                // other negative output indexes just loop again.
                while (!outputDone) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val size = extractor.readSampleData(codec.getInputBuffer(inIndex)!!, 0)
                            // No samples left: an empty buffer flagged end of stream is queued and
                            // input stops.
                            if (size < 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    // The PCM is in the decoder's output format, so its rate and channels replace
                    // the track's for the header.
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        sampleRate = codec.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        channels = codec.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    } else if (outIndex >= 0) {
                        val chunk = ByteArray(info.size)
                        // Copies info.size bytes from info.offset before the buffer is handed back
                        // to the codec.
                        codec.getOutputBuffer(outIndex)!!.apply { position(info.offset) }.get(chunk)
                        pcm.write(chunk)
                        codec.releaseOutputBuffer(outIndex, false)
                        outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    }
                }
                codec.stop()
            } finally {
                codec.release()
            }
            // A video clip.mp4 gives cacheDir/clip.wav, overwriting any file of that name.
            File(context.cacheDir, videoFile.nameWithoutExtension + ".wav").also {
                writeWav(it, pcm.toByteArray(), sampleRate, channels)
            }
        }.getOrNull().also { extractor.release() }
    }

    /** A 44-byte RIFF header (PCM, 16 bits a sample) followed by the samples. */
    private fun writeWav(file: File, data: ByteArray, sampleRate: Int, channels: Int) {
        // 44100 Hz stereo gives 44100 × 2 × 2 = 176400 bytes a second, and the block align below
        // is 4.
        val byteRate = sampleRate * channels * 2
        // RIFF size excludes its own 8 bytes: 36 header bytes plus data, so 1000 data bytes give
        // 1036; fmt chunk size 16, format 1 is PCM, 16 bits a sample.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(sampleRate).putInt(byteRate).putShort((channels * 2).toShort()).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        file.outputStream().use {
            it.write(header.array())
            it.write(data)
        }
    }

    private companion object {
        const val TIMEOUT_US = 10_000L
    }
}
