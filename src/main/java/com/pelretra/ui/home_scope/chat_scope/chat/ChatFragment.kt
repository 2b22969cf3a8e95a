package com.pelretra.ui.home_scope.chat_scope.chat

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.factory.decoration.StickyHeaderDecoration
import app.chat.header.ChatHeaderDecoration
import app.client.ui.screens.chat.ChatViewModel
import app.client.ui.screens.chat.ChatViewState
import app.core.extensions.common.ToastHelper
import app.ui.binding.ChatFragmentBinding
import app.ui.binding.ChatOptionBinding
import app.ui.binding.ChatStickersBinding
import app.ui.binding.MsgDestroyPopupBinding
import app.ui.binding.LayoutSearchMessagesControlBinding
import app.ui.binding.NoSnatchFriendHeaderBinding
import app.ui.binding.ReplyPreviewBinding
import app.ui.binding.SayHiBinding
import app.ui.binding.UrlInfoBinding
import app.ui.home.chat.inject.MessageSearchResult
import app.ui.home.chat.inject.ScrollToPositionResult
import app.ui.home.chat.inject.SearchLoadingState
import app.ui.home.chat.inject.UpdateSearchedItemsResult
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.pelretra.R
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.application.managers.audio.AudioPlaybackManager
import com.pelretra.application.interactors.StickersInteractor
import com.pelretra.application.utils.DateUtil
import com.pelretra.application.utils.EmojiUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.Sticker
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Attach
import com.pelretra.ui.common.BaseMvvmFragment
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment
import com.pelretra.ui.home_scope.chat_scope.chat.change_voice.VoiceChangeFragment
import com.pelretra.ui.home_scope.chat_scope.chat.stickers.StickersFragment
import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The conversation of an open chat: its messages, newest at the bottom, an older page as the top
 * comes into view, the input that sends, answers and edits, with the preview of a link typed, and the
 * actions on the messages picked with a long press. The chat's options attach files and pictures or
 * videos, picked with the app's own pickers (FilesActivity), and the camera a picture; a tap on a file fetches
 * it, and once here opens it. Their stickers open the stickers panel, whose pages (StickersFragment)
 * send a sticker or type an emoji. A long press on the input's microphone records a voice message,
 * sent on release unless the finger slid away to cancel it; the options' microphone opens the record
 * panel, whose clip is held to record, then played, changed in voice (VoiceChangeFragment) and sent. A
 * voice message's row plays it with its progress. A call's record opens its members (CallMembersDialogFragment).
 */
class ChatFragment : BaseMvvmFragment<ChatViewModel, ChatFragmentBinding, ChatViewState>() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"

        /** A message's status once its reader has seen it. */
        private const val READ = 2

        /** The voice changer's pitch that plays a clip as recorded. */
        private const val AS_RECORDED = 6

        private const val EXTRA_IS_SAVED = "is_saved"

        /** The saved messages' filter that their screen (SavedMessagesFragment) sends: a message type, or -1 for all. */
        private const val SAVED_FILTER_REQUEST = "update_saved_messages_filter_key"
        private const val SAVED_FILTER_EXTRA = "update_saved_messages_filter"

        /** The chat's conversation, or, when [isSaved], its saved messages. */
        fun newInstance(chatId: String, isSaved: Boolean = false) =
            ChatFragment().apply { arguments = bundleOf(EXTRA_CHAT_ID to chatId, EXTRA_IS_SAVED to isSaved) }
    }

    override val viewModel: ChatViewModel by createViewModelLazy(ChatViewModel::class,
        ViewModelStoreProducer(ViewModelOwnerFragmentProducer(this)), { viewModelFactory })

    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID)!!

    /** Whether the chat's saved messages show, without the input. */
    private val isSaved: Boolean
        get() = requireArguments().getBoolean(EXTRA_IS_SAVED)

    private lateinit var adapter: ChatAdapter

    private lateinit var unreadDecoration: ChatHeaderDecoration

    private var replyPreview: ReplyPreviewBinding? = null

    private var searchControl: LayoutSearchMessagesControlBinding? = null

    private var strangerHeader: NoSnatchFriendHeaderBinding? = null

    private var sayHi: SayHiBinding? = null

    private var urlPreview: UrlInfoBinding? = null

    private var searchResults: Disposable? = null

    /** The chat options' panel, once opened. */
    private var chatOptions: ChatOptionBinding? = null

    private val pickContact = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        uri?.let(viewModel::sendContact)
    }

    private val contactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pickContact.launch(null)
    }

    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.sendLocation()
    }

    @Inject
    lateinit var downloadsManager: DownloadsManager

    /** The app's pickers of files and of pictures and videos: what is picked goes out, each as a message. */
    private val filesPicker = registerForActivityResult(FilesActivity.Pick()) { viewModel.sendAttachments(it) }

    /** Where the camera puts the picture being taken. */
    private var cameraUri: Uri? = null

    /** The camera: the picture taken goes out. */
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        cameraUri?.takeIf { taken }?.let { viewModel.sendAttachments(listOf(it)) }
    }

    @Inject
    lateinit var stickersInteractor: StickersInteractor

    @Inject
    lateinit var emojiUtil: EmojiUtil

    private var stickersPanel: ChatStickersBinding? = null

    private var stickerPacks: Disposable? = null

    var actionMode: ActionMode? = null
        private set

    @Inject
    lateinit var playbackManager: AudioPlaybackManager

    /** What runs once the microphone's permission is granted. */
    private var afterRecordPermission: () -> Unit = {}

    private val recordPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) afterRecordPermission()
    }

    /** While a quick voice message records. */
    private var quickRecording = false

    /** Whether the touch that the list dispatches began on the quick record button. */
    private var touchActive = false

    /** The clip of the record panel, its file's path and length, and the pitch that the voice changer chose for it. */
    private var recordedClip: Pair<String, Long>? = null

    private var voicePitch: Int? = null

    fun playbackState() = playbackManager

    fun setTouchActive(active: Boolean) {
        touchActive = active
    }

    /** A release on the quick record button, which the list got, ends the quick voice message being recorded. */
    fun canFinish() = touchActive && quickRecording

    override fun createBinding() = ChatFragmentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ChatAdapter(::onSelectionChanged, viewModel::openEnvelop, viewModel::openLink, viewModel::openUserChat,
            viewModel::callContact, viewModel::saveContact, ::onAttachClick, ::playVoice, ::seekVoice, viewModel::openCallMembers)
        unreadDecoration = ChatHeaderDecoration(requireContext(), adapter)
        with(binding.messagesList) {
            layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
            adapter = this@ChatFragment.adapter
            addItemDecoration(StickyHeaderDecoration(this@ChatFragment.adapter, false, true))
            addItemDecoration(unreadDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onListScrolled()
            })
        }
        binding.scrollDownIcon.setOnClickListener { binding.messagesList.scrollToPosition(0) }
        with(binding.chatContainerBinding) {
            recordVoiceButton.setRecordView(quickRecordView)
            quickRecordView.onRecordStart = ::startQuickRecording
            quickRecordView.onRecordFinish = { cancelled ->
                if (quickRecording) viewModel.finishRecording(cancelled)
                quickRecording = false
            }
            sendMessageButton.setOnClickListener {
                viewModel.sendMessage(messageEditText.text.toString())
                messageEditText.setText("")
            }
            messageEditText.doAfterTextChanged { viewModel.onTextChanged(it.toString()) }
            destroyClockIcon.setOnClickListener { showSecurityPopup() }
            chatOptionButton.setOnClickListener { toggleChatOptions() }
            cameraRecordButton.setOnClickListener { takePicture() }
        }
        binding.messagesList.dispatchTouchListener = RecordTouchListener(binding, this)
        setUpRecordPanel()
        requireActivity().supportFragmentManager.setFragmentResultListener(VoiceChangeFragment.VOICE_CHANGE_ACTION, viewLifecycleOwner) { _, result ->
            voicePitch = result.getInt(VoiceChangeFragment.PITCH_EXTRA)
        }
        childFragmentManager.setFragmentResultListener(StickersFragment.REQUEST, viewLifecycleOwner) { _, result -> onStickerPicked(result) }
        viewModel.onDraftLoaded = { binding.chatContainerBinding.messageEditText.setText(it) }
        viewModel.loadChat(chatId, isSaved)
        if (isSaved) {
            binding.chatContainerBinding.root.visibility = View.GONE
            parentFragmentManager.setFragmentResultListener(SAVED_FILTER_REQUEST, viewLifecycleOwner) { _, result ->
                viewModel.filterSaved(result.getInt(SAVED_FILTER_EXTRA))
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(ChatScopeFragment.CHAT_SCOPE_ACTION, viewLifecycleOwner) { _, result ->
            when {
                result.containsKey(ChatScopeFragment.SEARCH_VISIBILITY_CHANGE) ->
                    showSearch(result.getBoolean(ChatScopeFragment.SEARCH_VISIBILITY_CHANGE))
                result.containsKey(ChatScopeFragment.FIND_QUERY_EXTRA) ->
                    viewModel.findText(result.getString(ChatScopeFragment.FIND_QUERY_EXTRA)!!)
                result.containsKey(ChatScopeFragment.CLEAR_QUERY_EXTRA) -> clearSearch()
            }
        }
        searchResults = viewModel.searchResults.observeOn(AndroidSchedulers.mainThread()).subscribe(::renderSearch)
    }

    /**
     * The chat options' panel over the input, opened and closed by its button: a contact picked in the
     * address book goes as its card, the location entry sends the current location, and files,
     * pictures and videos picked or a picture taken go as attachments. The other entries come with
     * their jobs.
     */
    private fun toggleChatOptions() {
        if (stickersPanel?.root?.isVisible == true) {
            stickersPanel?.root?.visibility = View.GONE
            return
        }
        if (chatOptions == null) chatOptions = ChatOptionBinding.inflate(layoutInflater, binding.chatOptionsLayout, true).also {
            it.ivContact.setOnClickListener { onChatOption { contactsPermission.launch(Manifest.permission.READ_CONTACTS) } }
            it.tvContact.setOnClickListener { onChatOption { contactsPermission.launch(Manifest.permission.READ_CONTACTS) } }
            it.ivLocation.setOnClickListener { onChatOption { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) } }
            it.tvLocation.setOnClickListener { onChatOption { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) } }
            it.ivFile.setOnClickListener { onChatOption { filesPicker.launch(false) } }
            it.ivGallery.setOnClickListener { onChatOption { filesPicker.launch(true) } }
            it.ivCamera.setOnClickListener { onChatOption { takePicture() } }
            it.ivSticker.setOnClickListener { onChatOption { showStickers() } }
            it.tvStickers.setOnClickListener { onChatOption { showStickers() } }
            it.ivMic.setOnClickListener { onChatOption { withRecordPermission(::showRecordPanel) } }
            it.tvMic.setOnClickListener { onChatOption { withRecordPermission(::showRecordPanel) } }
        }
        binding.chatOptionsLayout.visibility = if (binding.chatOptionsLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** An entry of the chat options closes the panel and does its work. */
    private fun onChatOption(action: () -> Unit) {
        binding.chatOptionsLayout.visibility = View.GONE
        action()
    }

    private fun hasRecordPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    private fun withRecordPermission(action: () -> Unit) {
        if (hasRecordPermission()) return action()
        afterRecordPermission = action
        recordPermission.launch(Manifest.permission.RECORD_AUDIO)
    }

    /** The long press on the input's microphone: a quick voice message records, once the microphone may be used. */
    private fun startQuickRecording() {
        quickRecording = hasRecordPermission() && viewModel.startRecording()
        if (!hasRecordPermission()) withRecordPermission { }
    }

    private fun showRecordPanel() {
        binding.chatContainerBinding.recordView.visibility = View.VISIBLE
    }

    /** The record panel: a clip records while its microphone is held, then plays, changes its voice, goes again, or is sent. */
    private fun setUpRecordPanel() = with(binding.chatContainerBinding.recordView.panel) {
        btnRecordMicro.setOnRecordListener({
            tvRecordDuration.base = SystemClock.elapsedRealtime()
            if (viewModel.startRecording()) tvRecordDuration.start()
        }, {
            tvRecordDuration.stop()
            viewModel.stopRecording(::onClipRecorded)
        })
        btnClose.setOnClickListener { closeRecordPanel() }
        btnDelete.setOnClickListener { closeRecordPanel() }
        btnOverwrite.setOnClickListener { discardClip() }
        tbPlayPause.setOnClickListener { playClip() }
        tvChangeVoice.setOnClickListener {
            recordedClip?.let { VoiceChangeFragment.newInstance(it.first).show(requireActivity().supportFragmentManager, null) }
        }
        btnSendAudio.setOnClickListener {
            recordedClip?.let { viewModel.sendVoice(it.first, it.second, voicePitch) }
            recordedClip = null
            closeRecordPanel()
        }
    }

    private fun onClipRecorded(path: String, duration: Long) {
        recordedClip = path to duration
        voicePitch = null
        binding.chatContainerBinding.recordView.showPlayer(true)
        binding.chatContainerBinding.recordView.panel.tvTimeLeft.text = DateUtils.formatElapsedTime(duration / 1000)
    }

    /** The clip goes; the panel records another. */
    private fun discardClip() {
        playbackManager.stop()
        recordedClip?.let { java.io.File(it.first).delete() }
        recordedClip = null
        binding.chatContainerBinding.recordView.setPlayPause(false)
        binding.chatContainerBinding.recordView.showPlayer(false)
    }

    private fun closeRecordPanel() {
        discardClip()
        binding.chatContainerBinding.recordView.visibility = View.GONE
    }

    /** The clip plays at the pitch chosen, from its start, or pauses. */
    private fun playClip() {
        val (path, _) = recordedClip ?: return
        val recordView = binding.chatContainerBinding.recordView
        if (!recordView.panel.tbPlayPause.isChecked) return playbackManager.pause()
        playbackManager.play(path, 0, (voicePitch ?: AS_RECORDED) - 1, { recordView.setPlayPause(false) }, RecordPlayProgress(this))
        RecordPlayStart(this)()
    }

    /** A voice message plays from [progress] percent, or pauses; one not here yet is fetched first. */
    private fun playVoice(model: ComposedChatMessage, progress: Int) {
        val attach = model.attach ?: return
        if (!attach.isDownloaded) return downloadsManager.download(attach)
        val id = model.message.id
        val playing = !adapter.isPlaying(id)
        playbackManager.play(attach.downloadedFullPath, progress, (attach.pitch ?: AS_RECORDED) - 1,
            { adapter.setPlayback(id, 0, false); viewModel.setProximityActive(false) }, { adapter.setPlayback(id, it, true) })
        adapter.setPlayback(id, progress, playing)
        viewModel.setProximityActive(playing)
    }

    private fun seekVoice(model: ComposedChatMessage, progress: Int) {
        model.attach?.let { playbackManager.seekTo(progress, it.downloadedFullPath) }
        adapter.setPlayback(model.message.id, progress, adapter.isPlaying(model.message.id))
    }

    /** The stickers panel, in the options' place: the emoji's page, then a page for each pack. */
    private fun showStickers() {
        val panel = stickersPanel ?: ChatStickersBinding.bind(binding.stickersStub.inflate()).also { panel ->
            stickersPanel = panel
            stickerPacks = stickersInteractor.getPackIcons().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ icons -> showStickerPages(panel, icons) }, { Log.e("ChatFragment", "sticker packs not read: $it") })
        }
        panel.root.visibility = View.VISIBLE
    }

    private fun showStickerPages(panel: ChatStickersBinding, packIcons: List<Drawable>) {
        panel.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = packIcons.size + 1

            override fun createFragment(position: Int): Fragment = StickersFragment.newInstance(position)
        }
        TabLayoutMediator(panel.tabLayout, panel.viewPager) { tab, position ->
            if (position == StickersFragment.EMOJI_PAGE) tab.text = emojiUtil.emojis.first() else tab.icon = packIcons[position - 1]
        }.attach()
    }

    /** A sticker picked is sent; an emoji is typed where the cursor is. */
    private fun onStickerPicked(result: Bundle) {
        val emoji = result.getString(StickersFragment.EMOJI)
        if (emoji == null) {
            viewModel.sendSticker(Sticker(result.getString(StickersFragment.CODE)!!, result.getString(StickersFragment.CATEGORY)!!))
            return
        }
        val input = binding.chatContainerBinding.messageEditText
        val start = input.selectionStart.coerceAtLeast(0)
        val end = input.selectionEnd.coerceAtLeast(0)
        input.text?.replace(minOf(start, end), maxOf(start, end), emoji)
    }

    /** The chat's disappearing and envelope settings for its new messages. */
    private fun showSecurityPopup() {
        val options = viewModel.chat?.options ?: return
        val times = ChatViewModel.DISAPPEARING_TIMES
        val popup = MsgDestroyPopupBinding.inflate(layoutInflater)
        with(popup) {
            // The key's verification comes with the chat's details.
            groupVerify.visibility = View.GONE
            switchDisappearingMessaging.setOnCheckedChangeListener { _, checked ->
                groupDisappearTime.visibility = if (checked) View.VISIBLE else View.GONE
            }
            switchDisappearingMessaging.isChecked = options.disappearing.isDisappearing
            groupDisappearTime.visibility = if (options.disappearing.isDisappearing) View.VISIBLE else View.GONE
            switchHidingMessaging.isChecked = options.hiding
            sbMsgDestroyTime.max = times.lastIndex
            sbMsgDestroyTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvMsgDestroy.text = DateUtil.getDisplayTime(times[progress])
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            sbMsgDestroyTime.progress = times.indexOf(options.disappearing.timeOfDisappearing).coerceAtLeast(0)
            tvMsgDestroy.text = DateUtil.getDisplayTime(times[sbMsgDestroyTime.progress])
        }
        AlertDialog.Builder(requireContext())
            .setView(popup.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.setChatSecurity(popup.switchDisappearingMessaging.isChecked, times[popup.sbMsgDestroyTime.progress],
                    popup.switchHidingMessaging.isChecked)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }


    private fun takePicture() {
        binding.chatOptionsLayout.visibility = View.GONE
        val uri = viewModel.newCameraUri()
        cameraUri = uri
        camera.launch(uri)
    }

    /**
     * A picture or video here opens in the media screen, another file in the app that views it; one
     * not here is fetched, with its progress on its row.
     */
    private fun onAttachClick(attach: Attach) = when {
        !attach.isDownloaded -> downloadsManager.download(attach)
        attach.isImage() || attach.isVideo() -> viewModel.navigator.notifyScreenshot(chatId, attach.messageId, false, false)
        else -> viewModel.openAttach(attach)
    }

    /** While the chat is searched, its controls take the input's place. */
    private fun showSearch(visible: Boolean) {
        val control = searchControl ?: LayoutSearchMessagesControlBinding.bind(binding.searchControlStub.inflate()).also {
            searchControl = it
            it.searchUp.setOnClickListener { viewModel.moveSearch(true) }
            it.searchDown.setOnClickListener { viewModel.moveSearch(false) }
        }
        control.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.chatContainerBinding.root.visibility = if (visible) View.GONE else View.VISIBLE
        if (!visible) clearSearch()
    }

    private fun clearSearch() {
        viewModel.clearFind()
        adapter.searchQuery = ""
        adapter.notifyDataSetChanged()
        searchControl?.searchText?.text = ""
    }

    private fun renderSearch(result: MessageSearchResult) {
        when (result) {
            is ScrollToPositionResult -> {
                if (result.scrollPosition >= 0) binding.messagesList.scrollToPosition(result.scrollPosition)
                searchControl?.searchText?.text =
                    if (result.searchItemPosition < 0) "" else "${result.searchItemPosition + 1}/${result.messagesCount}"
            }
            is UpdateSearchedItemsResult -> {
                adapter.searchQuery = result.searchQuery
                adapter.notifyDataSetChanged()
            }
            is SearchLoadingState -> searchControl?.progressBar?.visibility = if (result.isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        searchResults?.dispose()
        stickerPacks?.dispose()
        chatOptions = null
        stickersPanel = null
        replyPreview = null
        searchControl = null
        strangerHeader = null
        sayHi = null
        urlPreview = null
        if (adapter.isPlaying()) viewModel.setProximityActive(false)
        playbackManager.stop()
        if (quickRecording) viewModel.cancelRecording()
        quickRecording = false
        super.onDestroyView()
    }

    /** The oldest message loaded has come into view: the page before it follows; away from the newest, the way down shows. */
    private fun onListScrolled() {
        val layoutManager = binding.messagesList.layoutManager as LinearLayoutManager
        if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) viewModel.loadNextPage()
        binding.scrollDownIcon.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
    }

    override fun renderState(state: ChatViewState) {
        if (!unreadDecoration.hasMessage() && adapter.itemCount == 0) {
            unreadDecoration.message = state.messages.lastOrNull { !it.isSender && it.message.msgStatus != READ }?.message
        }
        // At the newest message, a new one comes into view; further up, the list stays where it is.
        val atNewest = (binding.messagesList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 0
        adapter.submitList(state.messages)
        if (atNewest) binding.messagesList.scrollToPosition(0)
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.onMessagesShown()
        renderPreview(state.reply ?: state.edited, state.edited != null)
        renderUrlInfo(state.urlInfo)
        renderStranger(state)
    }

    /** A dialog with someone who is no friend offers to add or block him; an empty chat, to say hi. */
    private fun renderStranger(state: ChatViewState) {
        val peer = state.peer
        if (peer != null && !peer.isFriend && !peer.isBlocked && strangerHeader == null) {
            strangerHeader = NoSnatchFriendHeaderBinding.bind(binding.noSnatchFriendStub.inflate()).also {
                it.tvAddToSnatch.setOnClickListener { viewModel.addPeerToFriends() }
                it.tvBlockNoSnatch.setOnClickListener { viewModel.blockPeer() }
                it.tvReportUser.visibility = View.GONE
            }
        }
        strangerHeader?.root?.visibility = if (peer != null && !peer.isFriend && !peer.isBlocked) View.VISIBLE else View.GONE
        if (state.isLoaded && state.messages.isEmpty() && sayHi == null && !isSaved) {
            sayHi = SayHiBinding.bind(binding.sayHiStub.inflate()).also {
                it.btnSayHi.setOnClickListener { viewModel.sendMessage(getString(R.string.txt_hi_message)) }
            }
        }
        sayHi?.root?.visibility = if (state.messages.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        viewModel.onMessagesShown()
    }

    /** The message answered or edited, over the input. */
    private fun renderPreview(model: ComposedChatMessage?, isEdit: Boolean) {
        if (model == null) {
            replyPreview?.root?.visibility = View.GONE
            return
        }
        val preview = replyPreview ?: ReplyPreviewBinding.bind(binding.replyPreviewStub.inflate()).also {
            replyPreview = it
            it.ivClose.setOnClickListener { viewModel.cancelReplyOrEdit() }
        }
        preview.root.visibility = View.VISIBLE
        preview.tvReplySenderId.text = if (isEdit) getString(R.string.txt_edit_message) else model.userName.ifEmpty { model.message.senderId }
        preview.tvReplyMsgText.text = model.message.text
    }

    /** The preview of the link typed, over the input, until it is closed. */
    private fun renderUrlInfo(urlInfo: UrlInfo?) {
        if (urlInfo == null) {
            urlPreview?.root?.visibility = View.GONE
            return
        }
        val preview = urlPreview ?: UrlInfoBinding.bind(binding.urlViewStub.inflate()).also {
            urlPreview = it
            it.closeIcon.setOnClickListener { viewModel.closeUrlInfo() }
        }
        preview.root.visibility = View.VISIBLE
        preview.linkTitle.text = urlInfo.urlTitle
        preview.linkDescription.text = urlInfo.urlDescription
        Glide.with(preview.linkImage).load(urlInfo.urlImage.ifEmpty { null }).into(preview.linkImage)
    }

    private fun onSelectionChanged(selected: List<ComposedChatMessage>) {
        if (selected.isEmpty()) return finishActionMode()
        val mode = actionMode ?: requireActivity().startActionMode(actionModeCallback).also { actionMode = it }
        mode?.title = selected.size.toString()
        mode?.menu?.findItem(R.id.action_edit)?.isVisible = selected.size == 1 && selected[0].isSender && selected[0].message.isText
        mode?.menu?.findItem(R.id.action_reply)?.isVisible = selected.size == 1
    }

    private fun finishActionMode() {
        actionMode?.let {
            actionMode = null
            it.finish()
        }
        adapter.clearSelection()
    }

    private fun onAction(itemId: Int) {
        val selected = adapter.getSelectedMessages()
        when (itemId) {
            R.id.action_reply -> viewModel.replyTo(selected[0])
            R.id.action_edit -> {
                viewModel.edit(selected[0])
                binding.chatContainerBinding.messageEditText.setText(selected[0].message.text)
            }
            R.id.action_copy -> (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("", selected.reversed().joinToString("\n") { it.message.text }))
            R.id.action_forward -> viewModel.navigator.forwardMessages(ArrayList(selected.map { it.message.id }))
            R.id.action_share -> if (!viewModel.share(selected)) ToastHelper.showToast(this, getString(R.string.toast_not_all_shared))
            R.id.action_delete -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.dialog_delete_messages)
                .setPositiveButton(R.string.txt_delete_for_me) { _, _ -> viewModel.deleteMessages(selected, false) }
                .setNegativeButton(R.string.cancel, null)
                .apply {
                    // Only the user's own messages can be taken back from everyone.
                    if (selected.all { it.isSender }) {
                        setNeutralButton(R.string.txt_delete_for_everyone) { _, _ -> viewModel.deleteMessages(selected, true) }
                    }
                }
                .show()
        }
        finishActionMode()
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.chat_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            onAction(item.itemId)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            if (actionMode != null) finishActionMode()
        }
    }

    override fun onPause() {
        viewModel.saveDraft(binding.chatContainerBinding.messageEditText.text.toString())
        super.onPause()
    }
}
