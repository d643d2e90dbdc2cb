package com.syvovik.zxbteacher.net.model

/**
 * trailAddress   为保存文件的地址
 * studentId      学生ID
 * bookPage       书本页
 * workId         作业ID
 * workType       作业类型
 * classId        班级ID
 */

class UploadFileData() {
    /**
     * Fields start as empty strings, never null, so unset values stay "".
     */
    var trailAddress: String = ""
    var studentId: String = ""
    var classId: String = ""
    var bookPage: String = ""
    var workId: String = ""
    var workType: String = ""
}
