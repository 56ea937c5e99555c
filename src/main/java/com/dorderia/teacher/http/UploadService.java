/*
 * Declares Retrofit POST calls that create or update a teacher moment and request an OSS presigned
 * URI, each returned as an RxJava Observable; callers build the header maps.
 */
package com.dorderia.teacher.http;

import com.dorderia.teacher.bean.AddMomentParam;
import com.dorderia.teacher.bean.AliUploadBean;
import com.dorderia.teacher.bean.Result;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface UploadService {
    //添加moment
    @POST("moment/teachermoment/createmoment")
    Observable<Result<Boolean>>addMoment(@Body AddMomentParam addMomentParam, @HeaderMap HashMap<String,String> headMap);

    //更新moment
    @POST("moment/teachermoment/updatemoment")
    Observable<Result<Boolean>>updateMoment(@Body AddMomentParam addMomentParam, @HeaderMap HashMap<String,String> headMap);

    /**
     * Posts to the same path as generatepresigneduriNew but sends no headers, and emits the raw
     * body as a String rather than a parsed Result.
     */
    @POST("sdk/oss/generatepresigneduri")
    Observable<String> getOssSignUri(@Body Map<String, Object> map);

    @POST("sdk/oss/generatepresigneduri")
    Observable<Result<AliUploadBean>> generatepresigneduriNew(@Body HashMap<String, Object> map, @HeaderMap HashMap<String,String> headMap);
}
