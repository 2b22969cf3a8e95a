/*
 * Binds a layout whose RelativeLayout root holds a single AppCompatButton, show_more_btn. Both
 * inflate overloads end in bind, which throws a NullPointerException naming that id if the button
 * is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ShowMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton showMoreBtn;

    private ShowMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton showMoreBtn) {
        this.rootView = rootView;
        this.showMoreBtn = showMoreBtn;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams; attachment is manual below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_show_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowMoreBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.show_more_btn;
            AppCompatButton showMoreBtn = rootView.findViewById(id);
            if (showMoreBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ShowMoreBinding((RelativeLayout) rootView, showMoreBtn);
        }
        // With one lookup, id can only be R.id.show_more_btn here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
