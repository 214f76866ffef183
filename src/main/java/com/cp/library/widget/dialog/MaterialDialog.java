/*
 * Shows a confirm/cancel dialog with a custom layout, built lazily on the first show() call. Until
 * then, the setters only store the title, message, button texts, cancelable flag and dismiss
 * listener in fields. The first show() creates DialogContent, which shows an AlertDialog, swaps in
 * the layout and applies those fields. After that, title, message and cancelable setters also
 * update the live views, but button and listener setters no longer change anything. Each button
 * click dismisses the dialog and then calls OnHandlerListener.confirm or cancel. show and dismiss
 * do nothing once the activity is null or finishing.
 */
package com.cp.library.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cp.library.R;

/**
 * 自定义Dialog
 */
public class MaterialDialog {
    private OnHandlerListener handlerListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogContent content;
    private Activity activity;

    private CharSequence title;
    private int titleResId;
    private CharSequence message;
    private int messageResId;
    private String positiveText;
    private String negativeText;
    private Button positiveButton;
    private Button negativeButton;
    private AlertDialog dialog;
    private boolean shown = false;
    /**
     * -1 means no resource id has been set. The positive button stays visible if either this or
     * positiveText is set.
     */
    private int positiveTextResId = -1;
    private int negativeTextResId = -1;
    /**
     * Defaults to false, so unless it is set, neither the back key nor a touch outside closes the
     * dialog.
     */
    private boolean cancelable;

    /**
     * Dismisses before calling confirm, so the callback runs with the dialog already closing. If
     * the callback calls show() again, the existing AlertDialog reappears, because shown is
     * already true.
     */
    private View.OnClickListener positiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (handlerListener != null)
                handlerListener.confirm();
        }
    };

    private View.OnClickListener negativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (handlerListener != null)
                handlerListener.cancel();
        }
    };

    /**
     * Built exactly once per MaterialDialog, during the first show(). Its constructor does all of
     * the window setup and copies the stored fields into the views, so those fields must be set
     * before that first show.
     */
    private class DialogContent {
        private TextView titleView;
        private TextView messageView;
        private Window window;

        private DialogContent() {
            dialog = new AlertDialog.Builder(activity).create();
            // The dialog is shown before its window content is replaced, so the custom layout
            // becomes the whole visible dialog.
            dialog.show();
            // Clearing these flags lets views in the custom layout take input focus and use the
            // soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
            window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View content = LayoutInflater.from(activity).inflate(R.layout.lt_material_dialog, null);
            content.setFocusable(true);
            content.setFocusableInTouchMode(true);
            // Replaces the transparent background set just above, so this drawable is what appears
            // behind the content.
            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(content);

            titleView = (TextView) content.findViewById(R.id.title);
            messageView = (TextView) content.findViewById(R.id.message);
            positiveButton = (Button) content.findViewById(R.id.btn_p);
            negativeButton = (Button) content.findViewById(R.id.btn_n);

            // When both a title resource and a title text are set, the text wins because it is
            // applied second. For example, setTitle(R.string.a) followed by setTitle("Hi") shows
            // "Hi".
            if (titleResId != 0) {
                setTitle(titleResId);
            }
            if (title != null) {
                setTitle(title);
            }
            // The title row is hidden only when neither form of title was given. The message view
            // is never hidden.
            if (title == null && titleResId == 0) {
                titleView.setVisibility(View.GONE);
            }

            if (messageResId != 0) {
                setMessage(messageResId);
            }

            if (message != null) {
                setMessage(message);
            }

            // A resource text is applied first and a string text second, so a non-empty
            // positiveText overrides positiveTextResId.
            if (positiveTextResId != -1) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveTextResId);
                positiveButton.setOnClickListener(positiveClickListener);
                if (isLollipopOrLater())
                    positiveButton.setElevation(0.0F);
            }

            if (negativeTextResId != -1) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeTextResId);
                negativeButton.setOnClickListener(negativeClickListener);
                if (isLollipopOrLater())
                    negativeButton.setElevation(0.0F);
            }

            if (!isNullOrEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(positiveClickListener);
                if (isLollipopOrLater())
                    positiveButton.setElevation(0.0F);
            }

            if (!isNullOrEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(negativeClickListener);
                if (isLollipopOrLater())
                    negativeButton.setElevation(0.0F);
            }

            // A button is removed from the layout only when it has neither a non-empty string nor
            // a resource id.
            if (isNullOrEmpty(positiveText) && positiveTextResId == -1)
                positiveButton.setVisibility(View.GONE);
            if (isNullOrEmpty(negativeText) && negativeTextResId == -1)
                negativeButton.setVisibility(View.GONE);

            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);

            // The dismiss listener is attached only here, so setOnDismissListener has an effect
            // only if it is called before the first show().
            if (dismissListener != null)
                dialog.setOnDismissListener(dismissListener);
        }

        /**
         * 设置对话框标题
         */
        public void setTitle(int resId) {
            titleView.setText(resId);
        }

        /**
         * 设置对话框标题
         */
        public void setTitle(CharSequence title) {
            titleView.setText(title);
        }

        /**
         * 设置对话框内容
         */
        public void setMessage(int msgId) {
            // Guards against a layout without a message view, in which case the text is dropped
            // silently.
            if (messageView != null) {
                messageView.setText(msgId);
            }
        }

        /**
         * 设置对话框内容
         */
        public void setMessage(CharSequence msg) {
            if (messageView != null)
                messageView.setText(msg);
        }

        /**
         * 设置对话框是否可取消
         */
        public void setCancelable(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        private boolean isNullOrEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }

    public MaterialDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 显示对话框
     */
    public void show() {
        // Returns early without adding a window to an activity that is finishing. Clearing the
        // reference makes every later show and dismiss return early too, so the dialog cannot be
        // brought back.
        if (activity == null || activity.isFinishing()) {
            activity = null;
            return;
        }

        // The first call builds and shows the dialog through DialogContent. Later calls re-show
        // the same AlertDialog with the same views.
        if (!shown) {
            content = new DialogContent();
        } else {
            dialog.show();
        }

        shown = true;
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        // Same early exit as show(). Because the dialog is only assigned during the first show(),
        // this call depends on show having run first.
        if (activity == null || activity.isFinishing()) {
            activity = null;
            return;
        }

        dialog.dismiss();
    }

    /**
     * 设置标题
     */
    public MaterialDialog setTitle(int titleResId) {
        // Keeps the value for a later first show and, once the dialog exists, updates the visible
        // title right away.
        this.titleResId = titleResId;

        if (content != null)
            content.setTitle(titleResId);

        return this;
    }

    /**
     * 设置标题
     */
    public MaterialDialog setTitle(CharSequence title) {
        this.title = title;

        if (content != null)
            content.setTitle(title);

        return this;
    }

    /**
     * 设置内容
     */
    public MaterialDialog setMessage(int messageResId) {
        this.messageResId = messageResId;

        if (content != null)
            content.setMessage(messageResId);

        return this;
    }

    /**
     * 设置内容
     */
    public MaterialDialog setMessage(CharSequence message) {
        this.message = message;

        if (content != null)
            content.setMessage(message);

        return this;
    }

    /**
     * 设置PositiveButton显示方式
     */
    public MaterialDialog setPositiveButton(int positiveString) {
        // Only records the resource id. It is read once in DialogContent, so a call after the
        // first show() does not change the button.
        positiveTextResId = positiveString;
        return this;
    }

    /**
     * 获取PositiveButton
     */
    public Button getPositiveButton() {
        // Returns null until the first show() has inflated the layout.
        return positiveButton;
    }

    /**
     * 获取NegativeButton
     */
    public Button getNegativeButton() {
        return negativeButton;
    }

    /**
     * 设置PositiveButton显示方式
     */
    public MaterialDialog setPositiveText(String positiveString) {
        positiveText = positiveString;
        return this;
    }

    /**
     * 设置NegativeButton显示方式
     */
    public MaterialDialog setNegativeButton(int negativeString) {
        negativeTextResId = negativeString;
        return this;
    }

    /**
     * 设置NegativeButton显示方式
     */
    public MaterialDialog setNegativeText(String negativeString) {
        negativeText = negativeString;
        return this;
    }

    /**
     * 设置是否可取消
     */
    public MaterialDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;

        if (content != null)
            content.setCancelable(cancelable);

        return this;
    }

    /**
     * 设置Dialog OnDismissListener事件
     */
    public MaterialDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public MaterialDialog setHandlerListener(OnHandlerListener listener) {
        this.handlerListener = listener;
        return this;
    }

    /**
     * Only the two button click listeners call this interface. Closing the dialog with the back
     * key or an outside touch calls neither method.
     */
    public interface OnHandlerListener {

        /**
         * 点击确定按钮事件
         */
        void confirm();

        /**
         * 点击取消按钮事件
         */
        void cancel();
    }

    /**
     * 判断版本号
     *
     * @see Build.VERSION_CODES#LOLLIPOP
     */
    private static boolean isLollipopOrLater() {
        // setElevation exists only from API 21, so callers check this before calling it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
