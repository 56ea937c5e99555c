/*
 * Receives the events of one KerNet download, on the main thread or the download thread as the
 * caller chose. A download sends onPrepare, then either an immediate onComplete for a file already
 * present, or onReceiveFileLength, throttled onProgressUpdate calls and one final onComplete or
 * onError.
 */
package com.dorderia.teacher.utils.filedownload.download;

/**
 * Events of one file download started with KerNet. Every method has an empty default, so a
 * listener overrides only what it needs.
 * <p>
 * The engine reports through the detailed events (onPrepare, onReceiveFileLength,
 * onProgressUpdate, onComplete, onError). Unless overridden, these forward to the short forms
 * (onStart, onProgress, onSuccess, onFailure), so a listener may use either set; a listener that
 * overrides a detailed event no longer gets its short form.
 */
public interface MGDownloadListener {

    /**
     * Called once before the request goes out.
     */
    default void onPrepare() {
        onStart();
    }

    /**
     * The server answered; fileLength is the size of the file, or -1 when the server did not
     * send it. downloadedBytes is 0.
     */
    default void onReceiveFileLength(long downloadedBytes, long fileLength) {
    }

    /**
     * Bytes written so far, the file size (-1 when unknown) and the average speed since the
     * start in bytes per second. Reported a few times a second and once at the end.
     */
    default void onProgressUpdate(long downloadedBytes, long fileLength, int speed) {
        onProgress(downloadedBytes, fileLength);
    }

    /**
     * The whole file is in place at the target path.
     */
    default void onComplete(long downloadedBytes, long fileLength, int totalTimeInSeconds) {
        // A file skipped because it already exists arrives here too, with both sizes equal and 0
        // seconds.
        onSuccess();
    }

    /**
     * The download failed; nothing was written to the target path.
     */
    default void onError(long downloadedBytes, Throwable e) {
        // downloadedBytes is 0 when the request failed before any response; otherwise it is the
        // count that reached the temporary file.
        onFailure(e);
    }

    default void onStart() {
    }

    default void onProgress(long currentSize, long totalSize) {
    }

    default void onSuccess() {
    }

    default void onFailure(Throwable throwable) {
    }
}
