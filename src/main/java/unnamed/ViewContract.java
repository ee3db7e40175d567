/*
 * Marker view contract that extends MVPView without adding any methods.
 */
package unnamed;

import com.galvoza.plink.mvp.view.MVPView;

public interface ViewContract extends MVPView {

}
