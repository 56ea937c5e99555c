/*
 * Empty marker event: it carries no data, so only its type is available to a receiver.
 */
package com.dorderia.teacher.bean;

public class MomentNullEventBus {
}
