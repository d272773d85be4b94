/*
 * Exposes the key-set entry as a Factory<Boolean>. Both get() and the static provide() forward to
 * KeyModule.provide().
 */
package com.supersonic.heartrate.screens.measurement;

import dagger.internal.Factory;

public final class MeasurementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeasurementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeasurementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The shared instance is built when create() first touches InstanceHolder. Class
     * initialization makes that happen exactly once.
     */
    private static final MeasurementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeasurementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
