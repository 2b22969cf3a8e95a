package app.di.bindings;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.navigation.MainViewModel;
import app.data.repository.PreferencesRepositoryImpl;
import app.data.repository2.PreferencesRepository2;
import app.core.viewmodel.session.SessionViewModel;
import app.di.DaggerViewModelFactory;
import app.di.ViewModelKey;
import app.main.ui.login.welcome.WelcomeViewModel;

import com.pelretra.application.utils.FileHelper;
import com.pelretra.application.utils.UrlCreator;
import com.pelretra.ui.login_scope.welcome.faq.FaqViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/** The app's helpers, and (in Bindings) the view models that the screens get from their factory and the app's stores. */
@Module(includes = AppModule.Bindings.class)
public class AppModule {

    @Provides
    public UrlCreator provideUrlCreator(PreferencesRepository2 preferences) {
        return new UrlCreator(preferences);
    }

    @Provides
    public FileHelper provideFileHelper(Context context) {
        return new FileHelper(context);
    }

    @Module
    public abstract static class Bindings {

        @Binds
        public abstract ViewModelProvider.Factory bindViewModelFactory(DaggerViewModelFactory factory);

        @Binds
        public abstract PreferencesRepository2 bindPreferencesRepository(PreferencesRepositoryImpl repository);

        @Binds
        @IntoMap
        @ViewModelKey(MainViewModel.class)
        public abstract ViewModel bindMainViewModel(MainViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(SessionViewModel.class)
        public abstract ViewModel bindSessionViewModel(SessionViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(WelcomeViewModel.class)
        public abstract ViewModel bindWelcomeViewModel(WelcomeViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(FaqViewModel.class)
        public abstract ViewModel bindFaqViewModel(FaqViewModel viewModel);
    }
}
