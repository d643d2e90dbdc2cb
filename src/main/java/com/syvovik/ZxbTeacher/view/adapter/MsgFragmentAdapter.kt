/*
 * Builds one MessageFragment page per MsgTitleData entry from that entry's id. The page count
 * comes from an array sized once from the title list. instantiateItem records the fragment the
 * pager returns for each position, whether it is newly built or restored.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvovik.zxbteacher.net.model.MsgTitleData
import com.syvovik.zxbteacher.view.fragment.MessageFragment

class MsgFragmentAdapter(
    fragment: FragmentManager,
    titleList: MutableList<out MsgTitleData>
) : FragmentStatePagerAdapter(fragment) {

    private val fragmentList = arrayOfNulls<Fragment>(titleList.size)

    private var list: MutableList<out MsgTitleData>

    init {
        this.list = titleList
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // Positions map directly onto the title list, so position 0 builds the page for the first
        // title's id.
        return MessageFragment.buildFragment(list[position].id) as Fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentList[position] = fragment
        return fragment
    }

}
