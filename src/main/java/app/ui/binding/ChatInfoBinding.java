/*
 * Binds the chat-info screen layout: a CoordinatorLayout root holding an app bar with a collapsing
 * toolbar, an avatar image, a menu RecyclerView and a Toolbar. inflate loads the layout detached
 * and passes it to bind, which resolves all five children in a fixed order and returns a binding
 * only when every one exists. The fields are final and set once, so a binding always refers to the
 * view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.pelretra.R;

public final class ChatInfoBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ChatInfoBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull SubtitleCollapsingToolbarLayout subtitleCollapsingToolbarLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.collapsingToolbar = subtitleCollapsingToolbarLayout;
        this.avatarView = imageView;
        this.menuList = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ChatInfoBinding bind(@NonNull View view) {
        // Lookups run in the order app bar, collapsing toolbar, avatar, menu list, toolbar; i is
        // advanced before each one, so when a lookup returns null the message names that view and
        // none of the later ones are tried.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.collapsing_toolbar;
            SubtitleCollapsingToolbarLayout subtitleCollapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
            if (subtitleCollapsingToolbarLayout != null) {
                i = R.id.iv_avatar;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_avatar);
                if (imageView != null) {
                    i = R.id.rv_menu_list;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_menu_list);
                    if (recyclerView != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            return new ChatInfoBinding((CoordinatorLayout) view, appBarLayout, subtitleCollapsingToolbarLayout, imageView, recyclerView, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so the root gets layout params suited to it, but attachToRoot is
        // false; attaching is done by addView below only when z is true, which then requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the root is inflated without parent layout params and left unattached,
        // for the caller to place.
        return inflate(layoutInflater, null, false);
    }
}
