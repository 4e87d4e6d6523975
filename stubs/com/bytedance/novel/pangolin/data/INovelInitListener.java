/* Stand-in for the Pangle novel SDK (com.bytedance.novel): plain, no novel service. */
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitResult(boolean success);
}
