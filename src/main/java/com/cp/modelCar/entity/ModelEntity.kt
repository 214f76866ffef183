/*
 * Holds one model list entry as a Parcelable data class so it can travel in Android Bundles or
 * Intents. Its categoryName drives two parallel lookups: typeColor gives a hex text colour and
 * getTypeBackground gives a matching drawable. The lookups agree because each drawable name ends
 * in the same hex code.
 */
package com.cp.modelCar.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.cp.modelCar.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ModelEntity(    //model 列表
        val bwhBust: Int = 0,
        val bwhHips: Int = 0,
        val bwhWaist: Int = 0,
        val stature: Int = 0,
        val userId: String = "",
        val cover: String = "",
        val userName: String = "",
        val sex: String = "",
        val categoryName: String? = "",
        val type: String = "",
        val createArea: String = "",
        val createCity: String = "",
        val createProvince: String = ""
) : Parcelable {

    /**
     * A null or unlisted categoryName falls to the #F97A1F default.
     */
    val typeColor: String
        get() = when (categoryName) {
            "清纯" -> "#F082AB"
            "高冷" -> "#D67BFF"
            "活泼" -> "#5BBDFF"
            else -> "#F97A1F"
        }

    /**
     * The solid and outline drawables share one colour per category. Edit this when block together
     * with typeColor, or text and background colours will diverge.
     */
    fun getTypeBackground(isSolid:Boolean=false): Int {
        return when (categoryName) {
            "高冷" -> if(isSolid)R.drawable.lib_provider_user_type_layout_state_solid_d67bff else R.drawable.lib_provider_user_type_layout_state_d67bff
            "清纯" -> if(isSolid)R.drawable.lib_provider_user_type_layout_state_solid_f082ab else R.drawable.lib_provider_user_type_layout_state_f082ab
            "活泼" -> if(isSolid)R.drawable.lib_provider_user_type_layout_state_solid_5bbdff else R.drawable.lib_provider_user_type_layout_state_5bbdff
            else -> if(isSolid)R.drawable.lib_provider_user_type_layout_state_solid_f97a1f else R.drawable.lib_provider_user_type_layout_state_f97a1f
        }
    }



    companion object {
        const val TYPE_MODEL = "model"
        const val TYPE_BUSINESS = "business"
        const val TYPE_ORDINARY = "ordinary"//普通会员

    }

}
