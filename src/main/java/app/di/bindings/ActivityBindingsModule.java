package app.di.bindings;

import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;
import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity;
import com.pelretra.ui.main.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * One entry for each activity; AudioCallActivity also has its own SubcomponentModule in this
 * package, so keep the two in step.
 */
@Module
public interface ActivityBindingsModule {

  @NotNull
  @ContributesAndroidInjector
  FilesActivity provideFilesActivity();

  @NotNull
  @ContributesAndroidInjector
  IncomingCallActivity provideIncomingCallActivity();

  @NotNull
  @ContributesAndroidInjector
  MainActivity provideMainActivity();

}
