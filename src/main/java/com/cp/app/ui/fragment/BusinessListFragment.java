/*
 * Shows a paged list of Broadcast items under one of two filters chosen at creation: type 2 loads
 * a same-city list filtered by a city, and any other type loads a business-district list.
 * initBundle resolves the type, endpoint and starting city from the arguments; the ListFragment
 * base then calls loadNext for each page, and loadNext reports back through onLoadSuccess or
 * onLoadFailure. In city mode a header shows the city and opens an address picker, and the picked
 * city replaces mCity and triggers a refresh. EventBus events keep the adapter in step with
 * deletions, edits and refresh requests made elsewhere, so the registration in onCreate is paired
 * with unregistration in onDestroy.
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
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.DetailAddress;
import com.cp.app.ui.activity.DemandActivity;
import com.cp.app.ui.activity.SelectAddressActivity;
import com.cp.app.ui.adapter.BroadcastListAdapter;
import com.cp.base.deprecated.ListFragment;
import com.cp.event.common.RefreshEvent;
import com.cp.event.broadcast.BroadcastDeletedEvent;
import com.cp.event.broadcast.UpdateItemEvent;
import com.cp.db.AddressManager;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商户列表子页面
 */
public class BusinessListFragment extends ListFragment {

    /**
     * Endpoint chosen in initBundle; loadNext sends every page request here, so initBundle must
     * run before the first page is loaded.
     */
    private String mURL;
    /**
     * Kept so the arguments are read only once; once this is non-null, a later initBundle call
     * leaves the existing type, URL and city untouched.
     */
    protected Bundle mArgs;
    /**
     * Filter value read from the arguments; 2 selects city mode through isLocal, and every other
     * value selects the district list.
     */
    protected int type;

    private BroadcastListAdapter mAdapter;
    private TextView mHeaderAddress;
    private View mHeaderView;

    /**
     * City sent with each page request; it is only assigned in city mode, so it stays null for the
     * district list, and switchCity is the only place that changes it afterwards.
     */
    private String mCity;
    /**
     * Request code that lets onActivityResult recognise the address picker's result.
     */
    private static final int SELECT_ADDRESS = 501;

    /**
     * 同城和商圈均使用此页面，所以抽取 过滤类型 type
     *
     * @param type 1：商圈，2：同城
     */
    public static BusinessListFragment newInstance(int type) {
        // The type travels in the arguments Bundle, so it is still available when the system
        // recreates the fragment and calls initBundle again.
        BusinessListFragment f = new BusinessListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, from onCreate to onDestroy, so the handlers
        // below also run while the fragment is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBundle() {
        if (mArgs == null) {
            mArgs = getArguments();
            if (mArgs != null) {
                // A missing key falls back to 1, which means the district list.
                type = mArgs.getInt("type", 1);
                if (isLocal()) {
                    // 查询同城广播列表的参数
                    mCity = LocationManager.getInstance().getCity();
                    mURL = "http://www.server.example/cp_dcd_web//business/querySameCityList.app";
                } else {
                    // 查询商圈信息列表的参数
                    mURL = "http://www.server.example/cp_dcd_web//business/queryBusinessDistrictList.app";
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fm_business_list;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created lazily and cached, so the base class and the event handlers share one instance;
        // the handlers use mAdapter directly and rely on this having run first.
        if (mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, not the raw position, is used as the adapter index, and a negative
                // id is skipped, so clicks that map to no adapter item open nothing.
                position = (int) id;
                if (position >= 0) {
                    DemandActivity.start(getActivity(), mAdapter.getItem(position));
                }
            }
        };
    }

    @Override
    public void loadNext(final int page) {
        // Loads one page, whose number is chosen by the base class; both callbacks pass that same
        // page number back so the base can apply the result to the page it requested.
        HttpClient.get(mURL).params("currentPage", page).params("city", mCity)
                .tag(this)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The raw CommonResponse is cast to the list type without a check, and
                        // response.data is handed on as it is, including when it is empty.
                        CommonResponse<List<Broadcast>> response = (CommonResponse) o;
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    @Subscribe
    public void onEventMainThread(BroadcastDeletedEvent event) {
        mAdapter.deleteItem(event.getId());
    }

    @Subscribe
    public void onEventMainThread(UpdateItemEvent updateItemEvent) {
        mAdapter.updateItem(updateItemEvent.getItem());
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent refreshEvent) {
        // Only a visible fragment reloads at once; a hidden one passes false to updateLoadState
        // instead of fetching.
        if (!isVisible) {
            updateLoadState(false);
        } else {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected boolean isEmptyFilter() {
        // City mode always reports the empty filter as true, whatever the base class decides;
        // district mode defers to the base.
        return isLocal() || super.isEmptyFilter();
    }

    @Override
    protected void addHeaderView(View v) {
        // Runs only in city mode and only once, because the mHeaderView check stops repeated calls
        // from setting the header up again; the passed view is ignored and the header is looked up
        // in mView.
        if (isLocal() && mHeaderView == null) {
            mHeaderView = mView.findViewById(R.id.header_address);
            mHeaderView.setVisibility(View.VISIBLE);
            mHeaderAddress = (TextView) mView.findViewById(R.id.header_name);
            View view = mView.findViewById(R.id.header_hint);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picker seeded with the stored location address; the chosen address
                    // comes back in onActivityResult under SELECT_ADDRESS.
                    SelectAddressActivity.startActivityForResult(BusinessListFragment.this, AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
                }
            });
            // With no city, the location-failure text fills the city slot of the same format
            // string that normally shows the city name.
            if (TextUtils.isEmpty(mCity)) {
                mHeaderAddress.setText(StringFormatter.format(getActivity(), R.string.current_city_format, new Object[]{StringFormatter.getString(getActivity(), R.string.location_failure)}));
            } else {
                mHeaderAddress.setText(StringFormatter.format(getActivity(), R.string.current_city_format, new Object[]{mCity}));
            }
        }
    }

    private boolean isLocal() {
        return type == 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result for this request that carries an address extra can
        // switch the city.
        if (requestCode == SELECT_ADDRESS && data != null) {
            DetailAddress address = data.getParcelableExtra("address");
            if (address != null) {
                switchCity(address.getCity());
            }
        }
    }

    /**
     * Skips empty cities and the city already in use, so picking the current city again causes no
     * reload; for example, with mCity "A", picking "A" returns early, while picking "B" rewrites
     * the header, stores "B" and refreshes, so the following page requests carry "B".
     * mHeaderAddress is only set in city mode, which is the only mode where the picker can be
     * opened.
     */
    private void switchCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        if (city.equals(mCity)) {
            return;
        }
        mHeaderAddress.setText(StringFormatter.format(getActivity(), R.string.current_city_format, new Object[]{city}));
        mCity = city;
        refresh();
    }
}
