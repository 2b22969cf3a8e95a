/*
 * A RecyclerView adapter that shows one row per available member of a call and is rebuilt wholly
 * whenever setOpponents hands it new call info. The call info is kept next to the member list so
 * each row can look up that member's video track.
 */
package com.pelretra.ui.home_scope.call

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutAudioCallOpponentListItemBinding
import com.bumptech.glide.Glide
import com.pelretra.R
import com.pelretra.data.model.call.CallInfo
import com.pelretra.data.model.call.CallOpponent

/**
 * A call's members still in it: each one's name and picture, "calling" while he has not answered,
 * and his video in a video call once it comes.
 */
class CallOpponentsAdapter : RecyclerView.Adapter<CallOpponentsAdapter.OpponentViewHolder>() {

    private var callInfo: CallInfo? = null

    private var opponents: List<CallOpponent> = emptyList()

    fun setOpponents(callInfo: CallInfo) {
        this.callInfo = callInfo
        opponents = callInfo.availableOpponents
        // notifyDataSetChanged rebinds every row, so each update reloads every picture and
        // re-attaches every video.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = opponents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpponentViewHolder =
        OpponentViewHolder(LayoutAudioCallOpponentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OpponentViewHolder, position: Int) {
        holder.bind(opponents[position], callInfo)
    }

    class OpponentViewHolder(private val binding: LayoutAudioCallOpponentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(opponent: CallOpponent, callInfo: CallInfo?) {
            binding.tvFriendName.text = opponent.name
            binding.llCalling.visibility = if (opponent.isConnecting) View.VISIBLE else View.GONE
            // The text is cleared rather than left alone, because a recycled row may still hold
            // the calling text from another member.
            binding.tvTypingStatus.text = if (opponent.isConnecting) binding.root.context.getString(R.string.txt_calling) else ""
            Glide.with(binding.opponentPicture)
                .load(opponent.dp)
                .placeholder(R.drawable.default_user)
                .circleCrop()
                .into(binding.opponentPicture)
            // A track is looked up by opponent.qbId only in a video call, so an audio call always
            // hides the video view.
            val videoTrack = if (callInfo?.isVideo == true) callInfo.getVideoTrack(opponent.qbId) else null
            binding.opponentVideoView.visibility = if (videoTrack != null) View.VISIBLE else View.GONE
            if (videoTrack != null) {
                // Each bind detaches the track first and then attaches this row's view, since rows
                // are rebound on every update.
                videoTrack.removeSink()
                videoTrack.addSink(binding.opponentVideoView)
            }
        }
    }
}
