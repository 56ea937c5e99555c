/*
 * Holds the two server root addresses and the relative endpoint paths that request code joins to
 * them, grouped by feature: messaging, SMS checks, login and profile, skills, moments and
 * notifications, lessons, children, daily life, reports, home, account settings, the points mall,
 * storage signing and teacher notices. Every value is a compile-time constant on one object, so it
 * is inlined at each use site and can appear in annotation arguments. Changing a value therefore
 * needs every caller to be rebuilt. No code runs here and nothing is stored besides the strings.
 */
package com.dorderia.teacher.http

object Api {
    /**
     * Nothing in this object chooses between the two roots. Both end in a slash and carry no path
     * segment, so a relative path can follow them directly.
     */
    const val BASE_URL =  "http://203.0.113.10:11001/"
    const val BASE_URL_LIVE = "https://api-gateway.example/"//生产环境

    //用户信息
    const val SDK_IM_USER_SIG = "im/getimusersig"
    const val MODIFY_GROUP_MEMBER_INFO = "im/modifygroupmemberinfo"

    const val SDK_SMS_VERIFY_MOBILE = "sms/verifymobileno"
    const val SDK_SMS_SEND_MOBILE_CODE = "sms/sendverifycode"

    const val LOGIN = "basic/login2"


    const val GET_USER_INFO = "basic/getuserinfo"
    /**
     * Unlike most entries, this path starts with a slash. Both roots have no path of their own, so
     * standard relative-URL resolution gives the same address with or without it. Plain string
     * concatenation would instead produce a double slash. The same applies to the other
     * slash-prefixed paths below.
     */
    const val CUSTOMER_INFO = "/customer/getcurrentcustomer"

    const val GET_PERIOD_LIST = "class/getListRatingPeriodByClassId"
    const val LOGOUT = "basic/logout"

    //skill
    const val GET_SKILL_LIST = "skill/getlistsearchconditionskill"
    const val GET_SKILL_LIST_SUBS = "skill/getlismultskillbyapp"
    const val GET_SKILL_LIST_DETAIL = "skill/getSkillDetail"
    const val GET_ACTIVITY_SKILL = "teacherclient/getactivityskill"

    //Moment
    const val MOMENT_LIST = "teachermoment/getpagelistmoment"
    const val GET_MOMENT_DETAIL = "teachermoment/getmomentdetail"
    const val GET_MOMENT_NOTIFY_LIST = "appnotify/getpageappnotify"
    const val GET_MOMENT_NOTIFY_COUNT = "appnotify/getnotifycount"
    const val GET_MOMENT_NOTIFY_READ = "appnotify/updateappnotify"
    const val GET_MOMENT_NOTIFY_DELETE = "appnotify/bulkdelete"
    /**
     * Path segments mix letter case, such as teacherMoment here and teachermoment above. The
     * strings are sent exactly as written, so whether both spellings reach the same handler is up
     * to the server.
     */
    const val GET_TEMPLATE_LIST = "teacherMoment/getListNoteTemplate"
    const val GET_TAG_LIST_MSG = "teacherMsg/gettaglistmsg"
    const val GET_MSG_SEARCH = "teachermsg/getmsgsearch"

    const val CREATE_MOMENT = "teachermoment/createmoment"
    const val UPDATE_MOMENT = "teachermoment/updatemoment"
    const val SHARED_DAILY_LIFE = "teacherdailylife/sharedailylife"
    const val SHARE_MOMENT_TO_WX = "momentshare/createmomentsharebytaasync"
    const val SHARE_MOMENT = "teachermoment/share"
    const val LIKE_MOMENT = "teachermoment/likeMoment"
    const val DELETE_MOMENT = "teachermoment/deletemoment"
    const val INSERT_TEMPLATE = "teacherMoment/insertNoteTemplate"
    const val CREATE_MOMENT_COMMENT = "teachermoment/insertMomentComment"
    const val DELETE_MOMENT_COMMENT = "teachermoment/deleteMomentComment"
    const val GET_MOMENT_CHILD = "teachermoment/getMomentChild"
    const val INSERT_TAG = "tag/insertClassTag"
    const val GET_TYPE_LIST = "tag/getListClassTag"
    const val GET_SKILL_BY_MOMENTID = "teachermoment/getmomentskillbymomentid"
    const val GET_MOMENT_CHILD_SKILL = "skill/getMomentChildSkill"
    const val GET_MOMENT_COMMENT_LIST = "teachermoment/getListMomentComment"


    //Lesson
    const val LESSON_BRAND = "teacherclient/getAllListBrand" // 所有包含课程的品牌
    const val LESSON_AGE_GROUP = "teacherclient/getlistagegroup"
    const val LESSON_COLLECTION = "teacherclient/collection"
    const val GET_LESSON_LIST_TREE = "teacherclient/getListTree"
    const val GET_LESSON_PAGE_LIST_ACTIVITY = "teacherclient/getpagelistactivity"
    const val GET_LESSON_PAGE_LIST_ACTIVITY_DETAIL = "teacherclient/getActivityPackageDetail"
    const val GET_ACTIVITY_DETAIL = "teacherclient/getactivitydetail2"
    const val GET_COLLECTION_LIST = "teacherclient/mywishlist"
    /**
     * These two constants hold paths that differ only in letter case. Callers pick one by name, so
     * changing either string affects only the requests that use that name.
     */
    const val GET_LESSON_PLAN_DETAIL = "teacherclient/getListLessonPlanDetail"
    const val GET_LIST_LESSON_PLAN_DETAIL = "teacherclient/getlistlessonplandetail"

    const val GET_PAGE_LIST_LESSON_PLAN = "teacherclient/getpagelistlessonplan"
    const val GET_IF_AUTHED_IN_LESSON = "teacherclient/validreadactivityauthasync"
    const val GET_TEACHER_TRAIN_LIST = "teacherclient/getpagelistteachertraining"


    //Child
    const val GET_CHILD_LIST = "child/getlistchildbyclassid"
    const val BODY_SCORE = "/physicalevaluation/getbmiscore"

    const val GET_LIST_READED_SUMMARY = "teachermsg/getpagelistreadedsummary"
    /**
     * READ_SUMMARY_DETAIL further down holds this same path in different letter case.
     */
    const val GET_MSG_LIST_DETAIL = "teacherMsg/getlistreadedsummarydetail"

    //Daily Life
    const val GET_DAILY_LIFE_LIST = "teacherdailylife/getpagelistdailylife"
    const val GET_DAILY_LIFE_DETAIL = "teacherdailylife/getdailylifebyta"
    const val GET_LIST_OPTION_ITEM = "teacherdailylife/getlistoptionitem"
    const val SAVE_DAILY_LIFE = "teacherdailylife/savedailylife"
    const val SAVE_DAILY_LIFE_MULTI = "teacherdailylife/bulksavedailylife"
    const val DELETE_DAILY_LIFE = "teacherdailylife/deleteDailyLife"


    const val GET_PROVIDER_LIST = "provider/getlistprovider"

    //Child report
    const val GET_LIST_RATING_PERIOD = "childsummary/getlistratingperiod" //评价期

    //Home
    const val GET_INTEGRAL = "/integral/getintegral" // 看课程积分
    const val GET_INTEGRAL_LOG_LIST = "/integral/getintegralloglist"
    const val GET_INDEX = "index/getindex"
    const val GET_MY_LIST_CLASS = "childsummary/getmylistclass"

    //Mine
    const val GET_CLASS_LIST = "class/getListClassByUserId"
    const val UPDATE_APP = "autoUpgrade/updateApp"
    const val UPDATE_AVATAR_IMG = "basic/updateuserimg"
    const val MODIFY_NICK = "basic/updatenickname"
    const val MODIFY_PSD = "basic/changepassword"
    const val UPDATE_LANGUNAGE = "basic/updatelang"
    const val FITNESS_GET_INFO = "/physicalevaluation/getphysicaltestchild"
    const val FITNESS_CHILDREN = "/physicalevaluation/getlistchildbyclassid"
    const val FITNESS_SAVE = "/physicalevaluation/savephysicaltest"
    const val FIT_SCORE = "/physicalevaluation/getscore"
    const val POST_FEEDBACK = "feedback/insert"

    // 积分商城
    const val MALL_GOODS_INFO = "/integral/app/getproduct"
    const val MALL_CAL_PRICE = "/integral/app/calculateprice"
    const val MALL_ORDER_LIST = "/integral/app/getorderlist" // 订单列表
    const val MALL_ORDER_DETAIL = "/integral/app/getorder" // 订单详情
    const val MALL_MAKE_ORDER = "/integral/app/placeorder" // 创建订单
    const val MALL_CHECK_AVAILAIBLE = "/integral/app/checkintegralfill" // 检查可以填的积分范围
    const val MALL_ORDER_RECEIVED = "/integral/app/confirmorderreceipt" // 确认收货

    // OSS(aliyun)
    const val ALI_STS_INFO = "oss/generatepresigneduri"

    //notify
    const val GET_NOTIFY_MESSAGE_LIST = "teacherMsg/getpagelistmysendmsg"
    const val READ_SUMMARY_DETAIL = "teacherMsg/getListReadedSummaryDetail"
    /**
     * This path matches GET_LIST_READED_SUMMARY except for letter case, although the two names
     * suggest different uses.
     */
    const val GET_NOTIFY_UNREAD_COUNT = "teacherMsg/getPageListReadedSummary"
    const val SEND_TEACHER_MSG = "teacherMsg/sendteachermsg"
    const val UPDATE_MSG_UNREAD = "/familymsg/updatemsgunread"
    const val SEND_PARENT_TASK_MSG = "teachermsg/sendparenttaskmsg"
    const val SEND_TEACHER_MSG_CANCEL = "teacherMsg/cancel"

    /**
     * The two domain-skill paths differ only by a v2 segment. Both stay available, so moving a
     * caller between versions means switching the constant it references.
     */
    const val GET_DOMAIN_SKILL_BY_CLASSID = "skill/getlistdomainskillbyclassid"//V1
    const val GET_LIST_DOMAIN_SKILL_BY_CLASSID = "skill/v2/getlistdomainskillbyclassid"//V2







    /**
     * This is also a versioned path. Its version is part of the string, so there is no separate
     * version setting to change.
     */
    const val GET_CLASS_CHILD_SUMMARY = "childsummary/v2/getlistclasschildsummary"

}
