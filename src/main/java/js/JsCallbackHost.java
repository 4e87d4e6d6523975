package js;

/**
 * The page bridge added under the name "QFQ2019", bound to its host screen.
 */
public class JsCallbackHost {

    private final JsBridge host;

    public JsCallbackHost(JsBridge host) {
        this.host = host;
    }
}
