/*
 * Shows a horizontal strip of online users inside one row of the contacts list. The holder sets up
 * its nested RecyclerView once, when it is constructed, with a lazily created adapter that is
 * given circular-avatar image options and the openUser callback. After that, bind only swaps the
 * adapter's user list, so a recycled holder keeps reusing the same adapter.
 */
package com.pelretra.ui.home_scope.contacts.viewholder

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.ContactListItemOnlineListBinding

import com.pelretra.R
import com.pelretra.application.extensions.setupRecyclerView
import com.pelretra.data.model.User
import com.pelretra.data.model.contacts.ContactOnlineFriends
import com.pelretra.ui.home_scope.contacts.OnlineUsersAdapter

class ContactsOnlineListHolder(
    binding: ContactListItemOnlineListBinding,
    private val openUser: (User) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Glide options: centre crop then circle crop, cache the transformed resource on disk, and
     * show default_user when loading fails.
     */
    private val options = RequestOptions()
        .centerCrop()
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(R.drawable.default_user)

    /**
     * ADAPTERS
     */
    private val usersAdapter by lazy {
        OnlineUsersAdapter(
            LayoutInflater.from(
                itemView.context
            ),
            options,
            openUser
        )
    }

    init {
        binding.onlineFriends.setupRecyclerView()
        binding.onlineFriends.layoutManager =
            LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        binding.onlineFriends.adapter = usersAdapter
    }

    fun bind(
        contact: ContactOnlineFriends
    ) {
        // Each bind replaces the whole list held by the adapter.
        usersAdapter.users = contact.users
    }

}
