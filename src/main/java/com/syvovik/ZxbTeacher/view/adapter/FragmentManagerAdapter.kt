/*
 * Supplies one ViewPager page per ClassData entry, each built by PenListManagerFragment from that
 * entry's classId. The page count is fixed by the array sized at construction. instantiateItem
 * stores whichever fragment the pager hands back, so the array tracks the live page at each
 * position.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.view.fragment.PenListManagerFragment

class FragmentManagerAdapter(
    fragment: FragmentManager,
    titleList: List<ClassData>
) : FragmentStatePagerAdapter(fragment) {

    private val fragmentList = arrayOfNulls<Fragment>(titleList.size)

    private var list: List<ClassData>

    init {
        this.list = titleList
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return PenListManagerFragment.buildFragment(list[position].classId) as Fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment restored from saved state without calling getItem,
        // so the array is filled here rather than in getItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentList[position] = fragment
        return fragment
    }

}
