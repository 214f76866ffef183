/*
 * Binds one blacklist row: avatar, sex icon and name, then a badge that depends on the item's
 * type, plus two click targets. Each bind first hides all job and model views and then shows only
 * the ones for data.type, so a recycled row never keeps another item's badge. Tapping the avatar
 * opens the user's home page by id. Tapping remove only publishes the item to clickLiveData, whose
 * observer in the activity confirms and performs the removal.
 */
package com.cp.my.ui.aBlackList

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.binding.liveData.LiveDataClickParameter
import com.base.ext.imageLoaderUserPicture
import com.base.ext.hide
import com.base.ext.show
import com.base.ext.onClick
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.my.R
import com.cp.my.entity.BlacklistItemBean
import com.cp.provider.route.moduleHelper.UserRouteHelper

class BlackListAdapterVH(
    val clickLiveData: LiveDataClickParameter<BlacklistItemBean>
) : RecyclerSimpleAdapter.VH<BlacklistItemBean> {

    companion object {
        /**
         * Layout resource that the activity passes to RecyclerSimpleAdapter together with this
         * holder.
         */
        val LAYOUT = R.layout.my_a_blacklist_adapter
    }

    /**
     * Called for each row's item, and every view is looked up again from itemView on each call.
     */
    override fun handleData(data: BlacklistItemBean, itemView: View) {
        val imageUserPicture = itemView.findViewById<ImageView>(R.id.imageUserPicture)
        imageUserPicture.imageLoaderUserPicture(data.avatar)

        val imageSex = itemView.findViewById<ImageView>(R.id.imageSex)
        // Only the exact string 男 selects the man icon; any other value, including empty, gets the
        // girl icon.
        imageSex.setImageResource(
            if (data.sex == "男") R.mipmap.base_user_icon_sex_man
            else R.mipmap.base_user_icon_sex_girl
        )

        itemView.findViewById<TextView>(R.id.text1).text = data.userName


        //---------------------------------------------------------------职位信息
        val imageJobType = itemView.findViewById<ImageView>(R.id.imageJobType)
        val imageJobIcon = itemView.findViewById<ImageView>(R.id.imageJobIcon)
        val textJobNumber = itemView.findViewById<TextView>(R.id.textJobNumber)

        val imageModelType = itemView.findViewById<ImageView>(R.id.imageModelType)
        val textModelName = itemView.findViewById<TextView>(R.id.textModelName)

        //---------------------------------------------------------------隐藏信息
        imageJobType.hide()
        // Hiding everything first matters because rows are reused; without it a business badge
        // could remain on a model row.
        imageJobIcon.hide()
        textJobNumber.hide()
        imageModelType.hide()
        textModelName.hide()

        //---------------------------------------------------------------显示信息
        when (data.type) {
            "model" -> {
                // A model row shows only the model views, styled from the item's own background
                // resource and color string; any type other than model or business leaves every
                // badge hidden.
                imageModelType.show()
                textModelName.show()

                textModelName.setBackgroundResource(data.typeBackground)
                // Color.parseColor throws IllegalArgumentException if typeColor is not a valid
                // color string such as #FF0000.
                textModelName.setTextColor(Color.parseColor(data.typeColor))
                textModelName.text = data.categoryName
            }
            "business" -> {
                imageJobType.show()
                imageJobIcon.show()
                textJobNumber.show()

                // The grade number is shown as its plain text, for example 3 becomes "3"; the two
                // job icons are only made visible here.
                textJobNumber.text = data.grade.toString()
            }
        }

        //---------------------------------------------------------------触发事件
        itemView.findViewById<View>(R.id.imageUserPicture).onClick {
            // Uses the same item id that the activity later sends to removeBlackList.
            UserRouteHelper.openUserHomeActivityById(data.id)
        }

        itemView.findViewById<View>(R.id.textRemove).onClick {
            // This only publishes the clicked item; the dialog and the network removal happen in
            // the activity's observer.
            clickLiveData.click(data)
        }

    }
}
