/*
 * Connects the add screen's permission request to media selection. When access is granted, the
 * picker opens on top of DailyLifeAddActivity with that activity's current images. Its result then
 * flows back through MyResultCallback into the activity's image adapter.
 */
package com.dorderia.teacher.ui.dailylife

import com.dorderia.teacher.utils.selectMedia.MediaUtil
import com.zyq.easypermission.EasyPermissionResult

class PermissionResultCallback internal constructor(private val activity: DailyLifeAddActivity) : EasyPermissionResult() {

    /**
     * Once permission is granted, opens the picker for up to nine items with the current images
     * preselected. Results go to MyResultCallback.
     */
    override fun onPermissionsAccess(requestCode: Int) {
        super.onPermissionsAccess(requestCode)
        // The activity's imagesAdapter must already be set by now, because the !! throws when it
        // is null.
        MediaUtil.selectPicture(
            activity,
            9,
            false,
            -1,
            activity.images,
            MyResultCallback(activity, activity.imagesAdapter!!)
        )
    }

    override fun onPermissionsDismiss(requestCode: Int, permissions: List<String>) {
        super.onPermissionsDismiss(requestCode, permissions)
    }
}
