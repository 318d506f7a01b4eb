/*
 * Helpers that copy a stream into a file. One copies a raw resource by delegating to the
 * InputStream copyToFile overload. One copies any stream and creates parent directories first. The
 * InputStream overload copies while StrictMode disk writes are temporarily allowed.
 */
package com.plugin.core;

import android.content.res.Resources;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Ignores both null and a failed close, so it can run in finally blocks without masking an
     * earlier result.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // no-op
        }
    }

    private static final int MAX_BUFFER_SIZE = 1024 * 10;

    /**
     * Owns and closes the raw-resource stream it opens, because the overload it calls never closes
     * its input.
     */
    public static boolean copyToFile(File destinationFile, Resources res, int rawResId) {
        InputStream is = null;
        try {
            is = res.openRawResource(rawResId);
            return copyToFile(destinationFile, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Closes the caller's inputStream as well as its own output, so the stream cannot be reused
     * afterwards. Returns false on any exception. For example, a bare name like "a.bin" has no
     * parent, getParentFile returns null, and the NullPointerException makes the method return
     * false.
     */
    public static boolean copyFile(InputStream inputStream, String saveToPath) {
        boolean returnValue = false;
        FileOutputStream os = null;
        try {
            Log.d("", "copyFile to " + saveToPath);
            File file = new File(saveToPath);
            // 创建目录层次、创建文件、创建输出流
            file.getParentFile().mkdirs();
            file.createNewFile();
            os = new FileOutputStream(file);

            // read from is to buffer
            int bytesRead;
            // 48 KB read buffer (4096 * 12 = 49152 bytes).
            byte[] buffer = new byte[4096 * 12];
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
            returnValue = true;
            Log.d("", "copyFile to " + saveToPath + " success!");
        } catch (Exception e) {
            Log.d("", "copyFile to " + saveToPath + " error! ", e);
            Log.d("", "copyFile() error!", e);
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                Log.d("", "copyFile() oputStream close error!", e);
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.d("", "copyFile() inputStream close error!", e);
            }
        }
        return returnValue;
    }

    public static boolean copyToFile(File destinationFile, InputStream is) {
        // Disk writes are allowed on this thread only for the copy, and the earlier policy is
        // restored in finally even when copying fails.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // append is false, so an existing file is truncated and overwritten.
            os = new FileOutputStream(destinationFile, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
        }
    }
}
