package app.di;

import a.t.k0;

import c.n.e_2;
import c.n.h_2;

import java.util.Map;

/**
 * Holds the map provider and reads it on every get(), so each call returns a new ViewModelFactory.
 */
@e_2
public final class ViewModelFactoryProvider implements h_2<ViewModelFactory> {
  private final f.b.c_2<Map<Class<? extends k0>, f.b.c_2<k0>>> viewModelsProvider;

  public ViewModelFactoryProvider(
      f.b.c_2<Map<Class<? extends k0>, f.b.c_2<k0>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelFactoryProvider create(
      f.b.c_2<Map<Class<? extends k0>, f.b.c_2<k0>>> viewModelsProvider) {
    return new ViewModelFactoryProvider(viewModelsProvider);
  }

  /**
   * Static so a factory can be built from an existing map without a provider wrapper.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends k0>, f.b.c_2<k0>> viewModels) {
    return new ViewModelFactory(viewModels);
  }
}
