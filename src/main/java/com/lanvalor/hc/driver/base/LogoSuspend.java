/*
 * Manages one launcher-icon view added directly to the WindowManager as an overlay, built from the
 * application context so it does not hold the activity. showSuspend fills the layout params and
 * adds the view. The touch listener moves it by rewriting params.x and params.y and calling
 * updateViewLayout, and on release either reports a tap or stores the position. dismissSuspend
 * removes it. showSuspend must not be called again before dismissSuspend, because the
 * WindowManager rejects adding a view that is already attached.
 */
package com.lanvalor.hc.driver.base;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.Utils;

/**
 * The floating bubble shown over other apps while an order is being navigated. It can be dragged;
 * where it is dropped is kept in Constant (suspendwidth, suspendhight) for the next time. A tap
 * runs the click listener.
 */
public class LogoSuspend {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final ImageView view;
    private View.OnClickListener onClickListener;

    public LogoSuspend(Activity activity) {
        windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Activity.WINDOW_SERVICE);
        view = new ImageView(activity.getApplicationContext());
        view.setImageResource(R.mipmap.ic_launcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            // Finger and bubble positions at the down event. Each move is measured from these, not
            // from the previous move event.
            private float downX, downY;
            private int startX, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - downX);
                        int dy = (int) (event.getRawY() - downY);
                        // A drag must pass 10 px on either axis before the bubble moves, and once
                        // moved is set it stays set for that gesture. For example, a down at
                        // (100,200) and a move to (105,215) give dy 15, so the bubble moves to
                        // start plus (5,15).
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            moved = true;
                        }
                        if (moved) {
                            params.x = startX + dx;
                            params.y = startY + dy;
                            windowManager.updateViewLayout(view, params);
                        }
                        break;
                    // A gesture that never passed the slop is a tap. ACTION_CANCEL has no case, so
                    // a cancelled gesture neither taps nor saves.
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            if (onClickListener != null) {
                                onClickListener.onClick(v);
                            }
                        } else {
                            Constant.setSuspendwidth(params.x);
                            Constant.setSuspendhight(params.y);
                        }
                        break;
                }
                // Consuming every event keeps the down, so later move and up events arrive here.
                return true;
            }
        });
    }

    /**
     * Shows the bubble at x, y (pixels from the top left). The app always passes false as the
     * third argument, and nothing reads it.
     */
    public void showSuspend(int x, int y, boolean attachEdge) {
        // From API 26 an overlay must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used only below
        // that.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input and touches outside the bubble go to the window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes x and y offsets from that corner, matching what the drag writes
        // and what is saved.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = Utils.dip2px(view.getContext(), 56);
        params.height = params.width;
        params.x = x;
        params.y = y;
        windowManager.addView(view, params);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void dismissSuspend() {
        // The parent check makes a call while the bubble is not shown do nothing.
        if (view.getParent() != null) {
            windowManager.removeView(view);
        }
    }
}
