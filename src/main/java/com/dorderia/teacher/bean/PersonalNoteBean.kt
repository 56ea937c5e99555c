/*
 * Serializable data class of two child ids and notes; equality compares all three fields.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

data class PersonalNoteBean(
    var childId: String?,
    var paChildId: String?,
    var notes: String?
): Serializable
