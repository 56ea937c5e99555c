/*
 * Serializable list entry whose type picks one of two screens.
 */
package com.dorderia.teacher.bean.support

import java.io.Serializable

/**
 * One entry of the teacher support list: the screen it opens, its title and its icon (a drawable
 * resource id). A new entry opens the training screen unless type is changed.
 */
class SupportItemBean : Serializable {

    /**
     * The constant names are lowercase, so name() and valueOf use exactly train and fitness.
     */
    enum class SupportType {
        train,
        fitness
    }

    var type: SupportType = SupportType.train

    var title: String? = ""

    /**
     * 0 is never a valid Android resource id, so image must be set before it is used as a
     * drawable.
     */
    var image: Int = 0
}
