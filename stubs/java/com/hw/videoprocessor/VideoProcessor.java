/*
 * Stand-in for VideoProcessor (com.hw.videoprocessor, not served), the app's video compressor. This
 * stand-in cannot transcode: process() copies the input to the output unchanged, so that the
 * callers go on with a playable file (just not a smaller one). The size, frame rate and bitrate asked
 * for are taken and not applied. The input may be a file path or a content:// URI.
 */
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private String input;
        private String output;
        private VideoProgressListener progressListener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        /**
         * Copies the input to the output, reporting progress by bytes copied.
         */
        public void process() throws IOException {
            long total;
            InputStream in;
            if (input.startsWith("content://")) {
                Uri uri = Uri.parse(input);
                in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new FileNotFoundException(input);
                }
                total = -1;
            } else {
                File file = new File(input);
                in = new FileInputStream(file);
                total = file.length();
            }
            try (InputStream source = in; OutputStream target = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                long copied = 0;
                int read;
                while ((read = source.read(buffer)) != -1) {
                    target.write(buffer, 0, read);
                    copied += read;
                    if (progressListener != null && total > 0) {
                        progressListener.onProgress((float) copied / total);
                    }
                }
            }
            if (progressListener != null) {
                progressListener.onProgress(1f);
            }
        }
    }
}
