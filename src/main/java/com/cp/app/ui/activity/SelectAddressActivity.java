/*
 * Lets the user pick an address by drilling down a tree from AddressManager, or take a located
 * address shown in a list header. Each row tap pushes that entry onto mCurrentAddress and shows
 * its children. A tap on a leaf builds a DetailAddress from the path and returns it as the result.
 * The toolbar back button pops one level at a time. The header starts with the address passed by
 * the caller, can be refreshed through LocationManager, and returns that address when tapped.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.LocationManager;
import com.cp.app.bean.Address;
import com.cp.app.bean.DetailAddress;
import com.cp.app.ui.adapter.AddressAdapter;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.db.AddressManager;
import com.cp.db.ICallback;
import com.cp.library.util.StringFormatter;
import com.cp.listener.NavigationFinishListener;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends ToolbarActivity {

    private static final String TAG = SelectAddressActivity.class.getSimpleName();

    private ListView mAddressList;

    private AddressAdapter mAdapter;

    /**
     * Path of levels tapped so far, outermost first; its size is the current depth and decides how
     * success builds the address.
     */
    private List<Address> mCurrentAddress;

    /**
     * Top-level list; stays null until AddressManager finishes loading, and the back button checks
     * it before popping levels.
     */
    private List<Address> mAllAddress;

    private View mHeaderView;

    private ProgressBar mHeaderProgress;

    private TextView mAddressName;

    private TextView mAddressHint;

    /**
     * Location shown in the header and returned when the header is tapped; starts from the
     * caller's extra and is replaced by each successful locate.
     */
    private DetailAddress mLocationAddress;

    public static void startActivityForResult(Fragment fragment, DetailAddress address, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SelectAddressActivity.class);
        // Both launchers pass the caller's known address under the "address" key, which
        // initHeaderView reads back; the result comes back under the same key.
        intent.putExtra("address", address);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, DetailAddress address, int requestCode) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra("address", address);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initContentView() {
        AddressManager.init(this);
        mAddressList = (ListView) findViewById(R.id.list);
        // The header is added before setAdapter, which older Android versions require for ListView
        // headers.
        initHeaderView();
        mCurrentAddress = new ArrayList<Address>();
        mAdapter = new AddressAdapter(this);
        mAddressList.setAdapter(mAdapter);
        mAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter id is used as the index; the header row reports a negative id and is
                // skipped here, since its own click listener handles it.
                int location = (int) id;
                if (location >= 0) {
                    Address address = mAdapter.getItem(location);
                    if (address != null) {
                        // The tapped entry is pushed before the leaf check, so success always sees
                        // at least one level; a non-leaf replaces the list with its children.
                        mCurrentAddress.add(address);
                        if (address.isEmpty()) {
                            success();
                        } else {
                            mAdapter.setItems(address.getData());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.stands);
    }

    private void initHeaderView() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("address")) {
            mLocationAddress = intent.getParcelableExtra("address");
        }
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_address, null);
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a location request runs or when no location is known, so
                // only a settled address is returned.
                if (!LocationManager.getInstance().isLocating() && mLocationAddress != null) {
                    Intent intent = new Intent();
                    intent.putExtra("address", mLocationAddress);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.progress);
        mAddressName = (TextView) mHeaderView.findViewById(R.id.header_name);
        mAddressHint = (TextView) mHeaderView.findViewById(R.id.header_hint);
        if (mLocationAddress == null) {
            mAddressName.setText(R.string.location_failure);
        } else {
            mAddressName.setText(mLocationAddress.getAddressNoProvince());
        }

        mAddressHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
        mAddressList.addHeaderView(mHeaderView);
    }

    private void startLocation() {
        mHeaderProgress.setVisibility(View.VISIBLE);
        mAddressHint.setVisibility(View.GONE);
        mAddressName.setText(R.string.on_location);
        // The callback updates the header. A null address is treated as an error, and an error
        // keeps the previous location if one exists, otherwise it shows the failure text.
        LocationManager.getInstance().register(new LocationManager.ILocationCallback() {
            @Override
            public void onSuccess(DetailAddress address) {
                if (address == null) {
                    onError();
                } else {
                    mLocationAddress = address;
                    finishLocation();
                    mAddressName.setText(mLocationAddress.getAddressNoProvince());
                }
            }

            @Override
            public void onError() {
                finishLocation();
                if (mLocationAddress != null) {
                    mAddressName.setText(mLocationAddress.getAddressNoProvince());
                } else {
                    mAddressName.setText(R.string.location_failure);
                }
            }
        });
    }

    private void finishLocation() {
        mAddressHint.setVisibility(View.VISIBLE);
        mHeaderProgress.setVisibility(View.GONE);
    }

    private void success() {
        Intent intent = new Intent();
        DetailAddress address = new DetailAddress();
        // Builds the result from the path depth. With three levels [P, C, A] it is P.fullname,
        // C.showName and A.fullname. With two levels [P, A], P supplies both the province
        // (fullname) and the city (showName), and A gives the area. With one level, its fullname
        // fills all three fields.
        if (mCurrentAddress.size() == 3) {
            address.setProvince(mCurrentAddress.get(0).getFullname());
            address.setCity(mCurrentAddress.get(1).getShowName());
            address.setArea(mCurrentAddress.get(2).getFullname());
        } else if (mCurrentAddress.size() == 2) {
            address.setProvince(mCurrentAddress.get(0).getFullname());
            address.setCity(mCurrentAddress.get(0).getShowName());
            address.setArea(mCurrentAddress.get(1).getFullname());
        } else {
            address.setProvince(mCurrentAddress.get(0).getFullname());
            address.setCity(mCurrentAddress.get(0).getFullname());
            address.setArea(mCurrentAddress.get(0).getFullname());
        }
        intent.putExtra("address", address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.at_address;
    }

    @Override
    protected void initData() {
        super.initData();
        AddressManager.getInstance().loadData(new ICallback() {
            @Override
            public void onSuccess(Object result) {
                handleAddresses((List<Address>) result);
            }

            public void handleAddresses(List<Address> result) {
                // The list shown comes from getAddressData() on the manager, not from the
                // callback's result, and is kept as the root for back navigation.
                mAllAddress = AddressManager.getInstance().getAddressData();
                mAdapter.setItems(mAllAddress);
            }
        });
    }

    @Override
    protected NavigationFinishListener getNavigationOnClickListener() {
        return new NavigationFinishListener(this) {
            @Override
            public void onClick(View v) {
                // Back pops one level while a path exists: from [P, C] it removes C and shows P's
                // children, and from [P] it shows the root list. With no path, or before the data
                // loads, the default finish behaviour runs.
                if (mAllAddress != null && mCurrentAddress.size() > 0) {
                    mCurrentAddress.remove(mCurrentAddress.size() - 1);
                    if (mCurrentAddress.size() > 0) {
                        mAdapter.setItems(mCurrentAddress.get(mCurrentAddress.size() - 1).getData());
                    } else {
                        mAdapter.setItems(mAllAddress);
                    }
                } else {
                    super.onClick(v);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Clears the location callback registered in startLocation before the activity is torn
        // down.
        LocationManager.getInstance().clearCallback();
        super.onDestroy();
    }

}
