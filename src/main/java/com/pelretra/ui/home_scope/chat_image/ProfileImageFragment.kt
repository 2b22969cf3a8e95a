/*
 * Shows a single profile or chat image full screen. The fragment reads which image to show from
 * its arguments bundle, asks the view model to load it once the view exists, and draws each
 * ImageUrlViewState either as a local placeholder drawable or as a bitmap fetched by Glide.
 * Instances should come from newInstance, because screenType needs the arguments it sets.
 */
package com.pelretra.ui.home_scope.chat_image

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.ProfileImageBinding
import app.profile.image.AvatarViewState
import app.profile.image.ImageUrlViewState
import app.profile.image.ProfileImageViewModel
import app.core.util.theme.ThemeColors
import app.main.extensions.view.ToolbarHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.application.extensions.toTarget
import com.pelretra.ui.common.BaseMvvmFragment

class ProfileImageFragment : BaseMvvmFragment<ProfileImageViewModel, ProfileImageBinding, AvatarViewState>() {
	override val viewModel: ProfileImageViewModel by viewModels { viewModelFactory }
	override fun createBinding() = ProfileImageBinding.inflate(layoutInflater)
	/**
	 * Read again on every access; requireArguments throws when no bundle was set, and the cast
	 * fails if the stored value is missing or of another type.
	 */
	private val screenType get() = requireArguments().getSerializable(TYPE) as ProfileImageTypes

	private fun loadProfileImage() {
		// The when covers each ProfileImageTypes subtype.
		when (val types = screenType) {
			is ChatImageType -> viewModel.loadChatImage(types.chatId)
			is UserProfileImageType -> viewModel.loadUserAvatar(types.snatchId)
			is SelfProfileImageType -> viewModel.loadOwnAvatar()
		}
	}

	override fun renderState(state: AvatarViewState) {
		when (state) {
			is ImageUrlViewState -> {
				// Destructured by position, so the names here must follow the component order of
				// avatarData.
				val (hasDefaultAvatar, imgUrl, defaultAvatarResId) = state.avatarData
				// Fall back to the placeholder avatar when there is no usable image url
				if(hasDefaultAvatar || imgUrl.isBlank()) {
					binding.ivProfileImg.setImageResource(defaultAvatarResId)
					binding.root.setBackgroundColor(ThemeColors.resolveColor(requireContext(), R.attr.item_background))
				} else {
					// Caches the decoded resource on disk and asks for ARGB_8888 decoding, which
					// keeps full colour at the cost of memory.
					Glide.with(binding.ivProfileImg).asBitmap().load(imgUrl)
						.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_ARGB_8888))
						.into(binding.ivProfileImg.toTarget())
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		ToolbarHelper.setupToolbar(this, "", binding.toolbarProfile)
		ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)
		// Runs after the toolbar is set up, so the load starts only once the binding is ready.
		loadProfileImage()
	}

	companion object Factory {
		private const val TYPE = "screen_type"

		fun newInstance(screenType: ProfileImageTypes): ProfileImageFragment {
			// Uses the same TYPE key that screenType reads back, which is why ProfileImageTypes
			// must be Serializable.
			val args = Bundle().apply { putSerializable(TYPE, screenType) }
			return ProfileImageFragment().apply { arguments = args }
		}
	}
}
