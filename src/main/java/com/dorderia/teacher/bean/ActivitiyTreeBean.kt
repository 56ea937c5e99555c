/*
 * Serializable tree node: each node carries its ids and names and nests child nodes of the same
 * type in subList.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class ActivitiyTreeBean: Serializable {

    //ID
    var treeId:Int? = 0
    //父类的ID
    var parentId:Int? = 0
    //品牌ID
    var brandId:Int? = 0
    //品牌名称
    var brandName:String? = ""
    //关联表单的ID
    var lsFormId:String? = ""
    //当前节点名称
    var currentName:String? = null
    //当前节点英文名称
    var currentNameEn:String? = ""

    /**
     * Nullable selection flag, false by default.
     */
    var isChecked:Boolean? = false
    //子类列表
    var subList:MutableList<ActivitiyTreeBean> = mutableListOf()
}
