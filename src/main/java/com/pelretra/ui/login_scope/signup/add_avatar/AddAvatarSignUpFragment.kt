/*
 * Lets a new user choose a gallery image, have it cropped, and enter a display name, then save or
 * skip. The picker passes the chosen content Uri to the view model's crop. The cropped result
 * comes back through the activity's fragment manager under CropImageFragment.REQUEST and is kept
 * on the view model. The image view shows whatever the view model holds, so a rebuilt view shows
 * the same picture.
 */
package com.pelretra.ui.login_scope.signup.add_avatar

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.injection.worker.context.ContextService
import app.ui.binding.FragmentAddAvatarSignUpBinding
import app.ui.extensions.common.setupToolbar
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment

/** Sign-up: the display name and the picture from the device's gallery, cropped, or skip. */
class AddAvatarSignUpFragment : BaseMvvmFragment<ContextService, FragmentAddAvatarSignUpBinding, Unit>() {

    override val viewModel: ContextService by viewModels { viewModelFactory }

    /**
     * Registered as a field initialiser because the Activity Result API needs launchers registered
     * before the fragment starts. A cancelled pick delivers null and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.crop(uri)
    }

    override fun createBinding() = FragmentAddAvatarSignUpBinding.inflate(layoutInflater)

    override fun renderState(state: Unit) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(getString(R.string.txt_add_avatar), tbSignUp)
            // When the view is recreated, this restores a picture chosen earlier. If the view
            // model holds none, the layout's default image stays.
            viewModel.avatar?.let(ivAvatarSignUp::setImageURI)
            // the picked picture comes back cropped
            requireActivity().supportFragmentManager.setFragmentResultListener(CropImageFragment.REQUEST, viewLifecycleOwner) { _, result ->
                val avatar = result.getParcelable<Uri>(CropImageFragment.IMAGE)
                // The view model gets the cropped Uri, not the picked one, so a later save or a
                // recreated view uses the cropped picture.
                viewModel.avatar = avatar
                ivAvatarSignUp.setImageURI(avatar)
            }
            ivAvatarSignUp.setOnClickListener { pickImage.launch("image/*") }
            // The name is trimmed first, so "  Ann " reaches save as "Ann", and a name of only
            // spaces arrives empty.
            btnNextSignUp.setOnClickListener { viewModel.save(etDisplayName.text.toString().trim()) }
            // Skipping sends neither the name nor the picture.
            btnSkip.setOnClickListener { viewModel.skip() }
        }
    }
}
