/*
 * Lists the two pen kinds, bbb and tsd.
 */
package com.syvovik.pen

enum class PenType {
    bbb,

    tsd
}
