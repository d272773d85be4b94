/*
 * Supplies a HeartRateDao to the dependency graph. get() first resolves a HearRateDatabase from
 * its provider, then hands it to the static provideHeartRateDao, which asks AppModule.INSTANCE for
 * the DAO. The DAO therefore depends on whatever database that provider yields. This class caches
 * nothing itself.
 */
package com.supersonic.heartrate;

import com.supersonic.heartrate.db.HearRateDatabase;
import com.supersonic.heartrate.db.HeartRateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHeartRateDaoFactory implements Factory<HeartRateDao> {
  private final Provider<HearRateDatabase> hearRateDatabaseProvider;

  public AppModule_ProvideHeartRateDaoFactory(
      Provider<HearRateDatabase> hearRateDatabaseProvider) {
    this.hearRateDatabaseProvider = hearRateDatabaseProvider;
  }

  @Override
  public HeartRateDao get() {
    return provideHeartRateDao(hearRateDatabaseProvider.get());
  }

  public static AppModule_ProvideHeartRateDaoFactory create(
      Provider<HearRateDatabase> hearRateDatabaseProvider) {
    return new AppModule_ProvideHeartRateDaoFactory(hearRateDatabaseProvider);
  }

  public static HeartRateDao provideHeartRateDao(HearRateDatabase hearRateDatabase) {
    // A null DAO from AppModule throws here instead of being injected, so callers can rely on a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHeartRateDao(hearRateDatabase));
  }
}
