/*
 * Binds fragment_message_settings, whose root must be a RelativeLayout, to twenty-one views:
 * icons, row containers, a seek bar, five switches, a toolbar, text views and a divider. inflate
 * inflates the layout, adds it to the parent if asked, and then calls bind. bind looks up every
 * view by id in a fixed order, stops at the first one missing and throws a NullPointerException
 * naming it. Only when all twenty-one are found does it pass them, with the root, to the private
 * constructor. The binding only holds references; it reads and sets no switch or seek bar state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * {@link ViewBinding} for {@code fragment_message_settings.xml}
 */
public final class FragmentMessageSettingsBinding implements ViewBinding {
    /**
     * The layout root, which bind casts to RelativeLayout and getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivCellular;

    @NonNull
    public final AppCompatImageView ivClockDestroy;

    @NonNull
    public final AppCompatImageView ivHide;

    @NonNull
    public final AppCompatImageView ivTime;

    @NonNull
    public final AppCompatImageView ivWifi;

    /**
     * Typed RelativeLayout, as is llContent below, so the element behind each id must be a
     * RelativeLayout or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final RelativeLayout llConfirm;

    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final RelativeLayout rlCellular;

    @NonNull
    public final RelativeLayout rlDestructBar;

    @NonNull
    public final RelativeLayout rlWifi;

    /**
     * Only the reference is held here; the bar's range and progress are left as the layout sets
     * them until a caller changes them.
     */
    @NonNull
    public final SeekBar sbDefaultMsgDestroy;

    /**
     * Five SwitchCompat fields start here. Each must exist under its own id, and none of their
     * checked states is read or set by this class.
     */
    @NonNull
    public final SwitchCompat switchCellular;

    @NonNull
    public final SwitchCompat switchHiding;

    @NonNull
    public final SwitchCompat switchIgnoreNewConversations;

    @NonNull
    public final SwitchCompat switchSecureMessaging;

    @NonNull
    public final SwitchCompat switchWifi;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar in
     * the layout would fail the cast in bind, because neither class extends the other.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAutoLoading;

    @NonNull
    public final AppCompatTextView tvDestructTimer;

    @NonNull
    public final AppCompatTextView txtHeadingDefaultShredding;

    /**
     * Held as plain View, so the divider element may be of any view class.
     */
    @NonNull
    public final View divider;

    /**
     * Parameters are positional, and many neighbours share a type: five AppCompatImageView, five
     * RelativeLayout and five SwitchCompat. Swapping two of the same type in the call from bind
     * still compiles but wires the wrong view to a field, so that call must keep this exact order.
     */
    private FragmentMessageSettingsBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppCompatImageView ivCellular,
                                           @NonNull AppCompatImageView ivClockDestroy,
                                           @NonNull AppCompatImageView ivHide,
                                           @NonNull AppCompatImageView ivTime,
                                           @NonNull AppCompatImageView ivWifi,
                                           @NonNull RelativeLayout llConfirm,
                                           @NonNull RelativeLayout llContent,
                                           @NonNull RelativeLayout rlCellular,
                                           @NonNull RelativeLayout rlDestructBar,
                                           @NonNull RelativeLayout rlWifi,
                                           @NonNull SeekBar sbDefaultMsgDestroy,
                                           @NonNull SwitchCompat switchCellular,
                                           @NonNull SwitchCompat switchHiding,
                                           @NonNull SwitchCompat switchIgnoreNewConversations,
                                           @NonNull SwitchCompat switchSecureMessaging,
                                           @NonNull SwitchCompat switchWifi, @NonNull Toolbar toolbar,
                                           @NonNull AppCompatTextView tvAutoLoading,
                                           @NonNull AppCompatTextView tvDestructTimer,
                                           @NonNull AppCompatTextView txtHeadingDefaultShredding,
                                           @NonNull View divider) {
        this.rootView = rootView;
        this.ivCellular = ivCellular;
        this.ivClockDestroy = ivClockDestroy;
        this.ivHide = ivHide;
        this.ivTime = ivTime;
        this.ivWifi = ivWifi;
        this.llConfirm = llConfirm;
        this.llContent = llContent;
        this.rlCellular = rlCellular;
        this.rlDestructBar = rlDestructBar;
        this.rlWifi = rlWifi;
        this.sbDefaultMsgDestroy = sbDefaultMsgDestroy;
        this.switchCellular = switchCellular;
        this.switchHiding = switchHiding;
        this.switchIgnoreNewConversations = switchIgnoreNewConversations;
        this.switchSecureMessaging = switchSecureMessaging;
        this.switchWifi = switchWifi;
        this.toolbar = toolbar;
        this.tvAutoLoading = tvAutoLoading;
        this.tvDestructTimer = tvDestructTimer;
        this.txtHeadingDefaultShredding = txtHeadingDefaultShredding;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // the root is later added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for LayoutParams but not attached, so the returned view is the
        // settings root itself.
        View root = inflater.inflate(R.layout.fragment_message_settings, parent, false);
        // Attaching needs a non-null parent. addView on a null parent throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageSettingsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it holds the id of the view
        // just found missing.
        int id;
        // Any failed check breaks to the throw below. Control reaches the constructor call only
        // when all twenty-one lookups pass.
        missingId: {
            id = R.id.iv_cellular;
            AppCompatImageView ivCellular = (AppCompatImageView) rootView.findViewById(id);
            if (ivCellular == null) {
                break missingId;
            }

            id = R.id.iv_clock_destroy;
            AppCompatImageView ivClockDestroy = (AppCompatImageView) rootView.findViewById(id);
            if (ivClockDestroy == null) {
                break missingId;
            }

            id = R.id.iv_hide;
            AppCompatImageView ivHide = (AppCompatImageView) rootView.findViewById(id);
            if (ivHide == null) {
                break missingId;
            }

            id = R.id.iv_time;
            AppCompatImageView ivTime = (AppCompatImageView) rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            AppCompatImageView ivWifi = (AppCompatImageView) rootView.findViewById(id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            RelativeLayout llConfirm = (RelativeLayout) rootView.findViewById(id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.ll_content;
            RelativeLayout llContent = (RelativeLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_cellular;
            RelativeLayout rlCellular = (RelativeLayout) rootView.findViewById(id);
            if (rlCellular == null) {
                break missingId;
            }

            id = R.id.rl_destruct_bar;
            RelativeLayout rlDestructBar = (RelativeLayout) rootView.findViewById(id);
            if (rlDestructBar == null) {
                break missingId;
            }

            id = R.id.rl_wifi;
            RelativeLayout rlWifi = (RelativeLayout) rootView.findViewById(id);
            if (rlWifi == null) {
                break missingId;
            }

            id = R.id.sb_default_msg_destroy;
            // The cast succeeds for a SeekBar or any of its subclasses. A view of another class
            // under this id throws ClassCastException rather than the missing-view exception.
            SeekBar sbDefaultMsgDestroy = (SeekBar) rootView.findViewById(id);
            if (sbDefaultMsgDestroy == null) {
                break missingId;
            }

            id = R.id.switch_cellular;
            SwitchCompat switchCellular = (SwitchCompat) rootView.findViewById(id);
            if (switchCellular == null) {
                break missingId;
            }

            id = R.id.switch_hiding;
            SwitchCompat switchHiding = (SwitchCompat) rootView.findViewById(id);
            if (switchHiding == null) {
                break missingId;
            }

            id = R.id.switch_ignore_new_conversations;
            SwitchCompat switchIgnoreNewConversations = (SwitchCompat) rootView.findViewById(id);
            if (switchIgnoreNewConversations == null) {
                break missingId;
            }

            id = R.id.switch_secure_messaging;
            SwitchCompat switchSecureMessaging = (SwitchCompat) rootView.findViewById(id);
            if (switchSecureMessaging == null) {
                break missingId;
            }

            id = R.id.switch_wifi;
            SwitchCompat switchWifi = (SwitchCompat) rootView.findViewById(id);
            if (switchWifi == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The lookup uses the generic id toolbar. If more than one view in the tree carries
            // it, findViewById returns the first one it meets.
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_auto_loading;
            AppCompatTextView tvAutoLoading = (AppCompatTextView) rootView.findViewById(id);
            if (tvAutoLoading == null) {
                break missingId;
            }

            id = R.id.tv_destruct_timer;
            AppCompatTextView tvDestructTimer = (AppCompatTextView) rootView.findViewById(id);
            if (tvDestructTimer == null) {
                break missingId;
            }

            id = R.id.txt_heading_default_shredding;
            AppCompatTextView txtHeadingDefaultShredding = (AppCompatTextView) rootView.findViewById(id);
            if (txtHeadingDefaultShredding == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Found without a cast, so only a missing v_divider can fail this step.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every lookup. A root of another
            // class passes all twenty-one checks and then throws ClassCastException.
            return new FragmentMessageSettingsBinding((RelativeLayout) rootView, ivCellular,
                    ivClockDestroy, ivHide, ivTime, ivWifi, llConfirm, llContent, rlCellular,
                    rlDestructBar, rlWifi, sbDefaultMsgDestroy, switchCellular, switchHiding,
                    switchIgnoreNewConversations, switchSecureMessaging, switchWifi, toolbar,
                    tvAutoLoading, tvDestructTimer, txtHeadingDefaultShredding, divider);
        }
        // For example, if toolbar is the first view not found, id is R.id.toolbar here and the
        // message ends with id/toolbar. Views later in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
