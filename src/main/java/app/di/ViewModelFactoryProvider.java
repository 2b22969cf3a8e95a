/*
 * Supplies DaggerViewModelFactory instances to the graph, each built from a map of ViewModel
 * classes to their providers. get() resolves the map provider and builds a new factory on every
 * call, so nothing is cached here. create wraps a map provider, while newInstance builds straight
 * from a map that is already resolved.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

@DaggerGenerated
public final class ViewModelFactoryProvider implements Factory<DaggerViewModelFactory> {
  /**
   * Held unresolved so that the map is fetched only when get() runs.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactoryProvider(viewModelsProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new DaggerViewModelFactory(viewModels);
  }
}
