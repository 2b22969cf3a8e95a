/*
 * Wraps one report_bug_screenshot_item view: a RelativeLayout root with an ImageButton and a
 * RoundedImageView. inflate delegates to bind, which looks up those two children by id and throws
 * NullPointerException naming the first one missing. The root is exposed twice, through getRoot
 * and through contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

public final class ReportBugScreenshotItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Not looked up by id: bind passes the root itself, so this is the same object getRoot
     * returns.
     */
    public final RelativeLayout contentLayout;

    public final ImageButton btnRemove;

    public final RoundedImageView ivScreenshot;

    private ReportBugScreenshotItemBinding(@NonNull RelativeLayout rootView,
                                     RelativeLayout contentLayout, ImageButton btnRemove, RoundedImageView ivScreenshot) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.btnRemove = btnRemove;
        this.ivScreenshot = ivScreenshot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportBugScreenshotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportBugScreenshotItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false applies the parent's layout params without attaching; addView runs
        // only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.report_bug_screenshot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportBugScreenshotItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException rather than the missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.btn_remove;
            ImageButton btnRemove = (ImageButton) rootView.findViewById(id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.iv_screenshot;
            RoundedImageView ivScreenshot = (RoundedImageView) rootView.findViewById(id);
            if (ivScreenshot == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as contentLayout, so both fields
            // refer to one view.
            return new ReportBugScreenshotItemBinding((RelativeLayout) rootView, rootLayout, btnRemove,
                    ivScreenshot);
        }
        // Example: if iv_screenshot is absent, btn_remove resolves, id stays R.id.iv_screenshot,
        // and the message names its package:id/iv_screenshot entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
