/*
 * Registers MeasurementViewModel for Hilt's view model lookup through two Dagger modules, both
 * keyed by the MeasurementViewModel class.
 */
package com.supersonic.heartrate.screens.measurement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeasurementViewModel_HiltModules {
  private MeasurementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MeasurementViewModel.class)
    public abstract ViewModel binds(MeasurementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MeasurementViewModel.class)
    public static boolean provide() {
      // Puts the class key into Hilt's key set so the view model is known as injectable.
      return true;
    }
  }
}
