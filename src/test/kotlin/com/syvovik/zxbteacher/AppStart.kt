/*
 * Runs the app's launcher activity once under Robolectric against a local Backend and prints what
 * its first screen shows. main starts the server, puts its url in two system properties, runs
 * AppStart through JUnitCore, prints each failure's trace, stops the server and exits with 0 on
 * success or 1 otherwise. launch finds the launcher class through the package manager, builds it
 * from the launch intent and prints the shown text of its window and of any showing dialog.
 */
package com.syvovik.zxbteacher

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.system.exitProcess

/** Starts the app as its users do, on its host: the backend stand-in, then the launcher activity. */
fun main() {
    val server = Backend.start(0)
    // Both properties are set before runClasses, so they already hold the server's url when the
    // test class starts.
    System.setProperty("zxb.baseUrl", server.url())
    System.setProperty("zxb.updateUrl", server.url())
    val result = JUnitCore.runClasses(AppStart::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun launch() {
        bindHostServices()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Runs work posted to the paused main looper with delays of up to two seconds before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("Activity: ${activity.javaClass.simpleName}")
        println("  " + texts(activity.window.decorView).joinToString(" | "))
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("Dialog: ${dialog.javaClass.simpleName}")
            println("  " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }

    /**
     * Walks the tree depth first. A view that isn't shown yields nothing and cuts off its whole
     * subtree. A TextView gives its text unless it is blank. A group joins its children's results
     * in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
