/*
 * Creates MeasurementViewModel objects through a Dagger Factory. get() takes a HeartRateRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.supersonic.heartrate.screens.measurement;

import com.supersonic.heartrate.db.HeartRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementViewModel_Factory implements Factory<MeasurementViewModel> {
  private final Provider<HeartRateRepository> heartRateRepositoryProvider;

  public MeasurementViewModel_Factory(Provider<HeartRateRepository> heartRateRepositoryProvider) {
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
  }

  @Override
  public MeasurementViewModel get() {
    // The provider is queried on each call, and a new view model is built each time.
    return newInstance(heartRateRepositoryProvider.get());
  }

  public static MeasurementViewModel_Factory create(
      Provider<HeartRateRepository> heartRateRepositoryProvider) {
    return new MeasurementViewModel_Factory(heartRateRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand.
   */
  public static MeasurementViewModel newInstance(HeartRateRepository heartRateRepository) {
    return new MeasurementViewModel(heartRateRepository);
  }
}
