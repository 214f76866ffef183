/*
 * Bottom popup offering two ways to publish a video: picking from the gallery through a supplied
 * ImagePickerDialog, or opening the recorder through AppConfig. Each choice, and the close button,
 * dismisses the popup. The base class drives creation and animation through the overridden hooks,
 * and popupView is set only after onCreatePopupView has run.
 */
package com.cp.businessModel.shortVideo.popupWindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.base.basepopup.BasePopupWindow;
import com.cp.configuration.AppConfig;
import com.cp.library.widget.dialog.ImagePickerDialog;

public class PublishSelectedVideoPopupWindow extends BasePopupWindow {

    @BindView(R.id.textSelectedPicture)
    TextView textSelectedPicture;
    @BindView(R.id.textSelectedRecording)
    TextView textSelectedRecording;
    @BindView(R.id.imageBtnClose)
    ImageButton imageBtnClose;

    private View popupView;
    private ImagePickerDialog mImagePickerDialog;

    public PublishSelectedVideoPopupWindow(Activity context, ImagePickerDialog imagePickerDialog) {
        super(context);
        mImagePickerDialog = imagePickerDialog;
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 250);
    }

    @Override
    public View getClickToDismissView() {
        // Taps on rootLayout dismiss the popup.
        return popupView.findViewById(R.id.rootLayout);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).
                inflate(R.layout.pw_publish_selected_video, null);
        ButterKnife.bind(this, popupView);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        // Only the container view is animated, not the whole root.
        return popupView.findViewById(R.id.container);
    }

    @OnClick(R.id.textSelectedPicture)
    public void onTextSelectedPictureClicked() {
        // A null dialog is allowed; the popup still closes.
        if (mImagePickerDialog != null) {
            mImagePickerDialog.show();
        }

        dismiss();
    }

    @OnClick(R.id.textSelectedRecording)
    public void onTextSelectedRecordingClicked() {
        // mContext comes from the base class and is passed to the recorder launcher unchanged.
        AppConfig.getInstance().openVideoRecorder(mContext);
        dismiss();
    }

    @OnClick(R.id.imageBtnClose)
    public void onImageBtnCloseClicked() {
        dismiss();
    }
}
