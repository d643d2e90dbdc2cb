/*
 * Moshi model of marking areas; JSON null is accepted for cmt_area.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class PaperMarkInfoDetail(
    @Json(name = "area")
    val area: List<Area>,
    @Json(name = "cmt_area")
    val cmt_area: List<cmtArea>?
)
