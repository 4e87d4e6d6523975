package app.ads2;

import app.update.model.UpdateModel;

/**
 * 更新模型回调接口
 */

public interface ModelCallback {
	/**
	 * 更新模型回调
	 */
	public void onModel(UpdateModel model);
}
