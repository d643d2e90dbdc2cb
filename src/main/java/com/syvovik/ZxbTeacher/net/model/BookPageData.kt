/*
 * Parses a work's page list with Moshi; both the list and its entries may be null, and each Page
 * pairs an image with its page number.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class BookPageData(
    @Json(name="page")
    val page: String?,
    @Json(name="pages")
    val pages: List<Page?>?,
    @Json(name="workId")
    val workId: String?
) {
    data class Page(
        @Json(name="img")
        val img: String?,
        // 实际页码
        @Json(name="num")
        val num: Int?,
        @Json(name="page")
        val page: String?
    )
}
