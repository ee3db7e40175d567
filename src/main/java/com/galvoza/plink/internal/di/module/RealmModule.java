/*
 * Provides one RealmConfiguration per component for a Realm database file named plink.realm, at
 * schema version 1, with RealmMigrationDelegate as its migration. The application Context comes
 * from the included ApplicationModule.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.db.RealmMigrationDelegate;
import com.galvoza.plink.internal.di.annotation.ApplicationContext;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@dagger.Module(includes = ApplicationModule.class)
@Singleton
public class RealmModule {
    @Provides
    @Singleton
    RealmConfiguration createRealmConfiguration(@NonNull @ApplicationContext Context context) {
        // Realm must be initialised with a Context before a RealmConfiguration.Builder can be
        // created, so this call has to run first.
        Realm.init(context);
        return new RealmConfiguration.Builder()
                .name("plink.realm")
                .schemaVersion(1)
                .migration(new RealmMigrationDelegate())
                .build();
    }
}
