/*
 * Binds a list of top-up categories to rows inflated from item_topup_category, each showing a
 * title and an icon that Glide loads from a URL. The adapter reads the list it was given and never
 * changes it. Its item count and rows therefore follow whatever the caller does to that list, and
 * the usual RecyclerView notify calls are needed after changes.
 */
package com.ralvetro.android.onlineislem.ui.topup.categories

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.topup.TopUpCategoryDto

import java.util.ArrayList

class TopUpCategoriesRecyclerAdapter(private val context: Context, private val categoryList: ArrayList<TopUpCategoryDto>) : RecyclerView.Adapter<TopUpCategoriesRecyclerAdapter.ViewHolderCategory>() {

    class ViewHolderCategory(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the inflated layout lacks these ids, so the failure happens when the
         * holder is created, not when it is bound.
         */
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val textViewTitle: TTextView = itemView.findViewById<TTextView>(R.id.textViewTitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategory {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_topup_category, parent, false)
        return ViewHolderCategory(view)
    }

    override fun onBindViewHolder(holder: ViewHolderCategory, position: Int) {
        val dto = categoryList[position]

        // A null or empty iconUrl skips loading altogether, and the title is still set below.
        dto.iconUrl?.apply {
            if (isNotEmpty()) {
                // Glide rejects destroyed activities, so loading starts only for a context that
                // passes these liveness checks. When no branch matches, nothing is loaded into the
                // image view.
                when {
                    context is AppCompatActivity && !context.isDestroyed && !context.isFinishing -> {
                        Glide.with(context).load(this).into(holder.imageView)
                    }
                    (context as Any) is Fragment && ((context as Any) as Fragment).isAdded && !((context as Any) as Fragment).isRemoving -> {
                        Glide.with((context as Any) as Fragment).load(this).into(holder.imageView)
                    }
                    // Handles a wrapper whose base context is an AppCompatActivity that is not
                    // destroyed or finishing. The wrapper itself is what gets passed to Glide.
                    context is ContextWrapper -> {
                        if (context.getBaseContext() is AppCompatActivity &&
                            !(context.getBaseContext() as AppCompatActivity).isDestroyed &&
                            !(context.getBaseContext() as AppCompatActivity).isFinishing) {
                            Glide.with(context).load(this).into(holder.imageView)
                        }
                    }
                }
            }
        }
        holder.textViewTitle.text = dto.title
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
