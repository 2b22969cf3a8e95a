/*
 * Dagger factory that builds a ContactSyncer from a preferences repository and two providers of
 * the same API type; get() resolves all three and newInstance constructs a new syncer per call.
 */
package app.di.contacts;

import app.data.repository2.PreferencesRepository2;
import app.network.OutlookApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionDependenciesFactory implements Factory<ContactSyncer> {
  private final Provider<PreferencesRepository2> configProvider;

  /**
   * Primary and secondary providers have the same type, so only their position in create and in
   * the constructor keeps them apart; swapping them would still compile.
   */
  private final Provider<OutlookApi> primaryProvider;

  private final Provider<OutlookApi> secondaryProvider;

  public SessionDependenciesFactory(Provider<PreferencesRepository2> configProvider,
      Provider<OutlookApi> primaryProvider, Provider<OutlookApi> secondaryProvider) {
    this.configProvider = configProvider;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static SessionDependenciesFactory create(Provider<PreferencesRepository2> configProvider,
      Provider<OutlookApi> primaryProvider, Provider<OutlookApi> secondaryProvider) {
    return new SessionDependenciesFactory(configProvider, primaryProvider, secondaryProvider);
  }

  public static ContactSyncer newInstance(PreferencesRepository2 config, OutlookApi primary,
      OutlookApi secondary) {
    return new ContactSyncer(config, primary, secondary);
  }

  @Override
  public ContactSyncer get() {
    // Evaluation runs left to right: repository, primary, secondary.
    return newInstance(configProvider.get(), primaryProvider.get(), secondaryProvider.get());
  }
}
