/*
 * Read-only carrier for an upload grant: a signed URL, an endpoint, an access key pair with a
 * security token and its expiration, and the target bucket and object name. With no setters and no
 * constructor, its fields are filled only by reflection-based parsing or deserialization.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

public class AliUploadBean implements Serializable {

    private String signedUrl;
    private String endPoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;
    private String bucketName;
    private String objectName;

    public String getSignedUrl() {
        return signedUrl;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectName() {
        return objectName;
    }
}
