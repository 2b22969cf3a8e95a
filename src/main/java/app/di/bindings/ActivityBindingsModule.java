package app.di.bindings;

import com.pelretra.ui.home_scope.call.audio.AudioCallActivity;
import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity;
import com.pelretra.ui.home_scope.call.video.VideoCallActivity;
import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;
import com.pelretra.ui.main.MainActivity;

import m.c.a.d_2;

/**
 * One entry for each activity; AudioCallActivity also has its own SubcomponentModule in this
 * package, so keep the two in step.
 */
@c.h_2
public interface ActivityBindingsModule {

  @d_2
  @c.l.e_2
  AudioCallActivity provideAudioCallActivity();

  @d_2
  @c.l.e_2
  FilesActivity provideFilesActivity();

  @d_2
  @c.l.e_2
  MainActivity provideMainActivity();

  @d_2
  @c.l.e_2
  IncomingCallActivity provideIncomingCallActivity();

  @d_2
  @c.l.e_2
  VideoCallActivity provideVideoCallActivity();

}
