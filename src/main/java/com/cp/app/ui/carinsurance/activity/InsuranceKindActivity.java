/*
 * Lets the user choose car insurance kinds for one insurance type and shows their running total.
 * Picking a tab fetches that type's kind list, and initListView merges it with the current state,
 * reapplies selections from mKindBeanMap, rebuilds both adapters and recomputes the total. Tapping
 * a row toggles its chosen flag, updates the map, rebuilds the summary list inPutDownList and sums
 * it again. Row 0 also opens a dialog titled 交强险 for picking one of its child options. The Next
 * button writes the summary list and a joined id string into the UpDataBean singleton and opens
 * CarOwnerMessageActivity.
 */
package com.cp.app.ui.carinsurance.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carinsurance.adapter.CarInsuranceAdapter;
import com.cp.app.ui.carinsurance.adapter.CountInsuranceAdapter;
import com.cp.app.ui.carinsurance.bean.InsuranceKindBean;
import com.cp.app.ui.carinsurance.bean.UpDataBean;
import com.cp.app.ui.carinsurance.widget.SelectInsuranceTabView;
import com.cp.app.ui.widget.NoScrollListView;
import com.cp.app.ui.widget.bottondialog.BottomDialog;
import com.cp.app.ui.widget.bottondialog.CancelLitenner;
import com.cp.app.ui.widget.bottondialog.OnItemClickListener;
import com.cp.app.ui.widget.bottondialog.BottomDialogItem;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellerix.library.net.HttpClient;

public class InsuranceKindActivity extends BaseLableWhiteActivity implements View.OnClickListener{

    SelectInsuranceTabView mTabView;
    ListView mListView;
    NoScrollListView mDownListView;
    TextView mShowCountTv;
    TitleBar mTitleBar;
    Button mNextBtn;
    ImageView mOnlineRelationImg;
    /**
     * Set once a child option of row 0 is picked in the dialog. It keeps the 交强险 row chosen on
     * later taps and keeps index 0 of insuranceId when Next is pressed.
     */
    private boolean qxIsChose = false;
    /**
     * Selected row positions, stored as position -> position. A key's presence means that row is
     * selected, and the map outlives tab reloads, so selections carry over by position.
     */
    private Map<Integer, Integer> mKindBeanMap = new HashMap<>();
    private SparseArray<Integer> mDownKindBeanMaps = new SparseArray<>();

    private CarInsuranceAdapter mCarInsuranceAdapter;
    private CountInsuranceAdapter mCountInsuranceAdapter;
    private int putPosition = 0;
    /**
     * Ids sent on Next. When qxIsChose is set, index 0 holds the child id picked in the dialog,
     * and the rest is rebuilt from the summary list on each Next tap.
     */
    List<String> insuranceId = new ArrayList<>();


    private List<InsuranceKindBean> mKindBeanList = new ArrayList<>();
    private List<InsuranceKindBean> inPutDownList = new ArrayList<>();

    private static final int leftPosition = 0;
    private int insuranceMoney;

    private void findView() {
        mTabView = (SelectInsuranceTabView) findViewById(R.id.tab_view);
        mListView = (ListView) findViewById(R.id.list);
        mDownListView = (NoScrollListView) findViewById(R.id.down_list);
        mShowCountTv = (TextView) findViewById(R.id.show_count_tv);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mNextBtn = (Button) findViewById(R.id.next_btn);
        mOnlineRelationImg = (ImageView) findViewById(R.id.online_relation_img);
    }

    @Override
    protected int getView() {
        return R.layout.insurance_kind_activity_layout;
    }

    @Override
    protected void initView() {
        findView();
        mNextBtn.setOnClickListener(this);
        mOnlineRelationImg.setOnClickListener(this);
        // Selects the first tab and requests type 1 up front, matching the tab index + 1 mapping
        // used by the tab listener.
        mTabView.setSelect(0);
        UpDataBean.getInstance().setInsuranceType(1);
        getData(1);
        mTabView.setOnItemClickLitenner(new SelectInsuranceTabView.OnItemClickLitenner() {
            @Override
            public void onItemClick(int position) {
                showLoadDialog("计算中...");
                getData(position+1);
                UpDataBean.getInstance().setInsuranceType(position+1);
            }
        });
    }

    /**
     * Requests page 1 of the kind list for the given type. Success passes the list to initListView
     * and hides the loading dialog after a 500 ms delay; an error hides it at once and shows the
     * message.
     */
    private void getData(int type) {
        HttpClient.restGet("https://www.carinsurance.example/cp_dcd_web//businessInformations/insuranceType.app")
                .tag(this)
                .params("currentPage",1)
                .params("type",type)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((CommonResponse<List<InsuranceKindBean>>)o);
                    }

                    public void handleResponse(CommonResponse<List<InsuranceKindBean>> response) {
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadDialog();
                            }
                        }, 500);
                        initListView(response);
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();
                        ToastUtils.show(InsuranceKindActivity.this,error.getMessage());
                    }
                });
    }

    /**
     * When a list already exists, its first bean overwrites element 0 of the new data, so the
     * amount and chosen flag picked for row 0 carry across tab switches. This needs the response
     * to hold at least one element.
     */
    private void initListView(CommonResponse<List<InsuranceKindBean>> response) {
        List<InsuranceKindBean> data = response.data;
        if (!mKindBeanList.isEmpty()){
            data.set(0, mKindBeanList.get(0));
            mKindBeanList = data;
        }else {
            mKindBeanList = response.data;
        }


        //Bean和选中的list对影
        mapContransListSetItem();

        if (mCarInsuranceAdapter != null){
            mCarInsuranceAdapter = null;
        }

        if (mCountInsuranceAdapter != null){
            mCountInsuranceAdapter = null;
        }

        mCountInsuranceAdapter = new CountInsuranceAdapter(this);
        mCarInsuranceAdapter = new CarInsuranceAdapter(this);
        mCarInsuranceAdapter.setData(mKindBeanList);

        initDownListData();

        countInsuraneMoney();

        // A tap runs in this order: the dialog for row 0, toggling the flag, refreshing the rows,
        // updating the map, rebuilding the summary and summing again. The dialog does not block,
        // so row 0 is toggled before the user picks anything; the dialog's cancel handler later
        // derives row 0's flag again from its amount.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    initBottomDialog(position);
                }
                setIndexIntemForChose(position);
                mCarInsuranceAdapter.setData(mKindBeanList);
                removeOrPutIndexToMap(position);
                initDownListData();
                countInsuraneMoney();
            }
        });
        mListView.setAdapter(mCarInsuranceAdapter);
        mDownListView.setAdapter(mCountInsuranceAdapter);

    }

    /**
     * Rebuilds the summary list from the map. Each value is an index into mKindBeanList; positions
     * beyond the current list are skipped.
     */
    private void initDownListData() {
        if (!inPutDownList.isEmpty()){
            inPutDownList.clear();
        }
        // Walks the keys in HashMap iteration order, so the summary order follows the map rather
        // than the order of taps.
        for(int index : mKindBeanMap.keySet()){
            if (mKindBeanMap.get(index) < mKindBeanList.size()){
                inPutDownList.add(mKindBeanList.get(mKindBeanMap.get(index)));
            }
        }
        mCountInsuranceAdapter.setData(inPutDownList);
    }

    /**
     * Offers row 0's children as dialog items whose ids are their child indexes. Picking item 0 or
     * 1 sets the bean's amount to 950 or 1100, marks it selected and makes that child's id the
     * only entry of insuranceId; any other id does nothing.
     */
    private void initBottomDialog(int position) {
        final InsuranceKindBean bean = mKindBeanList.get(position);
        final List<InsuranceKindBean.ChildListBean> childList = bean.getChildList();
        List<BottomDialogItem> list = new ArrayList<>();
        for (int i = 0; i < childList.size(); i++) {
            list.add(new BottomDialogItem(i,childList.get(i).getInsuranceName(),null));
        }
        BottomDialog dialog = new BottomDialog(this)
                .title("交强险")
                .layout(1)
                .items(list, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem item) {
                        switch (item.getId()) {
                            case 0:
                                qxIsChose = true;
                                bean.setAmout(950);
                                bean.setSelect(true);
                                mKindBeanList.set(0,bean);
                                insuranceId.clear();
                                insuranceId.add(0,mKindBeanList.get(0).getChildList().get(0).getId());
                                break;
                            case 1:
                                qxIsChose = true;
                                bean.setAmout(1100);
                                bean.setSelect(true);
                                mKindBeanList.set(0,bean);
                                insuranceId.clear();
                                insuranceId.add(0,mKindBeanList.get(0).getChildList().get(1).getId());
                                break;
                        }
                    }
                });
        // On dismissal, row 0 counts as chosen only if its amount parses to non-zero: 950 after a
        // pick, 0 if nothing was ever picked. Both lists and the total then refresh.
        dialog.cancelListener(new CancelLitenner() {
            @Override
            public void cancel() {
                if (NumberParser.toDouble(mKindBeanList.get(0).getAmout())!=0.0){
                    mKindBeanList.get(0).setChose(true);
                }else {
                    mKindBeanList.get(0).setChose(false);
                }
                mCarInsuranceAdapter.notifyDataSetChanged();
                mCountInsuranceAdapter.notifyDataSetChanged();
                countInsuraneMoney();
            }
        });
        dialog.show();
    }

    /**
     * Marks as chosen every row whose index is a key in mKindBeanMap. Because keys map to
     * themselves, lastIndex equals index exactly when the key is present; a lastIndex left over
     * from an earlier key is smaller than index and matches nothing.
     */
    private void mapContransListSetItem() {
        int lastIndex = -1;
        for (int index = 0; index< mKindBeanList.size(); index++){
            Integer integer = mKindBeanMap.get(index);
            if (integer != null){
                lastIndex = integer;
            }
            if (lastIndex == index){
                InsuranceKindBean bean = mKindBeanList.get(lastIndex);
                bean.setChose(true);
                mKindBeanList.set(lastIndex,bean);
            }
        }
    }

    /**
     * Toggles the row's chosen flag, except that the 交强险 row stays chosen once qxIsChose is set.
     */
    private void setIndexIntemForChose(int position) {
        InsuranceKindBean bean = mKindBeanList.get(position);
        if (bean.getInsuranceName().equals("交强险") && qxIsChose){
            bean.setChose(true);
        }
        else if (!bean.isChose()) {
            bean.setChose(true);
        }else{
            bean.setChose(false);
        }
        mKindBeanList.set(position,bean);
    }

    /**
     * Adds a position that is absent and removes one that is present, but never removes
     * leftPosition (0), so after its first tap row 0 stays in the summary.
     */
    private void removeOrPutIndexToMap(int position) {
        if (mKindBeanMap.get(position) != null){
            if (position != leftPosition){
                mKindBeanMap.remove(position);
            }
        }else{
                mKindBeanMap.put(position,position);
        }
    }

    /**
     * Sums the parsed amounts of the summary rows. Each += narrows the sum back to int, so 950
     * then 300.5 gives 1250.
     */
    public void countInsuraneMoney(){
        insuranceMoney = 0;
        for (int index = 0; index < inPutDownList.size(); index++){
            insuranceMoney += NumberParser.toDouble(inPutDownList.get(index).getAmout());
        }
        mShowCountTv.setText("¥" + insuranceMoney);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.online_relation_img:
                UserManager2.getInstance().openSingleChat(this,UpDataBean.getInstance().getUserId());
                break;
            case R.id.next_btn:
                UpDataBean.getInstance().setInsuranceKindBeans(inPutDownList);
                String compulsoryName = "";
                // Drops the ids appended by any earlier Next tap and keeps index 0 when it holds
                // the dialog-picked child id, so repeated taps do not duplicate ids.
                insuranceId.subList(qxIsChose ? 1 : 0, insuranceId.size()).clear();
                // The 交强险 row adds no id of its own here because its child id is already at index
                // 0; every other summary row adds its bean id.
                for(int i=0; i<inPutDownList.size(); i++){
                    if (inPutDownList.get(i).getInsuranceName().equals("交强险")){
                        compulsoryName = inPutDownList.get(i).getInsuranceName();
                    }else {
                        insuranceId.add(inPutDownList.get(i).getId());
                    }
                }
                // Without the 交强险 row in the summary, the user is asked to choose it, and the id
                // string is neither stored nor used to move on.
                if (TextUtils.isEmpty(compulsoryName)){
                    ToastUtils.show(this,"请选择交强险");
                    break;
                }
                UpDataBean.getInstance().setInsuranceTypeId(NumberParser.join(insuranceId));
                starToActivity(this,null, CarOwnerMessageActivity.class);
                break;
        }
    }
}
