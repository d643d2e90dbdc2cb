/*
 * Builds request-body maps for APi calls from key-value pairs.
 */
@file:JvmName("APiKt")

package com.syvovik.zxbteacher.net

fun toParams(vararg params: Pair<String, String>): Map<String, String> {
    // With duplicate keys the later pair wins, so ("a" to "1", "a" to "2") yields {a=2}.
    return mapOf(*params)
}
