/*
 * Copies the cached user profile into observable fields for data binding and builds a QR code
 * bitmap from the user's id. Everything happens in initData. If no user is cached, every field
 * stays unset. If isNoEmptyToThis yields null for the id, only the bitmap is skipped.
 */
package com.cp.user.ui.showCode

import android.app.Application
import android.databinding.ObservableField
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.base.BaseApplication
import com.base.binding.observable.ObservableString
import com.base.cache.UserEntityCache
import com.base.ext.isNoEmptyToThis
import com.base.ui.vm.BaseViewModel
import com.base.utils.DensityUtils
import com.cp.user.R
import com.google.gson.JsonObject
import com.uuzuche.lib_zxing.activity.CodeUtils

class ShowCodeViewModel(application: Application): BaseViewModel(application) {
    //用户头像地址
    val userPicture = ObservableString()
    //用户昵称
    val userName = ObservableString()
    //用户性别
    val userSex = ObservableString()
    //用户个人签名
    val userSig = ObservableString()
    //二维码图片
    val codeBitMap = ObservableField<Bitmap>()

    fun initData(){
        val entity = UserEntityCache.getInstance().get()
        if(entity!=null){
            userPicture.set(entity.avatar)
            userName.set(entity.userName)
            userSex.set(entity.sex)
            userSig.set(entity.sign)

            // The code is built only when isNoEmptyToThis returns a non-null id; otherwise
            // codeBitMap keeps whatever it held before.
            val userId = entity.id.isNoEmptyToThis()
            if(userId!=null){
                val jsonObject = JsonObject()
                jsonObject.addProperty("type","1")
                // The encoded text is this two-key JSON object serialized with toString, holding
                // type "1" and the user id as value.
                jsonObject.addProperty("value",userId)

                // 200dp is converted to pixels, so the square image has the same physical size on
                // any screen density.
                val size = DensityUtils.dp2px(200f)
                // The launcher icon is decoded from resources and passed as the logo drawn inside
                // the code.
                val bitmap = CodeUtils.createImage(jsonObject.toString(),size,size, BitmapFactory.decodeResource(BaseApplication.context.resources, R.mipmap.base_ic_launcher))
                codeBitMap.set(bitmap)
            }
        }
    }
}
