/*
 * Empty abstract base that gives models the BaseContract.Model type.
 */
package com.dorderia.frame.mvp;

public abstract class BaseModel implements BaseContract.Model {
}
