/*
 * Compound tab view inflated from a message layout; its root container is made clickable and each
 * tap is forwarded to lookMessage on the registered MessageClickLitenner.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;

public class MessageTab extends FrameLayout {

    private ImageView mIcon;
    private TextView mMsg;
    private int msg;
    private RelativeLayout mMessageRoot;
    private MessageClickLitenner mMessageClickLitenner;

    public MessageTab(Context context) {
        super(context);
        initView(context);
    }

    public MessageTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // findViewById on this works right after inflating because the layout is attached to this
        // view.
        LayoutInflater.from(context).inflate(R.layout.message_view, this, true);
        mMessageRoot  = (RelativeLayout) findViewById(R.id.message_root);
        mIcon = (ImageView) findViewById(R.id.tab_widget_icon);
        mMsg = (TextView) findViewById(R.id.tab_widget_unread);
        mMessageRoot.setClickable(true);
        mMessageRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time and may be null, in which case the tap is
                // ignored.
                if (mMessageClickLitenner!=null) {
                    mMessageClickLitenner.lookMessage();
                }
            }
        });
    }

    public MessageClickLitenner getMessageClickLitenner() {
        return mMessageClickLitenner;
    }

    /**
     * Accepts null, which turns off click forwarding while the root stays clickable.
     */
    public void setMessageClickLitenner(MessageClickLitenner mMessageClickLitenner) {
        this.mMessageClickLitenner = mMessageClickLitenner;
    }

    public interface MessageClickLitenner {
        /**
         * 查看消息
         */
        void lookMessage();

    }
}
