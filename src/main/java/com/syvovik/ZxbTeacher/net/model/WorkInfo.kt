/*
 * Describes one work as read from JSON: its id, its parent id, its name, a bexamNo flag and its
 * mutable list of Mark entries.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class WorkInfo(
    @Json(name = "workId")
    val workId: String,
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "bexamNo")
    val bexamNo: Boolean,
    @Json(name = "mark")
    val mark: MutableList<Mark>
)
