/*
 * Binds a tab layout whose RelativeLayout root holds one required TextView, tv_home_tab; bind
 * throws a NullPointerException naming that id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CustomTabLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHomeTab;

    private CustomTabLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvHomeTab) {
        this.rootView = rootView;
        this.tvHomeTab = tvHomeTab;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind always runs on the new root; parent, if given, only shapes
        // LayoutParams, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.custom_tab_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabLeftBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_home_tab;
            TextView tvHomeTab = rootView.findViewById(id);
            if (tvHomeTab == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new CustomTabLeftBinding((RelativeLayout) rootView, tvHomeTab);
        }
        // Only one lookup exists, so a failure here always reports <package>:id/tv_home_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
