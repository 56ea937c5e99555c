package com.dorderia.teacher.ui.course

/**
 * Bundle key for this fragment's single argument. It is private to this file.
 */
private const val ARG_PARAM1 = "param1"
