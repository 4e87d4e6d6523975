package sdk.client.module.base.ui.root;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen AdManager.jumpRootActivity opens with a "type" and an access "code"; it hands the pair
 * back as its result and closes.
 */
public class RootActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
