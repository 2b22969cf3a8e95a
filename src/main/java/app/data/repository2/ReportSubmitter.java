package app.data.repository2;

import android.net.Uri;

import io.reactivex.Completable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J-\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lb/p/i/a/t;", "", "", "reportText", "sysInfo", "", "Landroid/net/Uri;", "screenshots", "Le/b/a;", "a", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Le/b/a;", "app_release"}, k = 1, mv = {1, 5, 1})
public interface ReportSubmitter {
    @NotNull
    Completable submitReport(@NotNull String reportText, @NotNull String sysInfo, @NotNull List<? extends Uri> screenshots);
}
