/*
 * Shows a full-screen dialog that offers photo actions: pick from the gallery, take a photo,
 * delete the stored photo, or cancel. Each label is read from the CMS by key. Picking an action
 * writes a ProfilePhotoOption into the activity-scoped PhotoOptionViewModel and then dismisses the
 * dialog, so an observer in the host receives the choice after the dialog has closed. Cancel
 * closes the dialog without writing anything.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ImageStorageManager
import com.ralvetro.android.onlineislem.databinding.FragmentPhotoDialogBinding
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.model.ProfilePhotoOption
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class ProfilePhotoFragment : AppCompatDialogFragment() {

    //region variable
    val binding: FragmentPhotoDialogBinding by FragmentViewBindingDelegate(FragmentPhotoDialogBinding::class.java, this)
    /**
     * This is scoped to the host activity, so the same instance outlives the dialog and whatever
     * observes photoOption there receives the choice.
     */
    private val photoOptionViewModel: PhotoOptionViewModel by activityViewModels()
    //endregion

    //region lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The dim background is applied only when both the context and the dialog window exist;
        // otherwise the step is skipped.
        context?.let { ctx ->
            dialog?.window?.let {
                val color = ContextCompat.getColor(ctx, R.color.c_111111_85)
                it.setBackgroundDrawable(ColorDrawable(color))
            }
        }

        return inflater.inflate(R.layout.fragment_photo_dialog, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set here, before the dialog is built after onCreate, or the
        // full-screen, no-title theme would not apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            textViewPickPhoto.text = HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, "support.complaint.tcell.mycomplaints.gallery.open.button.title")
            linearLayoutPickPhoto.setOnClickListener {
                photoOptionViewModel.setPhotoOption(ProfilePhotoOption.PICK_PHOTO)
                dismiss()
            }

            textViewTakePhoto.text = HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, "support.complaint.tcell.mycomplaints.photo.take.button.title")
            linearLayoutTakePhoto.setOnClickListener {
                photoOptionViewModel.setPhotoOption(ProfilePhotoOption.TAKE_PHOTO)
                dismiss()
            }

            // The check runs once, when the view is created, so a photo stored later does not make
            // the delete row appear in this dialog.
            val profilePhotoExist = ImageStorageManager.getImageFromInternalStorage() != null
            if (profilePhotoExist) {
                textViewDeletePhoto.text = HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, "support.complaint.tcell.mycomplaints.remove.button.title")
                linearLayoutDeletePhoto.setOnClickListener {
                    photoOptionViewModel.setPhotoOption(ProfilePhotoOption.DELETE_PHOTO)
                    dismiss()
                }
            } else {
                // GONE removes the row and the space it takes, and no click listener is attached
                // to it.
                linearLayoutDeletePhoto.visibility = View.GONE
            }

            textViewCancel.text = HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, "support.complaint.tcell.mycomplaints.image.add.cancel.button.title")
            linearLayoutCancelPhoto.setOnClickListener {
                // photoOption keeps its previous value, so observers receive nothing new.
                dismiss()
            }

        }
    }
    //endregion

    companion object {

        /**
         * Takes no arguments, so the dialog needs no arguments bundle.
         */
        fun newInstance(): ProfilePhotoFragment {
            return ProfilePhotoFragment()
        }

    }
}
