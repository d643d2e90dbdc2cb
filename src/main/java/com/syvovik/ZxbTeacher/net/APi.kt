/*
 * Declares the teacher app's HTTP endpoints as Retrofit suspend functions, so each call runs
 * inside a coroutine and returns the parsed reply. All but one are POSTs, most sending a key-value
 * map as the body, which is serialized by the converter the Retrofit instance is built with. The
 * one GET, eduAiAuth, sends the school id as a query parameter, and checkUpdate posts to a full
 * URL given at call time. Replies come back in DataResult<T> or ResponseData<T> envelopes, except
 * for checkUpdate and getTeacherSchool, which return their model directly. The exams getsubject
 * path is declared twice, once as ResponseData<SubjectList> and once as DataResult<List<Subject>>,
 * so the parsed shape depends on which method is called.
 */
package com.syvovik.zxbteacher.net

import com.syvovik.pen.UserPen
import com.syvovik.zxbteacher.net.model.CardInfo
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.net.model.CourseTableArrangement
import com.syvovik.zxbteacher.net.model.DataItem
import com.syvovik.zxbteacher.net.model.DayWorkData
import com.syvovik.zxbteacher.net.model.EditionData
import com.syvovik.zxbteacher.net.model.ErrorBookBean
import com.syvovik.zxbteacher.net.model.ErrorBookResult
import com.syvovik.zxbteacher.net.model.ErrorSearchData
import com.syvovik.zxbteacher.net.model.FascicleData
import com.syvovik.zxbteacher.net.model.LearningTrajectoryExerciseInfo
import com.syvovik.zxbteacher.net.model.MarkData
import com.syvovik.zxbteacher.net.model.ObtainProvinceVOS
import com.syvovik.zxbteacher.net.model.QueryTeacherInfoOne
import com.syvovik.zxbteacher.net.model.ResponseAccData
import com.syvovik.zxbteacher.net.model.ResponseData
import com.syvovik.zxbteacher.net.model.SaveCreateResult
import com.syvovik.zxbteacher.net.model.SchoolVOS
import com.syvovik.zxbteacher.net.model.Semester
import com.syvovik.zxbteacher.net.model.StudentInfo
import com.syvovik.zxbteacher.net.model.StudentLaying
import com.syvovik.zxbteacher.net.model.StudentResult
import com.syvovik.zxbteacher.net.model.SubjectList
import com.syvovik.zxbteacher.net.model.TeacherCLass
import com.syvovik.zxbteacher.net.model.UpdataData
import com.syvovik.zxbteacher.net.model.UserInfo
import com.syvovik.zxbteacher.net.model.VerificationData
import com.syvovik.zxbteacher.net.model.YearList
import com.syvovik.zxbteacher.net.model.startData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations. Every path begins with
 * a slash, so it resolves against the host of the base URL and drops any path the base URL
 * carries. For these suspend methods, a non-2xx status throws HttpException and a network failure
 * throws IOException. Callers therefore have to catch exceptions as well as check code in the
 * envelope.
 */
interface APi {

    /**
     * 账号密码登录
     */
    @POST("/api/userBasic/v2/user/getlogin")
    suspend fun login(@Body params: Map<String, String>): DataResult<String>

    /**
     * 一键登录
     */
    @POST("/api/userBasic/v2/user/passwordlessLogin")
    suspend fun passwordlessLogin(
        @Header("Authorization_bszh") headerValue: String,
        @Body params: Map<String, String>
    ): DataResult<Any>

    /**
     * Posts a string-only map to the v2 user endpoint and reads data as a String. Unlike
     * passwordlessLogin, it sends no per-call Authorization_bszh header.
     */
    @POST("/api/userBasic/v2/user/getCodetolog")
    suspend fun getCodetolog(@Body params: Map<String, String>): DataResult<String>

    /**
     * 获取学期
     */
    @POST("/oapi/preparingLessons/v1/getSemester")
    suspend fun getSemester(@Body params: Map<String, String>): ResponseData<Semester>

    /**
     * 获取省份/城市/城区/乡镇
     */
    @POST("/oapi/preparingLessons/v1/getObtainprovince")
    suspend fun getObtainprovince( @Body params: Map<String, String>):ResponseData<ObtainProvinceVOS>

    /**
     * 获取市区下的学校信息
     */
    @POST("/oapi/preparingLessons/v1/getProvincialSchool")
    suspend fun getProvincialSchool( @Body params: Map<String, String>):ResponseData<SchoolVOS>

    /**
     * 获取学年
     */
    @POST("/oapi/exams/v1/getEduSystem")
    suspend fun getEduSystem(@Body params: Map<String, String>): ResponseData<YearList>

    /**
     * 获取考试类型
     */
    @POST("/oapi/exams/v1/getsubject")
    suspend fun getsubject(@Body params: Map<String, String>): ResponseData<SubjectList>

    @POST("/oapi/preparingLessons/v1/getGrandClassId")
    suspend fun getGrandClassId( @Body params: Map<String, @JvmSuppressWildcards Any>):ResponseData<TeacherCLass>

    /**
     * Uses the same wildcard suppression on the value type as getGrandClassId, with a
     * ResponseData<DataItem> reply.
     */
    @POST("/oapi/preparingLessons/v1/getCarouselchart")
    suspend fun getCarouselchart( @Body params: Map<String, @JvmSuppressWildcards Any>):ResponseData<DataItem>



    /**
     * 获取公共条件的老师的所教科目
     */
    @POST("/oapi/preparingLessons/v1/getsubject")
    suspend fun getPublishSubject(@Body params: Map<String, String>): DataResult<List<Subject>>



    /**
     * 验证手机号码是否注册
     */
    @POST("/oapi/preparingLessons/v1/getVerification")
    suspend fun getVerification(@Body params: Map<String, String>): DataResult<String>

    /**
     * 注册获取验证码
     */
    @POST("/oapi/preparingLessons/v1/getRegVerification")
    suspend fun getRegVerification(@Body params: Map<String, String>): DataResult<VerificationData>

    /**
     * 登录验证码
     */
    @POST("/oapi/preparingLessons/v1/getUserLogin")
    suspend fun getUserLogin(@Body params: Map<String, String>): DataResult<String>



    /**
     * 更新密码
     */
    @POST("/oapi/preparingLessons/v1/getUpdatepassword")
    suspend fun updatePassword(@Body params: Map<String, String>): DataResult<String>


    /**
     * 获取老师信息
     */
    @POST("/oapi/preparingLessons/v1/getUserInfo")
    suspend fun getUserInfo(): DataResult<UserInfo>


    /**
     * 获取班级学生信息
     */
    @POST("/oapi/preparingLessons/v1/getStudentLaying")
    suspend fun getStudentLaying(@Body params: Map<String, String>): DataResult<List<StudentLaying>>


    /**
     * 获取班级列表
     */
    @POST("/oapi/preparingLessons/v1/getclassListAll")
    suspend fun getClassListAll(@Body params: Map<String, String>): DataResult<List<ClassData>>


    /**
     * 获取课程安排表
     */
    @POST("/oapi/preparingLessons/v1/CourseTableArrangement")
    suspend fun getCourseTableArrangement(@Body params: Map<String, String>): DataResult<CourseTableArrangement>


    /**
     * 获取开始时间及开学周一时间、学段
     */
    @POST("/oapi/preparingLessons/v1/getSchoolrange")
    suspend fun getSchoolrange(@Body params: Map<String, String>): DataResult<startData>


    /**
     * 获取每日计划信息|分册
     */

    @POST("/api/basic/v1/user/getUserFascicle")
    suspend fun getUserFascicle(@Body params: Map<String, String>): DataResult<List<FascicleData>>

    /**
     * 获取版本|册数
     */

    @POST("/api/basic/v1/user/getUserVersionVolume")
    suspend fun getUserVersionVolume(@Body params: Map<String, String>): DataResult<List<EditionData>>

    /**
     * DayClass is not imported, so it resolves to a type in this same net package. The reply is a
     * single DayClass, not a list.
     */
    @POST("/oapi/preparingLessons/v1/getTeacherDaySchedule")
    suspend fun getTeacherDaySchedule(@Body params: Map<String, String>): DataResult<DayClass>


    /**
     * Returns one DayWorkData object in data. The body is a string map, so any numeric parameter
     * has to be passed as text.
     */
    @POST("/oapi/preparingLessons/v1/getNewDailyoPeration")
    suspend fun getNewDailyoPeration(@Body params: Map<String, String>): DataResult<DayWorkData>

    /**
     * 创建课程
     */
    @POST("/oapi/preparingLessons/v1/insertQuizExam")
    suspend fun insertQuizExam(@Body params: @JvmSuppressWildcards Map<String, Any>): DataResult<Int>


    /**
     * 检测老师名称
     */
    @POST("/oapi/preparingLessons/v1/getCheckTeacherName")
    suspend fun getCheckTeacherName(@Body params: Map<String, String>): DataResult<String>



    @POST("/oapi/preparingLessons/v1/getAddTeacher")
    suspend fun getAddTeacher(@Body params: @JvmSuppressWildcards Map<String, Any>): DataResult<Int>


    /**
     * 设置一级账号
     */
    @POST("/oapi/preparingLessons/v1/getFirsteducation")
    suspend fun getFirsteducation(@Body params: Map<String, @JvmSuppressWildcards String>): DataResult<Int>


    /**
     * 消息盒子
     */
    @POST("/oapi/preparingLessons/v1/getMessagen")
    suspend fun getMessagen(@Body params: Map<String, String>): DataResult<ListData<MessageData>>


    /**
     * 消息盒子是否有新消息
     */
    @POST("/oapi/preparingLessons/v1/getMessagenfrequency")
    suspend fun getMessage(@Body params: Map<String, String>): DataResult<String>

    /**
     * 设置消息盒子已读
     */
    @POST("/oapi/preparingLessons/v1/getMessagenotification")
    suspend fun getMessagenotification(@Body params: Map<String, @JvmSuppressWildcards Any>): DataResult<Any>


    /**
     * 更新头像
     */
    @POST("/api/learnmachine/v1/getAddphoto")
    suspend fun updateHead(@Body params: Map<String, String>): DataResult<String>


    /**
     * 获取妙解绑定口令
     */
    @POST("/api/learnmachine/v1/getPartBindingsmartpen")
    suspend fun getBindManager(@Body params: Map<String, String>): DataResult<String>


    /**
     * data is typed Any, so it is parsed without a model. With a Moshi converter it arrives as a
     * map, list, string, number, boolean or null, and the caller must cast it.
     */
    @POST("/api/learnmachine/v1/getUpdatestatus")
    suspend fun getUpdatestatus(@Body params: Map<String, String>): DataResult<Any>




    /**
     * 反馈
     */
    @POST("/api/answerdoubt/v1/getUserfeedback")
    suspend fun feedBack(@Body params: Map<String, @JvmSuppressWildcards Any>): DataResult<String>




    /**
     * 获取老师智能笔
     */
    @POST("/oapi/preparingLessons/v1/getTeacherSmartPen")
    suspend fun getTeacherPen(@Body params: Map<String, String>): DataResult<UserPen>




    /**
     * AI使用权限
     */
    @GET("/api/basic/operate/v1/edu_ai_auth")
    suspend fun eduAiAuth(@Query("schoolId") schoolId: String): DataResult<AiUseData>







    /**
     * 获取绑定当前的智能笔
     */
    @POST("/oapi/preparingLessons/v1/getBindingsmartTeacher")
    suspend fun bindPen(@Body params: Map<String, String>): DataResult<Int>

    /**
     * 获取已发布试卷
     */
    @POST("/oapi/preparingLessons/v1/getPrepare")
    suspend fun getPrepare(@Body params: Map<String, String>): DataResult<ListData<PublishWorkData>>

    // ========== 考试 ==========

    /**
     * 获取考试列表
     */
    @POST("/oapi/preparingLessons/v1/getQuerstList")
    suspend fun getQuerstList(@Body params: Map<String, String>): DataResult<ListData<ShiTiItem>>

    /**
     * 测评报告
     */
    @POST("/oapi/exams/v1/getStudentList")
    suspend fun getStudentList(@Body params: Map<String, String>): DataResult<ExamList>

    /**
     * 获取测评详情
     */
    @POST("/oapi/exams/v1/getListQuery")
    suspend fun getListQuery(@Body params: Map<String, String>): DataResult<List<QueryItem>>

    /**
     * 获取考试分数
     */
    @POST("/oapi/exams/v1/leftThaoCount")
    suspend fun leftThaoCount(@Body params: Map<String, String>): DataResult<List<ExamTiData>>

    /**
     * 测试成绩分析--考号
     */
    @POST("/oapi/preparingLessons/v1/getStudentCode")
    suspend fun getStudentCode(@Body params: Map<String, String>): DataResult<String>



    // ========== 发布试卷 ==========

    /**
     * 获取老师所教科目
     */
    @POST("/oapi/exams/v1/getsubject")
    suspend fun getWorkSubject(@Body params: Map<String, String>): DataResult<List<Subject>>

    /**
     * 选择班级
     */
    @POST("/oapi/exams/v1/getclassList")
    suspend fun getclassList(@Body params: Map<String, String>): DataResult<List<ExamClassList>>

    /**
     * 试卷提交成功获测评ID
     */
    @POST("/oapi/preparingLessons/v1/getJobId")
    suspend fun getJobId(@Body params: Map<String, String>): DataResult<WorkId>

    // ========== 错题批改 ==========

    /**
     * 掌批错题本列表
     */
    @POST("/oapi/preparingLessons/v1/getWorkBookList")
    suspend fun getWorkBookList(@Body params: Map<String, String>): DataResult<ErrorBookResult<ErrorBookBean>>

    /**
     * 掌批新增
     */
    @POST("/oapi/preparingLessons/v1/getPageCache")
    suspend fun getPageCache(@Body params: Map<String, @JvmSuppressWildcards Any>): DataResult<SaveCreateResult>

    /**
     * 学生分层
     */
    @POST("/oapi/exams/v1/getgradescreening")
    suspend fun getgradescreening(@Body params: Map<String, String>): DataResult<ErrorSearchData>

    /**
     * 学习轨迹
     */
    @POST("/api/statistics/applet/v1/getSituationWeeklyTrack")
    suspend fun getLearningTrajectoryExerciseInfo(@Body params: Map<String, String>): DataResult<LearningTrajectoryExerciseInfo>

    /**
     * 提交评语
     */
    @POST("/oapi/preparingLessons/v2/submitMarkMessage")
    suspend fun submitMarkMessage(@Body params: @JvmSuppressWildcards Map<String, Any?>): DataResult<Any>

    /**
     * 根据ID获取待批改列表
     */
    @POST("/oapi/preparingLessons/v1/getPaveMain")
    suspend fun getPaveMain(@Body params: Map<String, String>): DataResult<MarkData>

    /**
     * Belongs to the /api/basic group rather than /oapi and returns an Int in data.
     */
    @POST("/api/basic/v1/class/insertClass")
    suspend fun insertClass(@Body params: Map<String, String>): DataResult<Int>


    /**
     * data is untyped Any, so code and message are the only typed parts of the reply.
     */
    @POST("/api/basic/v1/user/getAddSchoolAcademic")
    suspend fun getAddSchoolAcademic(@Body params: Map<String, String>): DataResult<Any>


    /**
     * 检查更新
     */
    @POST
    suspend fun checkUpdate(@Url url: String): UpdataData


    /**
     * Returns ResponseAccData directly with no DataResult wrapper, so DataResult's code, data and
     * default message do not apply. Any status has to be read from ResponseAccData itself.
     */
    @POST("/oapi/preparingLessons/v1/getTeacherSchool")
    suspend fun getTeacherSchool(@Body params: Map<String, String>): ResponseAccData


    /**
     * Reads the report card as one ExamListDetail, a type resolved within this package.
     */
    @POST("/oapi/exams/v1/getReportcard")
    suspend fun getReportcard(@Body params: Map<String, String>): DataResult<ExamListDetail>

    /**
     * Posts a string map and reads a String from data, so every parameter travels as text.
     */
    @POST("/oapi/preparingLessons/v1/getStudentUnbind")
    suspend fun getStudentUnbind(@Body params: Map<String, String>): DataResult<String>


    /**
     * Uses the /oapi/examStatistics path group. data is a ListData of ExamListItem, the same
     * ListData wrapper that getMessagen and getPrepare use.
     */
    @POST("/oapi/examStatistics/v1/getHomepage")
    suspend fun getHomepage(@Body params: Map<String, String>): DataResult<ListData<ExamListItem>>

    /**
     * StudentResult is generic, so this call and getStudentPen share one wrapper shape with
     * different element types, here CardInfo.
     */
    @POST("/oapi/preparingLessons/v1/getStulayCode")
    suspend fun getStulayCode(@Body params: Map<String, String>): DataResult<StudentResult<CardInfo>>

    /**
     * Returns data as a plain String from a string-only body.
     */
    @POST("/oapi/preparingLessons/v1/getStudentCodeDow")
    suspend fun getStudentCodeDow(@Body params: Map<String, String>): DataResult<String>

    /**
     * Uses the same StudentResult wrapper as getStulayCode, filled with StudentInfo elements.
     */
    @POST("/oapi/preparingLessons/v1/getStudentpen")
    suspend fun getStudentPen(@Body params: Map<String, String>): DataResult<StudentResult<StudentInfo>>


    /**
     * data is a list of NumberList. An empty list is a valid reply and is distinct from null data.
     */
    @POST("/oapi/preparingLessons/v1/getClassStudentCorrectRate")
    suspend fun getClassStudentCorrectRate(@Body params: Map<String, String>): DataResult<List<NumberList>>


    /**
     * Teacher query under /api/basic/v1/teacher that returns one QueryTeacherInfoOne record.
     */
    @POST("/api/basic/v1/teacher/queryTeacherInfoOne")
    suspend fun queryTeacherInfoOne(@Body params: Map<String, String>): DataResult<QueryTeacherInfoOne>

    /**
     * data is untyped Any, so code and message are the only typed parts of the reply.
     */
    @POST("/api/basic/v1/teacher/addTeacherSubject")
    suspend fun addTeacherSubject(@Body params: Map<String, String>): DataResult<Any>

    /**
     * The three EducationForTeacher calls share one shape: a string map body and an untyped
     * DataResult<Any> reply.
     */
    @POST("/api/basic/v1/user/insertEducationForTeacher")
    suspend fun insertEducationForTeacher(@Body params: Map<String, String>): DataResult<Any>

    /**
     * Update counterpart to insertEducationForTeacher, with the same body and reply types.
     */
    @POST("/api/basic/v1/user/updateEducationForTeacher")
    suspend fun updateEducationForTeacher(@Body params: Map<String, String>): DataResult<Any>

    /**
     * Delete counterpart, with the same body and reply types.
     */
    @POST("/api/basic/v1/user/deleteEducationForTeacher")
    suspend fun deleteEducationForTeacher(@Body params: Map<String, String>): DataResult<Any>






}
