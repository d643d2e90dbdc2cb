/*
 * Mutable, nullable edition id and name, mapped from JSON by Moshi.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class EditionData(
    @Json(name = "editionId")
    var editionId: Int? = 0,
    @Json(name = "editionName")
    var editionName: String? = ""
)
