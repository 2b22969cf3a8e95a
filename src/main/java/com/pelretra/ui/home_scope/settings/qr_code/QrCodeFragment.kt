/*
 * Shows the user's QR code screen, with the profile name and avatar, the QR bitmap and a share
 * action. Profile LiveData from the view model fills the header through profileObserver. Tapping
 * share asks the view model to load the QR code, and the resulting QrState comes back through
 * renderState. When that state is ready and carries an image URI, renderState opens a share
 * chooser and then calls clearQrCode.
 */
package com.pelretra.ui.home_scope.settings.qr_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.QrCodeBinding
import app.core.extensions.common.ToastHelper
import app.main.extensions.view.ToolbarHelper
import app.client.ui.screens.home.ProfileDetails
import app.chat.ui.homescope.account.AccountViewModel
import app.profile.viewmodel.ProfileViewModel
import app.core.screens.homescope.settings.qrcode.QrState
import com.jakewharton.rxbinding3.view.clicks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.application.extensions.createObserver
import com.pelretra.ui.common.BaseMvvmFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Observer

class QrCodeFragment : BaseMvvmFragment<ProfileViewModel, QrCodeBinding, QrState>() {

    override fun getLayoutId(): Int = 1

    override fun createBinding(): QrCodeBinding {

        return QrCodeBinding.inflate(layoutInflater)
    }
    override val viewModel:ProfileViewModel by viewModels { viewModelFactory }
    val profileViewModel: AccountViewModel by viewModels { viewModelFactory }
    /**
     * Kept as a field so observeViewModel registers one named instance, and null profiles are
     * dropped by onProfileChanged before binding.
     */
    private val profileObserver = Observer<ProfileDetails?> { onProfileChanged(it) }

    private fun onProfileChanged(it:ProfileDetails?){
        it?.let { bindProfile(it) }
    }
    fun bindProfile(profile: ProfileDetails) {
        val binding = binding
        // The profile name is formatted into the qr_hint_txt string resource, not shown raw.
        binding.userName.text = getString(R.string.qr_hint_txt, profile.name)

        // Loads the avatar as a bitmap, center-cropped then circle-cropped, caching the
        // transformed resource on disk and falling back to default_user when loading fails.
        Glide
            .with(binding.profileImage)
            .asBitmap()
            .load(profile.avatarUrl)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.default_user)
            )
            .into(binding.profileImage)
    }

    override fun renderState(state: QrState) {
        // Nothing is drawn until the state is ready, and the bitmap is set even when there is no
        // URI to share.
        if (state.ready) {
            binding.qrCodeImage.setImageBitmap(state.qrBitmap)
            state.qrImageUri?.let {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, it)
                }

                // If no activity can handle the chooser, the Throwable is caught and a toast is
                // shown instead of crashing.
                try {
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            getString(R.string.intent_share_via)
                        )
                    )
                } catch (e:Throwable){
                    val message = getString(R.string.toast_no_app_for_intent)
                    ToastHelper.showToast(this, message)
                }
                // Runs whether or not the chooser started, after the share attempt.
                viewModel.clearQrCode()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.setting_items_qr_code)
        ToolbarHelper.setupToolbar(this, title, binding.toolbar)
        ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)

        // Repeated taps within one second are ignored
        binding.shareButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createObserver(onNext = {
                viewModel.loadQrCode()
            }))
    }
    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment itself is the lifecycle owner, so updates follow the fragment's lifecycle
        // rather than its view's.
        viewModel.getProfileLiveData().observe(this, profileObserver)
    }
}
