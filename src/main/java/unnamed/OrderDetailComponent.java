/*
 * Activity-scoped Dagger component that injects OrderDetailActivity using OrderDetailModule. The
 * ApplicationProvider and Bus that the module asks for must come from ApplicationComponent, since
 * the module does not provide them.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.ui.order.detail.OrderDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent extends ActivityComponent {

    void inject(@NonNull OrderDetailActivity activity);
}
