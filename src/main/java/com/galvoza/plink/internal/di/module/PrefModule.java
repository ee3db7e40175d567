/*
 * Supplies the app's three preference holders to Dagger, each built from the application Context.
 * The PrefScope qualifiers let callers ask for a specific one, and HttpModule and ProviderModule
 * request the AuthPref under the @PrefScope.Auth qualifier.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = ApplicationModule.class)
@Singleton
public class PrefModule {

    /**
     * Each method pairs its return type with its own qualifier, so code that injects one of these
     * types has to carry the matching PrefScope annotation.
     */
    @PrefScope.Setting
    @Provides
    @Singleton
    SettingPref createSettingPref(@ApplicationContext @NonNull Context context) {
        return new SettingPref(context);
    }

    @PrefScope.Auth
    @Provides
    @Singleton
    AuthPref createAuthPref(@ApplicationContext @NonNull Context context) {
        return new AuthPref(context);
    }

    @PrefScope.Temporary
    @Provides
    @Singleton
    TemporaryPref createTemporaryPref(@ApplicationContext @NonNull Context context) {
        return new TemporaryPref(context);
    }
}
