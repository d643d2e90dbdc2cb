/*
 * Source pick callback: stores the id, shows the name, then calls clearInfo(1) and
 * handlerBtnStatus(false).
 */
package com.syvovik.zxbteacher.view.activity

class SelectFromCallback(
    private val activity: AddEducationInfoActivity,
) : (Int, String) -> Unit {
    override fun invoke(id: Int, fromName: String) {
        activity.selectFromId = id
        activity.bind.fromValue.text = fromName
        activity.clearInfo(1)
        activity.handlerBtnStatus(false)
    }
}
