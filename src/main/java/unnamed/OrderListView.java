/*
 * View contract for the order list: it either receives a list of applications or switches to a
 * failure view.
 */
package unnamed;

import com.galvoza.plink.model.application.Application;
import com.galvoza.plink.mvp.view.MVPView;

import java.util.List;

public interface OrderListView extends MVPView {

    void showApplicationList(List<Application> applications);

    void showFailedView();
}
