package app.math;

import app.api.result.LocationBean;

/**
 * Called with the city a row of the city lists stands for when the row is tapped.
 */
public interface ResultListener {
    void onResult(LocationBean location);
}
