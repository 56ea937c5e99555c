/*
 * A javax.inject scope, documented and kept at runtime, under which a binding yields one instance
 * per component.
 */
package com.dorderia.frame.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
