/*
 * Shows one course activity's details: title, age group, picture, four text tabs, an attachment
 * list, a language switch and a saved-state icon. The launch intent gives the language, master id
 * and two flags, and the presenter is asked to load that detail. The presenter answers through
 * setActivitDetail, which copies the bean into the fields that the tabs and launch buttons read
 * later. Switching language swaps the lang and masterId pair and asks the presenter again, so all
 * that state is rebuilt by the next callback. init must run initView before setListener, because
 * setListener dereferences the adapter that initView creates.
 */
package com.dorderia.teacher.ui.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.GlideUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.ui.course.adapter.ActivitiesContentsAdapter
import com.dorderia.teacher.ui.moment.SelectClassListActivity
import com.dorderia.teacher.ui.video.VideoPlayActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

/**
 * Implements the View side of CourseActivityDetailContract, so the presenter pushes loaded data
 * back through setActivitDetail.
 */
class CourseActivityDetailActivity : DaggerActivity(), CourseActivityDetailContract.View {


    /**
     * Supplied by Dagger injection through DaggerActivity; initData and the collection and
     * language handlers call it.
     */
    @Inject
    lateinit var mPresenter: CourseActivityDetailPresenter

    lateinit var rv_language:TextView
    lateinit var ll_language:LinearLayout
    lateinit var toolbar_title_text:TextView
    lateinit var  toolbar_right_btn:ImageButton
    lateinit var iv_collection : ImageView
    lateinit var tv_marterial:TextView
    lateinit var tv_experience: TextView
    lateinit var tv_word: TextView
    lateinit var tv_target: TextView
    lateinit var tv_title_name:AppCompatTextView
    lateinit var tv_age_name:AppCompatTextView
    lateinit var tv_activities_content: TextView
    lateinit var iv_image: ImageView
    lateinit var ll_teacher_support: LinearLayout
    lateinit var toolbar_submit_btn: Button
    lateinit var fab: FloatingActionButton
    lateinit var rv_activities_content:RecyclerView
    lateinit var ll_content:LinearLayout

    /**
     * These three stay null until initView builds them; the listeners and setActivitDetail use
     * them with !!, so they assume initView has already run.
     */
    var activitiesContentsManager: LinearLayoutManager? = null
    var activitiesContentsAdapter: ActivitiesContentsAdapter? = null
    var activitiesContentsDecoration: DividerItemDecoration? = null

    /**
     * Current language code as a string; it starts at "0" and is replaced from the intent, the
     * loaded bean or a language switch.
     */
    var lang:String="0"
    /**
     * Id of the activity variant on screen; changelanguage replaces it together with lang, so the
     * two always describe the same variant.
     */
    var masterId:String ="";
    var activitiesContents: List<CourseActivityDetailBean.ActivityContent.ActivityContentDto> = ArrayList()
    // Activity already declares getTitle(), so the getter gets its own JVM name
    @get:JvmName("getTitle_2")
    var title:String? = null
    var ageName:String? = null
    var picUrl:String? = null
    var resource:String? = null
    var resourceName:String? = null
    var isCollection:Int? = null
    var wordlist:String? = null
    var experience:String? = null
    var target:String? = null
    var affordMaterial:String? = null
    var oneselfMaterial:String? = null
    var introspection:String? = null
    var homeEducation:String? = null
    var skillList:ArrayList<CourseActivityDetailBean.Skill>? = null
    var languageList : List<CourseActivityDetailBean.LangCollection>? = null
    /**
     * Same list handed to the adapter, so the adapter positions passed to the child-click listener
     * index straight into it.
     */
    var contentList:List<CourseActivityDetailBean.ActivityContent>? = null
    var language:Int? = null
    var flagCollection:Boolean? =false
    var isChildActivityies :Boolean? = false
    /**
     * Read from the intent at the end of init; true hides the collection icon.
     */
    var teacher:Boolean = false

    var zCount:Int?=null
    var type:Int?=null
    var actTypeName:String?=null
    var tag:String? = null
    var title2:String? = null
    var contentType:String? = null
    var observe:String? = null
    var sample:String? = null


    /**
     * Adds this screen's layout and the shared title bar to the config it is given; config must
     * not be null because of the !!.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
            .layoutId(R.layout.activity_course_activity_detail)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Views are bound first because initData, initView and setListener all touch them, and the
     * teacher check then runs after listeners are attached.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        iv_collection = findViewById(R.id.iv_collection)
        fab = findViewById(R.id.fab)
        tv_marterial = findViewById(R.id.tv_marterial);
        tv_experience = findViewById(R.id.tv_experience);
        tv_word = findViewById(R.id.tv_word);
        tv_target = findViewById(R.id.tv_target);
        ll_teacher_support = findViewById(R.id.ll_teacher_support)
        rv_language = findViewById(R.id.rv_language)
        ll_language =  findViewById(R.id.ll_language)
        rv_activities_content = findViewById(R.id.rv_activities_content);
        ll_content = findViewById(R.id.ll_content)
        tv_activities_content = findViewById(R.id.tv_activities_content);
        iv_image = findViewById(R.id.iv_image);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_age_name = findViewById(R.id.tv_age_name);

        // The right toolbar button becomes a camera icon that opens class selection in
        // setListener.
        toolbar_title_text.setText(getText(R.string.course_detail))
        toolbar_right_btn.visibility = View.VISIBLE
        toolbar_right_btn.setImageResource(R.drawable.ic_camera_theme)


        initData()
        initView()
        setListener()
        teacher = intent.getBooleanExtra("teacher",false)

        if(teacher){
            iv_collection.visibility = View.GONE

        }else{
            iv_collection.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches every click handler, and needs activitiesContentsAdapter to exist already.
     */
    fun setListener() {

        // Opens class selection for posting about this activity, passing the current masterId and
        // introspection text.
        toolbar_right_btn.setOnClickListener{
            var intent = Intent(this, SelectClassListActivity::class.java)
            intent.putExtra("isCourseDetail","true")
            intent.putExtra("masterId", masterId)

            // Sends only the first skill, wrapped in a new ArrayList so it can be put as an extra;
            // for example a three-skill list sends one item, and an empty or null list sends no
            // skillList extra.
            if(!skillList.isNullOrEmpty()){
                val list = ArrayList<CourseActivityDetailBean.Skill>()
                list.add(skillList!![0])
                intent.putExtra("skillList", list)
            }
            intent.putExtra("introspection", introspection)
            startActivity(intent)
        }
        // Registers the two child views inside each attachment row that should fire the
        // child-click listener below.
        activitiesContentsAdapter!!.addChildClickViewIds(R.id.rl_file)
        activitiesContentsAdapter!!.addChildClickViewIds(R.id.rl_video)
        // i is the adapter position and is looked up in contentList, which holds the same list the
        // adapter was given in setActivitDetail.
        activitiesContentsAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            var content = contentList!!.get(i)

            when (view.id) {
                // The file URL goes out as both videoPath and videoURL, with an empty momentId and
                // the external-preview flag set.
                R.id.rl_video -> {//播放视频
                    var intent:Intent =  Intent(this, VideoPlayActivity::class.java)
                    var videoPath = content.fileUrl//视频地址
                    var videoUrlImg = content.thumbnailUrl//视频封面

                    intent.putExtra("videoPath", videoPath)
                    intent.putExtra("isExternalPreviewVideo", true)
                    intent.putExtra("momentId", "")
                    intent.putExtra("videoURL", videoPath)
                    intent.putExtra("thumbnailURL", videoUrlImg)
                    startActivity(intent)

                }
                // File rows route by content type, so media attachments can still open in the
                // player.
                R.id.rl_file ->{ //预览文件
                    var intent:Intent

                    // "video" and "audio" both go to the player with the same extras as the video
                    // row, and every other type opens FileReaderActivity.
                    if ("video".equals(content.type) || "audio".equals(content.type)) {
                         intent =  Intent(this, VideoPlayActivity::class.java)
                        var videoPath = content.fileUrl//视频地址
                        var videoUrlImg = content.thumbnailUrl//视频封面

                        intent.putExtra("videoPath", videoPath)
                        intent.putExtra("isExternalPreviewVideo", true)
                        intent.putExtra("momentId", "")
                        intent.putExtra("videoURL", videoPath)
                        intent.putExtra("thumbnailURL", videoUrlImg)
                    }else{
                         intent =  Intent(this, FileReaderActivity::class.java)
                        // The whole content object is passed as the extra, so the reader gets
                        // every field of the attachment at once.
                        intent.putExtra("fileActivityContent", content)
                    }

                    startActivity(intent)
                }
            }

        }

        // Forwards the current variant's id, language, introspection and home-education text to
        // the teacher-support screen.
        ll_teacher_support.setOnClickListener {
            if (masterId == null){
                return@setOnClickListener
            }
            var intent = Intent(this,TeacherSupportActivity::class.java)
            intent.putExtra("masterId",masterId)
            intent.putExtra("lang",lang.toString())
            intent.putExtra("introspection",introspection)
            intent.putExtra("homeEducation",homeEducation)
            startActivity(intent)
        }

        // Each of the four tab handlers highlights its own tab, greys the other three and then
        // fills the shared content text view; this one shows the target text, or the no-content
        // string when it is empty.
        tv_target.setOnClickListener {
            tv_target.setTextColor(resources.getColor(R.color.white))
            tv_target.setBackground(resources.getDrawable(R.drawable.shape_button_selected))
            tv_marterial.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_marterial.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_experience.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_experience.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_word.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_word.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            if(TextUtils.isEmpty(target)){
                tv_activities_content.setText(getText(R.string.no_content))
            }else{
                tv_activities_content.setText(target)
            }

        }
        // The materials tab combines two fields into labelled lines, and an empty field is written
        // as 无.
        tv_marterial.setOnClickListener {
            tv_target.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_target.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_marterial.setTextColor(resources.getColor(R.color.white))
            tv_marterial.setBackground(resources.getDrawable(R.drawable.shape_button_selected))
            tv_experience.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_experience.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_word.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_word.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))

            // Example: affordMaterial "paper" with a null oneselfMaterial gives
            // "提供材料：paper\n自备材料：无\n".
            val stringBuilder = StringBuilder("提供材料：")
            if(TextUtils.isEmpty(affordMaterial)){
                stringBuilder.append("无\n")
            }else {
                stringBuilder.append(affordMaterial).append("\n")
            }

            stringBuilder.append("自备材料：")
            if(TextUtils.isEmpty(oneselfMaterial)){
                stringBuilder.append("无\n")
            }else {
                stringBuilder.append(oneselfMaterial).append("\n")
            }
            tv_activities_content.setText(stringBuilder.toString())
        }
        // Shows the experience text, or the no-content string when it is null or empty.
        tv_experience.setOnClickListener {
            tv_target.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_target.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_marterial.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_marterial.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_experience.setTextColor(resources.getColor(R.color.white))
            tv_experience.setBackground(resources.getDrawable(R.drawable.shape_button_selected))
            tv_word.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_word.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            if(TextUtils.isEmpty(experience)){
                tv_activities_content.setText(getText(R.string.no_content))
            }else {
                tv_activities_content.setText(experience)
            }
        }
        // Shows the word list text, or the no-content string when it is null or empty.
        tv_word.setOnClickListener {
            tv_target.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_target.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_marterial.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_marterial.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_experience.setTextColor(resources.getColor(R.color.color_font_gray))
            tv_experience.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
            tv_word.setTextColor(resources.getColor(R.color.white))
            tv_word.setBackground(resources.getDrawable(R.drawable.shape_button_selected))
            if(TextUtils.isEmpty(wordlist)){
                tv_activities_content.setText(getText(R.string.no_content))
            }else {
                tv_activities_content.setText(wordlist)
            }
        }

        // Sends the collection request for the current masterId; the icon is redrawn from
        // isCollection the next time setActivitDetail runs.
        iv_collection.setOnClickListener{
            mPresenter.collection(masterId)
        }
        // This panel is visible only when setActivitDetail found at least two language variants.
        ll_language.setOnClickListener{
            changelanguage()
        }
        // The publish button appears only when the activity was opened with isChildActivityies
        // true, and it passes the title loaded by setActivitDetail.
        fab.setOnClickListener{
            val intent = Intent(this, ChildActivitiesPublicActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("masterId", masterId)
            startActivity(intent)
        }


    }

    /**
     * Switches to the first listed variant whose language is non-null and differs from the current
     * one, then reloads the detail for it.
     */
    private fun changelanguage() {
       // With no language list loaded yet, a tap does nothing.
       val list:List<CourseActivityDetailBean.LangCollection> = languageList ?:return
       // Example: entries "0" and "2" with lang "0" skip the first, take the second, set lang to
       // "2" and request that variant's detail.
       for (collection in list) {
           if(collection.language == null){
               continue
           }else if(collection.language!!.equals(lang)){
               continue
           }else {
               //切换到另一种语言
               lang = collection.language!!
               // masterId is swapped together with lang, so later tab, support and publish actions
               // use the new variant's id.
               masterId = collection.masterId!!
               mPresenter.getActivitDetail(lang, masterId)

               // The button label depends only on whether the new code equals "2", and it mirrors
               // the rule in setActivitDetail.
               if(!lang.equals("2")){
                   rv_language.setText(getString(R.string.screen_english))
               }else{
                   rv_language.setText(getString(R.string.screen_chinese))

               }

               // Stops after the first match, so with more than two variants a tap only ever moves
               // to the first other one in list order.
               break

           }

       }
    }


    /**
     * Called by the presenter with loaded data; it caches every text field for the tab and launch
     * handlers, then refreshes the header, language switch, collection icon and attachment list.
     */
    override fun setActivitDetail(courseActivityDetail: CourseActivityDetailBean) {

        title = courseActivityDetail.title
        ageName = courseActivityDetail.ageName
        picUrl = courseActivityDetail.picUrl
        resource = courseActivityDetail.resource
        resourceName = courseActivityDetail.resourceName
        isCollection = courseActivityDetail.isCollection
        wordlist = courseActivityDetail.wordlist
        experience = courseActivityDetail.experience
        target = courseActivityDetail.target
        affordMaterial = courseActivityDetail.affordMaterial
        oneselfMaterial = courseActivityDetail.oneselfMaterial
        introspection = courseActivityDetail.introspection
        homeEducation = courseActivityDetail.homeEducation
        skillList = courseActivityDetail.skillList
        // A null language in the bean falls back to "0", matching the field's default.
        lang  = if(courseActivityDetail.language!=null)
            courseActivityDetail.language!!.toString() else "0"
        // Same label rule as changelanguage, so the label is right after both the first load and a
        // switch.
        if(!lang.equals("2")){
            rv_language.setText(getString(R.string.screen_english))
        }else{
            rv_language.setText(getString(R.string.screen_chinese))

        }
        languageList = courseActivityDetail.langCollection

        // One language variant or none hides the switch, since there would be nothing to switch
        // to.
        if(languageList!!.size<2){
            ll_language.visibility = View.GONE
        }else{
            ll_language.visibility = View.VISIBLE

        }

        // Resets the content area to the target tab's text, matching the tab that initView
        // highlights.
        if(TextUtils.isEmpty(target)){
            tv_activities_content.setText(getText(R.string.no_content))
        }else{
            tv_activities_content.setText(target)
        }

        // Null or empty title and age name become empty strings before display, and title is also
        // what the publish button forwards.
        if(TextUtils.isEmpty(title)) title = ""
        if(TextUtils.isEmpty(ageName)) ageName = ""
        // GlideUtils loads the picture URL into the header image.
        GlideUtils.loadImg(this, picUrl, iv_image)

        tv_title_name.setText(title)
        tv_age_name.setText(ageName)
        // Only the value 1 counts as saved, and null or any other value shows the unsaved icon.
        if(isCollection != null  && isCollection==1){
            flagCollection = true
            iv_collection.setImageResource(R.drawable.ic_collected)
        }else{
            flagCollection = false
            iv_collection.setImageResource(R.drawable.ic_uncollecte)

        }

            // The attachment section is shown only for a non-empty list; otherwise it is hidden
            // and the adapter keeps its previous rows.
            contentList = courseActivityDetail.contentList
            if(contentList != null&&contentList!!.size>0){
                activitiesContentsAdapter!!.setList(contentList)
                activitiesContentsAdapter!!.notifyDataSetChanged()
                ll_content.visibility = View.VISIBLE

            }else{
                ll_content.visibility = View.GONE
            }



    }

    /**
     * Reads the launch extras and sends the first detail request; it runs before initView, so the
     * adapter is not built yet when this request starts.
     */
    fun initData() {
        isChildActivityies = intent.getBooleanExtra("isChildActivityies",false)

        // The language arrives as an int extra, default 0, and is stored as its string form to
        // match the codes in the language list.
        lang  = intent.getIntExtra("lang",0).toString()
        masterId = intent.getStringExtra("masterId").toString()
        // Publishing child activities is offered only when the caller sets this flag.
        if(isChildActivityies!!){
            fab.visibility = View.VISIBLE

        }else{
            fab.visibility = View.GONE
        }

        // The reply comes back through setActivitDetail.
        mPresenter.getActivitDetail(lang,masterId)



    }

    /**
     * Puts the tabs in their first state with the target tab selected, and builds the attachment
     * list with a divider between rows.
     */
    fun initView() {
        tv_target.setBackground(resources.getDrawable(R.drawable.shape_button_selected))
        tv_target.setTextColor(resources.getColor(R.color.white))
        tv_marterial.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
        tv_marterial.setTextColor(resources.getColor(R.color.color_font_course_label_gray))
        tv_experience.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
        tv_experience.setTextColor(resources.getColor(R.color.color_font_course_label_gray))
        tv_word.setBackground(resources.getDrawable(R.drawable.shape_button_unselect_gray_bg))
        tv_word.setTextColor(resources.getColor(R.color.color_font_course_label_gray))

        // The adapter starts with contentList, which is still null here; setActivitDetail later
        // supplies the real rows.
        activitiesContentsAdapter = ActivitiesContentsAdapter()
        activitiesContentsAdapter!!.setList(contentList)
        activitiesContentsManager = LinearLayoutManager(this)
        // The divider follows the layout manager's orientation and uses a custom drawable when
        // that resource resolves.
        activitiesContentsDecoration = DividerItemDecoration(this, activitiesContentsManager!!.getOrientation())
        val drawable = resources.getDrawable(R.drawable.shape_rv_divider_white_10)
        if (drawable != null) activitiesContentsDecoration!!.setDrawable(drawable)
        rv_activities_content.layoutManager = activitiesContentsManager
        // Adds the divider only when the list has no decoration yet, so a repeated call does not
        // stack dividers.
        if (rv_activities_content.itemDecorationCount == 0) rv_activities_content.addItemDecoration(activitiesContentsDecoration!!)
        rv_activities_content.adapter = activitiesContentsAdapter
    }


}
