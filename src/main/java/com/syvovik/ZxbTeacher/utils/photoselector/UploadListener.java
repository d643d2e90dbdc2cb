package com.syvovik.zxbteacher.utils.photoselector;

/**
 * Outcome of UploadManager.upload, called on the main thread. Java, with a boxed Long and a plain
 * String, because Kotlin callers override these with and without nullability.
 */
public interface UploadListener {
    void onSucceed(UploadResult.Data data);

    void onError(String error);

    /** progress: the file's size in bytes; currentProgress: bytes sent so far. */
    void onProgress(Long progress, int currentProgress);

    void onSuccessHead(String head);
}
