/*
 * Shows a list of image strings handed in through an Intent and opens one of them full-screen when
 * its row is tapped. Callers start it with star, which puts the list under the SHOW_PHOTO key;
 * initViews reads it back with the same key, builds a ShowUpPhoAdapter over it, and passes the
 * tapped item to UpPhotoActivity.star. Tapping the title bar's left text closes the screen.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cp.R;
import com.cp.app.ui.carloans.adapter.ShowUpPhoAdapter;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.widget.TitleBar;

import java.util.ArrayList;

public class ShowUpPhotosActivity extends BaseActivity{

    private static  final String SHOW_PHOTO = "show_p";
    ListView mShowList;
    TitleBar mTitleBar;
    /**
     * Puts the list in the Intent as a string array-list extra under SHOW_PHOTO, the key initViews
     * reads, so this is the way to open the screen with data.
     */
    public static void star(Context content, ArrayList<String> strings){
        Intent intent = new Intent(content,ShowUpPhotosActivity.class);
        intent.putStringArrayListExtra(SHOW_PHOTO,strings);
        content.startActivity(intent);
    }
    @Override
    protected int getContentView() {
        return R.layout.show_up_photo_activity_layout;
    }

    @Override
    protected void initViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mShowList = (ListView) findViewById(R.id.show_list);
        // Is null when the activity was started without star's extra, and is passed to the adapter
        // as it is.
        ArrayList<String> strings = getIntent().getStringArrayListExtra(SHOW_PHOTO);
        final ShowUpPhoAdapter showUpPhoAdapter = new ShowUpPhoAdapter(ShowUpPhotosActivity.this,strings);
        // The listener keeps a reference to the adapter, so a click resolves its position to the
        // same string that the row was built from.
        mShowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = showUpPhoAdapter.getItem(position);
                UpPhotoActivity.star(ShowUpPhotosActivity.this,item);
            }
        });
        mShowList.setAdapter(showUpPhoAdapter);
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener(){
            @Override
            public void onLeftTextClick(View v) {
                finish();
            }
        });
    }

}
