/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the type of the player's event
 * callback. The app only ever clears it (setVideoAllCallBack(null)) and listens to no player event,
 * so the stand-in has none to declare.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
