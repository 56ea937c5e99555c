/*
 * Declares no properties; it only marks a Serializable message-user type.
 */
package com.dorderia.teacher.bean

import java.io.Serializable

class MsgUnreadedUserBean : Serializable
