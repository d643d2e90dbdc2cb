package com.syvovik.zxbteacher.utils.photoselector

/**
 * Answer of the upload endpoint (see UploadManager).
 */
class UploadResult {
    var code: Int = -1
    var message: String? = null
    var data: Data? = null

    class Data {
        // Address the file can be fetched from.
        var fullPath: String = ""

        // The same file's path on the server, without the host.
        var path: String = ""
    }
}
