/*
 * Exposes the key-set entry as a Factory<Boolean>. Both get() and the static provide() forward to
 * KeyModule.provide().
 */
package com.supersonic.heartrate.screens.result;

import dagger.internal.Factory;

public final class ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The shared instance is built when create() first touches InstanceHolder. Class
     * initialization makes that happen exactly once.
     */
    private static final ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
