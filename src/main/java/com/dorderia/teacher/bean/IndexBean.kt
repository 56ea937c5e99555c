/*
 * Serializable index payload of four lists (banners, moments and two activity package lists), each
 * starting empty; Banner holds an id, picture, name and link URL.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class IndexBean : Serializable {

    var bList: MutableList<Banner>? = mutableListOf()

    var mList: MutableList<Moment>? = mutableListOf()

    var aList: MutableList<GetPageListActivityPackage.ActivityPackage>? = mutableListOf()

    var pList: MutableList<GetPageListActivityPackage.ActivityPackage>? = mutableListOf()

    class Banner : Serializable {
        var id: Int? = 0
        var picUrl: String? = ""
        var name: String? = ""
        var linkUrl: String? = ""
    }
}
