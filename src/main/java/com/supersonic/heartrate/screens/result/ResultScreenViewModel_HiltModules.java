/*
 * Registers ResultScreenViewModel for Hilt's view model lookup through two Dagger modules, both
 * keyed by the ResultScreenViewModel class.
 */
package com.supersonic.heartrate.screens.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResultScreenViewModel_HiltModules {
  private ResultScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ResultScreenViewModel.class)
    public abstract ViewModel binds(ResultScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ResultScreenViewModel.class)
    public static boolean provide() {
      // Puts the class key into Hilt's key set so the view model is known as injectable.
      return true;
    }
  }
}
