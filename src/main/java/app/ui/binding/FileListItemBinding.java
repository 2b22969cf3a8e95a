/*
 * Binds layout_files_list_item, whose root must be a LinearLayout, to three views: a description,
 * an icon and a name. inflate inflates the layout, adds it to the parent if asked, then calls
 * bind. bind looks up the three views in order, and the first one missing throws a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * {@link ViewBinding} for {@code layout_files_list_item.xml}
 */
public final class FileListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView fileDescription;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final AppCompatTextView fileName;

    private FileListItemBinding(@NonNull LinearLayout rootView,
                                @NonNull AppCompatTextView fileDescription, @NonNull ImageView fileIcon,
                                @NonNull AppCompatTextView fileName) {
        this.rootView = rootView;
        this.fileDescription = fileDescription;
        this.fileIcon = fileIcon;
        this.fileName = fileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root LayoutParams suited to parent while still
        // returning the row root itself. When attachToParent is true, parent must be non-null for
        // the addView that follows.
        View root = inflater.inflate(R.layout.layout_files_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileListItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run description, icon, name. When several views are missing, the message
        // names only the first of them in this order.
        missingId: {
            id = R.id.fileDescription;
            AppCompatTextView fileDescription = (AppCompatTextView) rootView.findViewById(id);
            if (fileDescription == null) {
                break missingId;
            }

            id = R.id.fileIcon;
            ImageView fileIcon = (ImageView) rootView.findViewById(id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.fileName;
            AppCompatTextView fileName = (AppCompatTextView) rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another class throws
            // ClassCastException after all three lookups have succeeded.
            return new FileListItemBinding((LinearLayout) rootView, fileDescription, fileIcon,
                    fileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
