/*
 * Does no work of its own: each start command only kicks the shared upload queue.
 */
package com.dorderia.teacher.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorderia.teacher.base.TeacherApplication;

/**
 * Started when a moment is published: keeps the app's process running while the upload queue
 * works, and starts the queue.
 */
public class KeepLifeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TeacherApplication.getUploadUtil().startUpload();
        // START_STICKY asks the system to recreate the service after killing it and to call
        // onStartCommand again, possibly with a null intent, which this method ignores.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
