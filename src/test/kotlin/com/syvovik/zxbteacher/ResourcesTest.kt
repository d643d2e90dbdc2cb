/*
 * Checks that the layout binding and resources resolve under a plain Application. A binding must
 * inflate with its views and ids, and a string and a colour must read back through R.
 */
package com.syvovik.zxbteacher

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.LayoutHeadBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources compiled by aapt carry the ids of the checked-in R.java. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun checkedInBindingInflatesItsLayout() {
        val bind = LayoutHeadBinding.inflate(LayoutInflater.from(context))
        assertNotNull(bind.ivBack)
        // llRoot must be the layout's root view.
        assertEquals(bind.root, bind.llRoot)
        assertEquals(R.id.tv_title, bind.tvTitle.id)
    }

    @Test
    fun stringAndColourAreReadThroughRJava() {
        assertEquals("教师端", context.getString(R.string.app_name))
        // 0xFFFFFFFF.toInt() is -1, which is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF.toInt(), context.getColor(R.color.white))
    }
}
