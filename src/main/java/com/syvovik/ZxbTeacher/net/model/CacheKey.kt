/*
 * Collects the string keys under which settings and session values are saved and read back, so
 * every reader and writer uses the same name.
 */
package com.syvovik.zxbteacher.net.model

object CacheKey {
    
    /**
     * Each value is the literal key string, so changing a value would stop earlier saved entries
     * from matching.
     */
    const val userInfo = "userInfo"

    // 保存第几学期 1 or 2
    const val stageId = "stageId"
    
    // 手机TOKEN
    const val token = "token"
    
    // 老师id
    const val userId = "userId"
    
    // 科目id
    const val subjectId = "subjectId"
    
    // 教师ID
    const val teacherId : String = "teacherId"

    //年级id
    const val gradeId = "gradeId"

    //班级id
    const val classId = "classId"

    const val schoolId = "schoolId"
    const val schoolName = "schoolName"
    
    const val className = "className"
    
    // 班级列表
    const val classList = "classList"
    
    // 选中的班级列表id
    const val classListId = "saveClassListId"
    
    // 代表学期
    const val yearId = "yearId"

    //站点id
    const val siteId = "siteId"
    
    /**
     * These two keys are distinct, and appError's stored name is appErrorCommit rather than its
     * constant name.
     */
    const val crashError = "crashError"
    const val appError = "appErrorCommit"
    
    // 是否同意隐私政策
    const val isAgreePrivacy = "isAgreePrivacy"
    
    // 展示学校选择完成后的提示
    const val showTargetView = "showTargetView"
    
    // 画笔类型
    const val penType = "penType"
    
}
