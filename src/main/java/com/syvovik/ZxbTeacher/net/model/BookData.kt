/*
 * Maps one student's work record from JSON with Moshi: each property is bound to the key in its
 * @Json annotation, and the "mark" array is read into a list of nested Mark entries.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * Four properties (paperId, stuId, stuName and workId) are non-null with empty-string defaults,
 * which are used when their key is missing; every other property is nullable.
 */
data class BookData(
    @Json(name="bookId")
    val bookId: String?,
    @Json(name="boper")
    val boper: Boolean?,
    @Json(name="classId")
    val classId: String?,
    @Json(name="className")
    val className: String?,
    @Json(name="mark")
    val mark: List<Mark>?,
    @Json(name="paperId")
    val paperId: String = "",
    @Json(name="role")
    val role: String?,
    @Json(name="sId")
    val sId: String?,
    @Json(name="stuId")
    val stuId: String = "",
    @Json(name="stuName")
    val stuName: String = "",
    @Json(name="teach")
    val teach: String?,
    @Json(name="type")
    val type: String?,
    @Json(name="workId")
    val workId: String = "",
    @Json(name="workName")
    val workName: String?
) {
    /**
     * Each entry keeps its mark and index as text, and sort is its only numeric field.
     */
    data class Mark(
        @Json(name="answer")
        val answer: String?,
        @Json(name="boper")
        val boper: Boolean?,
        @Json(name="examNo")
        val examNo: String?,
        @Json(name="index")
        val index: String?,
        @Json(name="mark")
        val mark: String?,
        @Json(name="sort")
        val sort: Int?
    )
}
