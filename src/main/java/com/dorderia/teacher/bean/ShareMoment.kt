/*
 * Serializable share data of title, text, image and URL, each defaulting to empty.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ShareMoment : Serializable {
    var shareTitle: String = ""
    var shareContent: String = ""
    var shareImage: String = ""
    var shareUrl: String = ""
}
