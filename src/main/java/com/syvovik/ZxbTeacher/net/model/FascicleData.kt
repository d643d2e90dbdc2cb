/*
 * Holds a fascicle id and name, both nullable, defaulting to 0 and an empty string.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class FascicleData(
        @Json(name = "fascicleId")
        var fascicleId: Int? = 0,
        @Json(name = "fascicleName")
        var fascicleName: String? = ""
)
