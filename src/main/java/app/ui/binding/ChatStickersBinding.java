/*
 * Builds typed references to the view tree of R.layout.layout_chat_stickers: a TabLayout and a
 * ViewPager2 under a LinearLayoutCompat root. bind casts the root first, then looks up the tab
 * layout before the pager, and throws a NullPointerException naming the first id it cannot find.
 * The inflate overloads create the tree, optionally add it to a parent, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelretra.R;

/**
 * Typed view holder for the chat sticker layout; its children are listed in the overview above.
 */
public final class ChatStickersBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Refers to the same object as the private root.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ChatStickersBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull LinearLayoutCompat container, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ChatStickersBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
            // ClassCastException before any id is checked.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            // The TabLayout is checked first; if both tl_chat_stickers and vp_chat_stickers are
            // missing, only tl_chat_stickers is reported.
            id = R.id.tl_chat_stickers;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_chat_stickers;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast a second time here for the private field; both fields end up
            // holding the same view.
            return new ChatStickersBinding((LinearLayoutCompat) rootView, container, tabLayout, viewPager);
        }
        // getResourceName turns the failing id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatStickersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // With false, the inflater returns the layout's own root rather than parent, which bind
        // needs for its cast.
        View root = inflater.inflate(R.layout.layout_chat_stickers, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}
