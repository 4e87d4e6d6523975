/*
 * Full-screen activity whose only job is to supply its news layout to TTBaseActivity.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

//全屏新闻
public class NewsFullScreenActivity extends TTBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }


}
