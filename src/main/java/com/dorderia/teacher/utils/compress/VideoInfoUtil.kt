/*
 * Reads a video's bitrate and duration from either a content Uri or a file path, using
 * MediaMetadataRetriever for the metadata. getVideoBitrate picks the source and returns a failed
 * Result with a message if the source cannot be opened or read. Otherwise it succeeds only when
 * rotation, bitrate and duration metadata are all present.
 */
package com.dorderia.teacher.utils.compress

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import java.io.File

@Suppress("DEPRECATION")
class VideoInfoUtil {
    var isRunning = true
    
    fun getVideoBitrate(context: Context?, srcUri: Uri?, srcPath: String?): Result {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        var initialBitrate = 0
        var duration = 0L
        val mediaExtractor = MediaExtractor()
        val data: String?
        if (context != null && srcUri != null && srcPath == null) {
            try {
                mediaMetadataRetriever.setDataSource(context, srcUri)
            } catch (exception: IllegalArgumentException) {
                printException(exception)
                data = exception.message.toString()
                return Result(false, 0, 0, data)
            }
            mediaExtractor.setDataSource(context, srcUri, null)
        } else {
            try {
                mediaMetadataRetriever.setDataSource(srcPath)
            } catch (exception: IllegalArgumentException) {
                printException(exception)
                data = exception.message.toString()
                return Result(false, 0, 0, data)
            }
            val path = File(srcPath!!)
            // An unreadable file yields a failed Result before any metadata is read.
            if (path.canRead())
                mediaExtractor.setDataSource(path.toString())
            else {
                data = "The source file cannot be accessed!"
                return Result(false, 0, 0L, data)
            }
        }
        
        val rotation =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        val extractedBitrate =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        val extractedDuration =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        
        // Rotation must be present too, although only bitrate and duration go into the Result.
        if (!rotation.isNullOrEmpty() && !extractedBitrate.isNullOrEmpty() && !extractedDuration.isNullOrEmpty()) {
            initialBitrate = extractedBitrate.toInt()
            // Duration metadata is in milliseconds; integer division truncates it to whole
            // seconds, so 125900 becomes 125.
            duration = extractedDuration.toLong() / 1000
            return Result(true, initialBitrate, duration, "")
        }
        return Result(false, 0, 0L, "Failed to extract video meta-data, please try again")
    }
    
    private fun printException(exception: Exception) {
        Log.e("Compressor", exception.message ?: "An error has occurred!")
    }
}
