package app.junk;

/**
 * 删除缓存文件的监听器
 */
public interface DeleteListener {

  /**
   * 开始删除
   *
   * */
  void onStart();

  /**
   * 删除完成
   *
   * */
  void onFinish();
}
