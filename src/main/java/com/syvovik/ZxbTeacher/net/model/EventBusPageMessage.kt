/*
 * Bundles seven strings that identify a student, class, book page, user type, pen source and piece
 * of work.
 */
package com.syvovik.zxbteacher.net.model

data class EventBusPageMessage constructor(
        val studentId: String,
        val classId: String,
        val bookPage: String,
        val userType: String,
        val penSource: String,
        val workId: String,
        val workType: String,
)
