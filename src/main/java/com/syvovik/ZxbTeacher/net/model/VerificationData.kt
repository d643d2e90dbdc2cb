/*
 * Holds a verification record with a user id, a number and a status, each read by Moshi from the
 * JSON key of the same name.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class VerificationData {

    @Json(name = "userId")
    val userId: String = ""
    @Json(name = "number")
    val number: String = ""
    @Json(name = "status")
    val status: String = ""
}
