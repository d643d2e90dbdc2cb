/*
 * Streams a URL's body to a file on OkHttp's background threads and reports progress, success or
 * failure to a listener. One shared instance, created on the first call to get, owns a single
 * OkHttpClient used for every download.
 */
package com.syvovik.zxbteacher.utils.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder. The listener is called on OkHttp's worker thread (callers switch
 * to the main thread themselves).
 */
public class DownloadFileManager {

    private static DownloadFileManager instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized so that two threads calling get before the instance exists still receive the
     * same object.
     */
    public static synchronized DownloadFileManager get() {
        if (instance == null) {
            instance = new DownloadFileManager();
        }
        return instance;
    }

    /**
     * Saves url as dir/fileName (dir is created when missing; an existing file is overwritten).
     * Progress is in percent and only reported when the size is known.
     */
    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // An HTTP error status or a missing body is turned into an IOException, so it
                    // takes the same catch path as a write error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    new File(dir).mkdirs();
                    // contentLength is -1 when the server sends no length, and the total > 0 test
                    // then skips progress reports.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // sum is a long, so sum * 100 cannot overflow on large files. For
                                // example, 6 MB of 12 MB gives 50.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                    // Returning here keeps a failure from also being reported as success.
                    return;
                }
                // Reached after both streams and the body are closed, so the file is complete when
                // the listener receives it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
