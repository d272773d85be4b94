/*
 * Creates ResultScreenViewModel objects through a Dagger Factory. get() takes a SavedStateHandle
 * and a HeartRateRepository from two providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.supersonic.heartrate.screens.result;

import androidx.lifecycle.SavedStateHandle;

import com.supersonic.heartrate.db.HeartRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultScreenViewModel_Factory implements Factory<ResultScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HeartRateRepository> heartRateRepositoryProvider;

  public ResultScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HeartRateRepository> heartRateRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
  }

  @Override
  public ResultScreenViewModel get() {
    // Both providers are queried on each call, the handle first, and a new view model is built
    // each time.
    return newInstance(savedStateHandleProvider.get(), heartRateRepositoryProvider.get());
  }

  public static ResultScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HeartRateRepository> heartRateRepositoryProvider) {
    return new ResultScreenViewModel_Factory(savedStateHandleProvider, heartRateRepositoryProvider);
  }

  /**
   * The argument order matches the constructor: the saved state handle first, then the repository.
   * Callers holding both values can skip the providers.
   */
  public static ResultScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      HeartRateRepository heartRateRepository) {
    return new ResultScreenViewModel(savedStateHandle, heartRateRepository);
  }
}
