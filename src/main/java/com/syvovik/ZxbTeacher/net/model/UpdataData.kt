package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/***
 * code 返回码
 * msg  描述
 * data 数据
 *
 * data 对象:
 * addtime        时间
 * description    消息描述
 * preversion     预更新
 * upgradeadress  apk 地址
 * upgrademethod  更新类型
 * versionCode    版本代码
 * versionName    版本号
 */


data class UpdataData (
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: List<Data>,
    @Json(name = "msg") val msg: String
) {
    /**
     * description, upgradeadress, versionCode and versionName are non-null without defaults, so a
     * missing or null key makes Moshi reject the whole response; upgradetype falls back to 1 when
     * absent.
     */
    data class Data (
        @Json(name = "addtime") val addtime: String? ,
        @Json(name = "clientid") val clientid: String?,
        @Json(name = "cloudid") val cloudid: String?,
        @Json(name = "crossversion") val crossversion: String?,
        @Json(name = "description") val description: String,
        @Json(name = "id") val id: String?,
        @Json(name = "preversion") val preversion: String?,
        @Json(name = "upgradeadress") val upgradeadress: String,
        @Json(name = "upgrademethod") val upgrademethod: String?,
        @Json(name = "upgradetype") val upgradetype: Int = 1,
        @Json(name = "versionCode") val versionCode: String,
        @Json(name = "versionName") val versionName: String
    )
}
