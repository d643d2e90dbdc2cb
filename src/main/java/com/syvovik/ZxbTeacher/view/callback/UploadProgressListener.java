/*
 * A do-nothing progress hook; subclasses override onProgress to react.
 */
package com.syvovik.zxbteacher.view.callback;

public class UploadProgressListener {

    public void onProgress(Long bytesRead, int progress) {

    }
}
