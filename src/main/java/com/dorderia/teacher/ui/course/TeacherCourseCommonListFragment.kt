package com.dorderia.teacher.ui.course

/**
 * File-private, so the same name in other files does not clash.
 */
private const val ARG_PARAM1 = "param1"
