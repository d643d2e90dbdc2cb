// Stand-in for the VideoCompressor fork's VideoCompress: no video encoder is served, so it copies the video unchanged.
package com.vincent.videocompressor;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void videoDuration(Long time, boolean isC);

        void onProgress(float percent);
    }

    public static void compressVideoLow(boolean isCuoti, String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            Long duration = readDuration(srcPath);
            main.post(() -> listener.videoDuration(duration, isCuoti));
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (IOException e) {
                main.post(listener::onFail);
                return;
            }
            // Progress arrives once, as 100, after the copy; the library reports it step by step
            // while encoding.
            main.post(() -> {
                listener.onProgress(100f);
                listener.onSuccess();
            });
        }).start();
    }

    /** Duration in milliseconds, or null if the file can't be read as a video. */
    private static Long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? null : Long.valueOf(value);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
