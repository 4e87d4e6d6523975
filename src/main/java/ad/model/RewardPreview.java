/*
 * Wraps a list of reward entries as the response model for a reward preview.
 */
package ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Returns null for any input without reading the object, so callers get no bean from this
        // path.
        return null;
    }

    public class QfqRewardPreviewModel {
        private List<RewardItem2> list;

        public QfqRewardPreviewModel() {
            // Starting with an empty list keeps getRewardList non-null until setRewardList
            // replaces it.
            list = new ArrayList<>();
        }

        public List<RewardItem2> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem2> list) {
            this.list = list;
        }
    }

}
