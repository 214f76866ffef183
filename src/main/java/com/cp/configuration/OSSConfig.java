package com.cp.configuration;

import android.content.Context;

/**
 * Configuration of the file storage the older screens upload to.
 */
public class OSSConfig {

    private static final OSSConfig INSTANCE = new OSSConfig();

    private Context mContext;

    public static OSSConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
