// Stand-in for BasePopup 1.x's BasePopupWindow (razerdp.basepopup, not served by Maven Central): a PopupWindow
// around the subclass's view, shown beside an anchor with the subclass's show animation.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Activity context;
    private final View popupView;
    private final View animaView;
    private final PopupWindow popupWindow;
    private final Animation showAnimation;
    private final Animation exitAnimation;
    private int offsetX;
    private int offsetY;

    public BasePopupWindow(Activity context, int width, int height) {
        this.context = context;
        popupView = onCreatePopupView();
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        animaView = initAnimaView();
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        showAnimation = initShowAnimation();
        exitAnimation = initExitAnimation();
    }

    protected abstract Animation initShowAnimation();

    protected Animation initExitAnimation() {
        return null;
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    public abstract View getClickToDismissView();

    public Context getContext() {
        return context;
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public int getPopupViewWidth() {
        return popupView.getMeasuredWidth();
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void showPopupWindow(View anchorView) {
        if (context.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchorView, offsetX, offsetY);
        if (showAnimation != null && animaView != null) {
            animaView.clearAnimation();
            animaView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        if (!popupWindow.isShowing()) {
            return;
        }
        if (exitAnimation == null || animaView == null) {
            popupWindow.dismiss();
            return;
        }
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animaView.startAnimation(exitAnimation);
    }

    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType,
                                          float pivotXValue, int pivotYType, float pivotYValue) {
        Animation scale = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        scale.setDuration(300);
        scale.setFillEnabled(true);
        scale.setFillAfter(true);
        return scale;
    }
}
