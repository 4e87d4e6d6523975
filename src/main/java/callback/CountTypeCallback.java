package callback;

import app.resource.model.ResourceItem;

/**
 * Told which count type (rebar, legumes, bamboo sticks ...) the user picked.
 */
public interface CountTypeCallback {
    void onSelected(ResourceItem item);
}
