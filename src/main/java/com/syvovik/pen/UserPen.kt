/*
 * Immutable pen record whose equality compares all four string fields.
 */
package com.syvovik.pen

data class UserPen(
    val sn: String,
    val penSource: String,
    val penAddress: String,
    val macNo: String
)
