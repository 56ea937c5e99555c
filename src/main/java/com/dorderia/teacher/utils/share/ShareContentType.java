/*
 * Source-retained annotation whose constants hold the MIME strings for text, image, video, any
 * file and audio shares, which are not kept at runtime.
 */
package com.dorderia.teacher.utils.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {

    String TEXT = "text/plain";             // 文本
    String IMAGE = "image/*";               // 图片
    String VIDEO = "video/*";               // 视频
    String FILE = "*/*";                    // 文件
    String AUDIO = "audio/*";               // 音频
}
