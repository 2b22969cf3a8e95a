/*
 * Builds the call record dialog from arguments that newInstance packs from a chat message.
 * onViewCreated fills the header at once. answers then turns the caller and the three id lists
 * into ordered (id, answer) pairs. loadMembers turns those pairs into CallMember rows off the main
 * thread, and they reach a new MembersAdapter on the main thread. The subscription is kept in
 * members and disposed before the binding is cleared, and each row's call button leads to
 * callBack, which starts the call through the navigator and closes the dialog.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.call_members

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.navigation.ChatNavigator
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import app.ui.binding.CallMembersItemBinding
import app.ui.binding.FragmentCallMembersDialogBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.User
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A call's record from its chat: the call's type, when it was and how long it lasted, and its
 * members, each with his answer: the caller (the record's sender, whom it names in none of its
 * lists), then those who answered, missed and declined it. The call button of each other member
 * calls him back, in the chat of a dialog, with the call's type.
 */
class CallMembersDialogFragment : DaggerAppCompatDialogFragment() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"
        private const val EXTRA_IS_GROUP = "is_group"
        private const val EXTRA_IS_VIDEO = "is_video"
        private const val EXTRA_CALLER = "caller"
        private const val EXTRA_TIME = "time"
        private const val EXTRA_DURATION = "duration"
        private const val EXTRA_SUCCESS = "success"
        private const val EXTRA_MISSED = "missed"
        private const val EXTRA_REJECTED = "rejected"

        /** Where the call back comes from, as the other screens call. */
        private const val NAVIGATION_FROM = 0

        /**
         * With no attach, the record reads as an audio call of zero duration whose only member is
         * the caller. The lists are copied into ArrayLists so the bundle holds them and
         * getStringArrayList can read them back.
         */
        fun newInstance(model: ComposedChatMessage) = CallMembersDialogFragment().apply {
            val attach = model.attach
            arguments = bundleOf(
                EXTRA_CHAT_ID to model.message.chatId,
                EXTRA_IS_GROUP to model.isGroup,
                EXTRA_IS_VIDEO to (attach?.isVideoCall == true),
                EXTRA_CALLER to model.message.senderId,
                EXTRA_TIME to model.message.timestamp,
                EXTRA_DURATION to (attach?.duration ?: 0L),
                EXTRA_SUCCESS to ArrayList(attach?.success.orEmpty()),
                EXTRA_MISSED to ArrayList(attach?.missed.orEmpty()),
                EXTRA_REJECTED to ArrayList(attach?.rejected.orEmpty())
            )
        }
    }

    /** A member of the call, with his answer (a string) and whether he is the user himself. */
    class CallMember(val user: User, val answer: Int, val isOwn: Boolean)

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var preferencesRepository: PreferencesRepository2

    @Inject
    lateinit var navigator: ChatNavigator

    private var _binding: FragmentCallMembersDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * The running member load, disposed with the view.
     */
    private var members: Disposable? = null

    /**
     * Read from the arguments on each use; the header, each row's call icon and the call back all
     * follow it.
     */
    private val isVideo get() = requireArguments().getBoolean(EXTRA_IS_VIDEO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCallMembersDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.tvCallTitle.setText(if (isVideo) R.string.call_event_video else R.string.call_event_audio)
        binding.tvCallTime.text = DateUtil.getChatDate(requireContext(), args.getLong(EXTRA_TIME))
        binding.tvCallDuration.text = DateUtil.getDisplayTime(args.getLong(EXTRA_DURATION))
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        // Work runs on the IO thread and results arrive on the main thread, where the adapter is
        // set. On failure the list gets no adapter and only a log line is written.
        members = loadMembers(answers(args)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.rvUsers.adapter = MembersAdapter(it) }, { Log.e("CallMembersDialog", "members not read: $it") })
    }

    /** Each member's id with his answer: the caller first, then the lists of the record. */
    private fun answers(args: Bundle): List<Pair<String, Int>> {
        // Lists are read in the order success, missed, rejected. Each id is paired with the string
        // resource its row shows.
        val named = args.getStringArrayList(EXTRA_SUCCESS).orEmpty().map { it to R.string.call_event_success } +
            args.getStringArrayList(EXTRA_MISSED).orEmpty().map { it to R.string.call_event_missed } +
            args.getStringArrayList(EXTRA_REJECTED).orEmpty().map { it to R.string.call_event_rejected }
        val caller = args.getString(EXTRA_CALLER)!!
        // The caller gets the outgoing answer only when no list names him; otherwise his place and
        // answer come from that list. E.g. caller a, success [b], missed [a, c] gives b success, a
        // missed, c missed.
        val callerAnswer = if (named.none { it.first == caller }) listOf(caller to R.string.call_event_outgoing_call) else emptyList()
        // distinctBy keeps an id's first pair, so someone in two lists shows once, with the
        // earlier answer. E.g. caller a, success [b, c], missed [c] gives a outgoing, b success, c
        // success.
        return (callerAnswer + named).distinctBy { it.first }
    }

    /** The users of [answers]: the user himself from his profile, the others as stored or fetched. */
    private fun loadMembers(answers: List<Pair<String, Int>>): Single<List<CallMember>> = Single.defer {
        // Inside defer, the profile is read when the Single is subscribed, on the IO thread, not
        // when it is built.
        val own = preferencesRepository.getProfile()?.user
        // The user himself is not fetched; his profile user stands in for him. With no profile,
        // every id is fetched.
        val ids = answers.map { it.first }.filter { it != own?.id }
        // No request is made for an empty id list.
        val others = if (ids.isEmpty()) Single.just(emptyList()) else userRepository.getUsers(ids)
        others.map { users ->
            val byId = users.associateBy { it.id } + listOfNotNull(own).associateBy { it.id }
            // Rows keep the order of answers; an id with no user found is dropped.
            answers.mapNotNull { (id, answer) -> byId[id]?.let { CallMember(it, answer, it.id == own?.id) } }
        }
    }

    /** A member's call button: a call to him, in the chat of a dialog, of the call's type. */
    private fun callBack(member: CallMember) {
        val args = requireArguments()
        // A group record passes a null chat id, so the call back is not tied to the group's chat.
        val chatId = if (args.getBoolean(EXTRA_IS_GROUP)) null else args.getString(EXTRA_CHAT_ID)
        navigator.startCall(chatId, arrayListOf(member.user.id), NAVIGATION_FROM, isVideo)
        dismiss()
    }

    override fun onDestroyView() {
        // Disposed before the binding is cleared, so the subscriber cannot reach a null binding.
        members?.dispose()
        _binding = null
        super.onDestroyView()
    }

    private inner class MembersAdapter(private val items: List<CallMember>) : RecyclerView.Adapter<MemberViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MemberViewHolder(CallMembersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MemberViewHolder, position: Int) = holder.bind(items[position])
    }

    private inner class MemberViewHolder(private val item: CallMembersItemBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(member: CallMember) = with(item) {
            nameText.text = member.user.displayName
            // answer is a string resource id, so setText looks up its text.
            callStatusText.setText(member.answer)
            onlineStatusImage.visibility = if (member.user.onlineStatus) View.VISIBLE else View.GONE
            // circleCrop rounds the photo; a failed load shows default_user.
            Glide.with(profileImage).load(member.user.dp)
                .apply(RequestOptions().circleCrop().error(R.drawable.default_user)).into(profileImage)
            callIcon.setImageResource(if (isVideo) R.drawable.ic_video_call else R.drawable.ic_call)
            // The user's own row hides its call button; a view that is GONE takes no taps, so the
            // listener below never fires for him.
            callIcon.visibility = if (member.isOwn) View.GONE else View.VISIBLE
            callIcon.setOnClickListener { callBack(member) }
        }
    }
}
