/*
 * Serializable record of one child's daily life: a comment, picture URLs and a list of named
 * entries, each carrying a key and integer value plus a nested set of nap, milk, medicine and
 * bowel fields.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class DailyLifeDetailBean : Serializable {

    var childId: String? = null
    var comment: String? = null
    /**
     * Both lists default to empty but stay nullable, so readers still need a null check.
     */
    var list: MutableList<DailyLifeDetail>? = mutableListOf()
    var picUrls: MutableList<String>? = mutableListOf()

    class DailyLifeDetail : Serializable {
        var name: String? = null
        // behavior的字段
        var key: String? = null
        var value: Int? = null
        // 其它部分的数据
        var keyValues: KeyValuesBean? = null

        class KeyValuesBean : Serializable {
            var medicine_time: String? = ""
            // nap的属性
            var nap_start_time: String? = ""
            var nap_end_time: String? = ""
            // 食物类型
            var amount_of_milk: Int? = null
            var times_of_milk: Int? = null
            // bowels_type
            var bowels_diapertimes: Int? = null
            var bowels_urinetimes: Int? = null
            var bowels_times: Int? = null
            var amount_of_milkML : String? = null
        }
    }
}
