package com.syvovik.zxbteacher.net.model

/**
 * A tab of the message screen: its title and the message type id it lists.
 */
class MsgTitleData {
    var title: String = ""
    var id: Int = 0
}
