/*
 * Serializable holder of a single count, starting at zero.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

/**
 * 未读消息的数量
 * */
class MomentNotifyCountBean : Serializable {

    var count: Int? = 0
}
