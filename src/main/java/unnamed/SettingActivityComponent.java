/*
 * Dagger component for one SettingActivity: it takes application-wide bindings from
 * ApplicationComponent, adds those of SettingActivityModule, and fills the activity's injected
 * fields when inject is called.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.ui.setting.SettingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SettingActivityModule.class)
public interface SettingActivityComponent extends ActivityComponent {

    void inject(@NonNull SettingActivity activity);
}
