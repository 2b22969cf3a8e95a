/*
 * Shows a list of users in UserViewHolder rows. isBlocked is passed to every holder to choose its
 * blocked form. The holder's position callback is turned back into a User for onClick. submitList
 * replaces the list and redraws all rows.
 */
package com.pelretra.ui.home_scope.settings.block_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBlockedBinding
import app.ui.users.UserViewHolder
import com.pelretra.data.model.User

/**
 * Users in rows: the blocked ones ([isBlocked], with a remove button) or the ones found; a tap
 * (on the button of a blocked one) tells the user.
 */
class UsersAdapter(private val context: Context, private val isBlocked: Boolean, private val onClick: (User) -> Unit) :
    RecyclerView.Adapter<UserViewHolder>() {

    private var users: List<User> = emptyList()

    fun submitList(list: List<User>) {
        users = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(ItemBlockedBinding.inflate(LayoutInflater.from(context), parent, false).root, isBlocked) { position ->
            users.getOrNull(position)?.let(onClick)
        }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bindUser(users[position])
}
