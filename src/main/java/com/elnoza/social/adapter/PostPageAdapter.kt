/*
 * Supplies a PostPageFragment page per PageItem tab, titled by its name, through
 * FragmentsPageAdapter's getTitle and onCreateFragment hooks.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.PostPageFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class PostPageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<PostPageFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    override fun onCreateFragment(position: Int, data: PageItem): PostPageFragment {
        val postFragment = PostPageFragment()
        val bundle = Bundle()
        // Passes the whole PageItem as a Parcelable under "tag", so renaming the key means
        // changing it wherever these arguments are read.
        bundle.putParcelable("tag", data)
        postFragment.arguments = bundle
        return postFragment
    }
}
