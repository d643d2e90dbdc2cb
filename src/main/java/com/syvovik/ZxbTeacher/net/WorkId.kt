/*
 * Wraps a single nullable workId key, which is null when not given.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class WorkId (
    @Json(name = "workId") var workId: Int? =null
    )
