package app.gallery.scope

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelretra.data.model.YourFilesCategory
import com.pelretra.ui.home_scope.chat_scope.your_files.category.YourFilesCategoryFragment

/** The pages of a chat's shared media, one for each of its categories, in their order. */
class YourFilesPagerAdapter(private val chatId: String, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = YourFilesCategory.values().size

    override fun createFragment(position: Int): Fragment =
        YourFilesCategoryFragment.newInstance(chatId, YourFilesCategory.values()[position])
}
