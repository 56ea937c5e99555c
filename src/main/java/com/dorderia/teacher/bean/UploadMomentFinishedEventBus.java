/*
 * Empty marker event with no fields; only its type is available to a receiver.
 */
package com.dorderia.teacher.bean;

public class UploadMomentFinishedEventBus {
}
