/*
 * Creates GetSelectedClass from an IClassStorage by delegating to BusinessLogicModule's
 * provideGetSelectedClass. The storage provider is stored when the factory is built and queried
 * once per get() call.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.GetSelectedClass;
import com.galrelor.checkin.classlist.IClassStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetSelectedClassFactory implements Factory<GetSelectedClass> {
    private final Provider<IClassStorage> classStorageProvider;

    public BusinessLogicModule_ProvideGetSelectedClassFactory(
            Provider<IClassStorage> classStorageProvider) {
        this.classStorageProvider = classStorageProvider;
    }

    @Override
    public GetSelectedClass get() {
        // The storage is fetched from its provider on each call, just before the module method
        // runs.
        return provideGetSelectedClass(classStorageProvider.get());
    }

    public static BusinessLogicModule_ProvideGetSelectedClassFactory create(
            Provider<IClassStorage> classStorageProvider) {
        return new BusinessLogicModule_ProvideGetSelectedClassFactory(classStorageProvider);
    }

    public static GetSelectedClass provideGetSelectedClass(IClassStorage classStorage) {
        // Returns the module's result if it is non-null and throws NullPointerException otherwise.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetSelectedClass(classStorage));
    }
}
