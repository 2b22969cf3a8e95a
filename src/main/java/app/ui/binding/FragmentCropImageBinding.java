package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * The type Fragment crop image binding.
 */
public final class FragmentCropImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CropImageView ivCrop;

    @NonNull
    public final Toolbar tbCrop;

    private FragmentCropImageBinding(@NonNull LinearLayout rootView, @NonNull CropImageView ivCrop,
                                     @NonNull Toolbar tbCrop) {
        // Fields are assigned only from bind, which has already checked that each view exists.
        this.rootView = rootView;
        this.ivCrop = ivCrop;
        this.tbCrop = tbCrop;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns view binding
     *
     * @param rootView the root view
     *
     * @return the crop image binding
     */
    @NonNull
    public static FragmentCropImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The crop view is looked up first, so if both views are missing the error names it
            // rather than the toolbar.
            id = R.id.iv_crop;
            CropImageView ivCrop = rootView.findViewById(id);
            if (ivCrop == null) {
                break missingId;
            }

            id = R.id.tb_crop;
            Toolbar tbCrop = rootView.findViewById(id);
            if (tbCrop == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new FragmentCropImageBinding((LinearLayout) rootView, ivCrop, tbCrop);
        }
        // Reached only through a break; id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate crop image binding.
     *
     * @param inflater the inflater
     *
     * @return the crop image binding
     */
    @NonNull
    public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params come from no container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate crop image binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the crop image binding
     */
    @NonNull
    public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards keeps the parent's
        // layout params while still returning the layout root.
        View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
        if (attachToParent) {
            // parent is annotated nullable, but passing null with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
