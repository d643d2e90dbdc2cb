/*
 * Sends the add-school-academic request built from the activity's stage, subject, version and
 * fascicle selections and returns the raw DataResult; any exception from the call reaches the
 * caller.
 */
package com.syvovik.zxbteacher.view.activity

import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.DataResult
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams

/**
 * 请求添加学情接口。
 */
internal class AcademicDataLoader(private val activity: AddEducationInfoActivity) {
    suspend fun load(): DataResult<Any> {
        // schoolId comes from App.instance, unlike the loaders that send selectFromId.
        val params = toParams(
            "schoolId" to App.instance.schoolId,
            "stageId" to activity.selectDuanId.toString(),
            "subjectId" to activity.selectSubjectId.toString(),
            "versionId" to activity.selectVersionId.toString(),
            "fasId" to activity.selectFenId.toString()
        )
        return NetManager.api.getAddSchoolAcademic(params)
    }
}
