/*
 * Factory that builds each Moment with the no-arg constructor. create returns one shared factory
 * instance; it lives in a nested holder class, so it is built on the first call and the JVM's
 * class initialization makes that step thread-safe.
 */
package com.dorderia.teacher.bean;

import dagger.internal.Factory;

public final class Moment_Factory implements Factory<Moment> {
  @Override
  public Moment get() {
    return newInstance();
  }

  public static Moment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moment newInstance() {
    return new Moment();
  }

  private static final class InstanceHolder {
    private static final Moment_Factory INSTANCE = new Moment_Factory();
  }
}
