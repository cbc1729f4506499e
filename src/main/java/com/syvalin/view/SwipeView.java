/*
 * A two-child row that a horizontal drag scrolls left, bringing the second child, placed just past
 * the right edge, into view. A down event records the start point. Once the horizontal move passes
 * the touch slop, the drag is claimed and scrollX follows the finger, clamped to the second
 * child's width. On release the row snaps fully open or closed through a Scroller, which a
 * Runnable advances once per animation frame. The listener hears onSwiping when a drag starts, and
 * onOpen or onClose when the snapped state changes. close() reports its onClose later, through the
 * main-looper handler.
 */
package com.syvalin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑显示删除按钮的列表行。第一个子控件是内容，第二个子控件是内容右侧的删除按钮。
 */
public class SwipeView extends ViewGroup
{

	public interface OnSwipeStatusChangeListener
	{
		void onClose(SwipeView swipeView);

		void onOpen(SwipeView swipeView);

		void onSwiping(SwipeView swipeView);
	}

	/**
	 * Length of the snap animation, in milliseconds.
	 */
	private static final int SCROLL_DURATION = 200;

	private final Scroller scroller;

	private final int touchSlop;

	/**
	 * Only close() uses this, to post its onClose callback after the current message.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private float downX;

	private float downY;

	private float lastX;

	private boolean dragging;

	/**
	 * The state the row last snapped to, which is not necessarily the current scroll position in
	 * the middle of a drag.
	 */
	private boolean open;

	private OnSwipeStatusChangeListener onSwipeStatusChangeListener;

	/**
	 * Each frame it moves to the Scroller's current x and schedules itself again, stopping once
	 * computeScrollOffset reports that the scroll is finished or aborted.
	 */
	private final Runnable scrollRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), 0);
				postOnAnimation(this);
			}
		}
	};

	public SwipeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnSwipeStatusChangeListener(OnSwipeStatusChangeListener onSwipeStatusChangeListener)
	{
		this.onSwipeStatusChangeListener = onSwipeStatusChangeListener;
	}

	public void removeSwipeStatusChangeListener()
	{
		this.onSwipeStatusChangeListener = null;
	}

	/**
	 * 收起删除按钮。关闭的回调在当前消息处理完之后发出，调用者可以在遍历已打开的行时调用。
	 */
	public void close()
	{
		// Animates back to 0 even when the row is not open, so a partly dragged row also returns;
		// only a real change sends the callback.
		smoothScrollTo(0);
		if (open) {
			open = false;
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (onSwipeStatusChangeListener != null) {
						onSwipeStatusChangeListener.onClose(SwipeView.this);
					}
				}
			});
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Requires the content as child 0 and the button as child 1; the row's height is the
		// content's measured height.
		View contentView = getChildAt(0);
		View deleteView = getChildAt(1);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		LayoutParams contentParams = contentView.getLayoutParams();
		contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				getChildMeasureSpec(heightMeasureSpec, 0, contentParams.height));
		int height = contentView.getMeasuredHeight();
		LayoutParams deleteParams = deleteView.getLayoutParams();
		// A positive width in the layout params is used exactly. match_parent and wrap_content are
		// negative, so they fall to UNSPECIFIED and the button takes the width it wants.
		int deleteWidthSpec = deleteParams.width > 0
				? MeasureSpec.makeMeasureSpec(deleteParams.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		deleteView.measure(deleteWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		View contentView = getChildAt(0);
		View deleteView = getChildAt(1);
		int width = r - l;
		int height = contentView.getMeasuredHeight();
		contentView.layout(0, 0, width, height);
		// Placed from x = width onward, so the button shows only while scrollX is above 0.
		deleteView.layout(width, 0, width + deleteView.getMeasuredWidth(), height);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown(ev);
			// Returns false on down so that children still receive taps.
			return false;
		case MotionEvent.ACTION_MOVE:
			// Returns true once a horizontal drag starts; the rest of the gesture then comes to
			// onTouchEvent.
			return checkStartDrag(ev);
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// The button's width is the largest scroll allowed.
		int deleteWidth = getChildAt(1).getMeasuredWidth();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown(ev);
			return true;
		case MotionEvent.ACTION_MOVE:
			// A drag can also begin here, when no child took the down event and this view gets the
			// moves directly.
			if (dragging || checkStartDrag(ev)) {
				// Moving the finger left lowers x and raises the scroll. With scroll 10, lastX 100
				// and x 80 the target is 30, clamped to between 0 and deleteWidth.
				int scrollX = getScrollX() + (int) (lastX - ev.getX());
				scrollTo(Math.max(0, Math.min(scrollX, deleteWidth)), 0);
				lastX = ev.getX();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				// More than half open snaps open: with deleteWidth 160, scrollX 81 opens and 80
				// closes.
				boolean toOpen = getScrollX() > deleteWidth / 2;
				smoothScrollTo(toOpen ? deleteWidth : 0);
				// Unlike close(), these callbacks run at once and only when the snapped state
				// changes.
				if (toOpen != open) {
					open = toOpen;
					if (onSwipeStatusChangeListener != null) {
						if (open) {
							onSwipeStatusChangeListener.onOpen(this);
						} else {
							onSwipeStatusChangeListener.onClose(this);
						}
					}
				}
			}
			return true;
		default:
			return super.onTouchEvent(ev);
		}
	}

	private void touchDown(MotionEvent ev)
	{
		downX = ev.getX();
		downY = ev.getY();
		lastX = downX;
		dragging = false;
		// A new touch stops a running snap, so the finger takes the row from where it is; the
		// posted Runnable then ends itself on its next frame.
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
	}

	private boolean checkStartDrag(MotionEvent ev)
	{
		float dx = Math.abs(ev.getX() - downX);
		float dy = Math.abs(ev.getY() - downY);
		// The move must pass the slop and be more horizontal than vertical: with slop 16, dx 20
		// and dy 25 it is not a drag.
		if (dx > touchSlop && dx > dy) {
			dragging = true;
			// Restarting lastX here keeps the slop distance from being applied as a sudden jump.
			lastX = ev.getX();
			if (getParent() != null) {
				// Keeps the parent, such as a list, from taking the rest of this gesture for
				// vertical scrolling.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (onSwipeStatusChangeListener != null) {
				onSwipeStatusChangeListener.onSwiping(this);
			}
			return true;
		}
		return false;
	}

	private void smoothScrollTo(int x)
	{
		// Starts from the current scroll position; removing any queued Runnable first keeps two of
		// them from advancing the Scroller in one frame.
		scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SCROLL_DURATION);
		removeCallbacks(scrollRunnable);
		postOnAnimation(scrollRunnable);
	}
}
