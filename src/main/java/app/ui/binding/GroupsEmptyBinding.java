/*
 * Binds a scrollable layout with a start-chat button, seven icons, a LinearLayout and eight text
 * views. bind resolves all seventeen children from the root in a fixed sequence, nesting each
 * lookup inside the success of the previous one, and constructs the binding only at the innermost
 * level. The two inflate overloads load the layout, optionally attach it, and delegate to bind;
 * getRoot returns the ScrollView that was bound. Callers therefore get either a fully populated
 * binding or an exception naming the first absent child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class GroupsEmptyBinding implements ViewBinding {
    /**
     * Public fields are final and assigned once in the constructor, so they cannot be pointed at
     * other views later; the views themselves stay mutable.
     */
    @NonNull
    public final AppCompatButton startChatButton;
    @NonNull
    public final AppCompatImageView closeFriendsIcon;
    @NonNull
    public final AppCompatImageView customIcon;
    @NonNull
    public final AppCompatImageView familyIcon;
    @NonNull
    public final AppCompatImageView projectIcon;
    @NonNull
    public final AppCompatImageView studyGroupIcon;
    @NonNull
    public final AppCompatImageView teamIcon;
    @NonNull
    public final AppCompatImageView voiceCallIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView closeFriendsText;
    @NonNull
    public final AppCompatTextView customText;
    @NonNull
    public final AppCompatTextView familyText;
    @NonNull
    public final AppCompatTextView letsStartTalkText;
    @NonNull
    public final AppCompatTextView projectText;
    @NonNull
    public final AppCompatTextView studyGroupText;
    @NonNull
    public final AppCompatTextView talkWithFriendsText;
    @NonNull
    public final AppCompatTextView teamText;
    /**
     * Private and typed as ScrollView; getRoot exposes it with that type so callers can use
     * scrolling methods directly without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The constructor takes seventeen views plus the root, many sharing a type: seven
     * AppCompatImageView and eight AppCompatTextView. Position alone decides which field each
     * fills, e.g. the fourth text argument becomes letsStartTalkText, so the argument order in
     * bind must match this list exactly.
     */
    private GroupsEmptyBinding(@NonNull ScrollView scrollView, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView appCompatImageView7, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8) {
        this.rootView = scrollView;
        this.startChatButton = appCompatButton;
        this.closeFriendsIcon = appCompatImageView;
        this.customIcon = appCompatImageView2;
        this.familyIcon = appCompatImageView3;
        this.projectIcon = appCompatImageView4;
        this.studyGroupIcon = appCompatImageView5;
        this.teamIcon = appCompatImageView6;
        this.voiceCallIcon = appCompatImageView7;
        this.contentLayout = linearLayout;
        this.closeFriendsText = appCompatTextView;
        this.customText = appCompatTextView2;
        this.familyText = appCompatTextView3;
        this.letsStartTalkText = appCompatTextView4;
        this.projectText = appCompatTextView5;
        this.studyGroupText = appCompatTextView6;
        this.talkWithFriendsText = appCompatTextView7;
        this.teamText = appCompatTextView8;
    }

    @NonNull
    public static GroupsEmptyBinding bind(@NonNull View view) {
        // i starts at the first lookup's ID and is overwritten before each later lookup, so it
        // names the most recent ID attempted; if that lookup returns null, control drops through
        // all the nested ifs to the throw with i still set to it.
        int i = R.id.btn_start_chat;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_start_chat);
        if (appCompatButton != null) {
            i = R.id.iv_close_friends;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_close_friends);
            if (appCompatImageView != null) {
                i = R.id.iv_custom;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_custom);
                if (appCompatImageView2 != null) {
                    i = R.id.iv_family;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.iv_family);
                    if (appCompatImageView3 != null) {
                        i = R.id.iv_project;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(R.id.iv_project);
                        if (appCompatImageView4 != null) {
                            i = R.id.iv_study_group;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) view.findViewById(R.id.iv_study_group);
                            if (appCompatImageView5 != null) {
                                i = R.id.iv_team;
                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) view.findViewById(R.id.iv_team);
                                if (appCompatImageView6 != null) {
                                    i = R.id.iv_voice_call;
                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) view.findViewById(R.id.iv_voice_call);
                                    if (appCompatImageView7 != null) {
                                        // The LinearLayout lookup sits between the icons and the
                                        // texts; a missing ll_1 stops the chain here, so none of
                                        // the eight text views are looked up.
                                        i = R.id.ll_1;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_1);
                                        if (linearLayout != null) {
                                            i = R.id.tv_close_friends;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_close_friends);
                                            if (appCompatTextView != null) {
                                                i = R.id.tv_custom;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_custom);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tv_family;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_family);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.tv_lets_start_talk;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tv_lets_start_talk);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.tv_project;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.tv_project);
                                                            if (appCompatTextView5 != null) {
                                                                i = R.id.tv_study_group;
                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.tv_study_group);
                                                                if (appCompatTextView6 != null) {
                                                                    i = R.id.tv_talk_with_your_friends;
                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.tv_talk_with_your_friends);
                                                                    if (appCompatTextView7 != null) {
                                                                        i = R.id.tv_team;
                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(R.id.tv_team);
                                                                        if (appCompatTextView8 != null) {
                                                                            // All seventeen lookups succeeded; the arguments
                                                                            // follow the constructor's order, and the root is
                                                                            // cast to ScrollView, which throws
                                                                            // ClassCastException if the bound view has another
                                                                            // type.
                                                                            return new GroupsEmptyBinding((ScrollView) view, appCompatButton, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if the button and all seven icons are found but the LinearLayout is
        // missing, i equals the ll_1 ID and the message is the prefix followed by that ID's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GroupsEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the layout's root rather than
        // the parent, which is what bind must receive; the parent, if given, only supplies layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.layout_groups_empty, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView on every call; the binding holds no other state besides the
        // child references.
        return this.rootView;
    }

    @NonNull
    public static GroupsEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to passing no parent and not attaching, leaving the caller to add the root to
        // a container.
        return inflate(layoutInflater, null, false);
    }
}
