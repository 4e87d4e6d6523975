/*
 * Activity for the single-tab news screen; it only gives TTBaseActivity its layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }


}
