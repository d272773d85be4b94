/*
 * Supplies a HearRateDatabase to the dependency graph. get() fetches a Context from the stored
 * provider and passes it to the static provideHearRateDatabase, which builds the database through
 * AppModule.INSTANCE. The factory keeps no instance, so every get() call reaches AppModule again.
 */
package com.supersonic.heartrate;

import android.content.Context;

import com.supersonic.heartrate.db.HearRateDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHearRateDatabaseFactory implements Factory<HearRateDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHearRateDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HearRateDatabase get() {
    return provideHearRateDatabase(contextProvider.get());
  }

  public static AppModule_ProvideHearRateDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHearRateDatabaseFactory(contextProvider);
  }

  public static HearRateDatabase provideHearRateDatabase(Context context) {
    // A null return from AppModule throws here rather than entering the graph as a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHearRateDatabase(context));
  }
}
