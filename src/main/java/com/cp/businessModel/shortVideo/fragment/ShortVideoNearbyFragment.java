/*
 * Lists nearby short videos in the shared paged grid, sending the latest known coordinates with
 * each request. It listens for location updates between initView and onDestroyView and stores each
 * result.
 */
package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.configuration.location.LocationCallbak;
import com.cp.configuration.location.LocationEntity;
import com.cp.configuration.location.LocationManager2;
import com.cp.entity.ShortVideoEntity;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ObjectUtils;

import io.reactivex.Observable;

public class ShortVideoNearbyFragment extends ShortVideoBaseFragment implements LocationCallbak {

    /**
     * Both coordinates stay 0.0 until the first location arrives, and that is what requests send
     * until then.
     */
    private double mLatitude;
    private double mLongitude;

    @Override
    public void initView() {
        super.initView();
        // Registers after the base setup; a location update does not trigger a new request by
        // itself.
        LocationManager2.getInstance().register(this);
    }

    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryHomeShortVideoNearby(getCurrentPage(), mLatitude, mLongitude);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view is destroyed, matching the registration in initView.
        LocationManager2.getInstance().unregister(this);
    }

    @Override
    public void locationComplete(LocationEntity locationEntity) {
        // An empty result keeps the previous coordinates.
        if (!ObjectUtils.isEmpty(locationEntity)) {
            mLatitude = locationEntity.getLatitude();
            mLongitude = locationEntity.getLongitude();
        }
    }

    @Override
    public void locationError(String msg) {
    }
}
