/*
 * Provides app-wide managers and system services to the dependency graph. Most are singletons. The
 * notification manager and the chat search view model are unscoped, so each injection gets a fresh
 * lookup or a new instance.
 */
package com.pelretra.di.modules;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkManager;

import app.chat.sync.ChatSearchViewModel;
import app.data.repository2.ChatPaginator;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;

import com.pelretra.App;
import com.pelretra.application.managers.audio.AudioRecordManager;
import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.application.utils.locale.LocaleChangeManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ManagerModule {

    @Provides
    @Singleton
    public LocaleChangeManager provideLocaleChangeManager(App app, PreferencesRepository2 preferences) {
        return new LocaleChangeManager(preferences);
    }

    @Provides
    @Singleton
    public ApplicationStateHandler provideApplicationStateHandler(App app) {
        return new ApplicationStateHandler(app);
    }

    @Provides
    @Singleton
    public AudioRecordManager provideAudioRecordManager(Context context) {
        return new AudioRecordManager(context);
    }

    /** The WorkManager that runs the app's workers, built by App's configuration (AppWorkerFactory). */
    @Provides
    @Singleton
    public WorkManager provideStorage(Context context) {
        // WorkManager.getInstance returns the process-wide instance, so the singleton scope never
        // yields a second one.
        return WorkManager.getInstance(context);
    }

    @Provides
    public NotificationManager provideNotificationManager(Context context) {
        // The cast is unchecked; the notification service lookup returns a NotificationManager.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The search within a chat's messages that the chat's interactor hands on. */
    @Provides
    public ChatSearchViewModel provideRoomRepository(MessageDao paginator, ChatPaginator chatPaginator) {
        // Unscoped: each injection builds a new search over the message DAO and the paginator, so
        // no search state is shared between holders.
        return new ChatSearchViewModel(paginator, chatPaginator);
    }
}
