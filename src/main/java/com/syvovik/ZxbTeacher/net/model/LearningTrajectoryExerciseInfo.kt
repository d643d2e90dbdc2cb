/*
 * Four counts, for published videos, previews and class exercises and for unmarked class-exercise
 * videos, bound to JSON keys through Moshi; each count is 0 when the object is built in Kotlin
 * without it.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class LearningTrajectoryExerciseInfo(
        /**
         * 微视频发布数量
         */
        @Json(name = "videoCnt")
        val videoCnt: Int = 0,

        /**
         * 预习发布数量
         */
        @Json(name = "preCnt")
        val preCnt: Int = 0,

        /**
         * 课堂作业微视频总未批改数
         */
        @Json(name = "markCnt")
        val markCnt: Int = 0,

        /**
         * 课堂作业发布数量
         */
        @Json(name = "publishCnt")
        val publishCnt: Int = 0
)
