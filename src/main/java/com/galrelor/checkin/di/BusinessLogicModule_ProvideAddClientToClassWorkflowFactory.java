/*
 * Supplies AddClientToClassWorkflow instances by resolving four dependencies and passing them to
 * BusinessLogicModule's provideAddClientToClassWorkflow. The constructor only stores the four
 * providers. Nothing is resolved until get() runs, so a dependency that cannot be built fails at
 * that point rather than at construction. Callers that already hold the dependencies can call the
 * static provideAddClientToClassWorkflow directly and skip the providers.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.AddClientToClass;
import com.galrelor.checkin.classlist.AddClientToClassWorkflow;
import com.galrelor.checkin.classlist.GetSelectedClass;
import com.galrelor.checkin.client.GetIsClientCrossRegional;
import com.galrelor.checkin.client.ImportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideAddClientToClassWorkflowFactory implements Factory<AddClientToClassWorkflow> {
    /**
     * Providers are kept instead of instances so each get() asks them again; whether that yields a
     * fresh or a shared object depends on each provider.
     */
    private final Provider<ImportClient> importClientProvider;

    private final Provider<GetIsClientCrossRegional> getIsClientCrossRegionalProvider;

    private final Provider<AddClientToClass> addClientToClassProvider;

    private final Provider<GetSelectedClass> getSelectedClassProvider;

    public BusinessLogicModule_ProvideAddClientToClassWorkflowFactory(
            Provider<ImportClient> importClientProvider,
            Provider<GetIsClientCrossRegional> getIsClientCrossRegionalProvider,
            Provider<AddClientToClass> addClientToClassProvider,
            Provider<GetSelectedClass> getSelectedClassProvider) {
        this.importClientProvider = importClientProvider;
        this.getIsClientCrossRegionalProvider = getIsClientCrossRegionalProvider;
        this.addClientToClassProvider = addClientToClassProvider;
        this.getSelectedClassProvider = getSelectedClassProvider;
    }

    @Override
    public AddClientToClassWorkflow get() {
        // Java evaluates arguments left to right, so the providers are queried in this order:
        // import client, cross-regional check, add-to-class, selected class. If one throws, the
        // ones after it are never queried.
        return provideAddClientToClassWorkflow(importClientProvider.get(),
                getIsClientCrossRegionalProvider.get(), addClientToClassProvider.get(), getSelectedClassProvider.get());

    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static BusinessLogicModule_ProvideAddClientToClassWorkflowFactory create(
            Provider<ImportClient> importClientProvider,
            Provider<GetIsClientCrossRegional> getIsClientCrossRegionalProvider,
            Provider<AddClientToClass> addClientToClassProvider,
            Provider<GetSelectedClass> getSelectedClassProvider) {
        return new BusinessLogicModule_ProvideAddClientToClassWorkflowFactory(importClientProvider,
                getIsClientCrossRegionalProvider, addClientToClassProvider, getSelectedClassProvider);
    }

    public static AddClientToClassWorkflow provideAddClientToClassWorkflow(
            ImportClient importClient, GetIsClientCrossRegional getIsClientCrossRegional,
            AddClientToClass addClientToClass, GetSelectedClass getSelectedClass) {
        // checkNotNullFromProvides passes a non-null result straight through and throws
        // NullPointerException on null, so this method and get() never return null.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideAddClientToClassWorkflow(importClient, getIsClientCrossRegional, addClientToClass, getSelectedClass));
    }
}
