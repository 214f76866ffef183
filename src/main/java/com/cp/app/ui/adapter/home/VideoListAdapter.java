/*
 * Binds News items into list rows with a cover, title, source and a count line, reusing
 * convertView through a VideoViewHolder kept in its tag. News matching the video type string shows
 * the play icon and its play count. All other news hides the icon and shows its read count.
 */
package com.cp.app.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.News;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class VideoListAdapter extends BaseAdapter<News> {

    public VideoListAdapter(Object object) {
        super(object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new VideoViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.at_search_video_item, null);
            viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.search_video_cover);
            viewHolder.title = (TextView) convertView.findViewById(R.id.search_video_title);
            viewHolder.videoFrom = (TextView) convertView.findViewById(R.id.video_from);
            viewHolder.playerNum = (TextView) convertView.findViewById(R.id.player_num);
            viewHolder.playIv = (ImageView) convertView.findViewById(R.id.play_iv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VideoViewHolder) convertView.getTag();
        }

        News news = getItem(position);
        // Both branches set the icon and the count text, so a recycled row keeps nothing from its
        // previous item.
        if (news.getNewsType().equals("视频")){
            viewHolder.playIv.setVisibility(View.VISIBLE);
            viewHolder.playerNum.setText(news.getVideoPlayCount()+"  播放");
        }else {
            viewHolder.playIv.setVisibility(View.GONE);
            viewHolder.playerNum.setText(news.getReadyCount()+"  浏览");
        }
        // Uses the first thumbnail, so each news needs at least one.
        ImageLoader2.getInstance().load(convertView.getContext(), news.getThumbnailUrlArray().get(0),viewHolder.coverImage);

        viewHolder.title.setText(news.getTitle());
        viewHolder.videoFrom.setText(news.getVideoOrigin());
        return convertView;
    }


    /**
     * Looked up once per inflated row and kept in convertView's tag.
     */
    public static class VideoViewHolder {
        public ImageView coverImage;
        public TextView title;
        public TextView videoFrom;
        public TextView playerNum;
        public ImageView playIv;
    }
}
