package com.pelretra.ui.login_scope.signup.add_avatar

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.injection.worker.context.ContextService
import app.ui.binding.FragmentAddAvatarSignUpBinding
import app.ui.extensions.common.setupToolbar
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/** Sign-up: the display name and the picture from the device's gallery, or skip. */
class AddAvatarSignUpFragment : BaseMvvmFragment<ContextService, FragmentAddAvatarSignUpBinding, Unit>() {

    override val viewModel: ContextService by viewModels { viewModelFactory }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            viewModel.avatar = uri
            binding.ivAvatarSignUp.setImageURI(uri)
        }
    }

    override fun createBinding() = FragmentAddAvatarSignUpBinding.inflate(layoutInflater)

    override fun renderState(state: Unit) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(getString(R.string.txt_add_avatar), tbSignUp)
            viewModel.avatar?.let(ivAvatarSignUp::setImageURI)
            ivAvatarSignUp.setOnClickListener { pickImage.launch("image/*") }
            btnNextSignUp.setOnClickListener { viewModel.save(etDisplayName.text.toString().trim()) }
            btnSkip.setOnClickListener { viewModel.skip() }
        }
    }
}
