/*
 * Dagger component scoped with @PerFragment that builds the object graph for AdIronSourceFragment.
 * It draws shared bindings from ApplicationComponent and fragment-level ones from
 * AdIronSourceFragmentModule.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.FragmentComponent;
import com.galvoza.plink.ui.locker.ad.ironsource.AdIronSourceFragment;
import com.galvoza.plink.ui.locker.ad.ironsource.AdIronSourceFragmentModule;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = AdIronSourceFragmentModule.class)
public interface AdIronSourceFragmentComponent extends FragmentComponent {

    void inject(@NonNull AdIronSourceFragment fragment);
}
