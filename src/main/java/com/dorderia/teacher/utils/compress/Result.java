package com.dorderia.teacher.utils.compress;

/**
 * What VideoInfoUtil read from a video: whether it succeeded, its bitrate, its duration in
 * seconds and a message.
 */
public class Result {

    private final boolean success;
    private final Integer bitrate;
    private final Long duration;
    private final String message;

    public Result(boolean success, int bitrate, long duration, String message) {
        this.success = success;
        this.bitrate = bitrate;
        this.duration = duration;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public Long getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }
}
