/*
 * Mutable entry holding a position, a checked flag, a type, an option list and a stem content
 * list.
 */
package com.syvovik.zxbteacher.net.model

data class AddShiTiData(
     var index: Int,
     var isChecked: Boolean,
    var type:Int,
     var list: MutableList<SelectItem> = arrayListOf(),//选项列表
    var content:MutableList<ContentItem> = mutableListOf()//题干列表
)
