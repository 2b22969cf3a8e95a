package app.ui.media.screen;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MediaPageImageItemBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;
import com.pelretra.ui.home_scope.chat_scope.media_screen.BaseViewPagerViewHolder;
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaControllerEvents;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B:\u0012\u0006\u0010\u0014\u001a\u00020\u0011\u0012\u0006\u0010\u001e\u001a\u00020\u001d\u0012!\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00040\u0015\u00a2\u0006\u0004\b\u001f\u0010 J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0007\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\f\u001a\u00020\t8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\u0010\u001a\u00020\r8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0014\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R1\u0010\u001c\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00040\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006!"}, d2 = {"Lb/p/j/b/t/s/t;", "Lcom/pelretra/ui/home_scope/chat_scope/media_screen/BaseViewPagerViewHolder;", "Lcom/pelretra/data/model/chat/Attach;", "attach", "Lh/u1;", "j0", "(Lcom/pelretra/data/model/chat/Attach;)V", "l0", "()V", "Lcom/github/chrisbanes/photoview/PhotoView;", "m0", "()Lcom/github/chrisbanes/photoview/PhotoView;", "ivMediaPage", "Lcom/pelretra/ui/home_scope/chat_scope/chat/view/AttachProgressView;", "a0", "()Lcom/pelretra/ui/home_scope/chat_scope/chat/view/AttachProgressView;", "pbLoadProgress", "Lb/p/g/v5;", "T", "Lb/p/g/v5;", "binding", "Lkotlin/Function1;", "Lcom/pelretra/ui/home_scope/chat_scope/media_screen/MediaControllerEvents;", "Lh/l0;", "name", "flag", "Y", "Lh/l2/u/l;", "onHide", "Lcom/pelretra/application/managers/DownloadsManager;", "downloadsManager", "<init>", "(Lb/p/g/v5;Lcom/pelretra/application/managers/DownloadsManager;Lh/l2/u/l;)V", "app_release"})
public final class MediaPageViewHolder extends BaseViewPagerViewHolder {

    @NotNull
    private final MediaPageImageItemBinding binding;

    @NotNull
    private final Function1<MediaControllerEvents, Unit> onHide;

    public MediaPageViewHolder(@NotNull MediaPageImageItemBinding binding, @NotNull DownloadsManager downloadsManager, @NotNull Function1<? super MediaControllerEvents, Unit> onHide) {
        super(binding.getRoot(), downloadsManager);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(downloadsManager, "downloadsManager");
        Intrinsics.checkNotNullParameter(onHide, "onHide");
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
        this.onHide = (Function1<MediaControllerEvents, Unit>) onHide;
    }

    private final PhotoView getIvMediaPage() {
        PhotoView photoView = this.binding.ivMediaPage;
        Intrinsics.checkNotNullExpressionValue(photoView, "binding.ivMediaPage");
        return photoView;
    }

    // A tap on the photo hands the current controller events to onHide.
    private static final void onPhotoTapped(MediaPageViewHolder this$0, ImageView imageView, float x, float y) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onHide.invoke(this$0.getControllerEvents());
    }

    @Override // com.pelretra.ui.home_scope.chat_scope.media_screen.BaseViewPagerViewHolder
    @NotNull
    public AttachProgressView getPbLoadProgress() {
        AttachProgressView attachProgressView = this.binding.pbAttachmentLoad;
        Intrinsics.checkNotNullExpressionValue(attachProgressView, "binding.pbAttachmentLoad");
        return attachProgressView;
    }

    public final void bindAttach(@NotNull Attach attach) {
        Intrinsics.checkNotNullParameter(attach, "attach");
        setAttach(attach);
        if (attach.isDownloaded() || attach.isThumbDownloaded()) {
            getIvMediaPage().setVisibility(View.VISIBLE);
            getIvMediaPage().setImageURI(Uri.fromFile(new File(attach.getDownloadedFullPath())));
            getIvMediaPage().setOnPhotoTapListener((imageView, x, y) -> onPhotoTapped(this, imageView, x, y));
        }
    }

    public final void clearImage() {
        getIvMediaPage().setImageBitmap(null);
    }
}
