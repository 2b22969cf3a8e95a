package app.files;

import app.ui.navigation.base.router.BaseNavigator;
import app.ui.navigation.base.router.CiceroneRouter;
import app.ui.navigation.base.router.LocalCiceroneHolder;
import app.ui.navigation.base.router.NavigationEvents;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015J-\u0010\n\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ%\u0010\r\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0011\u001a\u00020\u00028T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0016"}, d2 = {"Lb/p/j/b/t/r/c;", "Lb/p/j/a/c1/a;", "", "path", "", "multiSelectEnable", "onlyMedia", "", "multiSelectMaxNumber", "Lh/u1;", "g", "(Ljava/lang/String;ZZI)V", "onlyImages", "h", "(ZZI)V", "c", "()Ljava/lang/String;", "componentName", "Lb/p/j/a/c1/b;", "localCiceroneHolder", "<init>", "(Lb/p/j/a/c1/b;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class FilesNavigator extends BaseNavigator {
    public FilesNavigator(@NotNull LocalCiceroneHolder localCiceroneHolder) {
        super(localCiceroneHolder);
        Intrinsics.checkNotNullParameter(localCiceroneHolder, "localCiceroneHolder");
    }

    public final void navigateToPath(@NotNull String path, boolean multiSelectEnable, boolean onlyMedia, int multiSelectMaxNumber) {
        Intrinsics.checkNotNullParameter(path, "path");
        ((CiceroneRouter) getNavigation().getRouter()).navigateTo(new NavigationEvents.NavigateToPath(path, multiSelectEnable, onlyMedia, multiSelectMaxNumber));
    }

    public final void navigateToMedia(boolean multiSelectEnable, boolean onlyImages, int multiSelectMaxNumber) {
        ((CiceroneRouter) getNavigation().getRouter()).navigateTo(new NavigationEvents.NavigateToMedia(multiSelectEnable, onlyImages, multiSelectMaxNumber));
    }

    @Override
    @NotNull
    public String getComponentName() {
        return "Files";
    }
}
