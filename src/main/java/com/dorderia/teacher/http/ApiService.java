/*
 * Declares the Retrofit contract for the teacher app's backend calls. Each method maps to one HTTP
 * endpoint and returns an RxJava Observable of a Result wrapper around the typed payload, so
 * callers subscribe, for example with HttpCallback, to get either data or an error code. Nearly
 * every method carries a url_name request header whose value names a service group such as moment,
 * customer, report, dailylife, sdk, msg, frame or lesson. Arguments travel either as @Query
 * strings or as a @Body object or map that the configured converter serializes. The interface also
 * inherits the methods of UploadService.
 */
package com.dorderia.teacher.http;

import com.dorderia.teacher.bean.AbilityBean;
import com.dorderia.teacher.bean.ActivitiyTreeBean;
import com.dorderia.teacher.bean.AliUploadBean;
import com.dorderia.teacher.bean.AppUpdateBean;
import com.dorderia.teacher.bean.Area;
import com.dorderia.teacher.bean.BrandBean;
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchBean;
import com.dorderia.teacher.bean.ChildActivitiesMsgSearchParam;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.ClassAgeGroupTypeBean;
import com.dorderia.teacher.bean.ClassBean;
import com.dorderia.teacher.bean.ClassRatingPeriodBean;
import com.dorderia.teacher.bean.ClassReportBean;
import com.dorderia.teacher.bean.Comment;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.CourseActivityPackageDetailBean;
import com.dorderia.teacher.bean.CustomerBean;
import com.dorderia.teacher.bean.DailyLifeBean;
import com.dorderia.teacher.bean.DailyLifeDetailBean;
import com.dorderia.teacher.bean.DailyLifeDetailItemBean;
import com.dorderia.teacher.bean.DomainByFrameworkIdBean;
import com.dorderia.teacher.bean.GetPageListActivityPackage;
import com.dorderia.teacher.bean.GetPageListLessonPlan;
import com.dorderia.teacher.bean.GetPageListLessonPlanDetail;
import com.dorderia.teacher.bean.IMUserSigBean;
import com.dorderia.teacher.bean.IndexBean;
import com.dorderia.teacher.bean.IntegralLog;
import com.dorderia.teacher.bean.LikeBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentBean;
import com.dorderia.teacher.bean.MomentChildSkillBean;
import com.dorderia.teacher.bean.MomentNotifyBean;
import com.dorderia.teacher.bean.MomentNotifyCountBean;
import com.dorderia.teacher.bean.MomentParam;
import com.dorderia.teacher.bean.MsgUnreadedUserBean;
import com.dorderia.teacher.bean.NotifyMsgBean;
import com.dorderia.teacher.bean.PeriodBean;
import com.dorderia.teacher.bean.ProviderBean;
import com.dorderia.teacher.bean.ProviderClassBean;
import com.dorderia.teacher.bean.ReadMsgUserBean;
import com.dorderia.teacher.bean.ReadedFileDetailBean;
import com.dorderia.teacher.bean.Result;
import com.dorderia.teacher.bean.SaveDailyLifeParam;
import com.dorderia.teacher.bean.SaveDailyLifeParamMulti;
import com.dorderia.teacher.bean.ScoreInfo;
import com.dorderia.teacher.bean.SendMsgBean;
import com.dorderia.teacher.bean.ShareMoment;
import com.dorderia.teacher.bean.SkillDetailBean;
import com.dorderia.teacher.bean.TagBean;
import com.dorderia.teacher.bean.TagListMsgBean;
import com.dorderia.teacher.bean.TemplateBean;
import com.dorderia.teacher.bean.UserBean;
import com.dorderia.teacher.bean.album.MallCalPrice;
import com.dorderia.teacher.bean.album.MallOrder;
import com.dorderia.teacher.bean.album.MallProd;
import com.dorderia.teacher.bean.fitnees.FitneesBean;
import com.dorderia.teacher.bean.fitnees.FitnessChildBean;
import com.dorderia.teacher.bean.fitnees.FitnessForm;
import com.dorderia.teacher.bean.fitnees.FitnessMisForm;
import com.dorderia.teacher.bean.fitnees.FitnessScoreForm;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only abstract request declarations live here: Retrofit builds the implementation at runtime, and
 * a returned Observable sends nothing until it is subscribed. Paths with a leading slash, such as
 * those under /integral and /physicalevaluation, resolve from the host root and drop any path
 * segment of the base URL. Paths without one are appended to the base URL's path. Boxed Integer
 * query arguments may be null, and Retrofit then leaves that parameter out of the URL, while
 * primitive int parameters are always sent.
 */
public interface ApiService extends UploadService {

    // 首页
    @Headers({"url_name:moment"})
    @GET("index/getindex")
    Observable<Result<IndexBean>> getIndex();

    // 获取标准
    @Headers({"url_name:moment"})
    @GET("skill/getlistsearchconditionskill")
    Observable<Result<List<AbilityBean>>> getSkillList(@Query("frameworkId") String frameworkId);

    // 获取子标准
    @Headers({"url_name:moment"})
    @GET("skill/getlismultskillbyapp")
    Observable<Result<List<AbilityBean>>> getSkillListSubs(@Query("frameworkId") String frameworkId);

    // 获取标准详情
    @Headers({"url_name:moment"})
    @GET("skill/getSkillDetail")
    Observable<Result<SkillDetailBean>> getSkillListDetail(@Query("domainId") String domainId, @Query("skillId") String skillId);

    /**
     * Sends all three ids as query parameters on a GET, and Retrofit omits any query parameter
     * whose argument is null, so a null childId sends only momentId and skillId. The reply is a
     * single MomentChildSkillBean rather than a list, unlike the neighbouring skill lookups that
     * return lists of AbilityBean.
     */
    @Headers({"url_name:moment"})
    @GET("skill/getMomentChildSkill")
    Observable<Result<MomentChildSkillBean>> getMomentChildSkills(@Query("momentId") String momentId, @Query("skillId") String skillId, @Query("childId") String childId);

    // 获取小孩集合
    @Headers({"url_name:moment"})
    @GET("teachermoment/getMomentChild")
    Observable<Result<List<ChildInfoBean>>> getMomentChilds(@Query("momentId") String momentId);

    // 获取班级标签
    @Headers({"url_name:moment"})
    @GET("tag/getListClassTag")
    Observable<Result<List<TagBean>>> getTypeList(@Query("classId") String classId);

    /**
     * Posts the map as the request body, so its keys become the body's field names and nothing at
     * compile time checks which keys are present. The reply carries the created tag as a TagBean
     * inside Result, the same element type that getTypeList returns for a class.
     */
    @Headers({"url_name:moment"})
    @POST("tag/insertClassTag")
    Observable<Result<TagBean>> addTag(@Body Map<String, Object> param);

    // 点赞
    @Headers({"url_name:moment"})
    @GET("teachermoment/likeMoment")
    Observable<Result<LikeBean>> likeMoment(@Query("momentId") String momentId);

    // 分享
    @Headers({"url_name:moment"})
    @GET("teachermoment/share")
    Observable<Result<String>> shareMoment(@Query("momentId") String momentId);

    // 分享 (通过微信)
    @Headers({"url_name:moment"})
    @GET("momentshare/createmomentsharebytaasync")
    Observable<Result<ShareMoment>> shareMomentByWX(@Query("momentId") String momentId);

    // 获取小朋友树Item list
    @Headers({"url_name:moment"})
    @POST("teachermoment/getpagelistmoment")
    Observable<Result<MomentBean>> getMomentList(@Body MomentParam param);

    // 获取动态详情
    @Headers({"url_name:moment"})
    @GET("teachermoment/getmomentdetail")
    Observable<Result<Moment>> getMomentDetail(@Query("momentId") String momentId);

    /**
     * Belongs to the customer group like the other basic/ account calls. The language value
     * travels in the map body, and the Boolean in Result reports the server's answer, while
     * transport failures arrive through onError instead of this value.
     */
    @Headers({"url_name:customer"})
    @POST("basic/updatelang")
    Observable<Result<Boolean>> updateLang(@Body Map<String, Object> param);

    /**
     * Also posts a free-form Map<String, Object>, so the caller alone decides which fields the
     * body contains. A missing or misnamed key is not caught until the server replies.
     */
    @Headers({"url_name:customer"})
    @POST("basic/updateuserimg")
    Observable<Result<Boolean>> updateUserImg(@Body Map<String, Object> param);

    // 获取所有班级
    @Headers({"url_name:customer"})
    @GET("class/getListClassByUserId")
    Observable<Result<List<ClassBean>>> getClassList();

    // 获取查询条件小孩
    @Headers({"url_name:customer"})
    @GET("child/getlistchildbyclassid")
    Observable<Result<List<ChildInfoBean>>> getChildList(@Query("classId") String classId);

    // 获取学期
    @Headers({"url_name:customer"})
    @GET("class/getListRatingPeriodByClassId")
    Observable<Result<List<PeriodBean>>> getPeriodList(@Query("classId") String classId);

    /**
     * Success for this post is carried inside Result rather than by the HTTP status, so
     * HttpCallback routes a non-success result code to onFailure even when the HTTP response
     * itself was 200.
     */
    @Headers({"url_name:customer"})
    @POST("feedback/insert")
    Observable<Result<Boolean>> feedback(@Body Map<String, Object> param);

    /**
     * Creates a comment from a map body. getMomentCommentList below is also a POST, but it sends
     * momentId as a query parameter and no body, so the two calls on the same teachermoment
     * resource encode their arguments differently.
     */
    @Headers({"url_name:moment"})
    @POST("teachermoment/insertMomentComment")
    Observable<Result<Boolean>> createMomentComment(@Body Map<String, Object> param);

    // 获取动态评论列表
    @Headers({"url_name:moment"})
    @POST("teachermoment/getListMomentComment")
    Observable<Result<List<Comment>>> getMomentCommentList(@Query("momentId") String momentId);

    // 删除动态评论
    @Headers({"url_name:moment"})
    @POST("teachermoment/deleteMomentComment")
    Observable<Result<Boolean>> deleteMomentComment(@Body Map<String, Object> param);

    // 查询成长报告小孩list
    @Headers({"url_name:report"})
    @GET("childsummary/v2/getlistclasschildsummary")
    Observable<Result<ClassReportBean>> getClassChildSummary(@Query("classId") String classId, @Query("ratingPeriodId") String ratingPeriodId);

    // 删除动态内容
    @Headers({"url_name:moment"})
    @POST("teachermoment/deletemoment")
    Observable<Result<Boolean>> deleteMoment(@Body Map<String, Object> param);

    /**
     * Posts the password change as a map body under the customer group, so the values are
     * serialized into the request body rather than into the URL's query string.
     */
    @Headers({"url_name:customer"})
    @POST("basic/changepassword")
    Observable<Result<Boolean>> modifyPsd(@Body Map<String, Object> param);

    /**
     * Sends a UserBean as the body and expects a UserBean back inside Result, so the same type
     * serves both as the login form and as the returned user record. The path is basic/login2
     * under the customer group, and getUserInfo below returns the same type through a GET.
     */
    @Headers({"url_name:customer"})
    @POST("basic/login2")
    Observable<Result<UserBean>> login(@Body UserBean userBean);

    // Get provider list
    @Headers({"url_name:customer"})
    @POST("provider/getlistprovider")
    Observable<Result<List<ProviderBean>>> getProviderList();

    @GET("autoUpgrade/updateApp")
    @Headers("url_name:msg")
    Observable<Result<AppUpdateBean>> checkUpdate(@Query("appid") String appid, @Query("bundleid") String bundleid
    );

    /**
     * Fetches the note templates with no arguments. Its path segment is spelled teacherMoment, as
     * is addTemplate's below, whereas the comment and moment calls above use teachermoment.
     * addTemplate returns an Integer inside Result rather than the created TemplateBean.
     */
    @GET("teacherMoment/getListNoteTemplate")
    @Headers({"url_name:moment"})
    Observable<Result<List<TemplateBean>>> getTemplates();

    // 添加模板
    @Headers({"url_name:moment"})
    @POST("teacherMoment/insertNoteTemplate")
    Observable<Result<Integer>> addTemplate(@Body Map<String, Object> param);

    //删除班级日记
    @Headers({"url_name:dailylife"})
    @POST("teacherdailylife/deleteDailyLife")
    Observable<Result<Boolean>> deleteDailyLife(@Body Map<String, Object> param);

    //获取班级日记列表
    @Headers({"url_name:dailylife"})
    @GET("teacherdailylife/getpagelistdailylife")
    Observable<Result<DailyLifeBean>> getDailyLifeList(@Query("classId") String classId,
                                                       @Query("pageIndex") Integer pageIndex,
                                                       @Query("pageSize") Integer pageSize);

    // 子标准检查参数
    @Headers({"url_name:moment"})
    @GET("skill/v2/getlistdomainskillbyclassid")
    Observable<Result<List<DomainByFrameworkIdBean>>> getlistdomainskillbyclassid(
            @Query("classId") String classId,
            @Query("ratingPeriodId") String ratingPeriodId);

    //获取班级日记详情
    @Headers({"url_name:dailylife"})
    @GET("teacherdailylife/getdailylifebyta")
    Observable<Result<DailyLifeDetailBean>> getDailyLifeListDetail(@Query("date") String date,
                                                                   @Query("classId") String classId,
                                                                   @Query("childId") String childId);

    //添加班级日记
    @Headers({"url_name:dailylife"})
    @POST("teacherdailylife/savedailylife")
    Observable<Result<Boolean>> saveDailyLife(@Body SaveDailyLifeParam param);

    //批量添加班级日记
    @Headers({"url_name:dailylife"})
    @POST("teacherdailylife/bulksavedailylife")
    Observable<Result<Boolean>> saveDailyLifeMulti(@Body SaveDailyLifeParamMulti param);


    //获取班级子项
    @Headers({"url_name:dailylife"})
    @GET("teacherdailylife/getlistoptionitem")
    Observable<Result<List<DailyLifeDetailItemBean>>> queryListOptionItem();

    //分享班级日记
    @Headers({"url_name:dailylife"})
    @POST("teacherdailylife/sharedailylife")
    Observable<Result<Integer>> sharedDailyLife(@Body Map<String, Object> param);

    //获取 im 用户密钥
    @Headers({"url_name:sdk"})
    @GET("im/getimusersig")
    Observable<Result<IMUserSigBean>> getIMUserSig();

    //修改 im 用户信息
    @Headers({"url_name:sdk"})
    @POST("im/modifygroupmemberinfo")
    Observable<Result<String>> modifyGroupMemberInfo(@Body Map<String, Object> param);

    /**
     * Requests a presigned OSS URI. The parameter is declared as HashMap rather than Map, so
     * callers must pass a HashMap instance. It is one of the sdk-group methods that post a
     * body.
     */
    @Headers({"url_name:sdk"})
    @POST("oss/generatepresigneduri")
    Observable<Result<AliUploadBean>> generatepresigneduri(@Body HashMap<String, Object> param);

    //获取NMS USER INFO
    @Headers({"url_name:customer"})
    @GET("basic/getuserinfo")
    Observable<Result<UserBean>> getUserInfo();

    //兑换口 商品信息
    @Headers({"url_name:frame"})
    @GET("/integral/app/getproduct")
    Observable<Result<MallProd>> mallGoodsInfo(@Query("sku") String sku);

    // 检查 积分数量
    // checkintegralfill
    @Headers({"url_name:frame"})
    @POST("/integral/app/checkintegralfill")
    Observable<Result<Boolean>> mallCheckAvailable(@Body Map<String, Object> param);

    // 兑换口 计算价格
    // calculateprice
    @Headers({"url_name:frame"})
    @POST("/integral/app/calculateprice")
    Observable<Result<MallCalPrice>> mallCalPrice(@Body Map<String, Object> param);

    // 兑换口 提交订单
    // placeOrder
    @Headers({"url_name:frame"})
    @POST("/integral/app/placeorder")
    Observable<Result<String>> mallMakeOrder(@Body Map<String, Object> param);

    // 获取 全部订单
    @Headers({"url_name:frame"})
    @POST("/integral/app/getorderlist")
    Observable<Result<ArrayList<MallOrder>>> mallOrderList();

    // 获取订单详情
    // getorder
    @Headers({"url_name:frame"})
    @GET("/integral/app/getorder")
    Observable<Result<MallOrder>> mallOrderDetail(@Query("orderId") String orderId);


    // 反馈收货
    @Headers({"url_name:frame"})
    @POST("/integral/app/confirmorderreceipt")
    Observable<Result<Boolean>> mallOrderReceived(@Query("orderId") String orderId);


    //获取 积分明细
    @Headers({"url_name:frame"})
    @GET("/integral/getintegral")
    Observable<Result<ScoreInfo>> reqIntegral() ;

    //获取 积分记录列表
    @Headers({"url_name:frame"})
    @GET("/integral/getintegralloglist")
    Observable<Result<ArrayList<IntegralLog>>> getIntegralLogList() ;



    //获取企业的班级列表
    @Headers({"url_name:report"})
    @GET("childsummary/getmylistclass")
    Observable<Result<List<ProviderClassBean>>> getMyListClass();

    // 获取班级消息列表
    @GET("teacherMsg/getpagelistmysendmsg")
    @Headers("url_name:msg")
    Observable<Result<NotifyMsgBean>> getNotifyMessageList(@Query("counter") Integer counter);

    //获取班级未读列表
    @Headers({"url_name:msg"})
    @GET("teachermsg/getpagelistreadedsummary")
    Observable<Result<ReadMsgUserBean>> getPageListReadedSummary(@Query("msgId") Integer msgId,
                                                                 @Query("status") Integer status,
                                                                 @Query("pageIndex") Integer pageIndex,
                                                                 @Query("pageSize") Integer pageSize);

    //获取消息阅读情况用户列表
    @Headers({"url_name:msg"})
    @POST("teachermsg/getpagelistreadedsummary")
    Observable<Result<MsgUnreadedUserBean>> getListReadedSummary(@Query("msgId") Integer msgId,
                                                                 @Query("status") Integer status,
                                                                 @Query("pageIndex") Integer pageIndex,
                                                                 @Query("pageSize") Integer pageSize);

    //获取消息搜索类型
    @Headers({"url_name:msg"})
    @GET("teachermsg/getmsgsearch")
    Observable<Result<List<ChildActivitiesMsgSearchBean>>> getMsgSearch();

    //发送给家人任务
    @Headers({"url_name:msg"})
    @POST("teachermsg/sendparenttaskmsg")
    Observable<Result<Boolean>> sendParentTaskmsg(@Body ChildActivitiesMsgSearchParam param);


    //动态提醒
    //获取动态提醒列表
    @Headers({"url_name:msg"})
    @GET("appnotify/getpageappnotify")
    Observable<Result<MomentNotifyBean>> getMomentNotifyList(@Query("counter") Integer counter);

    //获取消息动态总数
    @Headers({"url_name:msg"})
    @GET("appnotify/getnotifycount")
    Observable<Result<MomentNotifyCountBean>> getMomentNotifyCount();

    //更新消息阅读
    @Headers({"url_name:msg"})
    @GET("appnotify/updateappnotify")
    Observable<Result<Integer>> setMomentNotifyRead(@Query("id") String id, @Query("isRead") Integer isRead);


    //清除已读
    @Headers({"url_name:msg"})
    @GET("appnotify/bulkdelete")
    Observable<Result<Integer>> clearMomentNotify();


    //消息列表获取
    //获取我发送的消息接收情况tag列表
    @Headers({"url_name:msg"})
    @GET("teacherMsg/gettaglistmsg")
    Observable<Result<List<TagListMsgBean>>> getTagList();

    //获取消息详情
    @Headers({"url_name:msg"})
    @GET("/familymsg/updatemsgunread")
    Observable<Result<NotifyMsgBean>> updateMsgUnRead(@Query("msgId") Integer msgId);

    //获取消息详情-通过key
    @Headers({"url_name:msg"})
    @GET("teacherMsg/getlistreadedsummarydetail")
    Observable<Result<List<ReadedFileDetailBean>>> getMsgListFileDetail(@Query("msgId") Integer msgId);

    //发送任务
    @Headers({"url_name:msg"})
    @POST("teacherMsg/sendteachermsg")
    Observable<Result<Boolean>> sendTearchMsg(@Body SendMsgBean msgBean);

    //取消任务
    @Headers({"url_name:msg"})
    @GET("teacherMsg/cancel")
    Observable<Result<Boolean>> cancelNotifyMessage(@Query("id") Integer id);

    @Headers({"url_name:msg"})
    @POST("teacherMsg/getPageListReadedSummary")
    Observable<Result<NotifyMsgBean>> getNotifyUnReadCount();


    //查询课程
    @Headers({"url_name:lesson"})
    @POST("teacherclient/getpagelistactivity")
    Observable<Result<GetPageListActivityPackage>> getPageListActivity(@Body Map<String, Object> param);

    //查询课程包内容
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getpagelistlessonplan")
    Observable<Result<GetPageListLessonPlan>> getPageListLessonPlan(@Query("ageId") int ageId,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    //获取 lesson
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getactivitydetail2")
    Observable<Result<CourseActivityDetailBean>> getActivityDetail(
            @Query("lang") String lang,
            @Query("masterId") String masterId);

    //获取课程包内容
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getActivityPackageDetail")
    Observable<Result<CourseActivityPackageDetailBean>> getActivityPackageDetail(
            @Query("lang") String lang,
            @Query("masterId") String masterId);

    //映射 技能
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getactivityskill")
    Observable<Result<List<SkillDetailBean>>> getActivitySkill(@Query("lang") String langCode, @Query("masterId") String masterId);

    //教研列表
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getpagelistteachertraining")
    Observable<Result<GetPageListActivityPackage>> getTeacherTrainList(
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize);

    //选择所有 Brand
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getAllListBrand")
    Observable<Result<List<BrandBean>>> getBrandList();

    //选择Brand下所有Activitytree类型
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getListTree")
    Observable<Result<List<ActivitiyTreeBean>>> getListTree(@Query("brandId") int brandId,
                                                            @Query("lsFromId") String  lsFormId);

    //获取年龄组
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getlistagegroup")
    Observable<Result<List<ClassAgeGroupTypeBean>>> getListAgeGroup();

    //验证拥有阅读授权
    @Headers({"url_name:lesson"})
    @GET("teacherclient/validreadactivityauthasync")
    Observable<Result<Boolean>> validReadActivityAuthAsync(@Query("masterId") String masterId);

    //获取收藏列表
    @Headers({"url_name:lesson"})
    @GET("teacherclient/mywishlist")
    Observable<Result<GetPageListActivityPackage>> getCollectionList(
            @Query("formId") String formId,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize);

    /**
     * Sends masterId as the only query parameter and returns an Integer inside Result.
     * getCollectionList above reads the collection with formId and boxed paging values, so a null
     * pageIndex or pageSize is left out of its query. getListLessonPlanDetail below takes int lpId
     * and lpDay, so both are always sent, for example lpId=3&lpDay=1.
     */
    @Headers({"url_name:lesson"})
    @GET("teacherclient/collection")
    Observable<Result<Integer>> collection(@Query("masterId") String masterId);
    /**
     * 按天获取课程列表
     * @param lpId 课程包id
     * @param lpDay  day
     */
    @Headers({"url_name:lesson"})
    @GET("teacherclient/getlistlessonplandetail")
    Observable<Result<GetPageListLessonPlanDetail>> getListLessonPlanDetail(@Query("lpId") int lpId,
                                                                            @Query("lpDay") int lpDay);

    /**
     * The only method here with no url_name header, so the request carries no service-group value,
     * and the relative path json/city.json resolves directly against the base URL. The fetched
     * file is still parsed as a Result wrapping a list of Area, so it must have the same envelope
     * as the API responses.
     */
    @GET("json/city.json")
    Observable<Result<List<Area>>> getCityInfo();

    //修改用户名
    @Headers({"url_name:customer"})
    @POST("basic/updatenickname")
    Observable<Result<Boolean>>  modifyNick(@Body Map<String, Object> param);

    //登出
    @Headers({"url_name:customer"})
    @POST("basic/logout")
    public Observable<Result<Boolean>>  logout();

    //获取评分周期
    @Headers({"url_name:report"})
    @GET("childsummary/getlistratingperiod")
    Observable<Result<List<ClassRatingPeriodBean>>> getClassRatingPeriod(@Query("classId") String classId);

    // 获取当前用户信息
    @Headers({"url_name:customer"})
    @GET("/customer/getcurrentcustomer")
    Observable<Result<CustomerBean>> getCustomerInfo();

    //获取幼儿考核信息
    @Headers({"url_name:report"})
    @GET("/physicalevaluation/getphysicaltestchild")
    Observable<Result<FitneesBean>> getChildFitness(@Query("classId") String classId,
                                                    @Query("childId") String childId);

    //获取班级所有幼儿考核数据
    @Headers({"url_name:report"})
    @GET("/physicalevaluation/getlistchildbyclassid")
    Observable<Result<ArrayList<FitnessChildBean>>> getChildrenFitness(@Query("classId") String classId);

    //体质数据评价
    @Headers({"url_name:report"})
    @POST("/physicalevaluation/savephysicaltest")
    Observable<Result<Boolean>> evaluateFitness(@Body FitnessForm fitnessForm);


    //根据年龄&身高&体重获取BMI评分
    @Headers({"url_name:report"})
    @POST("/physicalevaluation/getbmiscore")
    Observable<Result<String>> getBodyScore(@Body FitnessMisForm fitnessMisForm);

    //查询总的评分
    @Headers({"url_name:report"})
    @POST("/physicalevaluation/getscore")
    Observable<Result<Integer>> reqFitScore(@Body FitnessScoreForm fitnessScoreForm);
}
