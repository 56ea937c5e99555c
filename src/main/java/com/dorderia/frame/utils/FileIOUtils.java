/*
 * Reads and writes a whole file as one UTF-8 string. On failure it logs through LogUtils and
 * reports false or null instead of throwing.
 */
package com.dorderia.frame.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Whole text files, in UTF-8.
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * Replaces the file's content with the text, making its folders first. Returns whether it was
     * written.
     */
    public static boolean writeFileFromString(String filePath, String content) {
        // Null content is rejected, but "" is accepted and leaves an empty file.
        if (TextUtils.isEmpty(filePath) || content == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // A failed mkdirs only matters if the folder still isn't there, so a folder made at the
        // same moment by another caller still passes.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        // false means truncate, so any old content is replaced, not appended to.
        // try-with-resources closes the stream on both paths.
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtils.e("FileIOUtils", e);
            return false;
        }
    }

    /**
     * The file's text, or null when it does not exist or cannot be read.
     */
    public static String readFile2String(String filePath) {
        // A path to a folder also returns null, because isFile is false for it.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(filePath)) {
            // The whole file is held in memory.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // Decoding only after every byte is collected keeps multi-byte UTF-8 characters whole
            // when they are split across two 8192-byte reads.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("FileIOUtils", e);
            return null;
        }
    }
}
