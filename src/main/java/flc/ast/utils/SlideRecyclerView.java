/*
 * Swipe-to-reveal list: dragging an item left scrolls its content to uncover a menu, which is the
 * item's second child. onInterceptTouchEvent finds the touched item when the finger goes down and
 * closes any other item left open. It also records the menu width and, while the finger moves,
 * decides whether the gesture is horizontal and takes over the touch stream if so. onTouchEvent
 * then scrolls the item with the finger and, on release, animates it fully open or shut through
 * the Scroller, which computeScroll advances frame by frame. The layout manager must be a
 * LinearLayoutManager, and items must be ViewGroups.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * 滑动距离的最短界限
     */
    public int touchSlop;

    /**
     * 按下时触点x坐标记录
     */
    public float downX;

    /**
     * 按下时触点y坐标记录
     */
    public float downY;

    /**
     * 单次触摸动作中，当加速度达到该值后，认为是滑动操作
     */
    private static final int SNAP_VELOCITY = 600;

    /**
     * Velocity追踪器，用来判断用户是否満足横向滑动
     */
    public VelocityTracker velocityTracker;

    /**
     * 当前左滑的View
     */
    public ViewGroup slidingView;

    /**
     * 当前的用户的操作行为是否允许横向滑动
     */
    public boolean sliding;

    /**
     * 触点上一次的x坐标记录
     */
    public float lastX;

    /**
     * 当前选中的item
     */
    public int slidingPosition;

    /**
     * Drives the settle animation after release; computeScroll copies its current x into
     * slidingView each frame.
     */
    public Scroller scroller;

    /**
     * Reused hit rectangle, created lazily on the first press.
     */
    public Rect touchRect;

    /**
     * 菜单（第二个子View）的宽度，-1 表示没有菜单
     */
    public int menuWidth;

    /**
     * touchSlop is the platform's scaled minimum distance before a movement counts as a drag.
     */
    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // The tracker is recycled on release, so it is obtained again here whenever it is null.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any open or close animation that is still running, so the item
                // stays where the finger caught it.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = x;
                downX = x;
                downY = y;
                slidingPosition = -1;
                View realItemView;
                int firstVisibleItemPos = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                // ACTION_DOWN时计算触点所在的item位置，子节点是复用的
                if (touchRect == null) {
                    touchRect = new Rect();
                }
                // Checks children from last to first and takes the first visible child whose hit
                // rect contains the touch point.
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    realItemView = getChildAt(i);
                    // 跳过不可见的子View
                    if (realItemView.getVisibility() != View.VISIBLE) {
                        continue;
                    }
                    realItemView.getHitRect(touchRect);
                    if (touchRect.contains(x, y)) {
                        // Adapter position = first visible position + child index, e.g. first
                        // visible 10 and child 2 gives 12.
                        slidingPosition = firstVisibleItemPos + i;
                        break;
                    }
                }
                if (slidingPosition != -1) {
                    ViewGroup lastSlidingView = slidingView;
                    // Converts the position back to a child index (12 - 10 = 2) to pick the item
                    // that will slide.
                    slidingView = (ViewGroup) getChildAt(slidingPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // Touching a different item snaps a previously opened item shut at once.
                    if (lastSlidingView != null && (slidingView != lastSlidingView && lastSlidingView.getScrollX() != 0)) {
                        lastSlidingView.scrollTo(0, 0);
                    }
                    // Any item without exactly two children gets menuWidth -1, which makes
                    // onTouchEvent skip all scrolling for it.
                    if (slidingView.getChildCount() != 2) {
                        menuWidth = -1;
                    } else {
                        menuWidth = slidingView.getChildAt(1).getWidth();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity is measured in pixels per second; e.g. vx -800 and vy 200 pass the
                // check, because 800 > 600 and 800 > 200.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();

                // 速度或位移满足横向滑动条件时拦截事件
                if (Math.abs(velocityX) > SNAP_VELOCITY && Math.abs(velocityX) > Math.abs(velocityY)) {
                    sliding = true;
                } else {
                    // Otherwise it counts as a slide on distance, e.g. dx 20 with touchSlop 16 and
                    // dy 5; anything less falls through to normal list handling.
                    if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                        sliding = true;
                    } else {
                        break;
                    }
                }
                // Returning true takes over the gesture, so later events go to onTouchEvent
                // instead of the child.
                return true;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Handles events itself only after a horizontal slide has been claimed on a known item.
        if (sliding && slidingPosition != -1) {
            float x = ev.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    if (menuWidth != -1) {
                        // A finger moving left gives a positive delta and raises scrollX,
                        // uncovering the menu.
                        float deltaX = lastX - x;
                        // 滑动时手指偏移位移
                        if (slidingView.getScrollX() + deltaX <= menuWidth && slidingView.getScrollX() + deltaX > 0) {
                            slidingView.scrollBy((int) deltaX, 0);
                        }
                        lastX = x;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (menuWidth != -1) {
                        int slidingViewScrollX = slidingView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // 只要快速滑动，那么不管是左滑还是右滑都直接弹出菜单或者关闭菜单
                        if (velocityTracker.getXVelocity() < -SNAP_VELOCITY) {
                            scroller.startScroll(slidingViewScrollX, 0, menuWidth - slidingViewScrollX,
                                    0, Math.abs(menuWidth - slidingViewScrollX));
                        } else if (velocityTracker.getXVelocity() >= SNAP_VELOCITY) {
                            scroller.startScroll(slidingViewScrollX, 0, -slidingViewScrollX, 0,
                                    Math.abs(slidingViewScrollX));
                        } else {
                            // 非快速拖动的话，只要当前菜单左滑了一半宽度以上就显示菜单，否则就关闭菜单
                            if (slidingViewScrollX >= menuWidth / 2) {
                                scroller.startScroll(slidingViewScrollX, 0, menuWidth - slidingViewScrollX,
                                        0, Math.abs(menuWidth - slidingViewScrollX));
                            } else {
                                scroller.startScroll(slidingViewScrollX, 0, -slidingViewScrollX, 0,
                                        Math.abs(slidingViewScrollX));
                            }
                        }
                        // Invalidating triggers computeScroll, which starts stepping the
                        // animation.
                        invalidate();
                    }
                    // Gesture state is cleared, but slidingView is kept so the animation can
                    // finish and the next press can close it.
                    menuWidth = -1;
                    sliding = false;
                    slidingPosition = -1;
                    recycleVelocityTracker();
                    break;
            }
            return true;
        } else {
            // Any touch not claimed as a slide closes an open item immediately before normal list
            // handling.
            if (slidingView != null) {
                if (slidingView.getScrollX() != 0) {
                    slidingView.scrollTo(0, 0);
                }
            }
            recycleVelocityTracker();
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Calling this again does nothing, because the field is nulled after recycling.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; each frame moves the item and
        // invalidates to request the next frame.
        if (scroller.computeScrollOffset()) {
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

}
