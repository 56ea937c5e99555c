/*
 * Copies one file to another path on the calling thread. fileCopy checks the source, prepares the
 * target folder, streams the bytes through an 8 KB buffer and deletes the partial target on
 * failure. closeQuietly closes streams so that a close error never replaces the boolean result.
 */
package com.dorderia.teacher.utils.share;

import com.dorderia.frame.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writing files to disk.
 */
public class FileWriterUtil {

    private FileWriterUtil() {
    }

    /**
     * Copies the file at oldPath to newPath, creating the target's folder when needed and
     * replacing a file already there. Returns false (and logs why) when the source is not a
     * readable file or the copy fails; a failed copy leaves no partial target behind.
     */
    public static boolean fileCopy(String oldPath, String newPath) {
        File source = new File(oldPath);
        if (!source.isFile()) {
            LogUtils.e("fileCopy: no such file " + oldPath);
            return false;
        }
        File target = new File(newPath);
        // Copying a file onto itself would truncate it as soon as the output stream opens, so this
        // case returns at once.
        if (source.getAbsoluteFile().equals(target.getAbsoluteFile())) {
            return true;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            LogUtils.e("fileCopy: cannot create " + parent);
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            // Opening the output truncates an existing target, so from here on a failure must
            // delete it.
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            // The stream is closed before the delete and then set to null so the finally block
            // does not close it a second time.
            closeQuietly(out);
            out = null;
            target.delete();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
