/*
 * Takes the picture's Uri from its arguments and shows it in a crop view fixed to a 1:1 ratio. On
 * done, the cropped bitmap is written through BitmapHelper to a file named crop_ followed by the
 * current time in milliseconds. That file's Uri is set as a result on the activity's fragment
 * manager, where the opening screen listens. This screen then pops itself off its parent's back
 * stack. Back pops without setting any result.
 */
package com.pelretra.ui.home_scope.settings.crop_image

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.FragmentCropImageBinding
import com.pelretra.R
import com.pelretra.application.utils.BitmapHelper
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject

/**
 * Crops a picked picture for an avatar: it shows with a square crop window, and done keeps the
 * part inside the window as a file of the app, whose address goes to the screen that opened this
 * one as the fragment result [REQUEST] (under [IMAGE]). Back leaves without a result.
 */
class CropImageFragment : DaggerFragment() {

    @Inject
    lateinit var bitmapHelper: BitmapHelper

    private var _binding: FragmentCropImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The getter throws outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tbCrop.setTitle(R.string.title_crop_image)
            ToolbarHelper.setNavigation(tbCrop, R.drawable.ic_arrow_back_white) { parentFragmentManager.popBackStack() }
            tbCrop.inflateMenu(R.menu.crop_image_menu)
            tbCrop.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_done) crop()
                // Every menu item counts as handled, including any other than done.
                true
            }
            ivCrop.setAspectRatio(1, 1)
            // The arguments must hold IMAGE, as newInstance puts it there. Without it, the `!!`
            // throws when the view is created.
            ivCrop.setImageUriAsync(requireArguments().getParcelable(IMAGE)!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Keeps the part inside the window and goes back with it; nothing while the picture still loads. */
    private fun crop() {
        val picture = binding.ivCrop.croppedImage ?: return
        // The timestamp gives each crop a new file name, so an earlier crop's file is not
        // overwritten. A null path leaves the screen open with no result.
        val path = bitmapHelper.getLocalBitmapPath(picture, "crop_${System.currentTimeMillis()}.png") ?: return
        // Set on the activity's fragment manager, not the parent's, to match where the profile
        // screen registers its listener under REQUEST.
        requireActivity().supportFragmentManager.setFragmentResult(REQUEST, bundleOf(IMAGE to Uri.fromFile(File(path))))
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** The fragment result's key, on the activity's fragment manager. */
        const val REQUEST = "crop_image_request"

        /** The picture: in the arguments the one to crop, in the result the cropped one. */
        const val IMAGE = "image_uri"

        /**
         * Opening the screen this way guarantees that IMAGE is in the arguments.
         */
        fun newInstance(picture: Uri) = CropImageFragment().apply { arguments = bundleOf(IMAGE to picture) }
    }
}
