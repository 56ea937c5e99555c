/*
 * Read-only description of an app release: its id, name, numeric and display version,
 * force-install flag, download URL and update log. It has getters only, and its fields are
 * package-private, so they can be assigned only from the same package or by reflection.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    String appID = "";
    String appName = "";
    int versionId = 0;
    String versionName = "";
    String forceInstall = "";
    String downloadUrl = "";
    String updateLog = "";

    public int getVersionId() {
        return versionId;
    }

    public String getAppID() {
        return appID;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceInstall() {
        return forceInstall;
    }

    public String getUpdateLog() {
        // This is the only getter here that maps null to an empty string.
        return updateLog == null ? "" : updateLog;
    }

    public String getVersionName() {
        return versionName;
    }
}
