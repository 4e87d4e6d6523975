/*
 * Classifies each AppBarLayout offset and reports only transitions: offset 0 is EXPANDED, a
 * magnitude of at least the total scroll range is COLLAPSED, anything between is IDLE.
 */
package app.pub.identify.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into expanded / collapsed / in-between states. Every offset is
 * passed on through onOffsetUpdated; onStateChanged runs only when the state changes.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE, the first offset of 0 fires EXPANDED at once, while a first in-between
     * offset fires nothing.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Runs for every offset, repeats included, before the state is worked out.
        onOffsetUpdated(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset);

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
