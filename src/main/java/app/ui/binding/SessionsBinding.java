/*
 * Wraps the fragment_sessions layout in an object whose public final fields point at its eight
 * required child views. getRoot returns the ConstraintLayout root. inflate builds the tree without
 * attaching through the inflater, optionally adds it to parent, then delegates to bind. bind can
 * also be called on a tree inflated elsewhere. It resolves the ids in a fixed sequence and either
 * constructs the binding or throws a NullPointerException naming the first id absent from the
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class SessionsBinding implements ViewBinding {
    /**
     * The top view, the same object bind received. It is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView btnClearAll;

    @NonNull
    public final AppCompatImageView ivSessionCountryFlag;

    @NonNull
    public final RecyclerView rvSessions;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvActiveIp;

    @NonNull
    public final AppCompatTextView tvActiveSession;

    @NonNull
    public final AppCompatTextView tvActiveSessionTxt;

    @NonNull
    public final AppCompatTextView tvAssociatedConnection;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so the NonNull
     * annotations hold for every instance.
     */
    private SessionsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView btnClearAll,
            @NonNull AppCompatImageView ivSessionCountryFlag, @NonNull RecyclerView rvSessions,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvActiveIp,
            @NonNull AppCompatTextView tvActiveSession,
            @NonNull AppCompatTextView tvActiveSessionTxt,
            @NonNull AppCompatTextView tvAssociatedConnection) {
        this.rootLayout = rootLayout;
        this.btnClearAll = btnClearAll;
        this.ivSessionCountryFlag = ivSessionCountryFlag;
        this.rvSessions = rvSessions;
        this.toolbar = toolbar;
        this.tvActiveIp = tvActiveIp;
        this.tvActiveSession = tvActiveSession;
        this.tvActiveSessionTxt = tvActiveSessionTxt;
        this.tvAssociatedConnection = tvAssociatedConnection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SessionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the inflated root itself rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
        // A true flag with a null parent throws at addView before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if every id except tv_active_ip is present, the first four lookups succeed. The
     * fifth breaks out with id set to R.id.tv_active_ip, and the last three lookups never run.
     */
    @NonNull
    public static SessionsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each step assigns id before its lookup, so on a break id identifies exactly the view
        // that failed.
        missingId: {
            id = R.id.btn_clear_all;
            AppCompatTextView btnClearAll = rootView.findViewById(id);
            if (btnClearAll == null) {
                break missingId;
            }

            id = R.id.iv_session_country_flag;
            AppCompatImageView ivSessionCountryFlag = rootView.findViewById(id);
            if (ivSessionCountryFlag == null) {
                break missingId;
            }

            id = R.id.rv_sessions;
            RecyclerView rvSessions = rootView.findViewById(id);
            if (rvSessions == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_active_ip;
            AppCompatTextView tvActiveIp = rootView.findViewById(id);
            if (tvActiveIp == null) {
                break missingId;
            }

            id = R.id.tv_active_session;
            AppCompatTextView tvActiveSession = rootView.findViewById(id);
            if (tvActiveSession == null) {
                break missingId;
            }

            id = R.id.tv_active_session_txt;
            AppCompatTextView tvActiveSessionTxt = rootView.findViewById(id);
            if (tvActiveSessionTxt == null) {
                break missingId;
            }

            id = R.id.tv_associated_connection;
            AppCompatTextView tvAssociatedConnection = rootView.findViewById(id);
            if (tvAssociatedConnection == null) {
                break missingId;
            }

            // All eight views were found. The cast requires the root to be a ConstraintLayout, or
            // it throws ClassCastException.
            return new SessionsBinding((ConstraintLayout) rootView, btnClearAll, ivSessionCountryFlag,
                    rvSessions, toolbar, tvActiveIp, tvActiveSession, tvActiveSessionTxt,
                    tvAssociatedConnection);
        }
        // The id is turned into its full resource name for the message. This runs only when a
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to the inflate caller, and no partial binding exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
