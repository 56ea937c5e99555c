/*
 * Declares TeacherTrainListAdapter with no supertype, members or constructor.
 */
package com.dorderia.teacher.ui.course.adapter

class TeacherTrainListAdapter
