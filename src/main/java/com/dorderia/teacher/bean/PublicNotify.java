/*
 * Empty marker type with no fields or methods; only its type is available to a receiver.
 */
package com.dorderia.teacher.bean;

public class PublicNotify {
}
