/*
 * Builds CallSession objects from eight dependencies held in c_2 fields. The constructor and
 * create only store those holders. get reads each one through its get method and forwards the
 * eight values, in fixed order, to newInstance, which calls the CallSession constructor. The class
 * is marked e_2 and implements h_2 over CallSession, with get as its override.
 */
package app.call.factory;

import android.content.Context;

import app.chat.sync.ServiceManager;
import app.data.repository2.ChatRepository2;
import app.data.repository2.UserRepository;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.factory.CallInfoFactory;
import com.pelretra.application.managers.calls.QuickBloxCallsManager;
import com.pelretra.application.utils.CompressFileHelper;
import com.pelretra.application.utils.FileHelper;

import f.b.c_2;

@e_2
public final class CallSessionFactory implements h_2<CallSession> {
  /**
   * Supplies the Context, the first of the eight CallSession arguments.
   */
  private final c_2<Context> context;

  private final c_2<UserRepository> userRepositoryProvider;

  private final c_2<ChatRepository2> chatRepositoryProvider;

  /**
   * Supplies the CallInfoFactory, which sits between the chat repository and the calls manager in
   * argument order.
   */
  private final c_2<CallInfoFactory> callInfoFactoryProvider;

  private final c_2<QuickBloxCallsManager> quickBloxCallsManagerProvider;

  private final c_2<ServiceManager> serviceManagerProvider;

  private final c_2<CompressFileHelper> compressFileHelperProvider;

  private final c_2<FileHelper> fileHelperProvider;

  /**
   * Stores the holders as given and reads no value from them here, so a failure inside a holder
   * shows up only when get runs.
   */
  public CallSessionFactory(c_2<Context> context,
      c_2<UserRepository> userRepositoryProvider,
      c_2<ChatRepository2> chatRepositoryProvider,
      c_2<CallInfoFactory> callInfoFactoryProvider,
      c_2<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      c_2<ServiceManager> serviceManagerProvider,
      c_2<CompressFileHelper> compressFileHelperProvider,
      c_2<FileHelper> fileHelperProvider) {
    this.context = context;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.callInfoFactoryProvider = callInfoFactoryProvider;
    this.quickBloxCallsManagerProvider = quickBloxCallsManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.compressFileHelperProvider = compressFileHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same eight holders in the same order.
   */
  public static CallSessionFactory create(c_2<Context> context,
      c_2<UserRepository> userRepositoryProvider,
      c_2<ChatRepository2> chatRepositoryProvider,
      c_2<CallInfoFactory> callInfoFactoryProvider,
      c_2<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      c_2<ServiceManager> serviceManagerProvider,
      c_2<CompressFileHelper> compressFileHelperProvider,
      c_2<FileHelper> fileHelperProvider) {
    return new CallSessionFactory(context, userRepositoryProvider, chatRepositoryProvider, callInfoFactoryProvider, quickBloxCallsManagerProvider, serviceManagerProvider, compressFileHelperProvider, fileHelperProvider);
  }

  /**
   * Takes ready values instead of holders, for callers that already have the dependencies.
   */
  public static CallSession newInstance(Context context, UserRepository userRepository,
      ChatRepository2 chatRepository, CallInfoFactory callInfoFactory,
      QuickBloxCallsManager quickBloxCallsManager, ServiceManager serviceManager,
      CompressFileHelper compressFileHelper, FileHelper fileHelper) {
    return new CallSession(context, userRepository, chatRepository, callInfoFactory, quickBloxCallsManager, serviceManager, compressFileHelper, fileHelper);
  }

  @Override
  public CallSession get() {
    // Each call reads all eight holders afresh and returns a new CallSession; the factory caches
    // no result.
    return newInstance(context.get(), userRepositoryProvider.get(), chatRepositoryProvider.get(), callInfoFactoryProvider.get(), quickBloxCallsManagerProvider.get(), serviceManagerProvider.get(), compressFileHelperProvider.get(), fileHelperProvider.get());
  }
}
