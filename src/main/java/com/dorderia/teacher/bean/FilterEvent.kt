package com.dorderia.teacher.bean

/**
 * Unlike the beans, this is not Serializable, and all five Int values are required.
 */
class FilterEvent(
    // 品牌库
    var brandId: Int,
    // 年龄段
    var ageId: Int,
    // 语言ID
    var lang: Int,
    // Activity Package的分组
    var levelId: Int,
    var subLevelId: Int
){

}
