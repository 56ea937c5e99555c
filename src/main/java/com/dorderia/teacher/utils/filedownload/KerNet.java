/*
 * Downloads a file over HTTP(S) with one shared OkHttp client and reports each stage to an
 * MGDownloadListener. startDownload checks the URL and the target folder on the caller's thread
 * and sends onPrepare. It then either reports an existing file as complete or enqueues the
 * request, whose body is copied on OkHttp's callback thread. Every event goes through deliver,
 * which runs it on the current thread or posts it to the main looper, so one flag picks the
 * callback thread for the whole download. reportProgress turns a byte count and elapsed time into
 * an average speed.
 */
package com.dorderia.teacher.utils.filedownload;

import android.os.Handler;
import android.os.Looper;

import com.dorderia.teacher.utils.filedownload.download.MGDownloadListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP(S) file downloads to a local file. The body is streamed into "&lt;target&gt;.download"
 * next to the target and renamed to the target only once complete, so an existing file at the
 * target path is always a whole download.
 */
public class KerNet {

    /**
     * Minimum gap between progress events while copying, so a fast download does not send one
     * event per 8 KB buffer.
     */
    private static final long PROGRESS_INTERVAL_MS = 300;
    private static final String TEMP_SUFFIX = ".download";

    /**
     * volatile lets the double-checked creation in defaultDownloadEngine publish a fully built
     * engine to other threads.
     */
    private static volatile KerNet defaultEngine;

    private final OkHttpClient client;

    private KerNet(OkHttpClient client) {
        this.client = client;
    }

    /**
     * The shared download engine.
     */
    public static KerNet defaultDownloadEngine() {
        if (defaultEngine == null) {
            synchronized (KerNet.class) {
                if (defaultEngine == null) {
                    // The call fails after 15 s without a connection or 60 s without data on a
                    // read, and the failure reaches the listener as onError.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build();
                    defaultEngine = new KerNet(client);
                }
            }
        }
        return defaultEngine;
    }

    /**
     * Downloads url to savePath in the background. listener.onPrepare is called before this
     * returns when the caller is on the thread callbacks go to; the other events follow later.
     *
     * @param overwrite            when false and a file already exists at savePath, nothing is
     *                             downloaded and onComplete reports that file at once; when true
     *                             the file is downloaded again and replaces it once complete
     * @param callbackOnMainThread true to receive every event on the main thread, false to
     *                             receive them on the download thread
     * @throws URISyntaxException   url is not an http or https URL
     * @throws FileNotFoundException the folder of savePath cannot be created
     */
    public void startDownload(String url, String savePath, final MGDownloadListener listener,
                              boolean overwrite, final boolean callbackOnMainThread)
            throws URISyntaxException, FileNotFoundException {
        if (url == null) {
            throw new URISyntaxException("null", "No URL to download");
        }
        // The URL is parsed twice and both parsers must accept it: URI throws URISyntaxException
        // on malformed text, and HttpUrl.parse returns null for anything OkHttp cannot request.
        URI uri = new URI(url.trim());
        String scheme = uri.getScheme();
        HttpUrl httpUrl = HttpUrl.parse(url.trim());
        if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                || httpUrl == null) {
            throw new URISyntaxException(url, "Only http and https URLs can be downloaded");
        }
        if (savePath == null) {
            throw new FileNotFoundException("No target path");
        }
        final File target = new File(savePath);
        // The absolute form gives even a bare file name a parent folder, the working directory, so
        // the folder check always has something to test.
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new FileNotFoundException("Cannot create folder " + parent.getAbsolutePath());
        }
        // An empty listener stands in for null so that no later step needs a null check.
        final MGDownloadListener events = listener != null ? listener : new MGDownloadListener() {
        };

        // Sent before the request is queued, so onPrepare always comes before every other event of
        // this download.
        deliver(callbackOnMainThread, new Runnable() {
            @Override
            public void run() {
                events.onPrepare();
            }
        });

        // Only a regular file counts as an existing download; a folder at savePath does not.
        if (!overwrite && target.isFile()) {
            final long length = target.length();
            deliver(callbackOnMainThread, new Runnable() {
                @Override
                public void run() {
                    // Both sizes are the file's length and the time is 0 seconds; no file-length
                    // or progress event is sent in this case.
                    events.onComplete(length, length, 0);
                }
            });
            return;
        }

        // The start time is taken before queueing, so speed and total time include connecting and
        // any wait in OkHttp's queue.
        final long startTime = now();
        Request request = new Request.Builder().url(httpUrl).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A failure before any response: nothing of this call reached disk, so the byte
                // count is 0.
                deliver(callbackOnMainThread, new Runnable() {
                    @Override
                    public void run() {
                        events.onError(0, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The temporary file sits beside the target, so the final rename stays inside one
                // folder.
                File temp = new File(target.getAbsolutePath() + TEMP_SUFFIX);
                // Declared outside the try so the error path can report how many bytes arrived
                // before the failure.
                long downloaded = 0;
                try {
                    // Non-2xx answers such as 404 become an IOException and take the same error
                    // path as a broken stream.
                    if (!response.isSuccessful()) {
                        throw new IOException("Download failed: HTTP " + response.code() + " " + response.message());
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("Download failed: empty response");
                    }
                    // -1 when the server sends no Content-Length, as with chunked responses.
                    final long fileLength = body.contentLength();
                    deliver(callbackOnMainThread, new Runnable() {
                        @Override
                        public void run() {
                            events.onReceiveFileLength(0, fileLength);
                        }
                    });

                    long lastReport = now();
                    InputStream in = body.byteStream();
                    // Opening the stream truncates any temporary file left by an earlier attempt.
                    OutputStream out = new FileOutputStream(temp);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            downloaded += read;
                            long now = now();
                            // With the 300 ms interval, a 3 s transfer gives at most about ten
                            // progress events, plus the final one.
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                reportProgress(callbackOnMainThread, events, downloaded, fileLength, now - startTime);
                            }
                        }
                        out.flush();
                    } finally {
                        // Both streams are closed even when a read or write throws; that exception
                        // then reaches the outer catch.
                        out.close();
                        in.close();
                    }
                    // Catches a connection that ends early without an error: with a known length
                    // of 1000 and 800 bytes read, the download fails and the target is left alone.
                    // The check is skipped when the length is unknown.
                    if (fileLength >= 0 && downloaded != fileLength) {
                        throw new IOException("Download incomplete: " + downloaded + " of " + fileLength + " bytes");
                    }
                    long elapsed = now() - startTime;
                    // The final progress event is sent whatever the time since the last throttled
                    // one, so listeners always see the full count.
                    reportProgress(callbackOnMainThread, events, downloaded, fileLength, elapsed);

                    // The old target is deleted first because File.renameTo may fail when the
                    // destination exists; between this delete and the rename, nothing is at the
                    // target path.
                    if (target.exists() && !target.delete()) {
                        throw new IOException("Cannot replace " + target.getAbsolutePath());
                    }
                    if (!temp.renameTo(target)) {
                        throw new IOException("Cannot move the download to " + target.getAbsolutePath());
                    }
                    final long total = downloaded;
                    // An unknown length is reported as the bytes actually received, so onComplete
                    // always gets a real size.
                    final long length = fileLength >= 0 ? fileLength : downloaded;
                    // Truncated to whole seconds: 2,999 ms reports 2.
                    final int seconds = (int) (elapsed / 1000);
                    deliver(callbackOnMainThread, new Runnable() {
                        @Override
                        public void run() {
                            events.onComplete(total, length, seconds);
                        }
                    });
                } catch (final Exception e) {
                    // Reached by any exception, including one thrown by a listener that runs
                    // inline on this thread; the delete does nothing once the temporary file has
                    // been renamed.
                    temp.delete();
                    final long done = downloaded;
                    deliver(callbackOnMainThread, new Runnable() {
                        @Override
                        public void run() {
                            events.onError(done, e);
                        }
                    });
                } finally {
                    // Closing the response on every path releases the connection back to OkHttp.
                    response.close();
                }
            }
        });
    }

    private void reportProgress(boolean callbackOnMainThread, final MGDownloadListener events,
                                final long downloaded, final long fileLength, long elapsedMs) {
        // The average since the start, not the current rate: 600,000 bytes after 1,500 ms gives
        // 400,000 B/s. max(1, …) avoids dividing by zero within the first millisecond, and min
        // keeps the int cast from overflowing.
        final int speed = (int) Math.min(Integer.MAX_VALUE, downloaded * 1000 / Math.max(1, elapsedMs));
        deliver(callbackOnMainThread, new Runnable() {
            @Override
            public void run() {
                events.onProgressUpdate(downloaded, fileLength, speed);
            }
        });
    }

    private static long now() {
        // Monotonic milliseconds: unlike wall-clock time, the value does not jump when the device
        // clock is changed.
        return System.nanoTime() / 1000000L;
    }

    /**
     * Runs the event right away on the current thread, or posts it to the main thread when it
     * must run there and this is another thread.
     */
    private void deliver(boolean callbackOnMainThread, Runnable event) {
        // Inline delivery keeps onPrepare synchronous for a caller already on the main thread;
        // events posted from the download thread all go to the main looper's queue and keep their
        // order.
        if (!callbackOnMainThread || Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }
}
