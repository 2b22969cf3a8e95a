/*
 * Holds typed references to the twenty child views of the layout_chat_option layout, under a
 * LinearLayoutCompat root. The inflate methods build the tree and pass its root to bind, which
 * looks up every child by id in a fixed order and refuses to build a binding unless all of them
 * are present. Each field is therefore non-null on any instance, and the first absent view is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatOptionBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayoutCompat, so any other root type fails with a
     * ClassCastException after all twenty lookups succeed.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The eight image views, camera through transfer, are checked first in bind, before the row
     * layouts and the labels.
     */
    @NonNull
    public final AppCompatImageView ivCamera;

    @NonNull
    public final AppCompatImageView ivContact;

    @NonNull
    public final AppCompatImageView ivFile;

    @NonNull
    public final AppCompatImageView ivGallery;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final AppCompatImageView ivMic;

    @NonNull
    public final AppCompatImageView ivSticker;

    @NonNull
    public final AppCompatImageView ivTransfer;

    /**
     * The four row containers are checked after the eight image views and before the labels.
     */
    @NonNull
    public final LinearLayoutCompat llAttachment;

    @NonNull
    public final LinearLayoutCompat llAttachment2;

    @NonNull
    public final LinearLayoutCompat llAttachmentName;

    @NonNull
    public final LinearLayoutCompat llAttachmentName2;

    /**
     * The eight text labels are the last group bind checks. A missing label is reported only if
     * every image and row was found.
     */
    @NonNull
    public final AppCompatTextView tvCamera;

    @NonNull
    public final AppCompatTextView tvContact;

    @NonNull
    public final AppCompatTextView tvFile;

    @NonNull
    public final AppCompatTextView tvGallery;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvMic;

    @NonNull
    public final AppCompatTextView tvStickers;

    @NonNull
    public final AppCompatTextView tvTransfer;

    /**
     * Only bind calls this, after checking all twenty views, so no NonNull field can be null.
     */
    private ChatOptionBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivCamera,
                              @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivFile,
                              @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivLocation,
                              @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivSticker,
                              @NonNull AppCompatImageView ivTransfer, @NonNull LinearLayoutCompat llAttachment,
                              @NonNull LinearLayoutCompat llAttachment2,
                              @NonNull LinearLayoutCompat llAttachmentName,
                              @NonNull LinearLayoutCompat llAttachmentName2, @NonNull AppCompatTextView tvCamera,
                              @NonNull AppCompatTextView tvContact, @NonNull AppCompatTextView tvFile,
                              @NonNull AppCompatTextView tvGallery, @NonNull AppCompatTextView tvLocation,
                              @NonNull AppCompatTextView tvMic, @NonNull AppCompatTextView tvStickers,
                              @NonNull AppCompatTextView tvTransfer) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivContact = ivContact;
        this.ivFile = ivFile;
        this.ivGallery = ivGallery;
        this.ivLocation = ivLocation;
        this.ivMic = ivMic;
        this.ivSticker = ivSticker;
        this.ivTransfer = ivTransfer;
        this.llAttachment = llAttachment;
        this.llAttachment2 = llAttachment2;
        this.llAttachmentName = llAttachmentName;
        this.llAttachmentName2 = llAttachmentName2;
        this.tvCamera = tvCamera;
        this.tvContact = tvContact;
        this.tvFile = tvFile;
        this.tvGallery = tvGallery;
        this.tvLocation = tvLocation;
        this.tvMic = tvMic;
        this.tvStickers = tvStickers;
        this.tvTransfer = tvTransfer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. The root is added
     * afterwards, and only when attachToParent is true, which needs a non-null parent because
     * addView is called on it.
     */
    @NonNull
    public static ChatOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup is required, and each is checked right after it is made. If tv_mic were the
     * only absent view, the seventeen lookups before it would succeed and the eighteenth would
     * break out, naming tv_mic.
     */
    @NonNull
    public static ChatOptionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id still set.
        int id;
        missingId: {
            // id is set before each findViewById so the failure path can report the exact view
            // that was missing.
            id = R.id.iv_camera;
            AppCompatImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_contact;
            AppCompatImageView ivContact = rootView.findViewById(id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.iv_file;
            AppCompatImageView ivFile = rootView.findViewById(id);
            if (ivFile == null) {
                break missingId;
            }

            id = R.id.iv_gallery;
            AppCompatImageView ivGallery = rootView.findViewById(id);
            if (ivGallery == null) {
                break missingId;
            }

            id = R.id.iv_location;
            AppCompatImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            AppCompatImageView ivMic = rootView.findViewById(id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            AppCompatImageView ivSticker = rootView.findViewById(id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.iv_transfer;
            AppCompatImageView ivTransfer = rootView.findViewById(id);
            if (ivTransfer == null) {
                break missingId;
            }

            // The row checks start only after all eight image views have been found.
            id = R.id.ll_attachment;
            LinearLayoutCompat llAttachment = rootView.findViewById(id);
            if (llAttachment == null) {
                break missingId;
            }

            id = R.id.ll_attachment_2;
            LinearLayoutCompat llAttachment2 = rootView.findViewById(id);
            if (llAttachment2 == null) {
                break missingId;
            }

            id = R.id.ll_attachment_name;
            LinearLayoutCompat llAttachmentName = rootView.findViewById(id);
            if (llAttachmentName == null) {
                break missingId;
            }

            id = R.id.ll_attachment_name_2;
            LinearLayoutCompat llAttachmentName2 = rootView.findViewById(id);
            if (llAttachmentName2 == null) {
                break missingId;
            }

            // Label checks start here. Because of the fixed order, an absent image or row is
            // always reported ahead of an absent label.
            id = R.id.tv_camera;
            AppCompatTextView tvCamera = rootView.findViewById(id);
            if (tvCamera == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            AppCompatTextView tvContact = rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_file;
            AppCompatTextView tvFile = rootView.findViewById(id);
            if (tvFile == null) {
                break missingId;
            }

            id = R.id.tv_gallery;
            AppCompatTextView tvGallery = rootView.findViewById(id);
            if (tvGallery == null) {
                break missingId;
            }

            id = R.id.tv_location;
            AppCompatTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_mic;
            AppCompatTextView tvMic = rootView.findViewById(id);
            if (tvMic == null) {
                break missingId;
            }

            id = R.id.tv_stickers;
            AppCompatTextView tvStickers = rootView.findViewById(id);
            if (tvStickers == null) {
                break missingId;
            }

            // The last required check. Passing it means all twenty views exist under rootView.
            id = R.id.tv_transfer;
            AppCompatTextView tvTransfer = rootView.findViewById(id);
            if (tvTransfer == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup has passed, so a wrong root type
            // and a missing view never both get reported.
            return new ChatOptionBinding((LinearLayoutCompat) rootView, ivCamera, ivContact, ivFile, ivGallery,
                    ivLocation, ivMic, ivSticker, ivTransfer, llAttachment, llAttachment2, llAttachmentName,
                    llAttachmentName2, tvCamera, tvContact, tvFile, tvGallery, tvLocation, tvMic, tvStickers,
                    tvTransfer);
        }
        // Reached only through a break, since the block otherwise returns. getResourceName gives
        // the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
