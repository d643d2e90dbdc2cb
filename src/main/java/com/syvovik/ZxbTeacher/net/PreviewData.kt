package com.syvovik.zxbteacher.net

import com.syvovik.zxbteacher.net.model.AddShiTiData
import com.syvovik.zxbteacher.net.model.AudioData

/**
 * 预览预备授课数据
 */
data class PreviewData (
    var title:String ="",
    var content :String ="",
    var imageList : List<String>?= null,
    var audioList : List<AudioData>?=null,
    var addShiTiData : List<AddShiTiData>?=null,
    var subject :String = ""

)
