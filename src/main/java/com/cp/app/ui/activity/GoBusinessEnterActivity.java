/*
 * Shows a fixed business information page in the shared in-app web screen, using the at_level
 * layout.
 */
package com.cp.app.ui.activity;

import com.cp.R;

public class GoBusinessEnterActivity extends InternalWebActivity {

    @Override
    protected String getURL() {
        return "http://www.portal.example/cp_dcd_web/toBusinessInformation.app";
    }

    @Override
    protected int getContentView() {
        return R.layout.at_level;
    }
}
