/*
 * Describes one error-book record read from JSON, with each property mapped to the key in its
 * @Json annotation. String fields start empty and numeric fields start at zero, so a record with
 * no data reads as blank values rather than null.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class ErrorBookBean {

    @Json(name = "id")
    val id: String = ""

    @Json(name = "name")
    val name: String = ""

    @Json(name = "siteName")
    val siteName: String = ""

    @Json(name = "imgUrl")
    val imgUrl: String = ""

    /**
     * Each Int property from here down has a private setter, so code outside this class can read
     * these values but cannot assign them.
     */
    @Json(name = "beginTime")
    var beginTime: Int = 0
        private set

    @Json(name = "endTime")
    var endTime: Int = 0
        private set

    @Json(name = "fasId")
    var fasId: Int = 0
        private set

    @Json(name = "operateTime")
    var operateTime: Int = 0
        private set

    @Json(name = "shareSite")
    var shareSite: Int = 0
        private set

    @Json(name = "sourceOrgan")
    var sourceOrgan: Int = 0
        private set

    @Json(name = "sourceSchool")
    var sourceSchool: Int = 0
        private set

    @Json(name = "sourceType")
    var sourceType: Int = 0
        private set

    @Json(name = "stageId")
    var stageId: Int = 0
        private set

    @Json(name = "status")
    var status: Int = 0
        private set

    @Json(name = "subjectId")
    var subjectId: Int = 0
        private set

    @Json(name = "type")
    var type: Int = 0
        private set

    @Json(name = "versionId")
    var versionId: Int = 0
        private set

    @Json(name = "wbId")
    var wbId: Int = 0
        private set

    @Json(name = "year")
    var year: Int = 0
        private set
}
