/*
 * Mutable fields naming one submitted file for a class exercise, with its student, class, chapter
 * and exercise ids; status defaults to 1 and message to an empty string, and either may be null.
 */
package com.syvovik.zxbteacher.net.model

/**
 * As a data class, two commits with equal field values compare equal.
 */
data class FileCommitData(
        /**
         *  课堂作业名称
         */
        var workName: String,
        /**
         *  文件名称
         */
        var fileName: String,
        /**
        学生id
         */
        var studentId: String,
        /**
         * 班级id
         */
        var classId: String,
        /**
         * 章节id
         */
        var pageId: String,
        /**
         * 作业id
         */
        var workId: String,
        /**
         * 批改笔迹
         */
        var workType: String,
        /**
         * 个人笔迹
         */
        var name: String,
        var status: Int? = 1,
        var message: String? = ""
)
