/*
 * Holds a stage id and name mapped by Moshi; both nullable.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class QueryItem(
    @Json(name = "stageId")
    val stageId: Int?,
    @Json(name = "stageName")
    val stageName: String?
)
