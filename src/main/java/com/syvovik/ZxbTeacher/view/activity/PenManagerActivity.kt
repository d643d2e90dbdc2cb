/*
 * Shows one page per class from App.instance.classList, with a horizontal title list above a
 * fragment pager. Tapping a title selects the matching page and scrolls that title into place.
 * Both adapters, the layout manager and the tap callback are created in initListener.
 */
package com.syvovik.zxbteacher.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityPenManagerBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.utils.CenterLayoutManager
import com.syvovik.zxbteacher.view.adapter.FragmentManagerAdapter
import com.syvovik.zxbteacher.view.adapter.PenDataAdapter

class PenManagerActivity : BaseActivity() {

    lateinit var viewBinding: ActivityPenManagerBinding
    private var mAdapter: PenDataAdapter? = null

    private var mPagerAdapter: FragmentManagerAdapter? = null

    private var centerLayoutManager: CenterLayoutManager? = null

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityPenManagerBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.run {
            tvTitle.text = getString(R.string.pen_manager_title)
        }
    }

    override fun initListener() {
        viewBinding.head.run {
            ivBack.setOnClickListener { finish() }
        }

        mAdapter = PenDataAdapter()
        viewBinding.titleRecycler.adapter = mAdapter
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.titleRecycler.layoutManager = centerLayoutManager
        // The title list and the pager are fed the same classList, so title index n and page n
        // refer to the same class; changing only one source breaks that pairing.
        mAdapter?.setNewInstance(App.instance.classList)

        mPagerAdapter = FragmentManagerAdapter(supportFragmentManager, App.instance.classList)
        viewBinding.titleFragment.adapter = mPagerAdapter
        viewBinding.titleFragment.setNoScroll(true)
        // Set to the number of classes so every class fragment stays alive once created.
        viewBinding.titleFragment.offscreenPageLimit = App.instance.classList.size

        // The value passed in is used both as the pager index and as the list position to scroll
        // to.
        mAdapter?.listener = {
            viewBinding.titleFragment.currentItem = it
            centerLayoutManager?.smoothScrollToPosition(viewBinding.titleRecycler, RecyclerView.State(), it)
        }

    }


}
