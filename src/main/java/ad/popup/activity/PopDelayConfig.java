package ad.popup.activity;

/**
 * Set as the tag of a pop-up's ad container: the express ad rendered there shows only after this
 * many seconds.
 */
public class PopDelayConfig {
    public int delay;
}
