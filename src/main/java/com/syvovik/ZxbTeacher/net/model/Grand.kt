/*
 * Immutable id, name and check flag, each bound through Moshi to the JSON key of the same name.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class Grand(
        @Json(name = "id")
        val id:Int,
        @Json(name = "name")
        val name:String,
        @Json(name = "check")
        val check:Boolean
)
