package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.call.video.VideoCallActivity;

/**
 * Declares the VideoCallActivity subcomponent and binds its builder keyed by
 * VideoCallActivity.class.
 */
@c.h_2(subcomponents = VideoCallActivityModule.VideoCallActivitySubcomponent.class)
abstract public class VideoCallActivityModule {

    /**
     * The private constructor blocks instantiation.
     */
    private VideoCallActivityModule() {
    }

    @c.k_2
    public interface VideoCallActivitySubcomponent extends c.l.d_2<VideoCallActivity> {

        @c.k_2.b_2
        interface VideoCallActivitySubcomponentBuilder extends c.l.d_2.b_2<VideoCallActivity> { }
    }

    /**
     * The key and the builder type must name the same activity.
     */
    @c.a_2
    @c.p.a_2(VideoCallActivity.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindVideoCallActivityInjector(
            VideoCallActivitySubcomponent.VideoCallActivitySubcomponentBuilder builder);

}
