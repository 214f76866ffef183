// Stand-in for the ENViews library's ENPlayView (moe.codeest:enviews, not served by Maven Central): the animated
// play icon over a video cover. Here a plain view that draws a play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(w * 0.3f, h * 0.2f);
        path.lineTo(w * 0.8f, h * 0.5f);
        path.lineTo(w * 0.3f, h * 0.8f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
