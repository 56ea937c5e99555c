/*
 * Ties the filter presenter's three fetch calls to the three view setters that receive the
 * results: brands, age groups and the activity tree list.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract
import com.dorderia.teacher.bean.ActivitiyTreeBean
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean

/**
 *精品课筛选contrat
 */
interface CourseFilterContract {
    interface Model: BaseContract.Model
    interface View: BaseContract.View {
        fun setBrandList( brandList: List<BrandBean>)
        fun setActivityTreeList( activitiyTrees: List<ActivitiyTreeBean>)
        fun setAgeGroupList( ageGroupTypeBeans: List<ClassAgeGroupTypeBean>)
    }

    interface Presenter: BaseContract.Presenter {
        fun getBrandList()
        fun getAgeGroupList()
        /**
         * The presenter passes both arguments unchanged into the API request for the tree list.
         */
        fun getListTree(brandId:Int,isFormId:String)
    }
}
