/*
 * Shows a bottom sheet dialog with a transparent style, then sizes it and opens it expanded when
 * the fragment starts. onStart looks up the sheet view and sets its height from initHeight or from
 * three quarters of the window height. It then attaches one of two state callbacks, chosen by
 * isDragCloseDialog. Subclasses override initHeight and isDragCloseDialog to change these
 * defaults. The behavior is kept in a field so the callbacks can reset its state through
 * getBehavior.
 */
package com.base.ui.fargment.bottomSheetDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.base.R;
import com.base.utils.DensityUtils;

import java.lang.ref.WeakReference;

public class BaseBottomSheetDialogFragment extends RxBottomSheetDialogFragment {
    private int topOffset = 0;
    /**
     * Null until onStart finds the sheet view, so getBehavior returns null before that or when the
     * lookup fails.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the themed BottomSheetDialog cannot be built, so the parent's dialog
        // is used instead.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.base_TransparentBottomSheetStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any exception during this setup, such as a failed cast or a null window, is ignored, and
        // the dialog keeps its default layout and behavior.
        try {
            // Keeps the soft keyboard hidden when the dialog window opens.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Looks up the sheet container by the support library's id; if it is not found, sizing
            // and callbacks are skipped.
            FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // A positive initHeight wins; zero or a negative value, such as the default -1,
                // falls back to 3/4 of the window height.
                if (initHeight() <= 0) {
                    layoutParams.height = getHeight();
                } else {
                    layoutParams.height = initHeight();
                }
                behavior = BottomSheetBehavior.from(bottomSheet);
                // Opens the sheet fully instead of at its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                if (isDragCloseDialog())
                    behavior.setBottomSheetCallback(new BottomSheetCallback_DragCloseDialog(this));
                else
                    behavior.setBottomSheetCallback(new BottomSheetCallback_NotDragCloseDialog(this));
            }
        } catch (Exception ignored) {
        }
    }

    //屏幕高度的  3/4
    private int getHeight() {
        // Multiplying before dividing keeps integer rounding to one step: a height of 1921 gives
        // 5763 / 4 = 1440.
        return DensityUtils.windowsHeight() * 3 / 4;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    // 返回正值时使用该高度,否则使用屏幕高度的3/4
    public int initHeight() {
        // The default -1 means no fixed height, so onStart uses the 3/4 default.
        return -1;
    }

    //下滑是否关闭弹窗
    public boolean isDragCloseDialog() {
        // The default true attaches the callback that dismisses the dialog when the sheet
        // collapses or hides.
        return true;
    }



    /**
     * 不能拖动关闭弹窗回调状态
     */
    private static class BottomSheetCallback_NotDragCloseDialog extends BottomSheetBehavior.BottomSheetCallback {
        private BaseBottomSheetDialogFragment mFragment;

        public BottomSheetCallback_NotDragCloseDialog(BaseBottomSheetDialogFragment f) {
            WeakReference<BaseBottomSheetDialogFragment> sReadFragmentWeakReference = new WeakReference<>(f);
            mFragment = sReadFragmentWeakReference.get();
        }

        @Override
        public void onStateChanged(View bottomSheet, @BottomSheetBehavior.State int newState) {
            // Each time a drag starts, the sheet is set back to collapsed; this callback never
            // dismisses the dialog.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                if (mFragment != null)
                    mFragment.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }

    /**
     * 可以拖动关闭弹窗回调状态
     */
    private static class BottomSheetCallback_DragCloseDialog extends BottomSheetBehavior.BottomSheetCallback {
        private BaseBottomSheetDialogFragment mFragment;

        public BottomSheetCallback_DragCloseDialog(BaseBottomSheetDialogFragment f) {
            WeakReference<BaseBottomSheetDialogFragment> sReadFragmentWeakReference = new WeakReference<>(f);
            mFragment = sReadFragmentWeakReference.get();
        }

        @Override
        public void onStateChanged(View bottomSheet, @BottomSheetBehavior.State int newState) {
            // Once the sheet reaches collapsed or hidden, the dialog is dismissed and the behavior
            // is then set to collapsed.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (mFragment != null) {
                    mFragment.dismiss();
                    mFragment.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }
}
