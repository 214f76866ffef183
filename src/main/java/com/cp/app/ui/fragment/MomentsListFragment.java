/*
 * Shows a paged list of moments whose type argument picks one of two server queries. The type
 * comes from newInstance and defaults to 1; type 2 is the same-city list, which sends the city
 * from LocationManager and shows a header for changing it. Pages are fetched in loadNext with the
 * page number and city, and each result goes back to the ListFragment base through onLoadSuccess
 * or onLoadFailure. A MomentsReloadEvent on the default EventBus refreshes a visible list. Praise,
 * delete and loading callbacks are passed on to the adapter or to the host BaseActivity's load
 * dialog.
 */
package com.cp.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.LocationManager;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.Moment;
import com.cp.app.ui.activity.SelectAddressActivity;
import com.cp.app.ui.activity.TopicCommentActivity;
import com.cp.app.ui.adapter.MultipleMomentsAdapter;
import com.cp.base.deprecated.BaseActivity;
import com.cp.base.deprecated.ListFragment;
import com.cp.common.event.MomentsReloadEvent;
import com.cp.db.AddressManager;
import com.cp.library.util.StringFormatter;
import com.cp.listener.IMomentLoadCallback;
import com.cp.listener.MomentClickListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 动态列表（type 2 为同城）
 */
public class MomentsListFragment extends ListFragment implements IMomentLoadCallback {

    private static final String TAG = "MomentsListFragment";

    /**
     * Request code for the address picker; onActivityResult only acts on a result with this code.
     */
    private static final int SELECT_ADDRESS = 501;

    /**
     * Set to 1 or 2 in the shown code; 2 selects the same-city query, the header and the forced
     * empty filter.
     */
    private int type;
    private String mURL;
    /**
     * City sent with every page request; it is never set for type 1, and for type 2 it can be
     * changed through switchCity.
     */
    private String mCity;
    private TextView mHeaderAddress;
    private View mHeaderView;

    private MultipleMomentsAdapter mAdapter;

    protected Bundle mArgs;

    public static MomentsListFragment newInstance(int type) {
        MomentsListFragment instance = new MomentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBundle() {
        // Arguments are read only once, so later calls keep the URL and city chosen the first
        // time.
        if (mArgs == null) {
            mArgs = getArguments();
            if (mArgs != null) {
                // A missing "type" key falls back to 1, the general list.
                type = mArgs.getInt("type", 1);
                if (isLocal()) {
                    mURL = "http://www.app-server.example/cp_dcd_web//myCommunityComment/querySameCityCommentList.app";
                    // The city is captured here once; a later location change reaches this list
                    // only if the user picks a city in the header.
                    mCity = LocationManager.getInstance().getCity();
                } else {
                    mURL = "http://www.app-server.example/cp_dcd_web//myCommunityComment/queryNewCommentList.app";
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fm_moments_list;
    }

    @Override
    protected boolean isEmptyFilter() {
        // The same-city list always uses the empty filter; the other type uses the base class's
        // setting.
        return isLocal() ? true : super.isEmptyFilter();
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            // Built lazily and reused, so the click listener is attached once.
            mAdapter = new MultipleMomentsAdapter(MomentsListFragment.this);
            mAdapter.setMomentClickListener(new MomentClickListener(this));
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id, not the raw position, is used as the adapter index, and a row with a
                // negative id opens nothing.
                if (id >= 0) {
                    TopicCommentActivity.startActivity(getActivity(), mAdapter.getItem((int) id));
                }
            }
        };
    }

    @Override
    public void loadNext(final int page) {
        // The page is final and captured, so each callback reports success or failure for the page
        // it requested, even if more pages are requested meanwhile.
        HttpClient.get(mURL)
                .tag(this)
                .params("currentPage", page)
                .params("city", mCity)
                .execute(new PageCallback() {

                    @Override
                    public void onSuccess(Object response) {
                        // The raw response is cast to CommonResponse, and its data is handed to
                        // the base class as this page's moment list.
                        handleResponse((CommonResponse) response);
                    }

                    protected void handleResponse(CommonResponse<List<Moment>> response) {
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MomentsReloadEvent event) {
        // A list that is not visible makes no request and only passes false to updateLoadState; a
        // visible one refreshes at once.
        if (!isVisible) {
            updateLoadState(false);
        } else {
            refresh();
        }
    }

    @Override
    public void onLoadingStart() {
        ((BaseActivity) getActivity()).showLoadDialog();
    }

    @Override
    public void onLoadingFinish() {
        ((BaseActivity) getActivity()).hideLoadDialog();
    }

    @Override
    public void onPraiseFailure(Moment item) {
        mAdapter.pushPraise(item);
    }

    @Override
    public void onPraiseDouble(Moment item) {
        mAdapter.doublePraise(item);
    }

    @Override
    public void onDeleteSuccess(Moment item) {
        mAdapter.deleteItem(item);
    }

    @Override
    protected void addHeaderView(View parent) {
        // Only type 2 gets the address header, and the null check keeps the setup to a single run.
        if (isLocal() && mHeaderView == null) {

            mHeaderView = mView.findViewById(R.id.header_address);
            mHeaderView.setVisibility(View.VISIBLE);
            mHeaderAddress = (TextView) mView.findViewById(R.id.header_name);

            mView.findViewById(R.id.header_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker starts from the stored location address and returns its result
                    // under SELECT_ADDRESS.
                    SelectAddressActivity.startActivityForResult(MomentsListFragment.this, AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
                }
            });

            // With no city, the location-failure text goes into the current-city format in place
            // of a city name.
            if (TextUtils.isEmpty(mCity)) {
                mHeaderAddress.setText(StringFormatter.format(getActivity(), R.string.current_city_format, StringFormatter.format(getActivity(), R.string.location_failure)));
            } else {
                mHeaderAddress.setText(StringFormatter.format(getActivity(), R.string.current_city_format, mCity));
            }
        }
    }

    private boolean isLocal() {
        return type == 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any result with this request code and data is used if it
        // holds an address.
        if (requestCode == SELECT_ADDRESS && data != null) {
            DetailAddress address = data.getParcelableExtra("address");
            if (address != null) {
                switchCity(address.getCity());
            }
        }
    }

    private void switchCity(String city) {
        // An empty city or the current one returns early; for example, picking the same city again
        // makes no request.
        if (TextUtils.isEmpty(city) || city.equals(mCity)) {
            return;
        }

        // Unlike addHeaderView, the header now shows the bare city name without the current-city
        // format.
        mHeaderAddress.setText(city);
        mCity = city;
        // loadNext reads mCity on every call, so the refresh from the base class sends the new
        // city.
        refresh();
    }
}
