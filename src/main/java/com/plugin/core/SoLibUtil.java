/*
 * Extracts the native libraries that match the device's CPU architecture from a zip archive into a
 * target folder. The public releaseSoFile empties or creates that folder and walks every zip
 * entry. It hands each matching .so entry to the private overload, which names the output with
 * parseSoFileName and copies the stream through FileUtils.copyToFile. The copy results are
 * combined into the return value.
 */
package com.plugin.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoLibUtil {

    private final static String TAG = "SoLibUtil";

    /**
     * 释放资源
     */
    public static boolean releaseSoFile(Context context, File fUpdateFile, String newSoFileDir) {
        File soDir = new File(newSoFileDir);
        // Starts true, so an archive with no matching library still reports success; only a failed
        // copy or an IOException turns it false.
        boolean copystatus =true;
        // Clearing the folder first keeps libraries from an earlier extraction out of the result,
        // since the loop below only adds files.
        if (soDir.exists()) {
            //删除旧的
            for (String soFile : soDir.list()) {
                new File(soDir, soFile).delete();
            }
        } else {
            soDir.mkdirs();
        }

        // The returned name is compared verbatim with the second path segment of each entry, so it
        // must match the ABI folder names inside the archive.
        String cpu_architect =ApkInfoUtil.chooseByX86andArm(context);
        Log.d(TAG, "cpu_architect "+cpu_architect);
        try (ZipFile zipFile = new ZipFile(fUpdateFile)) {
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = enumeration.nextElement();
                if (!zipEntry.isDirectory()) {
                    String entryname=zipEntry.getName();
                    if (entryname.endsWith(".so")){
                        // An entry such as "lib/armeabi/libssl.so" splits into ["lib", "armeabi",
                        // "libssl.so"]. At least three parts are needed so that parts[1] is the
                        // ABI folder.
                        String[] parts = entryname.split("/");
                        if (parts.length>2){
                            Log.d(TAG,Arrays.toString(parts));
                            // Example: with cpu_architect "x86", "lib/x86/libfoo.so" is copied and
                            // "lib/armeabi/libfoo.so" is skipped.
                            if (TextUtils.equals(parts[1], cpu_architect))    {
                                Log.d(TAG, entryname);
                                Log.d(TAG, "cpu_architect= " + cpu_architect);
                                // The non-short-circuit &= still runs every later copy after a
                                // failure, but the overall result stays false once any copy
                                // returns false.
                                copystatus &= releaseSoFile(newSoFileDir, zipFile, zipEntry);
                                Log.d(TAG, "copy so " + copystatus);
                            }
                        }

                    }
                }
            }
            String[] sofiles=soDir.list();
            for(String so:sofiles){
                Log.d(TAG, "so " +so);
            }


        } catch (IOException e) {
            e.printStackTrace();
            copystatus=false;
        }
        return copystatus;

    }

    /**
     * 释放资源so
     */
    private static boolean releaseSoFile(String newSoFileDir, ZipFile zipFile, ZipEntry zipEntry) throws IOException {
        //获取文件名
        InputStream is = zipFile.getInputStream(zipEntry);
        File newSoFile = new File(newSoFileDir, parseSoFileName(zipEntry.getName()));
        Log.d(TAG, String.format("newSoFile:%s", newSoFile.getAbsolutePath()));
        return FileUtils.copyToFile(newSoFile, is);
    }

    /**
     * 解析so文件名称
     * lib/armeabi/libssl.so
     */
    private static String parseSoFileName(String name) {
        // With no slash the index is -1 and substring(0) returns the whole name;
        // "lib/armeabi/libssl.so" yields "libssl.so".
        int index = name.lastIndexOf("/");
        return name.substring(index + 1);
    }

}
