/*
 * Event carrying an upload status string, a moment id and the moment itself; unlike the beans, it
 * is not Serializable.
 */
package com.dorderia.teacher.bean

class MomentUploadEvent(
    var isUpload: String,
    var uploadMomentId: String,

    var moment: Moment             // 上传的moment
)
