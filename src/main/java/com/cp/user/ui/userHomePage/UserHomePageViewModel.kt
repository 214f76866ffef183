/*
 * Loads one user's profile and exposes it to a data-bound page. initData fetches the user through
 * ApiUser; on success the entity, an is-me flag, a badge bitmap, a location line and dataState are
 * set, and events are posted through uc for the view to observe. On failure dataState and an error
 * message are set instead. Wall pictures are supplied from outside through setWallPictureList.
 * onResume re-reads the cached entity when the shown profile belongs to the logged-in user, and
 * the click commands open list pages, send a follow request or post a chat target.
 */
package com.cp.user.ui.userHomePage

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.base.BaseApplication
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.observable.ObservableString
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.cache.UserEntityCache
import com.base.entity.LocationEntity
import com.base.entity.user.UserEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.provider.api.ApiProvider
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.user.R
import com.cp.user.api.ApiUser
import com.cp.user.ui.userHomePage.items.WallItemViewModel

import java.util.ArrayList

class UserHomePageViewModel(application: Application) : BaseViewModel(application) {
    private val mApiProvider: ApiProvider by lazy { RetrofitHelper.getInstance().createApi(ApiProvider::class.java) }
    private val mApi: ApiUser by lazy { RetrofitHelper.getInstance().createApi(ApiUser::class.java) }
    /**
     * Starts at 2; requestUserInfo sets it to 3 after a successful load and to 1 on failure.
     */
    val dataState = ObservableInt(2)

    val dataStateMessage = ObservableString()

    val dataUserEntity = ObservableField<UserEntity>()

    val dataIsMe = ObservableBoolean()

    /**
     * Holds a decoded badge bitmap for user types "model" and "business", and null for any other
     * type.
     */
    val dataUserType = ObservableField<Bitmap>()

    /**
     * Filled in requestUserInfo as "city · distance · status", leaving out the distance part when
     * the distance is not above zero.
     */
    val dataLocationInfo = ObservableString("")

    val itemViewType = ItemDataBinding<WallItemViewModel> { itemBinding, position, _ ->
        WallItemViewModel.createItemView(itemBinding)
    }
    val adapter = RecyclerMVVMAdapter<WallItemViewModel>()
    val uc: UIChangeObservable = UIChangeObservable()

    /**
     * The location is optional; when it is null, both coordinates are sent to the request as null.
     */
    fun initData(userId: String?, locationEntity: LocationEntity? = null) {
        requestUserInfo(userId, locationEntity)

    }

    /**
     * Clearing before adding means each call replaces the list rather than appending to it; the
     * event fires only after the adapter holds the new items.
     */
    fun setWallPictureList(arrayList: ArrayList<WallItemViewModel>) {
        adapter.removeAll()
        adapter.addAll(arrayList)
        adapter.notifyDataSetChanged()
        uc.handlerWellPictureIndex.click()
    }

    /**
     * Events for the view; isFollow is posted only when the loaded profile is not the logged-in
     * user.
     */
    class UIChangeObservable {
        val requestSuccess = MutableLiveData<UserEntity>()
        val isMe = MutableLiveData<Boolean>()
        val isFollow = MutableLiveData<Boolean>()
        val openIm = MutableLiveData<String>()
        val openPublishSellerCar = LiveDataClick()
        val handlerWellPictureIndex = LiveDataClick()
    }

    private fun requestUserInfo(userId: String?, locationEntity: LocationEntity?) {
        mApi.getUserInfoByName(userId,
                 locationEntity?.longitude?.toString(),
                locationEntity?.latitude?.toString()).requestHttpAll(this).rxSubscribe(
                success = {
            dataUserEntity.set(it)
            dataIsMe.set(it.id == UserEntityCache.getInstance().id)
            uc.isMe.value = dataIsMe.get()
            dataUserType.set(when (it.type) {
                "model" -> BitmapFactory.decodeResource(BaseApplication.context.resources, R.mipmap.lib_provider_sign_model)
                "business" -> BitmapFactory.decodeResource(BaseApplication.context.resources, R.mipmap.lib_provider_sign_company)
                else -> null
            })
            if (dataIsMe.get().not()) {
                // Follow state is posted only for other users, since following applies to someone
                // else's profile.
                uc.isFollow.value = it.isFollow
            }
            val location = it.createCity
            val onLineStr = when (it.isOnline) {
                true -> "在线"
                else -> "离线"
            }
            val distance = when (it.distance > 0.0) {
                true -> {
                    "$location · ${it.handlerDistance()} · $onLineStr"
                }
                else -> {
                    "$location · $onLineStr"
                }
            }
            dataLocationInfo.set(distance)
            dataState.set(3)
            uc.requestSuccess.value = it
        }, error = {
            dataState.set(1)
            dataStateMessage.set(it.message)
        })
    }

    override fun onResume() {
        super.onResume()
        // Refresh from the cache when the page shows the logged-in user
        val entity = dataUserEntity.get()
        // Only the logged-in user's own profile is swapped for the cached copy; other profiles
        // keep the fetched entity.
        if (entity != null && entity.id == UserEntityCache.getInstance().id) {
            dataUserEntity.set(UserEntityCache.getInstance().get())
        }
    }

    val clickBack = BindingActionCommand {
        finish()
    }

    val clickUpdateInfo = BindingActionCommand {
    }

    val clickFans = BindingActionCommand {
        // Does nothing until a user entity has loaded.
        dataUserEntity.get()?.id?.let { MyRouteHelper.openFansListActivity(it) }
    }

    val clickFollowList = BindingActionCommand {
        dataUserEntity.get()?.id?.let { MyRouteHelper.openFollowListActivity(it) }
    }

    val clickFollowUser = BindingActionCommand {
        // Only success is handled, and it marks the user as followed; a null id is still sent when
        // no entity has loaded.
        mApiProvider.requestFollow(
                dataUserEntity.get()?.id).requestHttpAll(this).rxSubscribeNullData(success = {
            uc.isFollow.value = true
        })
    }

    val clickContact = BindingActionCommand {
        // The chat target is posted only when the login check passes; the id is null if the
        // profile has not loaded.
        if (UserRouteHelper.handlerIsLogin()) {
            uc.openIm.value = dataUserEntity.get()?.id
        }
    }
}
