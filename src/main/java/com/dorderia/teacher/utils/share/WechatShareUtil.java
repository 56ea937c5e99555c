/*
 * Lazily created singleton around the WeChat open SDK's IWXAPI. It registers the app id, checks
 * that WeChat is installed and recent enough, and shows a two-item share dialog. shareImageToWx
 * builds a webpage message on a new thread, with a 100×100 JPEG thumbnail downloaded from imgUrl
 * or taken from the app icon when that fails, and sends it to chat or timeline. wxapi is set by
 * regToWeiXin, or created on first use by isWeiXinAppInstall or getWxApi.
 */
package com.dorderia.teacher.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.ShareMoment;
import com.dorderia.teacher.utils.Constants;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WechatShareUtil {
    private static WechatShareUtil instance;
    private IWXAPI wxapi;
    private static String appID = Constants.WX_APP_ID;
    private static final int THUMB_SIZE = 100;
    /**
     * Minimum value of getWXAppSupportAPI for which isWXAppSupportAPI returns true.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    private WechatShareUtil(String weiXinAppId) {
        WechatShareUtil.appID = weiXinAppId;
    }

    /**
     * @return
     */
    public static WechatShareUtil getInstance() {
        // The second check inside the lock stops a thread that waited on the lock from building
        // another instance after the first thread has already set one.
        if (instance == null) {
            synchronized (WechatShareUtil.class) {
                if (instance == null) {
                    // Falls back to Constants.WX_APP_ID if appID has been set to null.
                    if (appID == null) {
                        appID = Constants.WX_APP_ID;
                    }
                    instance = new WechatShareUtil(appID);
                }
            }
        }
        return instance;
    }

    /**
     * 注册到微信
     *
     */
    public void regToWeiXin() {
        // The third argument asks the SDK to check the app signature. registerApp must follow
        // before requests sent through this wxapi are accepted.
        wxapi = WXAPIFactory.createWXAPI(TeacherApplication.getContext(), appID, true);
        wxapi.registerApp(appID);
    }

    /**
     * 判断微信app是否安装
     *
     * @return boolean
     */
    public boolean isWeiXinAppInstall() {
        if (wxapi == null) {
            // Created here without registerApp when regToWeiXin has not run yet, which is enough
            // for the install check.
            wxapi = WXAPIFactory.createWXAPI(TeacherApplication.getContext(), appID);
        }
        if (wxapi.isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    public boolean isWXAppSupportAPI() {
        if (isWeiXinAppInstall()) {
            // Only read after the install check, so wxapi is non-null at this point.
            int wxSdkVersion = wxapi.getWXAppSupportAPI();
            return wxSdkVersion >= TIMELINE_SUPPORTED_VERSION;
        }
        return false;
    }

    /**
     * A null type gives only the current milliseconds, and "img" gives "img" followed by them.
     * shareImageToWx sets its own transaction from the milliseconds alone.
     */
    public String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    public IWXAPI getWxApi() {
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(TeacherApplication.getContext(), appID);
        }
        return wxapi;
    }


    /**
     * share dialog
     */
    public void showShareDialog(Context c,ShareMoment moment) {
        // DialogSettings.style is a static setting of the dialog library, so the iOS style also
        // applies to its later dialogs.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        List<ShareDialog.Item> items = new ArrayList<>();

        items.add(new ShareDialog.Item(c, R.drawable.ico_wechat, "微信朋友"));
        items.add(new ShareDialog.Item(c, R.drawable.ico_wechat_moment, "朋友圈"));

        // c must be an AppCompatActivity or the cast throws. The index is passed on as the scene:
        // tapping the first item (0) shares to chat and the second (1) shares to the timeline.
        ShareDialog.show((AppCompatActivity) c, items, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item item) {
                WechatShareUtil.getInstance().shareToWechat(moment, index);
                return false;
            }
        });

    }



    /**
     *
     * @param shareInfo shareMoment is object
     * @param which 0: chat; 1: moment.
     */
    public void shareToWechat(ShareMoment shareInfo, int which) {
        shareImageToWx(shareInfo.getShareImage(), shareInfo.getShareTitle(), shareInfo.getShareContent(), shareInfo.getShareUrl(), which);
    }

    /**
     * 共享信息到微信.
     *
     * @param imgUrl     共享的图片路径
     * @param title     共享的标题
     * @param desc      共享的描述内容
     * @param url       共享的URL
     * @param which 0: chat; 1: moment.
     */
    public void shareImageToWx(final String imgUrl,final String title, final String desc,final String url,final int which) {


        // Runs off the calling thread because getImageStream opens a network connection, which
        // Android does not allow on the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = desc;
                // The app icon is scaled first, so a thumbnail exists even if the download below
                // fails.
                Bitmap bmp = BitmapFactory.decodeResource(TeacherApplication.getContext().getResources(), R.drawable.ico_app);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                final Bitmap[] bmp2 = {thumbBmp};
                // createScaledBitmap can return its input unchanged when the size already matches.
                // The source is recycled only when a separate copy was made.
                if (bmp != thumbBmp) {
                    bmp.recycle();
                }
                try {
                    // decodeStream returns null for data it cannot decode, so createScaledBitmap
                    // then throws. The catch also covers network errors, and in every such case
                    // bmp2[0] keeps the app icon thumbnail.
                    Bitmap b = BitmapFactory.decodeStream(getImageStream(imgUrl));
                    thumbBmp = Bitmap.createScaledBitmap(b, THUMB_SIZE, THUMB_SIZE, true);
                    bmp2[0] = thumbBmp;
                    if (b != thumbBmp) {
                        b.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Passing true recycles the thumbnail once its JPEG bytes are taken.
                msg.thumbData = bmpToByteArray(bmp2[0], true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // which is used directly as the WeChat scene, as documented above: 0 for chat and
                // 1 for timeline.
                req.scene = which;
                getWxApi().sendReq(req);
            }

        }).start();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 100 before any recycling. With needRecycle
        // true, the caller must not use bmp afterwards.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public InputStream getImageStream(String path) throws Exception {
        // An empty path skips the network, and so does any response other than 200; both fall
        // through to the app icon. A null path throws at length(), which shareImageToWx catches.
        if (path.length() > 0) {
            URL myFileUrl = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // Only the connect step is limited to 5 seconds.
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");

            if (conn.getResponseCode() == 200) {
                return conn.getInputStream();
            }
        }

        // The fallback draws the app icon into a bitmap and serves it as an in-memory JPEG stream,
        // so callers always get decodable image data.
        Drawable drawable = TeacherApplication.getContext().getResources().getDrawable(R.drawable.ico_app);
        Bitmap bitMap = drawable2Bitmap(drawable);
        return Bitmap2InputStream(bitMap);
    }

    public Bitmap drawable2Bitmap(Drawable d) {
        // The bitmap is sized to the drawable's intrinsic size. ARGB_8888 is used for non-opaque
        // drawables to keep their alpha, and the smaller RGB_565 is used for opaque ones.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), d.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        return bitmap;
    }

    public InputStream Bitmap2InputStream(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The whole JPEG is held in memory and read back through a ByteArrayInputStream.
        InputStream is = new ByteArrayInputStream(baos.toByteArray());

        return is;
    }

}
