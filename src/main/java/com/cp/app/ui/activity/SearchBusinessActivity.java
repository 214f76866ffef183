/*
 * Searches business broadcasts by title keyword and business type, with listing and paging handled
 * by BaseSearchActivity. The keyword comes from the search field's text watcher and the type from
 * a three-entry spinner; a change to either calls update(), which shows the blank state when there
 * is no usable keyword and otherwise starts a search. loadNext sends the current keyword, type and
 * page and reports the data or failure back by page. Tapping a result opens DemandActivity for
 * that broadcast.
 */
package com.cp.app.ui.activity;

import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.BusinessType;
import com.cp.app.ui.adapter.BroadcastListAdapter;
import com.cp.app.ui.adapter.BusinessTypeSpinnerAdapter;
import com.cp.app.ui.widget.SimpleTextWatcher;
import com.cp.base.deprecated.BaseSearchActivity;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class SearchBusinessActivity extends BaseSearchActivity {
    private static final String TAG = "SearchBusinessActivity";

    private EditText mSearchView;
    private AppCompatSpinner mSpinner;
    private BusinessTypeSpinnerAdapter mSpinnerAdapter;
    private BroadcastListAdapter mAdapter;
    private String mKeyword;
    /**
     * Starts at 3, the type of the first spinner entry, so it matches the type the spinner shows
     * before any selection.
     */
    private int mType = 3;

    @Override
    public void initViews() {
        super.initViews();
        mSpinner = (AppCompatSpinner) findViewById(R.id.spinner);
        mSearchView = (EditText) findViewById(R.id.search);

        mSearchView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the new text and re-runs update(), so the list follows the
                // field as the user types.
                mKeyword = s.toString();
                update();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initSpinner();
    }

    /**
     * Example: "  " becomes empty after StringFormatter.removeSpaces and shows the blank state,
     * while " car " searches with the keyword exactly as typed, spaces included.
     */
    private void update() {
        if (TextUtils.isEmpty(mKeyword) || TextUtils.isEmpty(StringFormatter.removeSpaces(mKeyword))) {
            blank();
        } else {
//            search broadcast by keyword
            search();
        }
    }

    private void initSpinner() {
        // Needs at least three entries in business_search_type; they map in order to types 3, 1
        // and 2, and a spinner position indexes straight into this adapter.
        String[] types = getResources().getStringArray(R.array.business_search_type);
        mSpinnerAdapter = new BusinessTypeSpinnerAdapter(this);
        mSpinnerAdapter.addItem(new BusinessType(types[0], 3));
        mSpinnerAdapter.addItem(new BusinessType(types[1], 1));
        mSpinnerAdapter.addItem(new BusinessType(types[2], 2));

        mSpinner.setAdapter(mSpinnerAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type re-runs update() with the current keyword, searching again or
                // showing blank.
                mType = mSpinnerAdapter.getItem(position).getType();

                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.at_search_business;
    }

    @Override
    protected BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }

        return mAdapter;
    }

    @Override
    protected void loadNext(final int page) {
        // Keyword and type are read when the request is built, so each page uses whatever the
        // field and spinner held at that moment.
        HttpClient.get("http://www.server.example/cp_dcd_web//business/queryBussinessByTypeAndTitleList.app").tag(this).params("title",
                mKeyword).params("businessType", mType).params("currentPage", page)
                .execute(new PageCallback<CommonResponse<List<Broadcast>>>() {
                    @Override
                    public void onSuccess(CommonResponse<List<Broadcast>> commonResponse) {
                        // The final page is captured by the callback, so data or failure is
                        // reported for the page that was requested.
                        onLoadSuccess(page, commonResponse.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }


                });
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter directly to find the broadcast passed to
                // DemandActivity.
                Broadcast broadcast = mAdapter.getItem(position);
                DemandActivity.start(SearchBusinessActivity.this, broadcast);
            }
        };
    }

}
