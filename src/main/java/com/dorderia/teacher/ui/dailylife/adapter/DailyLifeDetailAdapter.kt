package com.dorderia.teacher.ui.dailylife.adapter

import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle

///基础配置
private var mPictureParameterStyle: PictureParameterStyle? = null
/**
 * These file-level privates are visible only in this file and live for the whole process, so a
 * value set once carries over to every later use.
 */
private var mCropParameterStyle: PictureCropParameterStyle? = null
private var mWindowAnimationStyle: PictureWindowAnimationStyle? = null
private var language = -1
private var themeId = R.style.picture_default_style
private var openClickSound = false
private var previewVideo = false
private var previewImg = false
private var previewAudio = false
private var styleCrop = false
private var crop = false
private var isCamera = false
private var singleBack = false
private var cropCircular = false
private var isEnabledMask = false
private var isWeChatStyle = false
private var showCropFrame = false
private var showCropGrid = false
private var hide = false
private var original = false
private var isGif = false
private var isCustomCamera = false
private var aspect_ratio_x = 0
private var aspect_ratio_y = 0
private var compress = false
private var chooseMode = PictureMimeType.ofAll()
private var maxSelectNum = 9
private var mode = false
private var voice = false
private var isPage = false
private var isChooseMode = false
private var animationMode = -1
private var isUseCustomCamera = false

//日常生活添加数据
 internal var medicine_time="" //服药时间
 /**
  * Module-wide state for entered daily-life data. Counts are nullable but start at 0, and times
  * start empty; 0 and "" are the not-yet-entered values.
  */
 internal var bowels_diapertimes:Int?=0 //粪便尿布
 internal var bowels_times:Int?=0 //次数排便
 internal var bowels_urinetimes:Int?=0 //排尿次数
 internal var nap_start_time="" //小睡开始时间
 internal var nap_end_time="" //小睡结束时间
 internal var amount_of_milkML:Int?=0 //奶量ML
 internal var times_of_milk:Int?= 0 //喂奶次数
