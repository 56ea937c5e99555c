package com.dorderia.teacher.ui.course

/**
 * Bundle argument key, private to this file.
 */
private const val ARG_PARAM1 = "param1"
