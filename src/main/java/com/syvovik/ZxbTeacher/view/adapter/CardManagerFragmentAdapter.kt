/*
 * Pages one CardManagerListFragment per ClassData, built from that class's id and name. The page
 * count is fixed by the list size given at construction. Each fragment the superclass instantiates
 * is stored by position in fragmentList.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.view.fragment.CardManagerListFragment

class CardManagerFragmentAdapter(fragment:FragmentManager,titleList:List<ClassData>):FragmentStatePagerAdapter(fragment) {
    private val fragmentList = arrayOfNulls<Fragment>(titleList.size)
    private var list = titleList

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // Called only when the state adapter has no fragment for the position, so a restored page
        // is not rebuilt here.
        return  CardManagerListFragment.buildFragment(list[position].classId,list[position].className)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Stores whatever fragment super returned, whether it was newly built or restored.
        fragmentList[position] = fragment
        return fragment
    }
}
