package com.syvovik.zxbteacher.net.model

/***
 * userId 老师ID
 *
 * schoolId
 *
 * stageId 阶段ID
 *
 * classId 班级ID
 *
 * subjectId 学科ID
 *
 * examList 题组题数组
 *
 * workName 名称
 *
 * litype  作业类型
 */

class TojsCuotiData (
    var examList: MutableList<String?>, var userId: String,
    var subjectId: String ,var schoolId: String,var classId:String,
    var stageId: String, var workName: String ,var litype: Int,var workeId: Int)
