/*
 * Callback that takes new content text and image paths and replaces the topic at a fixed index
 * with a copy keeping its index, checked state and type, then refreshes the adapter and logs the
 * list as JSON.
 */
package com.syvovik.zxbteacher.view.activity

import com.syvovik.zxbteacher.net.model.AddShiTiData
import com.syvovik.zxbteacher.net.model.ContentItem
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil

/** 内容 / 图片回调 → 替换题目并刷新 adapter。 */
class AddShiTiTopicUpdater(
    private val item: AddShiTiData,
    private val activity: AddShiTiActivity,
    private val index: Int
) : (String, List<String>) -> Unit {
    override fun invoke(content: String, imgPath: List<String>) {
        val list = mutableListOf<ContentItem>()
        list.add(ContentItem(content, imgPath))
        // The fourth argument is a fresh empty list, so the old item's value there is not carried
        // over.
        val addShiTi = AddShiTiData(
            item.index, item.isChecked, item.type,
            mutableListOf(), list
        )
        // An index outside topicList throws IndexOutOfBoundsException.
        activity.topicList.removeAt(index)
        activity.topicList.add(index, addShiTi)
        activity.adapter.setNewInstance(activity.topicList)
        activity.adapter.notifyDataSetChanged()
        // A serialization failure only logs an empty string.
        val listStr = try {
            JsonUtil.gson.toJson(activity.topicList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        LogUtil.i(listStr)
    }
}
