// Stand-in for the pull-to-refresh library, which can't be had here: a layout wrapping a
// refreshable view. A refresh starts from the start (setRefreshing) or, in the list versions, from
// the end when the last row comes into view; it calls the OnRefreshListener once and lasts until
// onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END;

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setVisibility(VISIBLE);
        addView(refreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }


    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }


    /** Starts a refresh from the start, as a pull down would; doScroll has nothing to scroll here. */
    public final void setRefreshing(boolean doScroll) {
        if (!refreshing && mode != Mode.DISABLED) {
            startRefresh(true);
        }
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            onReset();
        }
    }

    final boolean canRefreshFromEnd() {
        return !refreshing && onRefreshListener != null && mode.permitsPullFromEnd();
    }

    final void startRefresh(boolean fromStart) {
        refreshing = true;
        onRefreshing(fromStart);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /** As startRefresh, with the listener called after the current layout or scroll pass. */
    final void startRefreshLater(boolean fromStart) {
        refreshing = true;
        onRefreshing(fromStart);
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && onRefreshListener != null) {
                    onRefreshListener.onRefresh(PullToRefreshBase.this);
                }
            }
        });
    }

    /** Shows that a refresh is running. */
    protected void onRefreshing(boolean fromStart) {
    }

    /** Back to the idle look after a refresh. */
    protected void onReset() {
    }
}
