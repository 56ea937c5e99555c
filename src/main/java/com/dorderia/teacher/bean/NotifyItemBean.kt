/*
 * Serializable item pairing an optional picture-selector LocalMedia with key and description
 * strings.
 */
package com.dorderia.teacher.bean

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

class NotifyItemBean : Serializable {
    var media: LocalMedia? = null

    var key: String = ""

    var desc: String = ""
}
