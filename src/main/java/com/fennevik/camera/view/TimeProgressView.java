/*
 * Draws a circular record button and times a recording of at most maxTime seconds. A ValueAnimator
 * counts from 0 to 360 over the full duration; each frame stores the value in currentValue and
 * redraws, and onDraw paints a filled disc, a clockwise arc from the top sweeping currentValue
 * degrees, and a start or pause icon chosen by isStart. A click starts the animator when idle;
 * while running, it either reports a too-short take or cancels. Cancelling and finishing both pass
 * through onAnimationEnd, which clears the state, stamps endTime and notifies the listener.
 */
package com.fennevik.camera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.fennevik.camera.R;

public class TimeProgressView extends View {
    private static final String TAG = "TimeProgressView";

    private Paint bgPain = new Paint();
    private Paint progressPain = new Paint();

    private int maxTime = 15;
    private boolean isStart = false;

    private Bitmap startIconBitmap;
    private Bitmap pauseIconBitmap;

    private int bgColor;
    private int progressColor;
    private float strokeWidth;
    private int startIcon;

    /**
     * Degrees of arc drawn, from 0 to 360, written by the animator's update listener and set back
     * to 0 when the animation ends.
     */
    private int currentValue;
    private float bgWidth;
    private float bgHeight;
    private float radius;
    private float circleX;
    private float circleY;

    private ValueAnimator animator;
    private Context mContext;
    /**
     * Optional callback; every call site checks for null, so leaving it unset only drops the
     * notifications.
     */
    private OnRecorderListener recorderListener;
    private long startTime;
    private long endTime;

    public void setRecorderListener(OnRecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size stays whatever super sets; the fields below only size the drawing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthNodel = MeasureSpec.getMode(widthMeasureSpec);
        int heightNodel = MeasureSpec.getMode(heightMeasureSpec);
        if ((widthNodel == MeasureSpec.EXACTLY)) {
            // With an exact spec the drawing area is the spec size minus padding; any other mode
            // falls back to 150dp.
            bgWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        } else {
            bgWidth = dip2px(mContext, 150);
        }
        if ((heightNodel == MeasureSpec.EXACTLY)) {
            bgHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();
        } else {
            bgHeight = dip2px(mContext, 150);
        }

        // Pulling the radius in by strokeWidth keeps the disc inside the arc's stroke; for example
        // a 300px height and a 9px stroke give a radius of 141 centred at (150, 150) for a 300px
        // width.
        radius = bgHeight / 2 - strokeWidth;
        circleX = bgWidth / 2;
        circleY = bgHeight / 2;

    }

    public TimeProgressView(Context context) {
        this(context, null);
    }

    public TimeProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TimeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute has a default, so the view also works when built from code with null
        // attrs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeProgressView);
        bgColor = typedArray.getColor(R.styleable.TimeProgressView_bgColor, Color.parseColor("#33000000"));
        progressColor = typedArray.getColor(R.styleable.TimeProgressView_progressColor, Color.parseColor("#FFFFFF"));
        strokeWidth = typedArray.getDimension(R.styleable.TimeProgressView_strokeWidth, dip2px(context, 3F));
        startIcon = typedArray.getResourceId(R.styleable.TimeProgressView_startIcon,R.mipmap.camera2_capture_video);
        int pauseIcon = typedArray.getResourceId(R.styleable.TimeProgressView_pauseIcon,R.mipmap.btn_continue_pause);
        // Both icons are decoded once here and reused on every frame.
        startIconBitmap= BitmapFactory.decodeResource(context.getResources(), startIcon);
        pauseIconBitmap = BitmapFactory.decodeResource(context.getResources(), pauseIcon);
        typedArray.recycle();
        // onMeasure needs mContext for dip2px.
        mContext = context;
        // init must run after the attributes are read because it copies the colours and stroke
        // width into the paints.
        init();
    }

    private void init() {
        bgPain.setColor(bgColor);
        bgPain.setStyle(Paint.Style.FILL);
        bgPain.setAntiAlias(true);

        progressPain.setColor(progressColor);
        progressPain.setStrokeWidth(strokeWidth);
        progressPain.setStyle(Paint.Style.STROKE);
        progressPain.setAntiAlias(true);

        animator = ValueAnimator.ofInt(0, 360);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isStart = true;
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isStart = false;
                currentValue = 0;
                invalidate();
                // endTime is stamped before onFinishRecorder runs, so getTime is already valid
                // inside that callback.
                endTime = System.currentTimeMillis();
                if (recorderListener != null) {
                    recorderListener.onFinishRecorder();
                }
            }
        });
        // Computed once from the field's initial value, so 15 s gives 15000 ms; changing maxTime
        // later would not change the duration.
        animator.setDuration(maxTime * 1000);
        animator.setRepeatCount(0);
        setOnClickListener(new RecorderClickListener());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        drawBg(canvas);
        drawProgress(canvas, currentValue);
        drawIcon(canvas);
        super.onDraw(canvas);
    }


    /**
     * 绘制背景
     */
    void drawBg(Canvas canvas) {
        bgPain.setColor(bgColor);
        canvas.drawCircle(circleX, circleY, radius, bgPain);
    }

    /**
     * 绘制进度条
     */
    void drawProgress(Canvas canvas, int currentValue) {
        progressPain.setColor(progressColor);
        // A start angle of -90 puts the arc's origin at 12 o'clock, and useCenter false draws only
        // the rim, not a pie slice.
        canvas.drawArc(new RectF(strokeWidth, strokeWidth, bgWidth - strokeWidth, bgHeight - strokeWidth), -90, currentValue, false, progressPain);
    }


    void drawIcon(Canvas canvas) {
        if (isStart) {
           // The pause icon keeps its own pixel size and is centred on the view.
           canvas.drawBitmap(pauseIconBitmap, null,  new RectF(bgWidth/2 - pauseIconBitmap.getWidth()/2, bgHeight/2 - pauseIconBitmap.getHeight()/2, bgWidth/2 + pauseIconBitmap.getWidth()/2, bgHeight/2 + pauseIconBitmap.getHeight()/2), null);
        } else {
            // The start icon is scaled to fill a square inset by three stroke widths, e.g. 27 to
            // 273 for a 300px view with a 9px stroke.
            canvas.drawBitmap(startIconBitmap, null,  new RectF(strokeWidth*3 , strokeWidth*3, bgWidth - strokeWidth*3, bgHeight - strokeWidth*3), null);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5px.
        return (int) (dpValue * scale + 0.5f);
    }


    class RecorderClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (!isStart) {
                start();
            } else {
                // 72 of 360 degrees over 15000 ms is 3000 ms, so a stop tapped in the first three
                // seconds is refused and recording continues.
                if (currentValue < 72) {
                    if (recorderListener != null) {
                        recorderListener.onTimeShort();
                    }
                    return;
                } else {
                    reset();
                }

            }
        }
    }

    public void start() {
        // onStartRecorder fires right after the animator is started.
        animator.start();
        if (recorderListener != null) {
            recorderListener.onStartRecorder();
        }

    }

    public void reset() {
        // Cancelling ends the animation, which runs onAnimationEnd and thus onFinishRecorder.
        animator.cancel();
    }


    public interface OnRecorderListener {
        void onStartRecorder();

        void onFinishRecorder();

        void onTimeShort();
    }


    public long getTime() {
        // Returns 0 before any recording; while a new recording runs it pairs the new startTime
        // with the previous endTime.
        return endTime - startTime;
    }


    public void onDestroy() {
        if (animator != null && animator.isRunning()) {
            // Listeners are removed before cancelling so that tearing down the view does not raise
            // onFinishRecorder; nothing is done when the animator is idle.
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
