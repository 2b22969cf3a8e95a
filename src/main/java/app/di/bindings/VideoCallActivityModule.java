/*
 * Gives VideoCallActivity an injector subcomponent and registers its factory in the dagger.android
 * map under VideoCallActivity.class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.call.video.VideoCallActivity;

@Module(subcomponents = VideoCallActivityModule.VideoCallActivitySubcomponent.class)
abstract public class VideoCallActivityModule {

    private VideoCallActivityModule() {
    }

    @Subcomponent
    public interface VideoCallActivitySubcomponent extends AndroidInjector<VideoCallActivity> {

        @Subcomponent.Factory
        interface VideoCallActivitySubcomponentBuilder extends AndroidInjector.Factory<VideoCallActivity> { }
    }

    /**
     * The map value is the Factory declared above. When an injection is requested, dagger.android
     * looks up this entry by the activity's exact class and calls create on the factory.
     */
    @Binds
    @ClassKey(VideoCallActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindVideoCallActivityInjector(
            VideoCallActivitySubcomponent.VideoCallActivitySubcomponentBuilder builder);

}
