/*
 * Moshi maps a JSON object with a name and a ProvinceVO list.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class ObtainProvinceVOS(
    @Json(name = "name")
    val name:String,
    @Json(name = "obtainprovinceVOS")
    val obtainprovinceVOS:List<ProvinceVO>)
