package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * 点赞: one like on a moment (Moment.momentLikeList). No code in this source tree reads a member
 * of it; it is only held in lists, so it declares none.
 */
public class Like implements Serializable {
}
