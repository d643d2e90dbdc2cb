/*
 * Describes one subject by its id, name and checked state, all read from JSON.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class Subject(
    @Json(name = "id") val id: Int, //科目ID
    @Json(name = "name") val name: String,//科目名称
    @Json(name = "check") val check: Boolean,//是否选中
)
