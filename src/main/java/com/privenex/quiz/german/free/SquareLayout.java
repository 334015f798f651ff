/*
 * A LinearLayout whose size ignores what the parent offers: onMeasure reads the screen's pixel
 * size from the constructor's context and hands the base class exact width and height specs.
 */
package com.privenex.quiz.german.free;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

    private Context context;

    public SquareLayout(Context context) {
        super(context);
        this.context = context;
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // These are whole-display pixels, not the parent's bounds, so every instance gets the same
        // size wherever it sits; for example, a 1080 by 1920 display gives 360 by 480.
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        Log.i("Square layout ", ">>>>>>>>>>>>>>>>>>>> :" + width);

        // Size is fixed to a third of the screen width and a quarter of the screen height

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width / 3, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height / 4, View.MeasureSpec.EXACTLY));
    }
}
