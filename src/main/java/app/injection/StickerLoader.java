package app.injection;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pelretra.data.model.Sticker;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\r\u001a\u00020\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001b\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0013\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0004\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\r\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\f\u00a8\u0006\u0010",
        d2 = {"Lb/p/e/b/n;",
                "", "", "correctPosition", "", "Lcom/pelretra/data/model/Sticker;", "b", "(I)Ljava/util/List;",
                "Landroid/graphics/drawable/Drawable;", "a", "()Ljava/util/List;", "Landroid/content/Context;",
                "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "app_release"},
        k = 1,
        mv = {1, 5, 1}
)
public final class StickerLoader {
    @NotNull
    private final Context appContext;

    @Inject
    public StickerLoader(@NotNull final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @NotNull
    public final List<Sticker> getStickers(final int correctPosition) throws IOException {
        List<Sticker> stickers = (List<Sticker>) (new ArrayList());
        String[] stickerFolders = appContext.getAssets().list("moji");
        String stickerName = stickerFolders == null ? null : stickerFolders[correctPosition];
        Intrinsics.checkNotNull(stickerName);
        String[] stickerFiles = appContext.getAssets().list(Intrinsics.stringPlus("moji/", stickerName));
        if (stickerFiles != null) {

            for (final String fileName : stickerFiles) {
                Intrinsics.checkNotNull(fileName);
                StringBuilder fullPathBuilder = new StringBuilder();
                fullPathBuilder.append("file:///android_asset/moji/");
                fullPathBuilder.append(stickerName);
                fullPathBuilder.append("/");
                fullPathBuilder.append(fileName);
                String fullPath = fullPathBuilder.toString();
                stickers.add(new Sticker(fileName, stickerName, fullPath));
            }
        }

        return stickers;
    }

    @NotNull
    public final List<Drawable> getMojiDrawables() throws IOException {
        List<Drawable> icons = (List<Drawable>) (new ArrayList());
        String[] assets = appContext.getAssets().list("moji");
        if (assets != null) {

            for (final String folder : assets) {
                String[] iconList = appContext.getAssets().list(Intrinsics.stringPlus("moji/", folder));
                String iconName = iconList == null ? null : iconList[0];
                StringBuilder iconPathBuilder = new StringBuilder();
                iconPathBuilder.append(folder);
                iconPathBuilder.append("/");
                iconPathBuilder.append(iconName);
                String iconPath = iconPathBuilder.toString();
                Drawable icon = Drawable.createFromStream(
                        appContext.getAssets().open(Intrinsics.stringPlus("moji/", iconPath)),
                        null
                );
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                icons.add(icon);
            }
        }

        return icons;
    }
}
