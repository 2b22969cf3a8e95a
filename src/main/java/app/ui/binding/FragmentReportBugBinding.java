/*
 * Holds typed references to the views of the bug report screen layout, so callers can reach them
 * without searching the view tree themselves. Either inflate overload inflates that layout and
 * passes its root to bind, or a caller hands an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when all twenty
 * children are present. The first absent child ends the search with a NullPointerException that
 * names its id. Every reference is final and set once, so the binding reflects the tree as it was
 * when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * The type Fragment report bug binding.
 */
public final class FragmentReportBugBinding implements ViewBinding {
    /**
     * The layout's root, which is the view that was passed to bind. Unlike the child fields, which
     * callers read directly, it is private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView questionBubble;

    @NonNull
    public final AppCompatImageView reportSent;

    @NonNull
    public final AppCompatTextView tvBeforeSending;

    @NonNull
    public final AppCompatTextView tvOneMoment;

    @NonNull
    public final AppCompatTextView tvReportSuccess;

    @NonNull
    public final AppCompatTextView tvThankYou;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnConfirmSend;

    @NonNull
    public final AppCompatButton btnFaq;

    @NonNull
    public final AppCompatButton btnSend;

    @NonNull
    public final ConstraintLayout bugReportLayout;

    @NonNull
    public final AppCompatTextView describeYourProblem;

    @NonNull
    public final AppCompatEditText etReport;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
     * this group and the two below let a caller show or hide a whole set of views with one call.
     */
    @NonNull
    public final Group groupReportInput;

    @NonNull
    public final Group groupReportPresend;

    @NonNull
    public final Group groupReportSuccess;

    /**
     * The binding sets neither an adapter nor a layout manager, and a RecyclerView shows no items
     * until the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvScreenshots;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAddScreenshot;

    @NonNull
    public final AppCompatTextView tvHaveYouReadFaq;

    /**
     * Constructor of the report bug fragment binding
     * @param rootView          the root view
     * @param questionBubble    the question bubble
     * @param reportSent        the report sent
     * @param tvBeforeSending   the tv before sending
     * @param tvOneMoment       the tv one moment
     * @param tvReportSuccess   the tv report success
     * @param tvThankYou        the tv thank you
     * @param btnBack           the btn back
     * @param btnConfirmSend    the btn confirm send
     * @param btnFaq            the btn faq
     * @param btnSend           the btn send
     * @param bugReportLayout   the bug report layout
     * @param describeYourProblem the describe your problem
     * @param etReport          the et report
     * @param groupReportInput  the group report input
     * @param groupReportPresend the group report presend
     * @param groupReportSuccess the group report success
     * @param rvScreenshots      the rv screenshots
     * @param toolbar            the toolbar
     * @param tvAddScreenshot    the tv add screenshot
     * @param tvHaveYouReadFaq   the tv have you read faq
     */
    private FragmentReportBugBinding(@NonNull LinearLayout rootView,
                                     @NonNull AppCompatImageView questionBubble,
                                     @NonNull AppCompatImageView reportSent,
                                     @NonNull AppCompatTextView tvBeforeSending,
                                     @NonNull AppCompatTextView tvOneMoment,
                                     @NonNull AppCompatTextView tvReportSuccess,
                                     @NonNull AppCompatTextView tvThankYou, @NonNull AppCompatButton btnBack,
                                     @NonNull AppCompatButton btnConfirmSend,
                                     @NonNull AppCompatButton btnFaq,
                                     @NonNull AppCompatButton btnSend,
                                     @NonNull ConstraintLayout bugReportLayout,
                                     @NonNull AppCompatTextView describeYourProblem,
                                     @NonNull AppCompatEditText etReport,
                                     @NonNull Group groupReportInput,
                                     @NonNull Group groupReportPresend,
                                     @NonNull Group groupReportSuccess,
                                     @NonNull RecyclerView rvScreenshots,
                                     @NonNull Toolbar toolbar,
                                     @NonNull AppCompatTextView tvAddScreenshot,
                                     @NonNull AppCompatTextView tvHaveYouReadFaq) {
        // Plain assignments with no checks. The non-null promise on each field rests on bind
        // having found every view before it calls this private constructor.
        this.rootView = rootView;
        this.questionBubble = questionBubble;
        this.reportSent = reportSent;
        this.tvBeforeSending = tvBeforeSending;
        this.tvOneMoment = tvOneMoment;
        this.tvReportSuccess = tvReportSuccess;
        this.tvThankYou = tvThankYou;
        this.btnBack = btnBack;
        this.btnConfirmSend = btnConfirmSend;
        this.btnFaq = btnFaq;
        this.btnSend = btnSend;
        this.bugReportLayout = bugReportLayout;
        this.describeYourProblem = describeYourProblem;
        this.etReport = etReport;
        this.groupReportInput = groupReportInput;
        this.groupReportPresend = groupReportPresend;
        this.groupReportSuccess = groupReportSuccess;
        this.rvScreenshots = rvScreenshots;
        this.toolbar = toolbar;
        this.tvAddScreenshot = tvAddScreenshot;
        this.tvHaveYouReadFaq = tvHaveYouReadFaq;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same object that bind cast to LinearLayout. When the binding was built
        // through inflate with attachToParent true, this root is already a child of the given
        // parent.
        return rootView;
    }

    /**
     * Returns view binding
     *
     * @param rootView the root view
     *
     * @return the report bug binding
     */
    @NonNull
    public static FragmentReportBugBinding bind(@NonNull View rootView) {
        // Assigned before each findViewById, so after a break it still names the view that was not
        // found.
        int id;
        // Labeled block: every failed lookup breaks out to the shared error path below, and only a
        // full successful run reaches the return inside.
        missingId: {
            // Ids with a leading underscore are used exactly as declared in the resources, while
            // the field names drop the underscore. findViewById checks rootView itself first and
            // then its descendants, and returns the first match when two views share an id.
            id = R.id._question_bubble;
            AppCompatImageView questionBubble = rootView.findViewById(id);
            if (questionBubble == null) {
                break missingId;
            }

            id = R.id._report_sent;
            AppCompatImageView reportSent = rootView.findViewById(id);
            if (reportSent == null) {
                break missingId;
            }

            id = R.id._tv_before_sending;
            AppCompatTextView tvBeforeSending = rootView.findViewById(id);
            if (tvBeforeSending == null) {
                break missingId;
            }

            id = R.id._tv_one_moment;
            AppCompatTextView tvOneMoment = rootView.findViewById(id);
            if (tvOneMoment == null) {
                break missingId;
            }

            id = R.id._tv_report_success;
            AppCompatTextView tvReportSuccess = rootView.findViewById(id);
            if (tvReportSuccess == null) {
                break missingId;
            }

            id = R.id._tv_thank_you;
            AppCompatTextView tvThankYou = rootView.findViewById(id);
            if (tvThankYou == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_confirm_send;
            AppCompatButton btnConfirmSend = rootView.findViewById(id);
            if (btnConfirmSend == null) {
                break missingId;
            }

            id = R.id.btn_faq;
            AppCompatButton btnFaq = rootView.findViewById(id);
            if (btnFaq == null) {
                break missingId;
            }

            id = R.id.btn_send;
            AppCompatButton btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            // This ConstraintLayout is bound like any other child. It is not the root, which bind
            // casts to LinearLayout.
            id = R.id.bugReportLayout;
            ConstraintLayout bugReportLayout = rootView.findViewById(id);
            if (bugReportLayout == null) {
                break missingId;
            }

            id = R.id.describe_your_problem;
            AppCompatTextView describeYourProblem = rootView.findViewById(id);
            if (describeYourProblem == null) {
                break missingId;
            }

            id = R.id.et_report;
            AppCompatEditText etReport = rootView.findViewById(id);
            if (etReport == null) {
                break missingId;
            }

            id = R.id.group_report_input;
            Group groupReportInput = rootView.findViewById(id);
            if (groupReportInput == null) {
                break missingId;
            }

            id = R.id.group_report_presend;
            Group groupReportPresend = rootView.findViewById(id);
            if (groupReportPresend == null) {
                break missingId;
            }

            id = R.id.group_report_success;
            Group groupReportSuccess = rootView.findViewById(id);
            if (groupReportSuccess == null) {
                break missingId;
            }

            id = R.id.rv_screenshots;
            RecyclerView rvScreenshots = rootView.findViewById(id);
            if (rvScreenshots == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_screenshot;
            AppCompatTextView tvAddScreenshot = rootView.findViewById(id);
            if (tvAddScreenshot == null) {
                break missingId;
            }

            id = R.id.tv_have_you_read_faq;
            AppCompatTextView tvHaveYouReadFaq = rootView.findViewById(id);
            if (tvHaveYouReadFaq == null) {
                break missingId;
            }

            // The cast happens only after all twenty lookups succeed. A missing child is therefore
            // reported before a root of the wrong type, which would throw ClassCastException here.
            return new FragmentReportBugBinding((LinearLayout) rootView, questionBubble, reportSent,
                    tvBeforeSending, tvOneMoment, tvReportSuccess, tvThankYou, btnBack, btnConfirmSend, btnFaq,
                    btnSend, bugReportLayout, describeYourProblem, etReport, groupReportInput, groupReportPresend,
                    groupReportSuccess, rvScreenshots, toolbar, tvAddScreenshot, tvHaveYouReadFaq);
        }
        // Example: if btn_faq is absent, the lookups up to btn_confirm_send pass, id is set to
        // R.id.btn_faq, and the null result breaks out. getResourceName then turns the id into a
        // package:id/btn_faq style name for the message. Only this first missing view is reported,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate report bug binding.
     *
     * @param inflater the inflater
     *
     * @return the report bug binding
     */
    @NonNull
    public static FragmentReportBugBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate report bug binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the report bug binding
     */
    @NonNull
    public static FragmentReportBugBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot is always false here. When attaching is requested, the addView below does
        // it, so that bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_report_bug, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
