package com.syvovik.zxbteacher.net.model

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A bottom tab: title and the icons for the selected and unselected state.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
