/*
 * Creates HistoryViewModel objects through a Dagger Factory. get() takes a HeartRateRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.supersonic.heartrate.screens.history;

import com.supersonic.heartrate.db.HeartRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<HeartRateRepository> heartRateRepositoryProvider;

  public HistoryViewModel_Factory(Provider<HeartRateRepository> heartRateRepositoryProvider) {
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is queried on each call, and a new view model is built each time.
    return newInstance(heartRateRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<HeartRateRepository> heartRateRepositoryProvider) {
    return new HistoryViewModel_Factory(heartRateRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand.
   */
  public static HistoryViewModel newInstance(HeartRateRepository heartRateRepository) {
    return new HistoryViewModel(heartRateRepository);
  }
}
