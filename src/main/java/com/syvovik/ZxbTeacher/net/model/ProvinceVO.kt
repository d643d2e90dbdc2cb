/*
 * Moshi maps one province; parentId is nullable, so JSON null is accepted.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class ProvinceVO(
    @Json(name = "id")
    val id:Int,
    @Json(name = "name")
    val name:String,
    @Json(name = "parentId")
    val parentId: Int?) {
}
