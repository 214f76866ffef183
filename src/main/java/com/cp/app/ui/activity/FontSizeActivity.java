/*
 * Lets the user choose one of three font sizes and shows a check mark next to the current choice.
 * On start, the stored int from PreferenceManager is turned into a FontSize and passed to
 * setFontSize. A tap on a row passes that row's size to setFontSize and then closes the screen.
 * setFontSize both moves the check mark and saves the value, so even the initial display writes
 * the stored value back.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.FontSize;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.library.util.StringFormatter;
import com.cp.utils.PreferenceManager;

public class FontSizeActivity extends ToolbarActivity implements View.OnClickListener {

    /*
     * 小号字体
     */
    private ImageView mSmallFontIcon;

    /*
     * 中等字体
     */
    private ImageView mNormalFontIcon;

    /*
     * 大号字体
     */
    private ImageView mLargeFontIcon;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FontSizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_font_size;
    }

    @Override
    protected void initContentView() {
        findViewById(R.id.small_font_layout).setOnClickListener(this);
        findViewById(R.id.medium_font_layout).setOnClickListener(this);
        findViewById(R.id.large_font_layout).setOnClickListener(this);

        mSmallFontIcon = (ImageView) findViewById(R.id.small_font_icon);
        mNormalFontIcon = (ImageView) findViewById(R.id.medium_font_icon);
        mLargeFontIcon = (ImageView) findViewById(R.id.large_font_icon);

        int fontSize = PreferenceManager.getInstance().getFontSize();
        // valueOf turns the saved int back into an enum, the reverse of the getValue call used
        // when saving.
        FontSize fs = FontSize.valueOf(fontSize);
        setFontSize(fs);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.font_settings);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.small_font_layout:
                setFontSize(FontSize.SMALL);
                break;
            case R.id.medium_font_layout:
                setFontSize(FontSize.NORMAL);
                break;
            case R.id.large_font_layout:
                setFontSize(FontSize.LARGE);
                break;
            default:
                break;
        }

        // finish runs after every click, including a view id that matches none of the cases.
        finish();
    }

    /**
     * 设置字体大小
     */
    private void setFontSize(FontSize fontSize) {
        // A size that matches none of the three branches leaves the icons unchanged, but its value
        // is still saved below.
        if (fontSize == FontSize.SMALL) {
            setImageSelectStatus(mSmallFontIcon, mNormalFontIcon, mLargeFontIcon);
        } else if (fontSize == FontSize.NORMAL) {
            setImageSelectStatus(mNormalFontIcon, mSmallFontIcon, mLargeFontIcon);
        } else if (fontSize == FontSize.LARGE) {
            setImageSelectStatus(mLargeFontIcon, mSmallFontIcon, mNormalFontIcon);
        }

        PreferenceManager.getInstance().saveFontSize(fontSize.getValue());
    }

    /**
     * The first icon gets the check drawable and every icon in clearIcon has its drawable removed,
     * so only one row appears selected.
     */
    private void setImageSelectStatus(ImageView selectIcon, ImageView... clearIcon) {
        selectIcon.setImageResource(R.mipmap.business_right);
        for (ImageView im : clearIcon) {
            im.setImageDrawable(null);
        }
    }

    @Override
    protected void onDestroy() {
        // release is called on the shared PreferenceManager before the base class tears the
        // activity down.
        PreferenceManager.getInstance().release();
        super.onDestroy();
    }
}
