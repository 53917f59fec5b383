/*
 * Reads an app asset into a String through a 4 KB buffer. It decodes only after all the bytes are
 * collected, so a multi-byte UTF-8 character split across two reads stays intact.
 */
package com.ssd.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetsUtils {
    /**
     * Returns the whole asset as UTF-8 text, or "" when it is missing or cannot be read.
     */
    public static String getAllFileData(Context context, String fileName) {
        // try-with-resources closes the stream on both the success path and the failure path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // The failure is only logged as a warning, and no exception reaches the caller.
            Logger.w("AssetsUtils", fileName + " not read: " + e.getMessage());
            return "";
        }
    }
}
