/*
 * True for a null or empty list; elements are never inspected.
 */
package com.syvovik.zxbteacher.utils

object CommonUtil {
    fun isEmpty(list: List<String>?): Boolean {
        return list.isNullOrEmpty()
    }
}
