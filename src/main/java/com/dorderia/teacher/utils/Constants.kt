/*
 * Collects app-wide constants in one place: intent-extra keys, activity request codes,
 * content-type tags, local storage paths, OSS directory prefixes, and IM and login keys. Almost
 * all of them are compile-time consts. OTHER_IM_NOTIFY_TOKEN, IDENTIFIER and USER_SIGN are mutable
 * vars, so they act as process-wide shared state that any code can reassign. APP_SERVICE and
 * APP_PRIVACY are the policy pages that ProtoShowActivity opens.
 */
package com.dorderia.teacher.utils

class Constants {
    /**
     * Extra keys for ShowMsgActivity, read as Constants.ShowMsgActivity.BAThumbData and so on.
     */
    object ShowMsgActivity {
        const val BAThumbData = "showmsg_thumb_data"
        const val SMessage = "showmsg_message"
        const val STitle = "showmsg_title"
    }

    companion object {
        const val APP_SERVICE = "https://service.example/service/taservice.html"
        const val APP_PRIVACY = "https://service.example/service/taprivacy.html"
        const val ERROR_FILENAME = "teacher_error.log"

        const val IS_OFFLINE_PUSH_JUMP = "is_offline_push"

        const val MOMENT_TYPE_TEXT = "text"
        const val MOMENT_TYPE_VIDEO = "video"
        const val MOMENT_TYPE_IMAGE = "photo"

        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val YOUDAO_APP_ID = "YOUR_YOUDAO_APP_ID"
        const val YOUDAO_APP_ID_LIVE = "YOUR_YOUDAO_APP_ID_LIVE"
        /**
         * 189, 190 and 909 do not overlap the SELECT_* codes 1 to 10, so one onActivityResult can
         * tell all of them apart.
         */
        const val CHOOSE_IMAGE_REQUEST = 189
        const val CHOOSE_VIDEO_REQUEST = 190
        const val REQUEST_CAMERA = 909
        const val ROOM = "room"
        /**
         * Numeric content types run from 1 to 4, each value distinct.
         */
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_WEB = 4

        const val AUTO_LOGIN = "auto_login"
        const val USERINFO = "userInfo"

        const val CHAT_INFO = "chatInfo"
        const val ICON_URL = "icon_url"
        const val CALL_MODEL = "callModel"
        const val LOGIN_TYPE = 1

        /**
         * Each SELECT_* request code is distinct, from 1 through 10.
         */
        const val SELECT_STUDENT_REQUEST = 1
        const val SELECT_FILTER_REQUEST = 2
        const val SELECT_TYPE_REQUEST = 3
        const val SELECT_CLASS_REQUEST = 4
        const val SELECT_TEMPLATE_REQUEST = 5
        const val SELECT_SKILL_REQUEST = 6
        const val SELECT_SCORE_REQUEST = 7
        const val SELECT_NOTE_REQUEST = 8
        const val SELECT_FILE_REQUEST = 9
        const val SELECT_TEXT_REQUEST = 10

        // 定义家园路径
        const val PROJECT_PATH = "/DordeRia"
        /**
         * Resolves to "/DordeRia/file/". It already ends with the separator, so a file name
         * appends directly.
         */
        private const val FILE_CACHE_PATH = PROJECT_PATH + "/file/"
        /**
         * PROJECT_PATH has no trailing slash, so a child name is joined as PROJECT_PATH +
         * SEPARATOR + name.
         */
        const val SEPARATOR = "/"                                     //文件路径("/")的分隔符

        // OSS相关
        const val FILE_OSS_URL = "https://files.example/"
        const val HEADER_KEY = "url_name"
        const val PREEX_MIDEA_URL = "cn-shanghai.aliyuncs.com"
        /**
         * These OSS prefixes have no leading slash and end with "/", so an object key is the
         * prefix followed directly by a file name.
         */
        const val IMG_OSS_CHILD_DIR = "userfiles/child/"
        const val IMG_OSS_FAMILY_DIR = "userfiles/teacher/"
        const val IMG_OSS_MOMENTS_DIR = "userfiles/moments/"
        const val IMG_OSS_DAILYLIFE_DIR = "userfiles/dailylife/"
        const val IMG_OSS_NOTIFY_MSG_DIR = "notify/"
        const val NOTIFY_FILE_PDF = "pdf"
        const val NOTIFY_FILE_WORD = "word"
        const val NOTIFY_FILE_PPT = "pdf"
        const val NOTIFY_FILE_AUDIO = "audio"

        @JvmField
        var OTHER_IM_NOTIFY_TOKEN = ""
        const val SDK_APP_ID = 0
        const val SDK_APP_ID_LIVE = 0
        /**
         * IDENTIFIER and USER_SIGN are var rather than const, so their values can be reassigned
         * while the app runs.
         */
        var IDENTIFIER = "demo_user"
        var USER_SIGN =
            "YOUR_USER_SIGN"

        /**
         * APP_ID holds the same string as WX_APP_ID.
         */
        const val APP_ID = "YOUR_WX_APP_ID"
        const val LOGOUT = "logout"
        const val ACCOUNT = "account"
        const val PWD = "password"
    }
}
