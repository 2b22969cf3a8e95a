package com.pelretra.ui.home_scope.profile_settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.homescope.account.AccountState
import app.chat.ui.homescope.account.AccountViewModel
import app.ui.binding.FragmentProfileBinding
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The own profile: the user id, the display name and the status (edited and saved on the back end),
 * and the account's phone numbers and e-mails, each removed after a question.
 */
class ProfileFragment : BaseMvvmFragment<AccountViewModel, FragmentProfileBinding, AccountState>() {

    override val viewModel: AccountViewModel by viewModels { viewModelFactory }

    override val toolbar: Toolbar
        get() = binding.tbProfile

    override val toolbarTitle: String
        get() = getString(R.string.txt_edit_profile)

    override fun createBinding() = FragmentProfileBinding.inflate(layoutInflater)

    private val phones = CredentialsAdapter(PhoneRemoveDialog(this))

    private val emails = CredentialsAdapter(EmailRemoveDialog(this))

    fun viewModel() = viewModel

    fun phonesAdapter() = phones

    fun emailsAdapter() = emails

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = toolbarTitle
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        toolbar.setNavigationOnClickListener { viewModel.mainNavigator.goBack() }
        binding.btnReturn.setOnClickListener { viewModel.mainNavigator.goBack() }
        binding.btnSkip.setOnClickListener { viewModel.mainNavigator.goBack() }
        binding.rvAddPhone.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddPhone.adapter = phones
        binding.rvAddEmail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddEmail.adapter = emails
        binding.btnDone.setOnClickListener {
            viewModel.saveProfile(binding.edtSnatchnameTxt.text.toString(), binding.edtStatusTxt.text.toString())
        }
        viewModel.notice.observe(viewLifecycleOwner) { res ->
            if (res != null) Toast.makeText(requireContext(), res, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadProfile()
    }

    override fun renderState(state: AccountState) {
        binding.tvSnatchUsernameTxt.text = state.snatchId
        binding.edtSnatchnameTxt.setText(state.name)
        binding.edtStatusTxt.setText(state.status)
        binding.tvDetail.text = state.name
        phones.submit(state.phones)
        emails.submit(state.emails)
        // "None" where the account has no phone or no e-mail
        binding.tvAccountEmpty1.text = getString(R.string.txt_profile_none)
        binding.tvAccountEmpty1.visibility = if (state.phones.isEmpty()) View.VISIBLE else View.GONE
        binding.tvAccountEmpty2.text = getString(R.string.txt_profile_none)
        binding.tvAccountEmpty2.visibility = if (state.emails.isEmpty()) View.VISIBLE else View.GONE
    }
}
