/*
 * Builds the web-page addresses the tablet opens for each teacher screen by joining the base url,
 * a fixed page path and '&key=value' pairs. Each public builder picks one path constant and passes
 * it to getDomainUserId, which appends userId, or to getDomain. It then chains private helpers
 * that fill pairs from their arguments or, for several of them, from App.instance. Null handling
 * differs by helper: some fall back to App values, some to "0", and some leave the value empty.
 * Values are joined as they are, with no URL encoding step.
 */
package com.syvovik.zxbteacher.utils

import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.AiParamsData

/**
 * 平板跳 H5对应接口地址
 * */
object H5JumpHelpManager {
     /**
      * url is read from App once, on first use of this object, so a later change to baseUrl is not
      * seen by the builders below. userId is read from App each time a page is built.
      */
     private var url = App.instance.baseUrl
     private val userId get() = App.instance.userId
     /**
      * Each key keeps its leading '&' and trailing '=', so appending a value gives a whole pair. A
      * path ending in 'userId=' takes the user id first, then pairs such as '&schoolId=7' follow.
      */
     private var keySchoolId = "&schoolId="
     private var keyYearId = "&yearId="
     private var keyTestId = "&testId="
     private var keyPaperId = "&paperId="
     private var keyStudentId ="&studentId="
     private var keyRealName ="&realName="
     private var keyclassId ="&classId="
     private var keyStuName ="&stuName="
     private var keyStudentName ="&studentName="
     private var keyExamId ="&examId="
     private var keyNickname ="&nickName="
     private var keySchoolName = "&schoolName="
     private var keySubjectId = "&subjectId="
     private var keyStageId ="&stageId="
     private var keyTypeId ="&typeId="
     private var keyCataId = "&cataId="
     private var keyWorkId = "&workId="
     private var keyType = "&type="
     private var keyClassName="&className="
     private var keyGradeId="&gradeId="

     /**
      * Every builder appends this last except teachingDetails, daySchedule and message, which end
      * without it.
      */
     private var back = "&phone=1"


 /**样本测试*/
private val examDetail = "/machinelearn/1728703621842/#/teacher/test-personal-learning?userId="
private val markExamDetail = "/machinelearn/1728371875437/#/teacher/test-class-learning?userId="
private val markDetail = "/machinelearn/1728699836270/#/teacher/exam-review?userId="
private val message= "/machinelearn/#/xcx/MyMessage?userId="
/**发布*/
private val addTopic = "/machinelearn/#/lession/Publish?types=5&userId="
/**集体备课*/
    private val dayWork = "/machinelearn/#/lession/Lesson-preparation-list?userId="
    /**
     * This path ends in 'workId=' rather than 'userId=', so dayWorkExamDetail uses getDomain and
     * its workBookId becomes that first value.
     */
    private val dayWorkExamDetail = "/machinelearn/#/teacher/exam-details?workId="
    private val dayWorkDetail = "/machinelearn/#/teacher/lesson-preparation-details?type=4&userId="
/**班级学情*/
 private val classDetail = "/machinelearn/#/lession/Class-datails?userId="
/**分布强化*/
private val workbookLearning = "/machinelearn/#/teacher/workbook-learning?query="
/***
 * AI说题
 * */
private val aiUrl = "/machinelearn/#/xcxGateway/AIspeak?query="

 /***
  *精品备课
  * */
private val featuredPreparation = "/machinelearn/#/lession/Featured-preparation?userId="

 /***
  *错题强化
  * */
private val wrongStrengthen = "/machinelearn/#/xcxGateway/teacher/wrong-strengthen?teacherId="

 /***
  * 学情报告
  * */
private val learningWeekly="/machinelearn/#/teacher/learning-weekly?userId="

 /***
  *本班日程
  * */
private val daySchedule = "/machinelearn/#/lession/daySchedule?userId="

 /**分布强化*/
    private val teacherStrengthen = "/machinelearn/#/teacher-strengthen/job-preview?userId="

    /**教案*/
    private val teachingDetails = "/machinelearn/#/xcxGateway/teacher/teaching-details?teacherId="

    /**互动练*/
    private val classLearning = "/machinelearn/#/teacher/quiz-class-learning?userId="

    /**测评大模型*/
    private val messageDetail =  "/machinelearn/1730186615853/#/teacher/answering-question-details?query="

    /**课堂练发布*/
    private val publishWorkDetail = "/machinelearn/1730259883081/#/teacher/lesson-preparation-details?userId="

    private val workReview = "/machinelearn/#/teacher/work-review?userId="

    /**背题模式 学情保持不变*/
    private val personalLearning = "/machinelearn/#/teacher/PersonalLearningWorkPaper?userId="

    /**考后反思 测评大模型分享*/
    private val testReport ="/machinelearn/1736930932802/#/teacher/TestReport?teacherId="

    private fun getTestDomainId(domain: String): String {
        return "http://192.168.10.52:9044" + domain + userId
    }

    /**
     * The user id becomes the value of the path's last parameter, e.g. base +
     * '...TestReport?teacherId=' + userId, which is why every helper pair starts with '&'.
     */
    private fun getDomainUserId(domain: String): String {
        return url + domain + userId
    }

    /**
     * No user id is added here; this is used where the path ends in 'query=' or 'workId=' and the
     * caller supplies that value.
     */
    private fun getDomain(domain: String): String {
        return url + domain
    }

    /**
     * 测评大模型，考后反思
     */
    fun testReport(): String {
        return getDomainUserId(testReport) + getSchoolId() + getStageId() + getGradeId() + back
    }

    /**
     * 测评大模型，课堂练
     */
    fun workReview(type: String, studentId: String?, studentName: String?, workId: String?, classId: String?, cataId: String?, workName: String?, pageType: Int): String {
        // This builder uses the personalLearning path. workName and pageType are joined as text,
        // so a null workName gives '&workName=null' and a pageType of 2 gives '&ISmarked=2'.
        return getDomainUserId(personalLearning) + getType(type) + getStudentId(studentId) + getStudentName(studentName) + getWorkId(workId) + getClassId(classId) + getCataId(cataId) + "&workName=" + workName + "&ISmarked=" + pageType + back
    }

    /**
     * 测评大模型，发布详情
     */
    fun publishWorkDetail(type: Any, workId: Any?, studentId: Any?, id: Any?): String {
        // studentId goes through getSubjectId, so it is sent as subjectId and, when null, App's
        // subjectId is sent instead; id is sent as preId.
        return getDomainUserId(publishWorkDetail) + getSchoolId() + getType(type) + getWorkId(workId) + getSubjectId(studentId) + "&preId=" + id + back
    }

    /**
     * 测评大模型，答疑详情
     */
    fun messageDetail(data: String): String {
        return getDomain(messageDetail) + data + back
    }

    /**
     * 测评大模型，互动练
     */
    fun classLearning(queryType: String,workId: String?, examtype: Boolean): String {
        // type is fixed to 5 and classId comes from App because null is passed; examtype prints as
        // 'true' or 'false'.
        return getDomainUserId(classLearning) + getType("5")  + "&queryType=" + queryType + getWorkId(workId)+getClassId(null) + "&examtype=" + examtype + back
    }

    /**
     * 测评大模型，教案
     */
    fun teachingDetails(id: String): String {
        // wbId follows the user id directly, before the school and class pairs.
        return getDomainUserId(teachingDetails) + "&wbId=" + id + getSchoolId() + getClassId(null)
    }

    /**
     * 测评大模型，分布强化
     */
    fun teacherStrengthen(workId: String?, subjectId: String?, data: String, type: Int): String {
        // data is appended unencoded after '&query=', and type is sent as ShowTitle.
        return getDomainUserId(teacherStrengthen) + getWorkId(workId) + getStageId() + getSubjectId(subjectId) + "&query=" + data + "&PreviewJump=1" + "&ShowTitle=" + type + back
    }

    /**
     * 测评大模型，本班日程
     */
    fun daySchedule(): String {
        return getDomainUserId(daySchedule) + getSchoolId()

    }

    /***
     * 测评大模型，学情保持不变
     * */
    fun learningWeekly(): String {
        return getDomainUserId(learningWeekly) + getClassName()+getGradeId()+getClassId(null) + getSchoolId() + getStageId() + getYearId() + back

    }

    /***
     * 测评大模型，错题强化
     * */
    fun wrongStrengthen(type: String): String {
        // '&time=' carries the current milliseconds, so repeated calls normally give different
        // addresses.
        return getDomainUserId(wrongStrengthen) + getSchoolId() + getSchoolName() + getGradeId()+getClassId(null)+getSubjectId(null) + "&time="+System.currentTimeMillis() + getType(type) + back
    }

    /***
     *测评大模型，精品备课
     * */
    fun featuredPreparation(): String {
        return getDomainUserId(featuredPreparation) + getClassId(null) + getSchoolId() + getStageId() + getYearId() + back
    }

    /***
     *测评大模型，分布强化
     * */
    fun workbookLearning(data: String): String {

        return getDomain(workbookLearning) + data + back
    }

    /***
     * AI说题
     * */
    fun getAiUrl(): String {
       // These parameters are serialized to JSON and sent as the single query value, unlike the
       // separate pairs used by the other builders.
       val data = AiParamsData(
           userId = App.instance.userId,
           schoolId = App.instance.schoolId
       )
       // 序列化失败时使用空参数
       val json = try {
           JsonUtil.gson.toJson(data)
       } catch (e: Exception) {
           // If serialization fails, the JSON is empty, so the address continues with '&isAc=1'
           // right after 'query='.
           e.printStackTrace()
           ""
       }
       return getDomain(aiUrl) + json + "&isAc=1" + back
    }

    /**
     * This overload sends cataId, and a null cataId becomes '&cataId=0'; the three-argument
     * overload below leaves cataId out.
     */
    fun classDetail(type: String, classId: String?, cataId: String?, workId: String?): String {
        return getDomainUserId(
            classDetail
        ) + getType(type) + getClassId(classId) + getCataId(cataId) + getWorkId(workId) + back
    }

    fun classDetail(type: String, classId: String?, workId: String?): String {
        return getDomainUserId(
            classDetail
        ) + getType(type) + getClassId(classId) + getWorkId(workId) + back
    }

    fun dayWorkDetail(workId: String?): String {
        return getDomainUserId(dayWorkDetail) + getWorkId(workId) + back
    }

    fun dayWorkExamDetail(workBookId: String, cataId: String?): String {
        return getDomain(
            dayWorkExamDetail
        ) + workBookId + getCataId(cataId) + back
    }

    /**
     * stageId is fixed to 0 here instead of App's stageId, and type is sent as typeId.
     */
    fun dayWork(type: String): String {
        return getDomainUserId(
            dayWork
        ) + getSchoolId() + "&stageId=0" + getTypeId(type) + getClassId(null) + back
    }

    fun addTopic(type: String, data: Int?, subjectId: String?): String {
        // classId is read from App directly rather than through getClassId, and a null data prints
        // as '&quizId=null'.
        return getDomainUserId(
            addTopic
        ) + "&quizType=" + type + "&quizId=" + data + getSubjectId(subjectId) + getSchoolId() + "&typeId=" + "5" + "&classId=" + App.instance.classId + getStageId() + getYearId() + back
    }

    fun message(name: String?): String {
        return getDomainUserId(
            message
        ) + getNickName(name) + getSchoolId() + getSchoolName()
    }
    fun markDetail(testId: String?, classId: String?,studentId: String?, name: String?,from:String,paperId: String?,examId: String?,type:String): String {
        // type is sent as isBlindBatch and from as isNoP. A null testId, paperId, examId or
        // studentId becomes 0, while a null name leaves stuName empty.
        return getDomainUserId(markDetail) + getTestId(testId)  + getYearId() + getSchoolId() + getClassId(classId)+getStudentId(studentId)+getStuName(name)+
                "&isBlindBatch=$type"+
                "&isNoP=$from"+
                getPaperId(paperId)+getExamId(examId) + back
    }
    /**跳转批改的考试详情*/
    fun jumpMarkExamDetail(testId: String?, paperId:String?): String {
        return getDomainUserId(markExamDetail)  + getSchoolId() +getYearId() + getTestId(testId) + getPaperId(paperId) + back
    }
    /**跳转考完查看的考试详情*/
    fun jumpExamDetail(testId: String?,paperId: String?, studentId: String?, name: String?, classId: String?): String {
        return getDomainUserId(examDetail) +getSchoolId() +getYearId() +getTestId(testId)+ getPaperId(paperId)+getStudentId(studentId)+ getRealName(name)+getClassId(classId) + back
  }

    private  fun getStageId(): String {
      return keyStageId + App.instance.stageId
    }

    private  fun getClassName(): String {
        return keyClassName + App.instance.className
    }

    private  fun getGradeId(): String {
        return keyGradeId + App.instance.gradeId
    }

    /**
     * There is no null check here, so a null type is sent as '&type=null'.
     */
    private  fun getType(type: Any?): String {
        return keyType + type
    }

    private  fun getWorkId(workId:Any?): String {
        // A null workId keeps the key with an empty value, e.g. '&workId='.
        if(workId==null){
            return "" +keyWorkId
        }
       return keyWorkId+workId
    }

    private  fun getTypeId(type: String?): String {
        if(type==null){
            return "" +keyTypeId
        }
        return keyTypeId+type
    }

    private fun getSubjectId(subjectId: Any?): String {
        // A null subjectId falls back to App's subjectId.
        if(subjectId==null){
            return keySubjectId+ App.instance.subjectId
        }
        return keySubjectId+subjectId
    }

    private  fun getNickName(nickname: String?): String {
        if(nickname==null){
            return "" +keyNickname
        }
        return keyNickname+nickname
    }

    private fun getSchoolName(): String {
         return keySchoolName + App.instance.schoolName
    }

    private  fun getClassId(classId:String?): String {
        // A null classId means App's current classId is used; several builders rely on this by
        // passing null.
        if(classId==null){
            return keyclassId + App.instance.classId
        }
        return keyclassId+classId
    }

    private  fun getRealName(name: String?): String {
        if(name==null){
          return "" +keyRealName
        }
        return keyRealName+name
    }

    private  fun getExamId(examId: String?): String {
        // A null id becomes '0' rather than an empty value; the cata, test, paper and student
        // helpers below follow the same rule.
        if(examId==null){
            return  keyExamId + "0"
        }
        return keyExamId + examId
    }

    private  fun getCataId(cataId: String?): String {
        if(cataId==null){
            return keyCataId + "0"
        }
        return keyCataId + cataId
    }

    private fun getSchoolId(): String {//required, H5 school_id
        return keySchoolId + App.instance.schoolId
    }

    private fun getYearId(): String {
         return keyYearId + App.instance.yearId
    }

    private fun getTestId(testId: String?): String {
        if(testId==null){
            return keyTestId +"0"
        }
        return keyTestId + testId
    }

    private fun getPaperId(paperId: String?): String {
        if(paperId==null){
            return keyPaperId + "0"
        }
        return keyPaperId + paperId
    }
    private  fun getStudentId(studentId: String?): String {
        if(studentId==null){
            return keyStudentId +  "0"
        }
        return keyStudentId + studentId
    }

    private  fun getStuName(stuName: String?): String {
        if(stuName==null){
            return "" +keyStuName
        }
        return keyStuName + stuName
    }

    private  fun getStudentName(studentName: String?): String {
        if(studentName==null){
            return "" +keyStudentName
        }
        return keyStudentName + studentName
    }
}
