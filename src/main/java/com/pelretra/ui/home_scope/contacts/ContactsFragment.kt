/*
 * Draws the contacts tab as one RecyclerView whose rows are rebuilt from each FriendFindViewModel
 * state. A contacts state becomes the buttons, online friends, friends and phone contacts; a
 * search state becomes found users or a hint; an invite state opens a dialog. Taps in rows,
 * dialogs and the toolbar are passed back to the view model, and what it does about them is seen
 * only through the next rendered state. Results from the QR scanner and the Yahoo and Outlook
 * sign-ins arrive through the activity's fragment manager and start a search or a friend find. At
 * most one dialog is kept open, and it is closed with the view.
 */
package com.pelretra.ui.home_scope.contacts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.injection.friendfind.FriendFindContactsState
import app.injection.friendfind.FriendFindInviteState
import app.injection.friendfind.FriendFindSearchState
import app.injection.friendfind.FriendFindState
import app.injection.friendfind.FriendFindViewModel
import app.model.SearchUser
import app.ui.binding.ContactListItemButtonsBinding
import app.ui.binding.ContactListItemHeaderBinding
import app.ui.binding.ContactListItemOfflineBinding
import app.ui.binding.ContactListItemOnlineListBinding
import app.ui.binding.ContactsFragmentBinding
import app.ui.binding.ContactsListItemLocalBinding
import app.ui.binding.InviteUserBinding
import app.ui.binding.LayoutAddUserBinding
import app.ui.binding.LayoutContactListItemNoFriendsBinding
import app.ui.binding.SearchUserBinding
import app.ui.binding.SearchUserHintBinding
import app.ui.binding.ThreeFriendFindBinding
import app.ui.people.ContactViewHolder
import app.ui.people.SearchUserViewHolder
import app.ui.people.UserViewHolder
import com.pelretra.R
import com.pelretra.application.extensions.setupRecyclerView
import com.pelretra.data.model.LocalContact
import com.pelretra.data.model.User
import com.pelretra.data.model.contacts.ContactOnlineFriends
import com.pelretra.ui.common.BaseMvvmFragment
import com.pelretra.ui.home_scope.contacts.outlook.OutlookAuthFragment
import com.pelretra.ui.home_scope.contacts.viewholder.ContactsOnlineListHolder
import com.pelretra.ui.home_scope.contacts.yahoo.YahooAuthFragment
import com.pelretra.ui.home_scope.qr_code_scan.QrCodeScannerFragment

/**
 * The contacts tab: its buttons (add a friend by his ID, scan his QR code, find friends in Google,
 * Yahoo or Outlook contacts, invite), the friends online now, the friends, and the phone's contacts,
 * those who use the app with a chat button and the others with an invitation. A user searched by
 * his ID shows in their place, with a button that adds him as a friend.
 */
class ContactsFragment : BaseMvvmFragment<FriendFindViewModel, ContactsFragmentBinding, FriendFindState>() {

    /**
     * Scoped to the fragment, not its view, so the state it holds survives the view being
     * destroyed and made again.
     */
    override val viewModel: FriendFindViewModel by viewModels { viewModelFactory }

    override val toolbar: Toolbar
        get() = binding.appBar.tbBase

    override val activeCallLayout: RelativeLayout
        get() = binding.appBar.callStatus

    override val toolbarTitle: String
        get() = getString(R.string.title_contacts)

    /**
     * One adapter for the fragment's whole life: each render replaces its rows, and onDestroyView
     * detaches it from the list.
     */
    private val adapter = ContactsAdapter()

    /**
     * The one dialog kept now, if any; replaceDialog closes the earlier one before storing a new
     * one.
     */
    private var dialog: AlertDialog? = null

    /**
     * Launchers are registered as fields because activity result callers must be registered before
     * the fragment starts. A refusal leaves the phone contacts unsynced and shows nothing.
     */
    private val contactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.syncPhoneContacts()
    }

    /**
     * The result's data, which may be null, is passed on whatever the result code, so a cancelled
     * sign-in also reaches findGoogleFriends.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.findGoogleFriends(result.data)
    }

    override fun createBinding() = ContactsFragmentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = toolbarTitle
        binding.rvContacts.setupRecyclerView()
        binding.rvContacts.adapter = adapter
        // a scanned QR code is a user's ID
        requireActivity().supportFragmentManager.setFragmentResultListener(QrCodeScannerFragment.QR_REQUEST_CODE, viewLifecycleOwner) { _, result ->
            result.getString(QrCodeScannerFragment.QR_RESULT_EXTRA)?.let(viewModel::searchUser)
        }
        // the Yahoo and Outlook sign-ins' codes buy their contacts
        requireActivity().supportFragmentManager.setFragmentResultListener(YahooAuthFragment.CODE_REQUEST_CODE, viewLifecycleOwner) { _, result ->
            result.getString(YahooAuthFragment.CODE_EXTRA)?.let(viewModel::findYahooFriends)
        }
        // Each listener is tied to viewLifecycleOwner, so it is removed with the view. A result
        // set while the view is stopped is kept by the fragment manager and delivered once the
        // view starts again.
        requireActivity().supportFragmentManager.setFragmentResultListener(OutlookAuthFragment.CODE_REQUEST_CODE, viewLifecycleOwner) { _, result ->
            result.getString(OutlookAuthFragment.CODE_EXTRA)?.let(viewModel::findOutlookFriends)
        }
        // A null notice is skipped; any other shows once as a short toast.
        viewModel.notice.observe(viewLifecycleOwner) { res ->
            if (res != null) Toast.makeText(requireContext(), res, Toast.LENGTH_SHORT).show()
        }
        // Friends load whether or not contacts may be read. Phone contacts are synced only while
        // READ_CONTACTS is held, either now or after the permission callback reports it granted.
        viewModel.loadContacts()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            viewModel.syncPhoneContacts()
        } else {
            // The request runs again on every view creation while the permission is missing.
            contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Contacts and search states replace the whole list. An invite state opens a new dialog each
     * time it is rendered, and replaceDialog closes the one before it.
     */
    override fun renderState(state: FriendFindState) {
        when (state) {
            is FriendFindContactsState -> {
                toolbar.title = toolbarTitle
                // Removes the back arrow that a search state put there.
                toolbar.navigationIcon = null
                adapter.rows = contactRows(state)
            }
            is FriendFindSearchState -> {
                toolbar.title = getString(R.string.txt_search_results)
                // back to the contacts
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
                // This tap only asks the view model to leave the search. The title and arrow
                // change back only when a contacts state is rendered.
                toolbar.setNavigationOnClickListener { viewModel.clearSearch() }
                // An empty result shows one hint row instead of a blank list. For example, two
                // users give two Found rows and no hint.
                adapter.rows = if (state.users.isEmpty()) listOf(Row.SearchHint) else state.users.map { Row.Found(it) }
            }
            is FriendFindInviteState -> showInvite(state.contact)
        }
    }

    /**
     * Builds the rows in this order: the buttons; the online strip only when someone is online;
     * the friends header always, flagged when there are no friends; each friend; then a phone
     * header and the local contacts only when there are some. For example, 2 online, 3 friends and
     * no local contacts give Buttons, Online, Header and 3 Friend rows, 6 in all.
     */
    private fun contactRows(state: FriendFindContactsState): List<Row> = buildList {
        add(Row.Buttons)
        // All online friends share one row, which holds its own nested list.
        if (state.onlineFriends.isNotEmpty()) add(Row.Online(ContactOnlineFriends(state.onlineFriends)))
        add(Row.Header(getString(R.string.txt_friends), state.friends.isEmpty()))
        state.friends.forEach { add(Row.Friend(it)) }
        if (state.localContacts.isNotEmpty()) {
            add(Row.Header(getString(R.string.txt_phone_contacts), false))
            state.localContacts.forEach { add(Row.Local(it)) }
        }
    }

    /**
     * The typed ID is trimmed of nothing and sent even when blank, as an empty string. The dialog
     * closes as soon as the search is asked for.
     */
    private fun showAddUser() {
        val add = LayoutAddUserBinding.inflate(layoutInflater)
        // show() returns the dialog, so the listeners set afterwards can dismiss this very
        // instance.
        val shown = AlertDialog.Builder(requireContext()).setView(add.root).show()
        add.ivInviteClose.setOnClickListener { shown.dismiss() }
        add.btnInvite.setOnClickListener {
            viewModel.searchUser(add.etInvite.text?.toString().orEmpty())
            shown.dismiss()
        }
        replaceDialog(shown)
    }

    private fun showFriendFind() {
        val options = ThreeFriendFindBinding.inflate(layoutInflater)
        val shown = AlertDialog.Builder(requireContext()).setView(options.root).show()
        options.llGoogle.setOnClickListener {
            shown.dismiss()
            // The view model supplies the sign-in intent, and its result comes back through
            // googleSignIn.
            googleSignIn.launch(viewModel.googleSignInIntent)
        }
        options.llYahoo.setOnClickListener {
            shown.dismiss()
            viewModel.openYahoo()
        }
        options.llOutlook.setOnClickListener {
            shown.dismiss()
            viewModel.openOutlook()
        }
        replaceDialog(shown)
    }

    private fun showInvite(contact: LocalContact) {
        val invite = InviteUserBinding.inflate(layoutInflater)
        // The contact's phone is shown, or his e-mail when the phone is empty.
        invite.tvField.text = contact.phone.ifEmpty { contact.email }
        // dismiss() does not fire the cancel listener. For that reason the close icon calls
        // closeInvite itself, and the invite button calls only invite. Back or a touch outside
        // cancels and so reaches closeInvite through this listener.
        val shown = AlertDialog.Builder(requireContext()).setView(invite.root)
            .setOnCancelListener { viewModel.closeInvite() }.show()
        invite.ivInviteClose.setOnClickListener {
            shown.dismiss()
            viewModel.closeInvite()
        }
        invite.ivHelp.setOnClickListener { Toast.makeText(requireContext(), R.string.txt_invite_help, Toast.LENGTH_SHORT).show() }
        invite.btnInvite.setOnClickListener {
            shown.dismiss()
            viewModel.invite(contact)
        }
        replaceDialog(shown)
    }

    /**
     * The earlier dialog is dismissed even if still shown, so dialogs never stack.
     */
    private fun replaceDialog(shown: AlertDialog) {
        dialog?.dismiss()
        dialog = shown
    }

    /**
     * Runs before super while the binding is still in use. Detaching the adapter lets the list
     * drop its holders, while the adapter lives on with the fragment.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        binding.rvContacts.adapter = null
        super.onDestroyView()
    }

    /** The list's rows. */
    private sealed class Row(val type: Int) {
        object Buttons : Row(BUTTONS)
        class Online(val friends: ContactOnlineFriends) : Row(ONLINE)
        /**
         * noFriends asks this header to show the empty-friends hint; contactRows sets it only for
         * the friends header.
         */
        class Header(val text: String, val noFriends: Boolean) : Row(HEADER)
        class Friend(val user: User) : Row(FRIEND)
        class Local(val contact: LocalContact) : Row(LOCAL)
        object SearchHint : Row(SEARCH_HINT)
        class Found(val user: SearchUser) : Row(FOUND)
    }

    private inner class ContactsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every assignment rebinds all rows through notifyDataSetChanged, with no diffing.
         */
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = rows[position].type

        /**
         * The friend is looked up by position at click time. A click on a position that no longer
         * holds a Friend row does nothing.
         */
        private fun friendAt(position: Int) = (rows.getOrNull(position) as? Row.Friend)?.user

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                BUTTONS -> ButtonsHolder(ContactListItemButtonsBinding.inflate(inflater, parent, false))
                // A tapped online friend opens his chat by id.
                ONLINE -> ContactsOnlineListHolder(ContactListItemOnlineListBinding.inflate(inflater, parent, false)) { viewModel.openChat(it.id) }
                HEADER -> HeaderHolder(ContactListItemHeaderBinding.inflate(inflater, parent, false))
                FRIEND -> UserViewHolder(ContactListItemOfflineBinding.inflate(inflater, parent, false),
                    { position -> friendAt(position)?.let { viewModel.openChat(it.id) } },
                    { position -> friendAt(position)?.let { viewModel.openUserInfo(it.id) } })
                // A local contact opens a chat only when his snatchId is present and not empty.
                // The second action hands the contact to showInvite on the view model.
                LOCAL -> ContactViewHolder(ContactsListItemLocalBinding.inflate(inflater, parent, false),
                    { position -> (rows.getOrNull(position) as? Row.Local)?.contact?.snatchId?.takeIf { it.isNotEmpty() }?.let(viewModel::openChat) },
                    { position -> (rows.getOrNull(position) as? Row.Local)?.contact?.let(viewModel::showInvite) })
                // The hint binds nothing, so an anonymous holder is enough. Any other type, which
                // is FOUND, gets the search result holder.
                SEARCH_HINT -> object : RecyclerView.ViewHolder(SearchUserHintBinding.inflate(inflater, parent, false).root) {}
                else -> SearchUserViewHolder(SearchUserBinding.inflate(inflater, parent, false),
                    { position -> viewModel.addToFriends(position) },
                    { position -> (rows.getOrNull(position) as? Row.Found)?.user?.let { viewModel.openUserInfo(it.username) } },
                    { position -> (rows.getOrNull(position) as? Row.Found)?.user?.let { viewModel.openChat(it.username) } })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each cast holds because getItemViewType gave the type that built this holder. The
            // buttons and hint rows bind nothing, since their holders are fixed at creation.
            when (val row = rows[position]) {
                is Row.Online -> (holder as ContactsOnlineListHolder).bind(row.friends)
                is Row.Header -> (holder as HeaderHolder).bind(row)
                is Row.Friend -> (holder as UserViewHolder).bind(row.user)
                is Row.Local -> (holder as ContactViewHolder).bind(row.contact)
                is Row.Found -> (holder as SearchUserViewHolder).bind(row.user)
                else -> Unit
            }
        }
    }

    /**
     * The row never changes, so its listeners are set once in init. The scan button's result
     * returns through the QR listener set in onViewCreated.
     */
    private inner class ButtonsHolder(binding: ContactListItemButtonsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnAdd.setOnClickListener { showAddUser() }
            binding.btnScan.setOnClickListener { viewModel.mainNavigator.openQrScanner() }
            binding.btnFriendFind.setOnClickListener { showFriendFind() }
            binding.btnInvite.setOnClickListener { viewModel.inviteFriends() }
        }
    }

    private inner class HeaderHolder(private val binding: ContactListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The empty-friends view is inflated from its stub only the first time it is needed and
         * then kept. A ViewStub can be inflated only once, which is why the view is stored here.
         */
        private var noFriends: View? = null

        fun bind(header: Row.Header) {
            binding.headerText.text = header.text
            if (header.noFriends && noFriends == null) {
                noFriends = binding.noFriendStub.inflate()
                LayoutContactListItemNoFriendsBinding.bind(noFriends!!).btnNoContacts.setOnClickListener { showAddUser() }
            }
            // Hides the view again when a recycled holder binds a header that has friends.
            noFriends?.visibility = if (header.noFriends) View.VISIBLE else View.GONE
        }
    }

    /**
     * View types for the rows, matched in onCreateViewHolder.
     */
    private companion object {
        const val BUTTONS = 0
        const val ONLINE = 1
        const val HEADER = 2
        const val FRIEND = 3
        const val LOCAL = 4
        const val SEARCH_HINT = 5
        const val FOUND = 6
    }
}
