/*
 * View contract that receives a HomeRecordPoint to bind into the view.
 */
package unnamed;

import com.galvoza.plink.model.point.HomeRecordPoint;
import com.galvoza.plink.mvp.view.MVPView;

public interface PointRecordView extends MVPView {

    void bindHomeRecordPointInfo(HomeRecordPoint recordPoint);
}
