/*
 * Declares only the title bar field and has no behaviour of its own beyond what BaseActivity
 * gives.
 */
package com.cp.businessModel.service.activity;

import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;

/**
 * The car-loans screen of the service tab, as far as its ButterKnife binding names it: the title
 * bar. Nothing in this tree opens it.
 */
public class CarLoansActivity extends BaseActivity {
    CommonTitleBarView titlebar;
}
