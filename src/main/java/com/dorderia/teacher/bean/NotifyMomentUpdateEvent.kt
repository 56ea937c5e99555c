package com.dorderia.teacher.bean

import java.io.Serializable

/**
 * 通知某个Moment被更新
 */
class NotifyMomentUpdateEvent(val momentId: String) : Serializable
