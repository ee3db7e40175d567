/*
 * Activity-scoped Dagger component that injects OrderListActivity through OrderListModule.
 * ApplicationComponent must supply the ApplicationProvider and Bus that the module asks for.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.ui.order.OrderListActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = OrderListModule.class)
public interface OrderListComponent extends ActivityComponent {

    void inject(@NonNull OrderListActivity activity);
}
