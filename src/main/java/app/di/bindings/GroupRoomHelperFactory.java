/*
 * Supplies a GroupRoomHelper by resolving a Context and a PreferencesRepository2 from its
 * providers and passing them to AppModule.provideGroupRoomHelper. create builds the factory, and
 * get() repeats the resolution and the module call each time. Dagger's Factory, DaggerGenerated
 * and Preconditions are imported rather than written fully qualified, which has no effect at
 * runtime.
 */
package app.di.bindings;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;

import com.pelretra.application.utils.GroupRoomHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupRoomHelperFactory implements Factory<GroupRoomHelper> {
  /**
   * This is the AppModule instance that receives the provideGroupRoomHelper call; it is fixed when
   * the factory is created.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> dataSourceProvider;

  public GroupRoomHelperFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupRoomHelper get() {
    // The Context is requested before the repository because Java evaluates arguments left to
    // right.
    return proxyProvideGroupRoomHelper(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static GroupRoomHelperFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> dataSourceProvider) {
    return new GroupRoomHelperFactory(module, contextProvider, dataSourceProvider);
  }

  /** Proxies {@link AppModule#provideGroupRoomHelper(Context, PreferencesRepository2)}. */
  public static GroupRoomHelper proxyProvideGroupRoomHelper(
      AppModule instance, Context context, PreferencesRepository2 dataSource) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupRoomHelper(context, dataSource));
  }
}
