/*
 * Declares the component tree of the app's dependency graph and the modules each level installs.
 * SingletonC is the root, and its builder modules make ServiceC and ActivityRetainedC its
 * children. ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and
 * ViewC, and FragmentC parents ViewWithFragmentC. A child can use its parents' bindings, and each
 * scope annotation keeps one instance of a scoped binding per component instance. The injector
 * interfaces a component implements decide which app classes it can inject, and the entry point
 * interfaces let the runtime managers reach builders and factories.
 */
package com.galrelor.checkin;

import com.galrelor.checkin.classes.CheckedInDialogFragment_GeneratedInjector;
import com.galrelor.checkin.classes.CheckedInViewModel_HiltModules;
import com.galrelor.checkin.classes.ClassListFragment_GeneratedInjector;
import com.galrelor.checkin.classes.ClassListViewModel_HiltModules;
import com.galrelor.checkin.classes.ClassRosterFragment_GeneratedInjector;
import com.galrelor.checkin.classes.ClassRosterViewModel_HiltModules;
import com.galrelor.checkin.clientlist.ClientListFragment_GeneratedInjector;
import com.galrelor.checkin.clientlist.ClientListViewModel_HiltModules;
import com.galrelor.checkin.di.ApiModule;
import com.galrelor.checkin.di.AppModule;
import com.galrelor.checkin.di.AuthModule;
import com.galrelor.checkin.di.AuthProviderModule;
import com.galrelor.checkin.di.BusinessLogicModule;
import com.galrelor.checkin.di.DatabaseModule;
import com.galrelor.checkin.di.LoggingModule;
import com.galrelor.checkin.di.NetworkModule;
import com.galrelor.checkin.di.NetworkProviderModule;
import com.galrelor.checkin.di.RepositoryModule;
import com.galrelor.checkin.di.ServiceAuthModule;
import com.galrelor.checkin.di.ServiceModule;
import com.galrelor.checkin.di.StorageModule;
import com.galrelor.checkin.login.BusinessListFragment_GeneratedInjector;
import com.galrelor.checkin.login.BusinessListViewModel_HiltModules;
import com.galrelor.checkin.login.LoginFragment_GeneratedInjector;
import com.galrelor.checkin.login.LoginViewModel_HiltModules;
import com.galrelor.checkin.login.SelectLocationDialog_GeneratedInjector;
import com.galrelor.checkin.login.SelectLocationViewModel_HiltModules;
import com.galrelor.checkin.settings.SettingsFragment_GeneratedInjector;
import com.galrelor.checkin.settings.SettingsViewModel_HiltModules;
import com.galrelor.checkin.soap.di.SoapModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The components of CheckinApplication's Hilt graph: the singleton component and the subcomponents below it, with
 * the modules each installs. DaggerCheckinApplication_HiltComponents_SingletonC implements them.
 */
public final class CheckinApplication_HiltComponents {
  /**
   * Serves only as a holder for the nested types and is never instantiated.
   */
  private CheckinApplication_HiltComponents() {
  }

  /**
   * Each builder module below declares one subcomponent and binds its Builder to the matching
   * library builder interface. This lets the component that installs the module hand out new child
   * components. These modules are listed directly in component annotations rather than installed,
   * which DisableInstallInCheck allows.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Binds lets ServiceC.Builder stand in wherever a ServiceComponentBuilder is asked for, with
     * no code of its own.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the activity-retained level hangs off the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is built under it.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components sit at the retained level beside
   * ActivityC, not under it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which gives plain views their own component under the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are built under the activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views inside fragments can reach fragment bindings, which ViewC
   * cannot.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The root holds the app's own modules for network, auth, storage, database, logging and the
   * rest. It also holds the two builder modules that start the retained and service branches.
   * Anything bound here is visible to every component below.
   */
  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          AuthProviderModule.class,
          BusinessLogicModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LoggingModule.class,
          NetworkModule.class,
          NetworkProviderModule.class,
          RepositoryModule.class,
          ServiceAuthModule.class,
          ServiceModule.class,
          SoapModule.class,
          StorageModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CheckinApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installs no modules of its own, so services draw on the root's bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Each parent implements the builder entry point for its children, which is how the component
     * managers get a builder. SingletonC does this for the retained and service components,
     * ActivityRetainedC for activities, ActivityC for fragments and views, and FragmentC for views
     * with fragments.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Alongside the two builder modules that open the activity and view model branches, it installs
   * library modules for the retained lifecycle and for saved state.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each of the nine view models contributes its KeyModule here and its BindsModule to ViewModelC.
   * The two lists name the same nine, so adding or removing a view model touches both.
   */
  @Subcomponent(
      modules = {
          BusinessListViewModel_HiltModules.KeyModule.class,
          CheckedInViewModel_HiltModules.KeyModule.class,
          ClassListViewModel_HiltModules.KeyModule.class,
          ClassRosterViewModel_HiltModules.KeyModule.class,
          ClientListViewModel_HiltModules.KeyModule.class,
          GlobalSettingsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          SelectLocationViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CheckinActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the BindsModules that match ActivityC's KeyModules, plus the factory module.
   * ViewModelScoped bindings are kept once per instance of this component.
   */
  @Subcomponent(
      modules = {
          BusinessListViewModel_HiltModules.BindsModule.class,
          CheckedInViewModel_HiltModules.BindsModule.class,
          ClassListViewModel_HiltModules.BindsModule.class,
          ClassRosterViewModel_HiltModules.BindsModule.class,
          ClientListViewModel_HiltModules.BindsModule.class,
          GlobalSettingsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          SelectLocationViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Obtained through ViewModelCBuilderModule, installed in ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ViewC and ViewWithFragmentC share the ViewScoped annotation but are separate components in
   * separate branches. A ViewScoped binding is therefore single only within one instance of
   * either.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The fragment and dialog injectors listed here are what this component can inject, so a newly
   * injectable fragment needs its injector added. Its builder module opens the ViewWithFragmentC
   * branch.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements CheckedInDialogFragment_GeneratedInjector,
      ClassListFragment_GeneratedInjector,
      ClassRosterFragment_GeneratedInjector,
      ClientListFragment_GeneratedInjector,
      BusinessListFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      SelectLocationDialog_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built from FragmentC through ViewWithFragmentCBuilderModule; it ends the branch, since it
     * installs no child builders.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
