/*
 * Builds the app's single network stack: a logging interceptor, an OkHttpClient, a Retrofit on
 * NetConfig.BASE_URL with Gson bodies and RxJava3 call types, and the ApiService made from it.
 * Each request passes through gatewayRequest, then the logger, then the network, and the stored
 * session is read again for every call.
 */
package com.dorderia.teacher.di.module;

import android.text.TextUtils;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.utils.upload.NetConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's client. Each ApiService method names its gateway service in a "url_name" header;
 * the client takes the header off and puts the service in front of the path
 * (url_name:customer + basic/login2 → customer/basic/login2), and sends the stored session as
 * UploadUtil does: "Authorization: Bearer accessToken" once logged in, and "lang".
 */
@Module
public class HttpModule {

    static final String URL_NAME = "url_name";

    @Singleton
    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every call; NONE keeps the interceptor in the chain
        // but silent.
        interceptor.setLevel(NetConfig.SHOW_NET_LOG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(HttpLoggingInterceptor logInterceptor) {
        // gatewayRequest runs before the logger, so logs show the rewritten path and added
        // headers; swapping the two would log requests as ApiService declared them.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(gatewayRequest(chain.request())))
                .addInterceptor(logInterceptor)
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client) {
        // Paths resolve against BASE_URL first; gatewayRequest then puts the service segment
        // before the whole path, including any path part of BASE_URL.
        return new Retrofit.Builder()
                .baseUrl(NetConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    static Request gatewayRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        String urlName = request.header(URL_NAME);
        if (!TextUtils.isEmpty(urlName)) {
            builder.removeHeader(URL_NAME);
            HttpUrl url = request.url();
            // Dropping one leading slash leaves exactly one between segment and path; reusing the
            // encoded form keeps escapes from being encoded twice.
            String path = url.encodedPath().startsWith("/") ? url.encodedPath().substring(1) : url.encodedPath();
            builder.url(url.newBuilder().encodedPath("/" + urlName + "/" + path).build());
        }
        // This is read per request, so a login or logout applies to the next call; header()
        // replaces any Authorization a method set itself.
        if (SPUtils.getInstance().getBoolean("isLogin", false)) {
            String accessToken = SPUtils.getInstance().getString("accessToken");
            if (!TextUtils.isEmpty(accessToken)) {
                builder.header("Authorization", "Bearer " + accessToken);
            }
        }
        String lang = SPUtils.getInstance().getString("lang");
        if (!TextUtils.isEmpty(lang)) {
            builder.header("lang", lang);
        }
        return builder.build();
    }
}
