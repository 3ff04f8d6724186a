/*
 * Copies the chosen audio and/or video tracks of a media file into a new MPEG-4 file without
 * re-encoding, optionally trimmed to a time window. genVideoUsingMuxer runs on the IO dispatcher
 * and calls, in order, selectTracks, setOrientation, seekToStart and copySamples. Tracks and the
 * orientation hint must reach the muxer before copySamples starts it. Failures come back as a
 * Result, and whatever extractor or muxer was opened is released.
 */
package com.sysabex.acquisition.core.util.media

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer

object AudioExtractor {

    /**
     * indexMap maps a source track index to its muxer track index; bufferSize is the byte size of
     * the single sample buffer.
     */
    data class TrackSelectionResult(val indexMap: Map<Int, Int>, val bufferSize: Int)

    /**
     * A startMs or endMs of zero or less means no trimming at that end.
     */
    suspend fun genVideoUsingMuxer(
        srcPath: String,
        dstPath: String,
        startMs: Int = -1,
        endMs: Int = -1,
        useAudio: Boolean = true,
        useVideo: Boolean = false
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(srcPath)
                val muxer = MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                try {
                    val result = selectTracks(extractor, muxer, useAudio, useVideo)
                    setOrientation(srcPath, muxer)
                    seekToStart(extractor, startMs)
                    copySamples(extractor, muxer, result.indexMap, result.bufferSize, endMs)
                } finally {
                    releaseSafely(muxer)
                }
            } finally {
                extractor.release()
            }
        }
    }

    internal fun selectTracks(
        extractor: MediaExtractor,
        muxer: MediaMuxer,
        useAudio: Boolean,
        useVideo: Boolean
    ): TrackSelectionResult {
        val indexMap = mutableMapOf<Int, Int>()
        var maxBufSize = -1
        // For example, audio at 0 and video at 1 with only useAudio set gives indexMap {0 → 0}.
        repeat(extractor.trackCount) { i ->
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            if (shouldSelectTrack(mime, useAudio, useVideo)) {
                extractor.selectTrack(i)
                indexMap[i] = muxer.addTrack(format)
                maxBufSize = maxOf(maxBufSize, getMaxInputSize(format))
            }
        }
        // Falls back to 1048576 bytes when no selected track reports a positive max input size,
        // including when no track is selected.
        return TrackSelectionResult(indexMap, if (maxBufSize > 0) maxBufSize else 1048576)
    }

    private fun shouldSelectTrack(mime: String?, useAudio: Boolean, useVideo: Boolean): Boolean =
        when {
            mime == null -> false
            mime.startsWith("audio/") -> useAudio
            mime.startsWith("video/") -> useVideo
            else -> false
        }

    internal fun setOrientation(srcPath: String, muxer: MediaMuxer) {
        val retriever = MediaMetadataRetriever()
        // The retriever is released even if reading fails, and such a failure reaches the caller's
        // Result.
        val rotationString = try {
            retriever.setDataSource(srcPath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        } finally {
            retriever.release()
        }
        val rotationDegrees = rotationString?.toIntOrNull()
        // A missing, non-numeric or negative rotation leaves the muxer's default orientation.
        if (rotationDegrees != null && rotationDegrees >= 0) {
            muxer.setOrientationHint(rotationDegrees)
        }
    }

    internal fun seekToStart(extractor: MediaExtractor, startMs: Int) {
        if (startMs > 0) {
            // startMs 2500 becomes 2500000 µs; the seek lands on a sync sample, so output can
            // start away from startMs.
            extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        }
    }

    internal fun copySamples(
        extractor: MediaExtractor,
        muxer: MediaMuxer,
        indexMap: Map<Int, Int>,
        bufferSize: Int,
        endMs: Int
    ) {
        val buffer = ByteBuffer.allocate(bufferSize)
        val bufferInfo = MediaCodec.BufferInfo()
        muxer.start()
        while (true) {
            bufferInfo.offset = 0
            // A negative size marks end of stream and ends the loop.
            bufferInfo.size = extractor.readSampleData(buffer, bufferInfo.offset)
            if (bufferInfo.size < 0) break
            bufferInfo.presentationTimeUs = extractor.sampleTime
            val currentTime = bufferInfo.presentationTimeUs
            // With endMs 3000, copying stops at the first sample after 3000000 µs; samples of all
            // tracks are interleaved, so this ends every track.
            if (endMs > 0 && currentTime > endMs * 1000L) break
            bufferInfo.flags = extractor.sampleFlags
            val dstIndex = indexMap[extractor.sampleTrackIndex]
            if (dstIndex != null) muxer.writeSampleData(dstIndex, buffer, bufferInfo)
            extractor.advance()
        }
    }

    private fun getMaxInputSize(format: MediaFormat): Int =
        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
            format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
        } else -1

    internal fun releaseSafely(muxer: MediaMuxer) {
        // stop fails on a muxer that never started; it is released either way.
        runCatching { muxer.stop() }
        runCatching { muxer.release() }
    }
}
