/*
 * Records a daily-life form for one child, or one form copied to several children, in a class on a
 * date. Option items and per-child details come back through the presenter's View callbacks. Two
 * pickers write counts and clock times straight into those option beans, and save() turns them
 * into one ContentDetail per key. submitAll() and uploadImage() hand control back and forth
 * through the upload callback, filling uploadedUrls until every picture has a URL, and needSave
 * keeps a finished upload from submitting when no submit is pending. submitDailyLife() then sends
 * one request, or one per child in multi mode.
 */
package com.dorderia.teacher.ui.dailylife

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.OSS
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.permission.RxPermissions
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.DensityUtils
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.PermissionUtils
import com.dorderia.frame.utils.SoftKeyboardUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.CardBean
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.DailyLifeDetailBean
import com.dorderia.teacher.bean.DailyLifeDetailItemBean
import com.dorderia.teacher.bean.SaveDailyLifeParam
import com.dorderia.teacher.bean.SaveDailyLifeParamMulti
import com.dorderia.teacher.ui.dailylife.adapter.DailyLifeDetailAdapter
import com.dorderia.teacher.ui.moment.SelectStudentsActivity
import com.dorderia.teacher.ui.moment.adpater.GridImageAdapter
import com.dorderia.teacher.utils.ButtonUtil
import com.dorderia.teacher.utils.selectMedia.MediaUtil
import com.dorderia.teacher.utils.upload.UploadCallback
import com.dorderia.teacher.widget.dialog.PictureItemSelectedDialog
import com.dorderia.teacher.widget.picker.pickerview.builder.OptionsPickerBuilder
import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectListener
import com.dorderia.teacher.widget.picker.pickerview.view.OptionsPickerView
import com.dorderia.teacher.widget.pictureselector.FullyGridLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.zyq.easypermission.EasyPermission

import javax.inject.Inject

/**
 * The presenter answers each request by calling one of the overridden View methods here. Each
 * loading step therefore starts from the previous step's callback, not from a sequence in init.
 */
class DailyLifeAddActivity : DaggerActivity(), DailyLifeAddContract.View {

    /**
     * These lateinit views are bound in init. initView and initListener read them, so the
     * findViewById calls must run before those two.
     */
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button

    lateinit var rv_students: RecyclerView
    lateinit var rv_items: RecyclerView
    lateinit var rv_option_pic: RecyclerView
    lateinit var edt_remark: EditText

    /**
     * Set on every row child click by searching only inside the clicked child view. Each field
     * points at the last tapped row's view, or becomes null when the clicked view does not contain
     * that id.
     */
    private var edt_ml: EditText? = null
    private var edt_ounce: EditText? = null
    private var tv_milk_num: TextView? = null
    private var tv_shit2: TextView? = null
    private var tv_shit3: TextView? = null
    private var tv_diaper: TextView? = null
    private var tv_sleep: TextView? = null
    private var tv_wake: TextView? = null
    private var tv_mechine: TextView? = null

    /**
     * Records which entry of the picture source dialog was chosen: false for the first entry, true
     * for the second.
     */
    var mode: Boolean = false

    @Inject
    lateinit var mPresenter: DailyLifeAddPresenter

    /**
     * Every child shown in the grid, with isChecked on each bean marking the selection. Child-list
     * callbacks append to it with addAll rather than replacing it.
     */
    var students: MutableList<ChildInfoBean>? = mutableListOf()
    private var selectStudents = mutableListOf<ChildInfoBean>()
    var studentsAdapter: DailyLifesStudentsAdapter? = null
    var studentsManager: GridLayoutManager? = null
    var studentsDecoration: GridSpacingItemDecoration? = null

    /**
     * Keys for both loading and saving. initData turns an absent date into an empty string, and
     * childId changes on every student tap and every detail response.
     */
    private var date: String? = ""
    private var classId: String? = ""
    private var childId: String? = ""

    /**
     * True when the children arrive through the intent. In that case the student grid ignores
     * taps, all children stay checked and submitDailyLife sends one record per child.
     */
    private var isMulti: Boolean = false

    /**
     * Option items from the server, each with a key and an optionItem list. The pickers write
     * values into these beans in place and save() reads them back, so they carry all the state
     * that gets submitted.
     */
    private var dailyLifeDetailItemBeans = mutableListOf<DailyLifeDetailItemBean>()
    private lateinit var dailyLifeDetailItemBeansManager: LinearLayoutManager
    private lateinit var dailyLifeDetailItemBeansDecoration: DividerItemDecoration
    private lateinit var dailyLifeDetailItemBeansAdapter: DailyLifeDetailAdapter


    var imagesAdapter: GridImageAdapter? = null
    var images: MutableList<LocalMedia> = mutableListOf()

    /**
     * Saved details for the current child. This list object is the one given to
     * DailyLifeDetailAdapter in initView, and the code clears and refills it rather than replacing
     * it.
     */
    private var dailyLifeDetails = mutableListOf<DailyLifeDetailBean.DailyLifeDetail>()

    /**
     * Read from the intent. When true, the intent's childId is kept in setChildList instead of the
     * first child, unless that childId is empty.
     */
    private var isDetail = false

    /**
     * pvOptions picks a count from numList. pvNoLinkOptions picks a half-day, an hour and a minute
     * on three independent wheels. Both are built by the last two calls in init.
     */
    private lateinit var pvOptions: OptionsPickerView<Any>
    private lateinit var pvNoLinkOptions: OptionsPickerView<Any>
    /**
     * Sixteen entries for the counts 0 to 15, where each bean's id and text equal its index.
     */
    private var numList = mutableListOf<CardBean>()

    protected var oss: OSS? = null

    var medicine_time: String? = ""
    /**
     * Hold the last count picked through pvOptions for each selectInt target. The picker callback
     * copies them into the matching option item, which is what save() reads.
     */
    var bowels_diapertimes: Int? = 0
    var bowels_times: Int? = 0
    var bowels_urinetimes: Int? = 0
    var nap_start_time: String? = ""
    var nap_end_time: String? = ""
    var amount_of_milk: Int? = 0
    var amount_of_milkML: Int? = 0
    var times_of_milk: Int? = 0

    private var selectInt: Int? = 0// 1: 吃奶，2：小便，3：大便，4：尿布

    /**
     * Last times picked on pvNoLinkOptions, in the form "H : MM", for example "9 : 05".
     */
    private var sleepTime: String = ""
    private var wakeTime: String = ""
    private var mechineTime: String = ""

    private var keyType = ""

    /**
     * Filled by save() and submitDailyLife() and replaced with fresh objects after each
     * submission. This stops picUrls and contents from one submit carrying into the next.
     */
    private var saveDailyLifeParam = SaveDailyLifeParam()
    private var saveDailyLifeParamMulti = SaveDailyLifeParamMulti()
    private var childContents = mutableListOf<SaveDailyLifeParam.ContentDetail>()
    var childContent: SaveDailyLifeParam.ContentDetail? = SaveDailyLifeParam.ContentDetail()
    /**
     * Rebuilt by save() as one ContentDetail per option item, in item order. submitDailyLife
     * copies it into each request, possibly only after the uploads have finished.
     */
    var contents: MutableList<SaveDailyLifeParam.ContentDetail>? = mutableListOf()

    /**
     * Wheel data for pvNoLinkOptions: two half-day labels, the hours 1 to 12 and the minutes as
     * two-digit strings.
     */
    private val timeList: MutableList<String> = mutableListOf()
    private val hourList: MutableList<String> = mutableListOf()
    private val minuteList: MutableList<String> = mutableListOf()
    private var selectTimeInt: Int? = 0// 1：睡觉的时间，2：起床的时间，3：吃药的时间

    /**
     * Maps each picture to its remote URL or server path, keeping insertion order. Pictures are
     * counted as uploaded by membership here. submitAll prunes entries whose picture has left the
     * images list.
     */
    var uploadedUrls: MutableMap<LocalMedia, String> = LinkedHashMap()

    /**
     * config must be non-null. The screen pairs its own layout with the shared common toolbar
     * layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_daily_life_add)
                .toolBarLayoutId(
                        R.layout.layout_title_common
                )
    }

    /**
     * Views are bound and the toolbar is set up first, because initView and initListener use them.
     * initData then starts the loading chain, and the two pickers are built last.
     */
    override fun init(savedInstanceState: Bundle?) {

        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rv_students = findViewById(R.id.rv_students)
        rv_items = findViewById(R.id.rv_items)
        rv_option_pic = findViewById(R.id.rv_option_pic)
        edt_remark = findViewById(R.id.edt_remark)

        toolbar_title_text.text = getString(R.string.daily_life)
        toolbar_right_btn.visibility = View.GONE
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.submit_)

        initView()
        initData()
        initListener()
        initPvPicker()
        initNoLinksOptionPicker()

    }

    /**
     * Loading runs as a chain: getChildList → setChildList → queryListOptionItem →
     * setListOptionItem → getDailyLifeListDetail → setDailyLifeDetail. Option items must be in
     * place before the detail arrives, because the detail is shown against them. The first child
     * is preselected and becomes childId, unless a detail brought one.
     */
    override fun setChildList(childList: List<ChildInfoBean>) {
        // An empty list checks nothing and leaves childId as it was. The adapter refresh and the
        // option query below still run.
        if (childList.size > 0) {
            // The first child becomes the default when there is no detail childId, or when that
            // childId is empty.
            if (!isDetail || TextUtils.isEmpty(childId)) {
                childId = childList[0].childId
                childList[0].isChecked = true
            }
            // The list is appended, then the child whose id matches childId is checked. Example:
            // with a detail childId belonging to the third child, only that child is checked and
            // the first stays unchecked.
            students!!.addAll(childList)
            for (bean in students!!) {
                if (childId == bean.childId) {
                    bean.isChecked = true
                    break
                }
            }
        }

        studentsAdapter!!.setList(students)
        studentsAdapter!!.notifyDataSetChanged()

        // The option items are requested only after the students are in place. setListOptionItem
        // then uses childId for the detail request.
        mPresenter.queryListOptionItem()
    }

    override fun setListOptionItem(items: List<DailyLifeDetailItemBean>) {
        // New items are appended to the existing option list, and the adapter is rebound even when
        // nothing was added.
        if (items.size > 0) {
            dailyLifeDetailItemBeans.addAll(items)
        }
        dailyLifeDetailItemBeansAdapter.setList(dailyLifeDetailItemBeans)
        dailyLifeDetailItemBeansAdapter.notifyDataSetChanged()

        // Only null is checked here, so empty strings still pass through to the detail request.
        if (null != date && null != classId && null != childId) {
            mPresenter.getDailyLifeListDetail(date!!, classId!!, childId!!)
        }
    }

    override fun setDailyLifeDetail(dailyLifeDetailBean: DailyLifeDetailBean) {

        val newList = mutableListOf<DailyLifeDetailItemBean>()

        val detailList = dailyLifeDetailBean.list

        // The response's childId replaces the current one, and the matching student is checked.
        // Other students are not unchecked here. In single mode the student tap handler has
        // already done that.
        childId = dailyLifeDetailBean.childId
        if (null != students && students!!.size > 0) {
            for (bean in students!!) {
                if (childId == bean.childId) {
                    bean.isChecked = true
                    break
                }
            }
        }
        studentsAdapter!!.setList(students)
        studentsAdapter!!.notifyDataSetChanged()

        // 重置数据以防止上次数据的干扰
        if (null != dailyLifeDetailItemBeans && dailyLifeDetailItemBeans.size > 0) {
            for (bean in dailyLifeDetailItemBeans) {
                // optionItem is dereferenced with !!, so every option bean needs a list at this
                // point. Clearing isSelected keeps the previous child's choices out of the next
                // save().
                for (item in bean.optionItem!!) {
                    item.isSelected = false
                }
            }
        }


        //有数据的选项和备注的数据填充
        dailyLifeDetails.clear()
        // Both branches rebind the same option list. They differ only in whether dailyLifeDetails
        // was refilled first.
        if (null != detailList && detailList.size > 0) {
            dailyLifeDetails.addAll(detailList)
            dailyLifeDetailItemBeansAdapter.setList(dailyLifeDetailItemBeans)
            dailyLifeDetailItemBeansAdapter.notifyDataSetChanged()
        } else {
            dailyLifeDetailItemBeansAdapter.setList(dailyLifeDetailItemBeans)
            dailyLifeDetailItemBeansAdapter.notifyDataSetChanged()
        }
        //备注的数据填充
        if (null != dailyLifeDetailBean.comment) {
            edt_remark.setText(dailyLifeDetailBean.comment!!)
        } else {
            edt_remark.setText("")
        }


        // Saved picture URLs become LocalMedia entries whose path and compressPath are both the
        // URL, marked as compressed. Each one is also recorded in uploadedUrls, so submitAll
        // counts it as already uploaded.
        images = mutableListOf()
        if (null != dailyLifeDetailBean.picUrls) {
            for (url in dailyLifeDetailBean.picUrls!!) {
                val localMedia = LocalMedia()
                val name = FileUtils.getFileName(url)
                val type = FileUtils.getFileExtension(url)
                // The mime type follows the URL extension. For example, "png" gets the PNG type
                // and "jpg" or "jpeg" the JPEG type. Any other extension leaves the mime type
                // unset.
                when (type) {
                    "jpeg" -> localMedia.mimeType = PictureMimeType.ofJPEG()
                    "jpg" -> localMedia.mimeType = PictureMimeType.ofJPEG()
                    "png" -> localMedia.mimeType = PictureMimeType.ofPNG()
                }
                localMedia.isCompressed = true
                localMedia.compressPath = url
                localMedia.path = url
                localMedia.fileName = name
                images.add(localMedia)
                uploadedUrls[localMedia] = url
                // The adapter is rebound once per URL, with the same nine-picture cap used in
                // initView.
                if (null != imagesAdapter) {
                    imagesAdapter!!.setList(images)
                    imagesAdapter!!.setSelectMax(9)
                    imagesAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    fun initData() {
        // classId and date come from the intent. date is never null after this method, because an
        // absent value becomes an empty string.
        classId = intent.getStringExtra("classId")
        date = intent.getStringExtra("date")
        isDetail = intent.getBooleanExtra("isDetail", false)
        // childId is taken from the intent only for a detail view. Otherwise it stays empty until
        // setChildList picks the first child.
        if (isDetail) {
            childId = intent.getStringExtra("childId")
        }
        isMulti = intent.getBooleanExtra("isMulti", false)
        if (TextUtils.isEmpty(date)) date = ""
        // Without a classId nothing is loaded, neither children nor option items.
        if (!TextUtils.isEmpty(classId)) {
            if (!isMulti) {
                mPresenter.getChildList(classId!!)
            } else {
                // In multi mode the children arrive as a serializable list under "selectStudents"
                // and the child-list request is skipped. The cast expects an ArrayList of
                // ChildInfoBean.
                val list = intent.getSerializableExtra("selectStudents")
                setChildListMulti(list as ArrayList<ChildInfoBean>)
            }
        }
    }

    /**
     * Checks every child, takes the first one's id as childId, then continues the chain with the
     * option query, the same way setChildList does.
     */
    fun setChildListMulti(childList: List<ChildInfoBean>) {
        if (childList.size > 0) {
            childId = childList[0].childId
            childList[0].isChecked = true
            students!!.addAll(childList)
            for (bean in students!!) {
                bean.isChecked = true
            }
        }

        studentsAdapter!!.setList(students)
        studentsAdapter!!.notifyDataSetChanged()

        mPresenter.queryListOptionItem()
    }

    fun initView() {
        // The adapter is given the shared students list before any children arrive. Later
        // callbacks fill that list and call setList again.
        studentsAdapter = DailyLifesStudentsAdapter()
        studentsAdapter!!.setList(students)
        // Students are laid out in four columns with 5 dp gaps between cells.
        studentsManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        val space: Int = DensityUtils.dp2px(5)
        studentsDecoration = GridSpacingItemDecoration(4, space, false)
        rv_students.layoutManager = studentsManager
        rv_students.addItemDecoration(studentsDecoration!!)
        rv_students.adapter = studentsAdapter


        dailyLifeDetailItemBeansManager = LinearLayoutManager(this)
        // The divider follows the list's orientation and uses a white divider drawable between
        // option rows.
        dailyLifeDetailItemBeansDecoration = DividerItemDecoration(this, dailyLifeDetailItemBeansManager.getOrientation())
        dailyLifeDetailItemBeansDecoration.setDrawable(resources.getDrawable(R.drawable.shape_rv_divider_white_10))
        rv_items.layoutManager = dailyLifeDetailItemBeansManager
        rv_items.addItemDecoration(dailyLifeDetailItemBeansDecoration)
        // The adapter receives dailyLifeDetails at construction and the option items through
        // setList, so a later refill of either list needs only a rebind.
        dailyLifeDetailItemBeansAdapter = DailyLifeDetailAdapter(this, dailyLifeDetails)
        dailyLifeDetailItemBeansAdapter.setList(dailyLifeDetailItemBeans)
        rv_items.adapter = dailyLifeDetailItemBeansAdapter

        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        rv_option_pic.setLayoutManager(manager)

        // Taps on the add tile build and show the source dialog only when
        // ButtonUtil.isFastDoubleClick returns false.
        imagesAdapter = GridImageAdapter(this, GridImageAdapter.onAddPicClickListener {
            if (!ButtonUtil.isFastDoubleClick()) {

                var cameraType = 257

                val dialog =
                        PictureItemSelectedDialog.newInstance()
                dialog.setOnItemClickListener { view, which ->
                    when (which) {
                        0 -> {
                            mode = false
                            // The first dialog entry requests the camera permission. On grant,
                            // MediaUtil.selectCamera opens with a limit of nine and the current
                            // images list, and MyResultCallback receives the result together with
                            // the image adapter.
                            RxPermissions(this).request(
                                    Manifest.permission.CAMERA
                            )
                                    .subscribe {
                                        if (it) {
                                            MediaUtil.selectCamera(
                                                    this,
                                                    cameraType,
                                                    9,
                                                    images,
                                                    MyResultCallback(this, imagesAdapter!!)
                                            )
                                        }
                                    }
                        }
                        1 -> {
                            mode = true
                            // The second dialog entry requests the read permissions through
                            // EasyPermission with request code 1. The result goes to
                            // PermissionResultCallback, and the app details page may open
                            // automatically.
                            EasyPermission.build().mRequestCode(1)
                                    .mPerms(*PermissionUtils.getPermissionsREAD())
                                    .setAutoOpenAppDetails(true)
                                    .mResult(PermissionResultCallback(this))
                                    .requestPermission()
                        }
                    }
                }
                dialog.show(supportFragmentManager, "PhotoItemSelectedDialog")
            }
        })


        rv_option_pic.setAdapter(imagesAdapter)


        // The grid starts with the current images list and a cap of nine, the same limit passed to
        // MediaUtil.selectCamera.
        imagesAdapter!!.setList(images)
        imagesAdapter!!.setSelectMax(9)
        imagesAdapter!!.notifyDataSetChanged()


    }

    fun initListener() {

        // Student taps have an effect only in single mode. In multi mode all children stay checked
        // and are submitted together.
        studentsAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (!isMulti) {
                // Unchecks the first checked child and redraws just that cell, then checks and
                // redraws the tapped one. This keeps exactly one child selected.
                for (bean in students!!) {
                    if (bean.isChecked) {
                        bean.isChecked = false
                        val index = students!!.indexOf(bean)
                        studentsAdapter!!.notifyItemChanged(index)
                        break
                    }
                }
                // The remark loses focus before its text is replaced by the new child's comment.
                edt_remark.clearFocus()
                students!![position].isChecked = true
                studentsAdapter!!.notifyItemChanged(position)
                childId = students!![position].childId

                // Details, images and uploadedUrls are all reset before the new child's detail is
                // fetched. This keeps the previous child's pictures from being shown or submitted.
                if (null != dailyLifeDetails && dailyLifeDetails.size > 0) {
                    dailyLifeDetails.clear()
                }

                images = mutableListOf()
                uploadedUrls = LinkedHashMap()
                imagesAdapter!!.setList(images)
                imagesAdapter!!.notifyDataSetChanged()
                // date, classId and childId are asserted non-null here. initData guarantees date,
                // and childId comes from the tapped bean.
                mPresenter.getDailyLifeListDetail(date!!, classId!!, childId!!)
            }
        }

        // Only these child views of an option row report clicks. The handler below reacts to the
        // select views and ignores the others.
        dailyLifeDetailItemBeansAdapter.addChildClickViewIds(
                R.id.ll_milk,
                R.id.ll_milk_select,
                R.id.ll_siesta,
                R.id.ll_diaper_select,
                R.id.ll_shit_select2,
                R.id.ll_shit_select3,
                R.id.ll_diaper_select,
                R.id.ll_bowels,
                R.id.ll_sleep_select,
                R.id.ll_wake_select,
                R.id.ll_medicine_select,
                R.id.ll_medicine_select,
                R.id.ll_medicine_select
        )

        // Looks up the value views inside the clicked child view only. The pickers later write
        // into these fields with !!, so each picker must be opened from a view that contains its
        // target TextView.
        dailyLifeDetailItemBeansAdapter.setOnItemChildClickListener { adapter, view, position ->
            edt_ml = view.findViewById(R.id.edt_ml)
            tv_milk_num = view.findViewById(R.id.tv_milk_num)
            tv_shit2 = view.findViewById(R.id.tv_shit2)
            tv_shit3 = view.findViewById(R.id.tv_shit3)
            tv_diaper = view.findViewById(R.id.tv_diaper)
            //隐藏实际软件盘
            SoftKeyboardUtils.hideSoftInput(this, edt_remark)

            tv_sleep = view.findViewById(R.id.tv_sleep)
            tv_wake = view.findViewById(R.id.tv_wake)
            tv_mechine = view.findViewById(R.id.tv_medicine)

            // selectInt or selectTimeInt is set before the picker is shown. The shared picker
            // callbacks branch on it to decide which field and which option item to update.
            when (view.id) {
                R.id.ll_milk_select -> {
                    selectInt = 1
                    pvOptions.setSelectOptions(0)
                    pvOptions.show()
                }
                R.id.ll_shit_select2 -> {
                    selectInt = 2
                    pvOptions.setSelectOptions(0)
                    pvOptions.show()
                }
                R.id.ll_shit_select3 -> {
                    selectInt = 3
                    pvOptions.setSelectOptions(0)
                    pvOptions.show()
                }
                R.id.ll_diaper_select -> {
                    selectInt = 4
                    pvOptions.setSelectOptions(0)
                    pvOptions.show()
                }
                R.id.ll_sleep_select -> {
                    selectTimeInt = 1
                    pvNoLinkOptions.show()
                }
                R.id.ll_wake_select -> {
                    selectTimeInt = 2
                    pvNoLinkOptions.show()
                }
                R.id.ll_medicine_select -> {
                    selectTimeInt = 3
                    pvNoLinkOptions.show()
                }
                else -> {
                }
            }
        }


        toolbar_submit_btn.setOnClickListener {
            // Submission needs a non-empty classId and childId. Either one missing shows a toast
            // and stops before anything is built.
            if (!ButtonUtil.isFastDoubleClick(R.id.toolbar_submit_btn)) {
                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showShort("请选择班级")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(childId)) {
                    ToastUtils.showShort("请选择孩子")
                    return@setOnClickListener
                }
                // needSave tells the upload callbacks that a submit is waiting. A finished upload
                // then continues into submitAll instead of only logging.
                needSave = true
                save()
            }
        }
    }

    override fun saveDailyLife(result: Boolean) {
        // The loading dialog opened for the submit is closed on both success and failure.
        cancelLoadingDialog()
        if (result) {
            ToastUtils.showShort("新增成功！")
            // Only the multi-child flow closes screens on success, both this one and
            // SelectStudentsActivity. In single mode the screen stays open.
            if (isMulti) {
                ActivityUtils.finishActivity(SelectStudentsActivity::class.java)
                ActivityUtils.finishActivity(DailyLifeAddActivity::class.java)
            }
        }
    }

    /**
     * Set by the submit button and cleared by the upload callback once every picture has a URL.
     */
    private var needSave = false

    fun save() {
        showLoadingDialog()

        // These three fields are written again in submitDailyLife for the single-child request.
        saveDailyLifeParam.classId = classId
        saveDailyLifeParam.date = date
        saveDailyLifeParam.childId = childId

        val selectIdList = mutableListOf<Int>()

        contents = mutableListOf()
        // Each option item becomes one ContentDetail carrying its key. An item with an empty key
        // or a null optionItem is still added, with only the key set. With no option items, no
        // content is built and submitAll is not called.
        if (null != dailyLifeDetailItemBeans && dailyLifeDetailItemBeans.size > 0) {
            for (dailyLifeDetailItemBean in dailyLifeDetailItemBeans) {
                val childContent = SaveDailyLifeParam.ContentDetail()
                val key = dailyLifeDetailItemBean.key
                childContent.key = key
                var builder = StringBuilder()
                if (!TextUtils.isEmpty(key)) {
                    val optionItem = dailyLifeDetailItemBean.optionItem
                    if (null != optionItem) {
                        when (key) {
                            "breakfast" -> {
                                // Single-choice keys send the id of the first selected option and
                                // an empty value.
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break
                                    }
                                }
                                childContent.value = ""
                            }
                            "drink" -> {
                                // For drink, dessert and lunch, every unselected option before the
                                // first selected one writes 0. With nothing selected the id ends
                                // as 0. With the second option selected, the id ends as that
                                // option's id.
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break

                                    } else {
                                        childContent.id = 0
                                    }
                                }
                                childContent.value = ""
                            }
                            "dessert" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break

                                    } else {
                                        childContent.id = 0
                                    }
                                }
                                childContent.value = ""
                            }
                            "lunch" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break

                                    } else {
                                        childContent.id = 0
                                    }
                                }
                                childContent.value = ""
                            }
                            "siesta" -> {
                                // The loop does not stop at the first selected option, so the last
                                // selected one decides. Example: a selected 50101 with value "13 :
                                // 05" and value2 "14 : 30" gives "13 : 05,14 : 30". A selected
                                // 50102 or 50103 after it resets the builder, giving an empty
                                // value.
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        if (itemBean.id == 50101) {
                                            builder.append(itemBean.value)
                                            builder.append(",")
                                            builder.append(itemBean.value2)
                                        } else if (itemBean.id == 50102) {
                                            builder = StringBuilder()
                                        } else if (itemBean.id == 50103) {
                                            builder = StringBuilder()
                                        }
                                    }
                                }

                                childContent.value = if (!TextUtils.isEmpty(builder.toString())) builder.toString() else ""
                            }
                            "bowels" -> {
                                // Every option adds its non-empty value and a comma, selected or
                                // not, and the trailing comma is then cut. Example: values "2", ""
                                // and "1" build "2,1,", which is sent as "2,1". No id is set for
                                // this key.
                                for (itemBean in optionItem) {
                                    if (!TextUtils.isEmpty(itemBean.value))
                                        builder.append(itemBean.value).append(",")
                                    else
                                        builder.append("")
                                }
                                childContent.value = if (!TextUtils.isEmpty(builder.toString()))
                                    builder.substring(0, builder.toString().lastIndexOf(","))
                                else
                                    ""
                            }
                            "clothes" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break
                                    }
                                }
                                childContent.value = ""
                            }
                            "medicine" -> {
                                // Stops at the first selected option. 70101 sends its value, for
                                // example "9 : 30", while 70102 sends an empty value.
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        if (itemBean.id == 70101) {
                                            if (!TextUtils.isEmpty(itemBean.value))
                                                builder.append(itemBean.value)
                                            else
                                                builder.append("")
                                        } else if (itemBean.id == 70102) {
                                            builder = StringBuilder()
                                        }
                                        break
                                    }
                                }
                                childContent.value = if (!TextUtils.isEmpty(builder.toString())) builder.toString() else ""
                            }
                            "health" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break
                                    }
                                }
                                childContent.value = ""
                            }
                            "mood" -> {
                                // Unlike the neighbouring keys this loop has no break, so the id
                                // of the last selected option is sent.
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                    }
                                }
                                childContent.value = ""
                            }
                            "class" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break
                                    }
                                }
                                childContent.value = ""
                            }
                            "lunchfast" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break
                                    }
                                }
                                childContent.value = ""
                            }
                            "supper" -> {
                                for (itemBean in optionItem) {
                                    if (itemBean.isSelected!!) {
                                        childContent.id = itemBean.id
                                        break
                                    }
                                }
                                childContent.value = ""
                            }
                            "milk" -> {
                                // Only option 1302 is read, selected or not, and it sets the id.
                                // Its value and value2 are joined by a comma, with "0" for any
                                // empty part. Example: value "120" and an empty value2 give
                                // "120,0".
                                for (itemBean in optionItem) {
                                    if (itemBean.id != null) {
                                        if (itemBean.id == 1302) {
                                            if (!TextUtils.isEmpty(itemBean.value)) {
                                                builder.append(itemBean.value).append(",")
                                            } else {
                                                builder.append("0").append(",")
                                            }
                                            if (!TextUtils.isEmpty(itemBean.value2)) {
                                                builder.append(itemBean.value2)
                                            } else {
                                                builder.append("0")
                                            }
                                            childContent.id = itemBean.id
                                        }
                                    }
                                }
                                childContent.value = if (!TextUtils.isEmpty(builder.toString())) builder.toString().trim() else ""
                            }
                            else -> {
                            }
                        }
                    }
                }
                contents!!.add(childContent)
            }
            // submitAll runs once all items are converted. contents is read later in
            // submitDailyLife, which may come only after the uploads finish.
            submitAll()
        }
    }

    /**
     * Decides between sending now and uploading. Pictures already present in uploadedUrls count as
     * done, and once the counts match the form is sent.
     */
    protected fun submitAll() {
        showLoadingDialog()

        // 移除已不在图片列表中的上传记录，每次移除后重新遍历
        removeLoop@ while (true) {
            // The scan restarts after each removal rather than continuing. Continuing would change
            // the map while its key iterator is in use, which throws
            // ConcurrentModificationException.
            for (localMedia in uploadedUrls.keys) {
                if (!images.contains(localMedia)) {
                    uploadedUrls.remove(localMedia)
                    continue@removeLoop
                }
            }
            break
        }

        // Equal sizes after pruning mean every picture has a URL. With no pictures both sizes are
        // 0, so the form is sent at once.
        if (uploadedUrls.size == images.size) {
            for (s in uploadedUrls.values) {
                LogUtils.e(s)
            }
            submitDailyLife()
        } else {
            for (localMedia in images) {
                if (uploadedUrls.containsKey(localMedia)) {
                    // A picture that is already mapped and sits at the last position shows "data
                    // error" and closes the loading dialog. Mapped pictures at earlier positions
                    // are just skipped.
                    if (images.indexOf(localMedia) == images.size - 1) {
                        ToastUtils.showLong("data error")
                        cancelLoadingDialog()
                    }

                    continue
                }
                // A remote or "userfiles/dailylife/" path that is not yet a value in the map is
                // recorded without uploading. The method returns after the first such picture, and
                // it submits only if that entry made the counts equal.
                if (localMedia.path.startsWith("http") || localMedia.path.startsWith("userfiles/dailylife/")) {
                    if (!uploadedUrls.containsValue(localMedia.path)) {
                        uploadedUrls.put(localMedia, localMedia.path)
                        if (uploadedUrls.size == images.size) {
                            submitDailyLife()
                        }
                        return
                    }
                }
                // Local files, and remote paths whose value is already in the map, go to
                // uploadImage. Its callback calls submitAll again when a submit is pending.
                uploadImage(localMedia, true)
            }
        }
    }

    private fun submitDailyLife() {
        showLoadingDialog()
        // Relies on every image having an entry in uploadedUrls, because url!! throws otherwise.
        // picUrls follow the order of images, not the map's order.
        if (isMulti) {
            saveDailyLifeParamMulti.classId = classId
            saveDailyLifeParamMulti.date = date

            // Each child gets its own SaveDailyLifeParam with the same pictures, remark and
            // contents. This local variable shadows the field of the same name.
            for (childInfoBean in students!!) {
                val saveDailyLifeParam = SaveDailyLifeParam()
                saveDailyLifeParam.childId = childInfoBean.childId
                saveDailyLifeParam.picUrls!!.clear()
                for (entry in images) {
                    val url = uploadedUrls[entry]
                    saveDailyLifeParam.picUrls!!.add(url!!)
                }

                saveDailyLifeParam.comment = edt_remark.text.toString()
                saveDailyLifeParam.contents!!.addAll(contents!!)
                saveDailyLifeParamMulti.childs!!.add(saveDailyLifeParam)

            }

            mPresenter.saveDailyLifeMulti(saveDailyLifeParamMulti)
        } else {
            saveDailyLifeParam.classId = classId
            saveDailyLifeParam.date = date
            saveDailyLifeParam.childId = childId
            saveDailyLifeParam.picUrls!!.clear()
            for (entry in images) {
                val url = uploadedUrls[entry]
                saveDailyLifeParam.picUrls!!.add(url!!)
            }

            saveDailyLifeParam.comment = edt_remark.text.toString()
            saveDailyLifeParam.contents!!.addAll(contents!!)

            mPresenter.saveDailyLife(saveDailyLifeParam)
        }

        // Fresh parameter objects replace the sent ones. The next submit then starts with empty
        // picUrls, contents and childs lists.
        saveDailyLifeParam = SaveDailyLifeParam()
        saveDailyLifeParamMulti = SaveDailyLifeParamMulti()
    }


    private fun uploadImage(
            localMedia: LocalMedia,
            needToast: Boolean
    ) {
        // A path starting with http is recorded as its own URL. If a submit is pending and this
        // brings the count up to the number of images, submitAll runs again.
        if (localMedia.path.contains("http") && localMedia.path.startsWith("http")) {
            uploadedUrls.put(localMedia, localMedia.path)
            if (needSave && uploadedUrls.size >= images.size) {
                submitAll()
            }
            return
        }

        // A "userfiles/dailylife/" path is recorded only when no entry already holds it. Otherwise
        // control falls through to the key check and may reach the upload.
        if (localMedia.path.startsWith("userfiles/dailylife/")) {
            if (!uploadedUrls.containsValue(localMedia.path)) {
                uploadedUrls.put(localMedia, localMedia.path)
                if (needSave && uploadedUrls.size >= images.size) {
                    submitAll()
                }
                return
            }
        }

        // A picture that already has a key in the map returns here without a second upload.
        if (uploadedUrls.containsKey(localMedia)) {
            return
        }

        // The upload source is chosen in this order: compressPath, then androidQToPath, then path.
        val path = if (!TextUtils.isEmpty(localMedia.compressPath)) {
            localMedia.compressPath
        } else if (!TextUtils.isEmpty(localMedia.androidQToPath)) {
            localMedia.androidQToPath
        } else {
            localMedia.path
        }

        TeacherApplication.getUploadUtil()
                .ossUpload(path, 3, object : UploadCallback() {
                    // With an error message, the loading dialog closes and, when needToast is set,
                    // a toast shows it. A null error retries the same picture with a toast
                    // allowed.
                    override fun onError(error: String?) {
                        super.onError(error)
                        cancelLoadingDialog()
                        if (error != null) {
                            if (needToast) {
                                ToastUtils.showShort("保存失败！$error")
                            }
                        } else {
                            uploadImage(localMedia, true)
                        }
                    }

                    // The first URL stored for a picture is kept. When the count reaches the
                    // number of images and a submit is pending, needSave is cleared before
                    // submitAll, which then finds equal counts and sends the form.
                    override fun onFinished(urlResult: String?) {
                        super.onFinished(urlResult)
                        if (!uploadedUrls.containsKey(localMedia)) {
                            uploadedUrls.put(localMedia, urlResult!!)
                        }
                        if (needSave && uploadedUrls.size == images.size) {
                            needSave = false
                            // 全部文件上传完毕，提交表单。
                            submitAll()
                        } else {
                            LogUtils.e(
                                    "finish upload not save:" + uploadedUrls.values + "---" + images.size
                            )
                        }
                    }
                })
    }

    private fun initPvPicker() {//条件选择器初始化，自定义布局
        // numList is rebuilt from scratch, so the wheel always offers 0 to 15, with the index
        // equal to the count.
        numList = mutableListOf()
        for (i in 0..15) {
            val cardBean = CardBean(
                    i, "$i"
            )
            numList.add(cardBean)
        }
        pvOptions = OptionsPickerBuilder(
                this,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int,
                            v: View?
                    ) {
                        //返回的分别是三个级别的选中位置
                        val id = numList[options1].id

                        // selectInt chooses the target. 1 writes times_of_milk and tv_milk_num,
                        // and 2 to 4 write the three bowels counts and their TextViews. Example:
                        // picking index 4 with selectInt 3 shows "4" in tv_shit3 and sets
                        // bowels_times to 4.
                        if (selectInt == 1) {
                            times_of_milk = numList[options1].pickerViewText!!.toInt()
                            tv_milk_num!!.text = numList[options1].pickerViewText
                        } else if (selectInt == 2) {
                            tv_shit2!!.text = numList[options1].pickerViewText
                            bowels_urinetimes = numList[options1].pickerViewText!!.toInt()
                        } else if (selectInt == 3) {
                            tv_shit3!!.text = numList[options1].pickerViewText
                            bowels_times = numList[options1].pickerViewText!!.toInt()
                        } else if (selectInt == 4) {
                            tv_diaper!!.text = numList[options1].pickerViewText
                            bowels_diapertimes = numList[options1].pickerViewText!!.toInt()
                        }

                        // The picked count is then copied into the option items that save() reads.
                        // For milk, option 1302's value2 is set when selectInt is 1. For bowels,
                        // option 402, 403 or 404's value is set when selectInt is 2, 3 or 4. The
                        // other keys are listed with no action.
                        if (null != dailyLifeDetailItemBeans && dailyLifeDetailItemBeans.size > 0) {
                            for (dailyLifeDetailItemBean in dailyLifeDetailItemBeans) {
                                val key = dailyLifeDetailItemBean.key
                                val optionItem = dailyLifeDetailItemBean.optionItem
                                if (!TextUtils.isEmpty(key)) {
                                    when (key) {
                                        "breakfast" -> {
                                        }
                                        "drink" -> {
                                        }
                                        "dessert" -> {
                                        }
                                        "lunch" -> {
                                        }
                                        "siesta" -> {
                                        }
                                        "clothes" -> {
                                        }
                                        "medicine" -> {
                                        }
                                        "health" -> {
                                        }
                                        "mood" -> {
                                        }
                                        "class" -> {
                                        }
                                        "lunchfast" -> {
                                        }
                                        "supper" -> {
                                        }
                                        "milk" -> {
                                            if (selectInt != null && selectInt == 1) {
                                                if (null != optionItem && optionItem.size > 0) {
                                                    for (itemBean in optionItem) {
                                                        if (itemBean.id != null) {
                                                            if (itemBean.id == 1302) {
                                                                itemBean.value2 = times_of_milk!!.toString()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        "bowels" -> {
                                            if (null != optionItem && optionItem.size > 0) {
                                                for (itemBean in optionItem) {
                                                    if (itemBean.id != null) {
                                                        if (itemBean.id == 402 && selectInt != null && selectInt == 2) {
                                                            itemBean.value = bowels_urinetimes!!.toString()
                                                        } else if (itemBean.id == 403 && selectInt != null && selectInt == 3) {
                                                            itemBean.value = bowels_times!!.toString()
                                                        } else if (itemBean.id == 404 && selectInt != null && selectInt == 4) {
                                                            itemBean.value = bowels_diapertimes!!.toString()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }

                    }
                })

                .setLayoutRes(
                        R.layout.pickerview_custom_options, object : CustomListener {
                    // Only the submit button calls returnData. Both buttons dismiss the picker,
                    // and setOutSideCancelable(false) keeps a tap outside from closing it.
                    override fun customLayout(v: View) {

                        val tv_submit =
                                v.findViewById<View>(R.id.tv_submit) as TextView
                        val tv_cancel =
                                v.findViewById<View>(R.id.tv_cancel) as TextView
                        tv_submit.setOnClickListener { v ->
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                        tv_cancel.setOnClickListener { v ->
                            pvOptions.dismiss()
                        }
                    }
                })
                .setOutSideCancelable(false)
                .build() as OptionsPickerView<Any>
        // The wheel is filled once with numList. Each opening first resets the selection to index
        // 0, the count 0.
        pvOptions.setPicker(numList)
    }

    fun initNoLinksOptionPicker() {//不联动的多级选项
        // The two half-day labels come from resources. Index 0 is treated as the first half by the
        // hour calculation below.
        timeList.add(getString(R.string.time_am))
        timeList.add(getString(R.string.time_pm))
        // Hours run from 1 to 12, so wheel index 0 is hour "1".
        for (i in 1..12) {
            hourList.add(i.toString())
        }
        // Minutes below 10 get a leading zero, so 5 becomes "05" and the text always shows two
        // minute digits.
        for (i in 0..60) {
            if (i < 10) {
                minuteList.add("0$i")
            } else {
                minuteList.add(i.toString())
            }
        }
        pvNoLinkOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
            val hourPos: Int
            // Hours in the second half of the day are shifted by 12, and 12 counts as 0 first. The
            // second half, "3" and "05" give "15 : 05". The text keeps spaces around the colon.
            hourPos = if (options1 == 0) {
                // In the first half "12" gives 0, so with minute "30" the text becomes "0 : 30".
                // Hours are not zero-padded.
                hourList[options2].toInt() % 12
            } else {
                hourList[options2].toInt() % 12 + 12
            }

            // selectTimeInt decides which time string and which TextView receive the result. The
            // other two times keep their earlier values.
            if (selectTimeInt == 1) {
                sleepTime = "$hourPos : ${minuteList[options3]}"
                tv_sleep!!.text = sleepTime
            } else if (selectTimeInt == 2) {
                wakeTime = "$hourPos : ${minuteList[options3]}"
                tv_wake!!.text = wakeTime
            } else if (selectTimeInt == 3) {
                mechineTime = "$hourPos : ${minuteList[options3]}"
                tv_mechine!!.text = mechineTime
            }

            if (null != dailyLifeDetailItemBeans && dailyLifeDetailItemBeans.size > 0) {
                for (dailyLifeDetailItemBean in dailyLifeDetailItemBeans) {
                    val key = dailyLifeDetailItemBean.key
                    val optionItem = dailyLifeDetailItemBean.optionItem

                    if (!TextUtils.isEmpty(key)) {
                        when (key) {
                            "siesta" -> {
                                // On any time pick, including a medicine time, items 50102 and
                                // 50103 have their value cleared. Option 50101 gets the time in
                                // value when selectTimeInt is 1, or in value2 when it is 2. save()
                                // joins these two with a comma.
                                if (null != optionItem && optionItem.size > 0) {
                                    for (itemBean in optionItem) {
                                        if (itemBean.id == 50101) {
                                            if (selectTimeInt == 1) {
                                                itemBean.value = if (TextUtils.isEmpty(sleepTime.toString()))
                                                    ""
                                                else
                                                    sleepTime.toString()
                                            }

                                            if (selectTimeInt == 2) {
                                                itemBean.value2 = if (TextUtils.isEmpty(wakeTime.toString()))
                                                    ""
                                                else
                                                    wakeTime.toString()
                                            }
                                        } else if (itemBean.id == 50102) {
                                            itemBean.value = ""
                                        } else if (itemBean.id == 50103) {
                                            itemBean.value = ""
                                        }
                                    }
                                }
                            }
                            "medicine" -> {
                                // Only a pick made for selectTimeInt 3 changes medicine. 70101
                                // takes the time and 70102 is cleared, matching what save() sends
                                // for each id.
                                if (selectTimeInt == 3) {
                                    if (null != optionItem && optionItem.size > 0) {
                                        for (itemBean in optionItem) {
                                            if (itemBean.id == 70101) {
                                                itemBean.value = mechineTime.toString()
                                            } else if (itemBean.id == 70102) {
                                                itemBean.value = ""
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        })
                .setOptionsSelectChangeListener(NoLinkOptionsSelectChangeListener())
                .setItemVisibleCount(5)
                .build()
        // The wheels are filled without linkage. The default selection is the first half, hour "2"
        // and minute "01".
        pvNoLinkOptions.setNPicker(timeList, hourList, minuteList)
        pvNoLinkOptions.setSelectOptions(0, 1, 1)
    }

    /**
     * Only forwards to the superclass. Picture results are handled by the callbacks passed to
     * MediaUtil and EasyPermission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
