/*
 * Lists friends in a RecyclerView fed by replacing users. Each cell shows the display name, a
 * favourite mark and the picture, loaded by Glide with the caller's options. The inflater, image
 * options and tap callback all come from the caller, and a tap hands the whole user back.
 */
package com.pelretra.ui.home_scope.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactListItemOnlineBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.data.model.User

/** The friends online now, side by side: each one's picture and id; a tap opens him. */
class OnlineUsersAdapter(
    private val inflater: LayoutInflater,
    private val options: RequestOptions,
    private val openUser: (User) -> Unit
) : RecyclerView.Adapter<OnlineUsersAdapter.Holder>() {

    /**
     * Replacing the list redraws every cell.
     */
    var users: List<User> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ContactListItemOnlineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ContactListItemOnlineBinding.inflate(inflater, parent, false))

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = users[position]
        with(holder.binding) {
            tvSnatchId.text = user.displayName
            // GONE rather than INVISIBLE, so the mark takes no space for non-favourites.
            ivFavourite.visibility = if (user.isFavorite) android.view.View.VISIBLE else android.view.View.GONE
            Glide.with(ivUserImg).load(user.dp).apply(options).into(ivUserImg)
            // Set on every bind, so a recycled cell opens the user it shows now.
            root.setOnClickListener { openUser(user) }
        }
    }
}
