/*
 * Renders a vertical list of product groups, where each row holds a title and a nested list of
 * cards. onBindViewHolder picks each group's card list by its runtime type (tariff packages,
 * campaigns, services or extra benefits). It hands that list, with the shared view model and
 * lifecycle owner, to a new MyProductsCardRecyclerAdapter. bindCategoryTitle runs the same type
 * checks to show the group title, or to hide it when the group's list is null or empty. Null
 * entries still take a row but are not bound.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.databinding.ItemMyproductsCardGroupListBinding
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ExtraBenefitsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsCampaignsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffPackageUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ServicesUiModel
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.core.extension.toDp

/**
 * The group list is kept as passed in and never replaced here, so item count and positions always
 * follow that list.
 */
class MyProductsHomeCardRecyclerAdapter(
    private val cardGroupList: List<Any?>,
    private val viewModel: MyProductsDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MyProductsHomeCardRecyclerAdapter.ViewHolderCardGroupItem>() {

    inner class ViewHolderCardGroupItem(private val binding: ItemMyproductsCardGroupListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val recyclerViewCardList: RecyclerView = binding.myProductsRecyclerView
        val cardCategoryTitle: TTextView = binding.cardCategoryTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCardGroupItem {
        val binding = ItemMyproductsCardGroupListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderCardGroupItem(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderCardGroupItem, position: Int) {
        // A null entry skips all binding, so the title, padding and nested adapter of the reused
        // holder stay as they were.
        cardGroupList[position]?.let { item ->
            bindCategoryTitle(holder, item)
            holder.recyclerViewCardList.apply {
                // A new layout manager and nested adapter are built on every bind, so a row's card
                // list is rebuilt each time it is bound.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Extra bottom space after the last group
                if (cardGroupList.lastIndex == position) {
                    // Only the last position gets this padding; with four groups, only position 3
                    // receives 24 dp converted through toDp.
                    setPadding(0, 0, 0, 24.toDp())
                }
                // Campaign groups pass the data of each campaign, dropping nulls through
                // mapNotNull, while an unrecognised group type passes a null card list.
                adapter = MyProductsCardRecyclerAdapter(
                    context = context,
                    cardContentList = when (item) {
                        is MyProductsRedesignTariffPackageUiModel -> item.packageServices
                        is MyProductsCampaignsUiModel -> item.campaigns?.mapNotNull {
                            it.data
                        }

                        is ServicesUiModel -> item.servicesRedesign
                        is ExtraBenefitsUiModel -> item.extraBenefits

                        else -> null
                    },
                    viewModel = viewModel,
                    lifecycleOwner = lifecycleOwner
                )
            }
        }
    }

    /**
     * Each known type shows its title only when its card list is non-empty. Packages and campaigns
     * use title, while extra benefits and services use their own title fields. Any other type
     * leaves the title view unchanged.
     */
    private fun bindCategoryTitle(holder: ViewHolderCardGroupItem, dto: Any) {
        when (dto) {
            is MyProductsRedesignTariffPackageUiModel -> {
                if (dto.packageServices.isNullOrEmpty()) {
                    holder.cardCategoryTitle.gone()
                } else {
                    holder.cardCategoryTitle.text = dto.title
                    holder.cardCategoryTitle.show()
                }
            }

            is MyProductsCampaignsUiModel -> {
                if (dto.campaigns.isNullOrEmpty()) {
                    holder.cardCategoryTitle.gone()
                } else {
                    holder.cardCategoryTitle.text = dto.title
                    holder.cardCategoryTitle.show()
                }
            }

            is ExtraBenefitsUiModel -> {
                if (dto.extraBenefits.isNullOrEmpty()) {
                    holder.cardCategoryTitle.gone()
                } else {
                    holder.cardCategoryTitle.text = dto.extraBenefitsTitle
                    holder.cardCategoryTitle.show()
                }
            }

            is ServicesUiModel -> {
                if (dto.servicesRedesign.isNullOrEmpty()) {
                    holder.cardCategoryTitle.gone()
                } else {
                    holder.cardCategoryTitle.text = dto.servicesTitle
                    holder.cardCategoryTitle.show()
                }
            }

            else -> {}
        }
    }

    /**
     * Null entries are counted too, which keeps the count in line with the positions that
     * onBindViewHolder indexes.
     */
    override fun getItemCount(): Int {
        return cardGroupList.size
    }
}
