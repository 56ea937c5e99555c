package com.dorderia.teacher.utils.compress;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class Result {

}
