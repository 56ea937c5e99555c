/*
 * Builds one process-wide Retrofit instance, backed by OkHttp, for the base URL in NetConfig.
 * getInstance must run first: its constructor builds the OkHttp client, and the static Retrofit
 * used by create(). That client trusts only the certificate in the bundled raw resource.
 * Interceptors added later, and HTTP logging, take effect only after build() rebuilds the client
 * and replaces the static Retrofit. Services obtained earlier keep the old client.
 */
package com.dorderia.teacher.utils.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorderia.frame.utils.LogUtils;
import com.dorderia.teacher.R;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private OkHttpClient.Builder mOkHttpBuilder;
    /**
     * These three fields are static and shared, while the OkHttp builder belongs to the single
     * instance.
     */
    private static Retrofit.Builder mBuilder;
    private static RetrofitUtils mInstance;
    private static Retrofit retrofit;

    private RetrofitUtils(Context context) {
        initBuilder(context);
    }

    //单例（使用synchronized代码块）
    public static RetrofitUtils getInstance(Context context) {
        // The base URL is checked on every call, even after the instance exists.
        if (TextUtils.isEmpty(NetConfig.BASE_URL))
            throw new RuntimeException("you must set baseUrl in NetConfig");
        if (mInstance == null) {
            // Only the first caller's context is used; later contexts are ignored.
            synchronized (RetrofitUtils.class) {
                if (mInstance == null)
                    mInstance = new RetrofitUtils(context);
            }
        }
        return mInstance;
    }


    private void initBuilder(Context context) {
        mBuilder = new Retrofit.Builder()
                .baseUrl(NetConfig.BASE_URL)
                .client(getClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        // create() hands out services from the Retrofit built here, or rebuilt by build().
        retrofit = mBuilder.build();
    }



    private OkHttpClient getClient(Context context) {
        // Read and write wait up to 60 seconds; the connect timeout keeps OkHttp's default.
        mOkHttpBuilder = new OkHttpClient().newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // Any URL containing "http", which covers both http and https schemes, gets the pinned TLS
        // setup.
        if (NetConfig.BASE_URL.contains("http")) {
            X509TrustManager trustManager = null;
            try {
                // The certificate resource is read twice: here for the trust manager OkHttp needs,
                // and again inside getSSLSocketFactory.
                trustManager = getTrustManager(context.getApplicationContext(), R.raw.https);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOkHttpBuilder.sslSocketFactory(getSSLSocketFactory(context.getApplicationContext(), R.raw.https), trustManager);
            mOkHttpBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Hostname checks defer to the platform default, so they match
                    // HttpsURLConnection's rules.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        }
        OkHttpClient mOkHttpClient = mOkHttpBuilder.build();
        Log.i("RetrofitUtils", "create: " + NetConfig.BASE_URL);
        return mOkHttpClient;
    }

    /**
     * Null is ignored. Returns this so calls can be chained before build().
     */
    public RetrofitUtils addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            mOkHttpBuilder.addInterceptor(interceptor);
        }
        return this;
    }


    /**
     * Changes made through this builder also apply only after the next build().
     */
    public OkHttpClient.Builder getOkHttpBuilder() {
        return mOkHttpBuilder;
    }

    /**
     * Rebuilds the client from the shared builder and replaces the static Retrofit. Each call
     * appends one more logging interceptor when SHOW_NET_LOG is true.
     */
    public void build() {
        HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor();//日志
        if (NetConfig.SHOW_NET_LOG) {
            // Logging shows full bodies when LogUtils logging is on, otherwise it is silenced.
            if (LogUtils.getConfig().isLogSwitch()) {
                mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            mOkHttpBuilder.addInterceptor(mLoggingInterceptor);
        }
        mBuilder.client(mOkHttpBuilder.build());
        retrofit = mBuilder.build();
    }

    private static final String CERTIFICATE_FORMAT = "X509";
    private static final String PROTOCOL_TYPE = "TLS";
    private static final String KEYSTORE_TYPE = "BKS";
    private static String HTTPS_KEY = "<HTTPS_KEY>";



    /**
     * Returns null when any step fails, since exceptions are printed and swallowed.
     */
    protected static SSLSocketFactory getSSLSocketFactory(Context context, int certificate) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        SSLSocketFactory ssfFactory = null;
        try {
            //生成SSLContext
            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);
            X509TrustManager trustManager = getTrustManager(context, certificate);
            //将TrustManager传入SSLContext中
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    private static X509TrustManager getTrustManager(Context context, int certificate) throws Exception {
        CertificateFactory certificateFactory = CertificateFactory.getInstance(CERTIFICATE_FORMAT);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with nulls creates an empty store, so the trust store holds only the certificate
        // added below.
        keyStore.load(null, null);
        InputStream inputStream = context.getResources().openRawResource(certificate);
        try {
            // The single certificate sits under alias "0". Only servers whose chain verifies
            // against it are accepted.
            keyStore.setCertificateEntry("0", certificateFactory.generateCertificate(inputStream));
        } finally {
            inputStream.close();
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        // Returns the first X509 trust manager the factory produces, and throws if there is none.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Relies on getInstance having set the static Retrofit; before that, the field is null and
     * this call throws.
     */
    public static <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
