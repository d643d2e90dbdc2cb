/*
 * Collects named Int codes as compile-time constants, and every name has a distinct value.
 */
package com.syvovik.zxbteacher.net.model

object EventType {
    const val getUserPen: Int = 1
    const val changeSuc: Int = 3
    const val FloatManagerIcon: Int = 4
    const val loginOutSendMsg: Int = 5
    const val showDialog: Int = 9
    const val headRefresh: Int = 10
    /**
     * Seven is declared after ten and some numbers are skipped, so check a new code against the
     * whole list, not just the last line.
     */
    const val toRefreshData: Int = 7
    const val sendShowDis: Int = 17
    const val sendMainShowDialog: Int = 18
    const val sendMainSuc: Int = 19
    const val sendRequestBanner: Int = 21
    const val reQuest: Int = 22
    const val reErrorBook: Int = 23
    const val shiTi: Int = 24
    const val getQueryTeacherInfoOn: Int = 25
    const val closeEducationPage: Int = 26
    const val sendMessage: Int = 27

    const val sendHomeWork: Int = 28
    const val sendMarkPage: Int = 29
    const val showAiFloat: Int = 30
}
