/*
 * Models one class parsed by Moshi, with a default for each field.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * className and isCheck are var, so both may change after parsing.
 */
data class ClassData(
        @Json(name = "classId")
        val classId: String = "",
        @Json(name = "className")
        var className: String = "",
        @Json(name = "stageId")
        val stageId: String = "",
        @Json(name = "gradeId")
        val gradeId: Int = 0,
        // 是否选中
        var isCheck:Boolean = false

)
