package app.di.bindings;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;

import com.pelretra.application.utils.GroupRoomHelper;

import f.b.c_2;

/**
 * A factory that builds a GroupRoomHelper through AppModule from a Context and a
 * PreferencesRepository2, with the same inputs as DownloadHelperFactory.
 */
@c.n.e_2
public final class GroupRoomHelperFactory implements c.n.h_2<GroupRoomHelper> {
  private final AppModule module;

  private final c_2<Context> contextProvider;

  private final c_2<PreferencesRepository2> dataSourceProvider;

  public GroupRoomHelperFactory(
      AppModule module,
      c_2<Context> contextProvider,
      c_2<PreferencesRepository2> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupRoomHelper get() {
    // Both providers are read each time get() runs, so nothing is shared between calls here.
    return proxyProvideGroupRoomHelper(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static GroupRoomHelperFactory create(
      AppModule module,
      c_2<Context> contextProvider,
      c_2<PreferencesRepository2> dataSourceProvider) {
    return new GroupRoomHelperFactory(module, contextProvider, dataSourceProvider);
  }

  /** Proxies {@link AppModule#provideGroupRoomHelper(Context, PreferencesRepository2)}. */
  public static GroupRoomHelper proxyProvideGroupRoomHelper(
      AppModule instance, Context context, PreferencesRepository2 dataSource) {
    return c.n.p_2.f(instance.provideGroupRoomHelper(context, dataSource));
  }
}
