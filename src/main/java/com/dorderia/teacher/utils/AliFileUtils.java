/*
 * Builds Aliyun OSS clients from a short-lived STS key pair, with fixed network limits set in one
 * ClientConfiguration.
 */
package com.dorderia.teacher.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/**
 * Aliyun OSS client set-up for uploads with the temporary (STS) credentials the backend hands out
 * (see AliUploadBean).
 */
public class AliFileUtils {

    /**
     * Fifteen seconds to connect, and sixty seconds of socket inactivity before a request fails.
     */
    private static final int CONNECTION_TIMEOUT_MS = 15 * 1000;
    private static final int SOCKET_TIMEOUT_MS = 60 * 1000;
    /**
     * At most 5 requests run at once on a client; a failed one is retried up to 2 more times, 3
     * tries in all.
     */
    private static final int MAX_CONCURRENT_REQUESTS = 5;
    private static final int MAX_ERROR_RETRY = 2;

    private AliFileUtils() {
    }

    /**
     * A new client for the given endpoint, signing every request with the given STS key pair and
     * security token. The client holds only the application context.
     */
    public static OSS initAliOSS(Context context, String endPoint, String accessKeyId,
                                 String accessKeySecret, String securityToken) {
        // The credentials are fixed in the client; once the STS token expires, a new client must
        // be built with fresh values from the backend.
        OSSCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(CONNECTION_TIMEOUT_MS);
        conf.setSocketTimeout(SOCKET_TIMEOUT_MS);
        conf.setMaxConcurrentRequest(MAX_CONCURRENT_REQUESTS);
        conf.setMaxErrorRetry(MAX_ERROR_RETRY);
        return new OSSClient(context.getApplicationContext(), endPoint, credentialProvider, conf);
    }
}
