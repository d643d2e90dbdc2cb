/*
 * Shows a bottom-anchored dialog that previews a question described by the JSON string in data.
 * onCreate inflates the layout, binds views, sizes the window to four fifths of the screen height,
 * then parses data into PreviewData and fills subject, title, a single content kind (text, images
 * or audio) and a detail list. The owner must assign click, close, playRecorder and data before
 * the dialog is shown. Image taps open PhotoPreviewActivity with the paths re-serialized to JSON,
 * and audio rows report which clip was chosen through playRecorder and then dismiss. Two inner
 * adapters render the detail rows and the image thumbnails.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.PreviewData
import com.syvovik.zxbteacher.net.model.AddShiTiData
import com.syvovik.zxbteacher.net.model.ContentItem
import com.syvovik.zxbteacher.utils.CenterLayoutManager
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.activity.PhotoPreviewActivity
import com.syvovik.zxbteacher.view.adapter.AddShiTiNextAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

class ShiTiPreviewDialog(context: Context) : BaseDialog(context) {
    /**
     * The context is cast to AppCompatActivity, so the dialog must be built with an activity; its
     * runOnUiThread and the toast both go through it.
     */
    private val mContext = context as AppCompatActivity
    /**
     * These are lateinit, so any one that is still unassigned throws when it is first invoked.
     * click runs on the confirm button, close runs on every dismissal, and playRecorder gets true
     * for the top clip and false for the bottom one.
     */
    lateinit var click: () -> Unit
    lateinit var close: () -> Unit
    lateinit var playRecorder: (Boolean) -> Unit

    /**
     * Read only once, in initData, so it must be set before the dialog is shown; an empty string
     * makes the dialog toast and close itself.
     */
    var data: String = ""

    /**
     * The detached views created here keep these fields non-null until initView replaces them with
     * the inflated ones.
     */
    private var subject: TextView = TextView(context)
    private var title: TextView = TextView(context)

    private var subjectView: RelativeLayout = RelativeLayout(context)
    private var titleView: RelativeLayout = RelativeLayout(context)
    private var detailView: RelativeLayout = RelativeLayout(context)

    private var contentStringView: TextView = TextView(context)
    private var imageList: RecyclerView = RecyclerView(context)
    private var recorderTop: RelativeLayout = RelativeLayout(context)
    private var recorderBottom: RelativeLayout = RelativeLayout(context)
    private var recorderView: RelativeLayout = RelativeLayout(context)

    private var list: RecyclerView = RecyclerView(context)

    private var chooseImgAdapter: ShowImageAdapter? = null

    /**
     * setContentView must come before initView, because findViewById needs the inflated layout.
     * initView must come before initData, because setData writes to the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shiti_preview)
        setCanceledOnTouchOutside(false)
        initView()
        initData()
    }

    private fun initData() {
        // These first attributes are partly overridden below, where the WRAP_CONTENT height
        // becomes four fifths of the display height; for example, a 2340 px screen gives 1872 px.
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val height: Int = size.y
        window?.let {
            val lp = it.attributes
            lp.height = height * 4 / 5
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }

        // The listener is installed before the empty-data check, so close also runs when the
        // dialog dismisses itself for lack of data.
        setOnDismissListener {
            close()
        }
        if(data==""){
            showToast(mContext,"暂无可预览数据")
            dismiss()
        }else{
            // A parse failure is only printed and leaves item null, so setData changes nothing and
            // the layout keeps its default visibility.
            var item :PreviewData?=null
            try {
                item=JsonUtil.gson.fromJson(data, PreviewData::class.java)
            }catch (e:Exception){
                e.printStackTrace()
            }
            setData(item)
        }
    }

    /**
     * Text content takes priority over images, and images over audio. When all three are empty,
     * none of the three content views is touched.
     */
    private fun setData(item:PreviewData?){
       if(item!=null) mContext.runOnUiThread{
           if(item.subject!=""){
               subject.text=item.subject
               subject.visibility=View.VISIBLE
               subjectView.visibility=View.VISIBLE
           }else{
               subject.visibility=View.GONE
               subjectView.visibility=View.GONE
           }

           if(item.title!=""){
               title.text=item.title
               title.visibility=View.VISIBLE
               titleView.visibility=View.VISIBLE
           }else{
               title.visibility=View.GONE
               titleView.visibility=View.GONE
           }

           if(item.content!=""){
               contentStringView.visibility=View.VISIBLE
               imageList.visibility=View.GONE
               recorderView.visibility=View.GONE
               contentStringView.text=item.content
           }else if(!item.imageList.isNullOrEmpty()){
               contentStringView.visibility=View.GONE
               imageList.visibility=View.VISIBLE
               recorderView.visibility=View.GONE
               chooseImgAdapter = ShowImageAdapter()
               imageList.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
               imageList.adapter = chooseImgAdapter

               chooseImgAdapter!!.setNewInstance(item.imageList!!.toMutableList())
               chooseImgAdapter!!.setOnItemClickListener { _, _, it ->
                   toPhotoPreviewPage(item.imageList,it)
               }

           }else if(!item.audioList.isNullOrEmpty()){
               contentStringView.visibility=View.GONE
               imageList.visibility=View.GONE
               recorderView.visibility=View.VISIBLE

               // One clip shows only the top row and two clips show both rows; any other count
               // hides the whole recorder block.
               when(item.audioList!!.size){
                   1->{
                       recorderTop.setVisibility(View.VISIBLE);
                       recorderBottom.setVisibility(View.GONE);
                   }
                   2-> {
                       recorderTop.setVisibility(View.VISIBLE);
                       recorderBottom.setVisibility(View.VISIBLE);
                   }
                   else->{
                       recorderTop.setVisibility(View.GONE);
                       recorderBottom.setVisibility(View.GONE);
                       recorderView.setVisibility(View.GONE);
                   }
               }

               setRecorderClick()
           }

           if(!item.addShiTiData.isNullOrEmpty()){
               setDetailListView(item.addShiTiData)
           }else{
               detailView.visibility=View.GONE
               list.visibility=View.GONE
           }
       }
    }

    /**
     * A non-null empty list hides the section. Any other value shows the section and hands the
     * list to a fresh ExamListAdapter.
     */
    private fun setDetailListView(details: List<AddShiTiData>?) {
        mContext.runOnUiThread {
            if(details!=null&&details.isEmpty()){
                detailView.visibility=View.GONE
                list.visibility=View.GONE
            }else{
                detailView.visibility=View.VISIBLE
                list.visibility=View.VISIBLE

                val adapter = ExamListAdapter()
                list.layoutManager = LinearLayoutManager(mContext)
                list.adapter = adapter
                adapter.setNewInstance(details?.toMutableList())
            }
        }
    }

    /**
     * Each row only reports which clip was picked and then closes the dialog; playback is left to
     * whoever owns playRecorder.
     */
    private fun setRecorderClick() {
        recorderTop.setOnClickListener {
            playRecorder(true)
            dismiss()
        }

        recorderBottom.setOnClickListener {
            playRecorder(false)
            dismiss()
        }
    }

    /**
     * A null list does nothing. If serialization fails, an empty string is sent as imgPath. "p"
     * carries the tapped position, so tapping the third thumbnail passes 2.
     */
    private fun toPhotoPreviewPage(imgPath: List<String?>?,index:Int) {
        if(imgPath!=null){
            val intent = Intent(context, PhotoPreviewActivity::class.java)
            var imgPathStr=""
            try {
                imgPathStr=JsonUtil.gson.toJson(imgPath)
            }catch (e:Exception){
                e.printStackTrace()
            }
            intent.putExtra("imgPath", imgPathStr)
            intent.putExtra("p", index) //跳转到哪第一页
            context.startActivity(intent)
        }
    }

    private fun initView() {
        // The confirm button fires click and then dismisses, which also fires close through the
        // dismiss listener.
        findViewById<AppCompatButton>(R.id.btnSure).setOnClickListener {
            click()
            dismiss()
        }

        // The close icon only dismisses, so close runs but click does not.
        findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dismiss()
        }

        subject=findViewById(R.id.subjectValue)
        title=findViewById(R.id.titleValue)

        detailView=findViewById(R.id.detailView)
        titleView=findViewById(R.id.titleView)
        subjectView=findViewById(R.id.subjectView)
        contentStringView=findViewById(R.id.contentStringView)
        imageList=findViewById(R.id.rv_screenshot)
        list=findViewById(R.id.list)
        recorderTop=findViewById(R.id.top)
        recorderBottom=findViewById(R.id.bottom)
        recorderView=findViewById(R.id.luyinValue)
    }

    /**
     * Numbers each detail row and picks one of two layouts. Type 4 rows show the first content
     * item's text and images; every other type shows item.list in a horizontal AddShiTiNextAdapter
     * strip.
     */
    inner class ExamListAdapter :
        BaseQuickAdapter<AddShiTiData, BaseViewHolder>(R.layout.adaper_shi_ti_preview_item) {
        override fun convert(holder: BaseViewHolder, item: AddShiTiData) {
            val index=holder.getView<TextView>(R.id.index)
            // The position comes from looking up the item, and the label is one-based, so position
            // 0 shows "1".
            val p=getItemPosition(item)
            index.text=(p+1).toString()

            val one=holder.getView<RelativeLayout>(R.id.one)
            val two=holder.getView<RelativeLayout>(R.id.two)
            val twoList=holder.getView<RecyclerView>(R.id.list)

            val twoTitle=holder.getView<TextView>(R.id.title)
            val twoImgList=holder.getView<RecyclerView>(R.id.rv_screenshot)

            if(item.type==4){
                one.visibility=View.GONE
                two.visibility=View.VISIBLE
                // Only the first content element is shown, and it is cast to ContentItem, so a
                // type 4 row needs a ContentItem at index 0.
                var content=item.content[0] as ContentItem
                if(content.content!=""){
                    twoTitle.text=content.content
                    twoTitle.visibility=View.VISIBLE
                }else{
                    twoTitle.visibility=View.GONE
                }
                var imgList=content.imgPath
                if(!imgList.isNullOrEmpty()){
                    twoImgList.visibility=View.VISIBLE
                    // A new adapter is created on every bind because row views are recycled and
                    // rebound to different items.
                    var adapter=ShowImageAdapter()
                    twoImgList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    twoImgList.adapter=adapter
                    adapter.setNewInstance(imgList.toMutableList())
                    // The tapped index is relative to this row's own image list, not to the main
                    // preview images.
                    adapter.setOnItemClickListener { _, _, it ->
                        toPhotoPreviewPage(content.imgPath,it)
                    }
                }else{
                    twoImgList.visibility=View.GONE
                }
            }else{
                one.visibility=View.VISIBLE
                two.visibility=View.GONE
                var adapter=AddShiTiNextAdapter()
                twoList.layoutManager = CenterLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                twoList.adapter = adapter
                adapter.setNewInstance(item.list.toMutableList())
            }
        }

    }

    /**
     * Each string is passed to GlideUtil.loadCornerImage with the application instance as context
     * and a corner value of 20.
     */
    inner class ShowImageAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_show_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            var imgView = holder.getView<ImageView>(R.id.iv_img)
            GlideUtil.loadCornerImage(App.instance, item, imgView,20)
        }
    }
}
