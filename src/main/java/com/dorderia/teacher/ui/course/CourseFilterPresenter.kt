/*
 * Fetches the brand, age group and activity tree lists through ApiService and delivers each result
 * to the filter activity. Every method follows the same path: request() runs the model call with
 * an HttpCallback, onSuccess passes the list to the matching view setter, and onFailure shows the
 * message as a short toast.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.bean.ActivitiyTreeBean
import com.dorderia.teacher.bean.BrandBean
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback

import javax.inject.Inject

/**
 * 精品课筛选 presenter
 */
class CourseFilterPresenter @Inject constructor(view: CourseFilterActivity,model: ApiService): BasePresenter<CourseFilterActivity,ApiService>(view,model),CourseFilterContract.Presenter {
    override fun getBrandList() {
      request(model.brandList,object : HttpCallback<List<BrandBean>>(){
          override fun onSuccess(msg: String, t: List<BrandBean>) {
              view.setBrandList(t)
          }

          // On failure no view setter is called, so the screen keeps whatever brand list it
          // already shows, and only the message is displayed.
          override fun onFailure(code: Int, msg: String?) {
              ToastUtils.showShort(msg)
          }
      })

    }

    override fun getAgeGroupList() {
        request(model.listAgeGroup,object : HttpCallback<List<ClassAgeGroupTypeBean>>(){
            override fun onSuccess(msg: String, t: List<ClassAgeGroupTypeBean>) {
                view.setAgeGroupList(t)
            }
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * brandId and isFormId go straight into model.getListTree, and the returned list is passed to
     * setActivityTreeList.
     */
    override fun getListTree(brandId: Int, isFormId: String) {
       request(model.getListTree(brandId,isFormId),object : HttpCallback<List<ActivitiyTreeBean>>(){
           override fun onSuccess(msg: String, t: List<ActivitiyTreeBean>) {
               view.setActivityTreeList(t)
           }

           override fun onFailure(code: Int, msg: String?) {
               ToastUtils.showShort(msg)
           }
       })
    }
}
