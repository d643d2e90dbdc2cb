package com.syvovik.zxbteacher.net.model

/**
 * JavaBeans introspection turns "getNX" into "NX", so the overrides keep the names bP, nX and nY.
 */
class NewPenData {
    var fc: Int = 0
    var st: Int = 0
    var tm: Long? = null

    // Accessor names keep the lowercase second letter of the field names
    @get:JvmName("getbP")
    @set:JvmName("setbP")
    var bP: String? = null

    @get:JvmName("getnX")
    @set:JvmName("setnX")
    var nX: Float? = null

    @get:JvmName("getnY")
    @set:JvmName("setnY")
    var nY: Float? = null
}
