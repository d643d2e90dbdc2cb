package com.syvovik.zxbteacher.utils

/**
 * Answer handed to the web page's JS bridge as JSON: {"code":0,"msg":"success","data":[…]} on
 * success, code -1 with the error text in msg otherwise.
 */
class JsResultData(val code: Int, val msg: String, val data: List<String>) {
    companion object {
        @JvmStatic
        fun success(data: List<String>): JsResultData = JsResultData(0, "success", data)

        @JvmStatic
        fun error(msg: String, data: List<String>): JsResultData = JsResultData(-1, msg, data)
    }
}
