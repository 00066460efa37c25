/*
 * Builds and wires the application's object graph as a tree of nested components. The
 * application-wide component creates each shared service, such as HTTP clients, databases,
 * repositories, use cases and loggers, lazily and at most once through id-switched providers
 * wrapped in `DoubleCheck`. Retained, activity, fragment, view, view-model and service components
 * are built by small builders, and each keeps references to its ancestors so it can reach those
 * shared providers. Activities and fragments receive fields through member-injector calls. View
 * models are built fresh on each request from a class-name-keyed map, using the same shared
 * services.
 */
package com.galrelor.checkin;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory;
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration;
import com.galrelor.checkin.audio.AudioPlayer;
import com.galrelor.checkin.audio.AudioStore;
import com.galrelor.checkin.auth.MbAuthApi;
import com.galrelor.checkin.auth.UserRepository;
import com.galrelor.checkin.auth.resourceowner.IdentityRepository;
import com.galrelor.checkin.business.BusinessStorage;
import com.galrelor.checkin.businesslist.BusinessRepository;
import com.galrelor.checkin.businesslist.GetBusinessList;
import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation;
import com.galrelor.checkin.businesslist.LocationRepository;
import com.galrelor.checkin.businesslist.PickBusiness;
import com.galrelor.checkin.businesslist.PickBusinessLocation;
import com.galrelor.checkin.businesslist.SiteSearchApi;
import com.galrelor.checkin.businesslist.UniversalAccountRepository;
import com.galrelor.checkin.classes.CheckedInDialogFragment;
import com.galrelor.checkin.classes.CheckedInDialogFragment_MembersInjector;
import com.galrelor.checkin.classes.CheckedInViewModel;
import com.galrelor.checkin.classes.CheckedInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.classes.ClassListFragment;
import com.galrelor.checkin.classes.ClassListFragment_MembersInjector;
import com.galrelor.checkin.classes.ClassListViewModel;
import com.galrelor.checkin.classes.ClassListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.classes.ClassRepository;
import com.galrelor.checkin.classes.ClassRosterFragment;
import com.galrelor.checkin.classes.ClassRosterFragment_MembersInjector;
import com.galrelor.checkin.classes.ClassRosterViewModel;
import com.galrelor.checkin.classes.ClassRosterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.classes.StaffRepository;
import com.galrelor.checkin.classlist.AddClientToClass;
import com.galrelor.checkin.classlist.AddClientToClassWorkflow;
import com.galrelor.checkin.classlist.GetClassClients;
import com.galrelor.checkin.classlist.GetClassList;
import com.galrelor.checkin.classlist.GetClassStaff;
import com.galrelor.checkin.classlist.GetSelectedClass;
import com.galrelor.checkin.classlist.InvalidateClassList;
import com.galrelor.checkin.classlist.PickClass;
import com.galrelor.checkin.clazz.ClassStorage;
import com.galrelor.checkin.client.ClientStorage;
import com.galrelor.checkin.client.GetIsClientCrossRegional;
import com.galrelor.checkin.client.GetSelectedClient;
import com.galrelor.checkin.client.ImportClient;
import com.galrelor.checkin.client.PickClient;
import com.galrelor.checkin.client.SearchClients;
import com.galrelor.checkin.client.SignClientInToClass;
import com.galrelor.checkin.clientlist.ClientListFragment;
import com.galrelor.checkin.clientlist.ClientListFragment_MembersInjector;
import com.galrelor.checkin.clientlist.ClientListViewModel;
import com.galrelor.checkin.clientlist.ClientListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.clients.ClientRepository;
import com.galrelor.checkin.clients.VisitRepository;
import com.galrelor.checkin.common.AppStore;
import com.galrelor.checkin.di.ApiModule;
import com.galrelor.checkin.di.ApiModule_ProvideBusinessConfigApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvideGatewayClientApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvideMbAuthApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvidePickASpotRepositoryFactory;
import com.galrelor.checkin.di.ApiModule_ProvideSiteApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvideSiteSearchApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvideSoapClassApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvideStaffApiFactory;
import com.galrelor.checkin.di.ApiModule_ProvideSubscriberApiFactory;
import com.galrelor.checkin.di.AppModule;
import com.galrelor.checkin.di.AppModule_ProvideAuthHeaderFactory;
import com.galrelor.checkin.di.AppModule_ProvideGatewayBaseUrlFactory;
import com.galrelor.checkin.di.AppModule_ProvideIdentityBaseUrlFactory;
import com.galrelor.checkin.di.AppModule_ProvideUserAgentHeaderFactory;
import com.galrelor.checkin.di.AppModule_ProvideV5ApiBaseUrlFactory;
import com.galrelor.checkin.di.AuthModule;
import com.galrelor.checkin.di.AuthProviderModule;
import com.galrelor.checkin.di.AuthProviderModule_ProvideConnectionBuilderFactory;
import com.galrelor.checkin.di.BusinessLogicModule;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideAddClientToClassFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideAddClientToClassWorkflowFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetBusinessListFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetClassClientsFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetClassListFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetClassStaffFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetIsClientCrossRegionalFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetIsLoggedInFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetSelectedBusinessFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetSelectedBusinessLocationFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetSelectedClassFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetSelectedClientFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetSettingsFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetSiteLocationsFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetUniversalCustomerAccountFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideGetUserFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideImportClientFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideInvalidateClassListFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideLogOutFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvidePickBusinessFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvidePickBusinessLocationFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvidePickClassFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvidePickClientFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideSearchClientsFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideSignClientInToClassFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideUpdateSettingsFactory;
import com.galrelor.checkin.di.BusinessLogicModule_ProvideValidateStaffLoginFactory;
import com.galrelor.checkin.di.DatabaseModule;
import com.galrelor.checkin.di.DatabaseModule_ProvideCheckinAuthDatabaseFactory;
import com.galrelor.checkin.di.DatabaseModule_ProvideCheckinDatabaseFactory;
import com.galrelor.checkin.di.NetworkModule;
import com.galrelor.checkin.di.NetworkModule_ProvideAuthRefreshInterceptorFactory;
import com.galrelor.checkin.di.NetworkModule_ProvideDefaultOkHttpClientFactory;
import com.galrelor.checkin.di.NetworkModule_ProvideGsonFactory;
import com.galrelor.checkin.di.NetworkModule_ProvideHeadersInterceptorFactory;
import com.galrelor.checkin.di.NetworkModule_ProvideIdentityOkHttpClientFactory;
import com.galrelor.checkin.di.NetworkModule_ProvideSoapPrefixingInterceptorFactory;
import com.galrelor.checkin.di.NetworkModule_ProvideV5ApiOkHttpClientFactory;
import com.galrelor.checkin.di.NetworkProviderModule;
import com.galrelor.checkin.di.ServiceAuthModule;
import com.galrelor.checkin.di.ServiceAuthModule_ProvideAuthRefreshTokenGrantFactoryFactory;
import com.galrelor.checkin.di.ServiceAuthModule_ProvideClientConfigurationFactory;
import com.galrelor.checkin.di.ServiceAuthModule_ProvideIdentityAccessTokenStorageFactory;
import com.galrelor.checkin.di.ServiceAuthModule_ProvideReauthenticatorFactory;
import com.galrelor.checkin.di.ServiceModule;
import com.galrelor.checkin.location.LocationStorage;
import com.galrelor.checkin.logging.AmplitudeService;
import com.galrelor.checkin.logging.CheckinLogger;
import com.galrelor.checkin.logging.CrashlyticsService;
import com.galrelor.checkin.logging.IAnalyticService;
import com.galrelor.checkin.logging.ILogService;
import com.galrelor.checkin.logging.LogService;
import com.galrelor.checkin.logging.NewRelicService;
import com.galrelor.checkin.login.BusinessListFragment;
import com.galrelor.checkin.login.BusinessListFragment_MembersInjector;
import com.galrelor.checkin.login.BusinessListViewModel;
import com.galrelor.checkin.login.BusinessListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.login.GetIsLoggedIn;
import com.galrelor.checkin.login.GetUniversalCustomerAccount;
import com.galrelor.checkin.login.GetUser;
import com.galrelor.checkin.login.IReauthenticator;
import com.galrelor.checkin.login.LogOut;
import com.galrelor.checkin.login.LoginFragment;
import com.galrelor.checkin.login.LoginFragment_MembersInjector;
import com.galrelor.checkin.login.LoginViewModel;
import com.galrelor.checkin.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.login.SelectLocationDialog;
import com.galrelor.checkin.login.SelectLocationDialog_MembersInjector;
import com.galrelor.checkin.login.SelectLocationViewModel;
import com.galrelor.checkin.login.SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.login.ValidateStaffLogin;
import com.galrelor.checkin.login.webauth.GetAuthCode;
import com.galrelor.checkin.login.webauth.GetAuthTokenForAuthCode;
import com.galrelor.checkin.login.webauth.GetAuthorizationRequest;
import com.galrelor.checkin.login.webauth.GetAuthorizationServiceConfiguration;
import com.galrelor.checkin.login.webauth.GetOpenIdAuthIntent;
import com.galrelor.checkin.login.webauth.StartWebAuthorization;
import com.galrelor.checkin.settings.GetSettings;
import com.galrelor.checkin.settings.SettingsFragment;
import com.galrelor.checkin.settings.SettingsFragment_MembersInjector;
import com.galrelor.checkin.settings.SettingsRepository;
import com.galrelor.checkin.settings.SettingsStorage;
import com.galrelor.checkin.settings.SettingsViewModel;
import com.galrelor.checkin.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galrelor.checkin.settings.UpdateSettings;
import com.galrelor.checkin.sitelocation.GetSiteLocations;
import com.galrelor.checkin.soap.business.SiteApi;
import com.galrelor.checkin.soap.classes.ClassApi;
import com.galrelor.checkin.soap.di.SoapModule;
import com.galrelor.checkin.soap.di.SoapModule_ProvideSoapClientApiFactory;
import com.galrelor.checkin.staff.StaffStorage;
import com.galrelor.checkin.universalaccount.UniversalAccountStorage;
import com.galrelor.checkin.user.UserStorage;
import com.galrelor.checkin.userToken.OAuthTokenStorage;
import com.galrelor.checkin.visit.VisitStorage;
import com.galrelor.gateway.api.BusinessConfigurationApi;
import com.galrelor.gateway.api.ClientApi;
import com.galrelor.gateway.api.StaffApi;
import com.galrelor.pickaspot.domain.service.PickASpotRepository;
import com.galrelor.subscriber.api.SubscriberApi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.openid.appauth.connectivity.ConnectionBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point of the graph: the class cannot be instantiated, and the only way in is `builder()`,
 * which leads to a `SingletonCImpl` that owns every application-wide provider.
 */
public final class DaggerCheckinApplication_HiltComponents_SingletonC {
  /**
   * The private constructor keeps callers on the builder path, so a component cannot exist without
   * its required application context module.
   */
  private DaggerCheckinApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh builder each time, so separate calls never share partly configured state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the root component. Only the application context module is stored.
   * Every other setter checks for null and then discards its argument, because those modules need
   * no instance state here.
   */
  public static final class Builder {
    /**
     * This is the single required input. It stays null until `applicationContextModule(...)` is
     * called, and `build()` rejects a null value.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Passing null still throws `NullPointerException` through `checkNotNull`, but a non-null
     * module is ignored. The same applies to each deprecated setter below, so calling or skipping
     * them does not change the graph.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the module that supplies the application `Context`. That context later reaches
     * `AppStore`, both Room databases, the audio classes, `SettingsStorage` and the analytics
     * services.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepted only for API compatibility. The argument is null-checked and dropped, like the
     * other deprecated setters.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder authProviderModule(AuthProviderModule authProviderModule) {
      Preconditions.checkNotNull(authProviderModule);
      return this;
    }

    @Deprecated
    public Builder businessLogicModule(BusinessLogicModule businessLogicModule) {
      Preconditions.checkNotNull(businessLogicModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder networkProviderModule(NetworkProviderModule networkProviderModule) {
      Preconditions.checkNotNull(networkProviderModule);
      return this;
    }

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder serviceAuthModule(ServiceAuthModule serviceAuthModule) {
      Preconditions.checkNotNull(serviceAuthModule);
      return this;
    }

    @Deprecated
    public Builder soapModule(SoapModule soapModule) {
      Preconditions.checkNotNull(soapModule);
      return this;
    }

    /**
     * Finishes configuration. If `applicationContextModule` was never set,
     * `checkBuilderRequirement` throws `IllegalStateException` naming `ApplicationContextModule`.
     * Otherwise the root component is constructed, and its constructor registers every provider
     * without creating any service yet.
     */
    public CheckinApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the activity-retained child of the root component. It needs the
   * `SavedStateHandleHolder` in addition to the root reference it receives at construction.
   */
  private static final class ActivityRetainedCBuilder implements CheckinApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until the setter runs, and `build()` fails if it is still
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null immediately, so a missing holder shows up at the call site rather than later
     * inside `build()`.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails with `IllegalStateException` if no holder was supplied. Otherwise it creates a
     * retained component that shares the same `SingletonCImpl`, so every singleton it reaches is
     * the application-wide instance.
     */
    @Override
    public CheckinApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity component beneath a specific retained component. Both ancestors are fixed
   * at construction, and only the `Activity` is supplied later.
   */
  private static final class ActivityCBuilder implements CheckinApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through `activity(...)`. Null is rejected there, and an unset value is rejected in
     * `build()`.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires the activity to have been supplied, then passes both ancestors along so that
     * activity-level injection reaches the same singleton providers.
     */
    @Override
    public CheckinApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component beneath an activity component. It carries all three ancestors so
   * fragment injection and view-model lookup can reach any of them.
   */
  private static final class FragmentCBuilder implements CheckinApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails if no fragment was supplied. The new component reuses the activity's ancestors rather
     * than creating new ones.
     */
    @Override
    public CheckinApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component for views attached to a fragment. It holds the whole ancestor chain
   * from the root component down to the fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements CheckinApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires a non-null view. The view is passed to the component constructor, which does not
     * keep it.
     */
    @Override
    public CheckinApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component for views that are not tied to a fragment. Its ancestor chain stops at
   * the activity component.
   */
  private static final class ViewCBuilder implements CheckinApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Rejects a missing view with `IllegalStateException`, then creates the component with the
     * same ancestors this builder was given.
     */
    @Override
    public CheckinApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the component that supplies view models. It is created per request by the activity
   * component or through the factory returned by `getHiltInternalFactoryFactory`, and it hangs off
   * the activity-retained component rather than the activity component.
   */
  private static final class ViewModelCBuilder implements CheckinApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this handle and the lifecycle below must be set before `build()`. Each setter rejects
     * null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both required inputs in order, so a builder missing both reports the
     * `SavedStateHandle` first. It then creates a `ViewModelCImpl` whose providers are registered
     * during construction.
     */
    @Override
    public CheckinApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a component for an Android `Service`. It is a direct child of the root component, with
   * no activity in its ancestry.
   */
  private static final class ServiceCBuilder implements CheckinApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Fails if no service was supplied. The resulting component only holds the root reference.
     */
    @Override
    public CheckinApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for fragment-attached views. It exposes nothing of its own and only keeps its
   * ancestors, so anything injected under it comes from the shared singleton providers.
   */
  private static final class ViewWithFragmentCImpl extends CheckinApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference held in the same form as the ancestor fields.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view parameter is accepted to satisfy the builder contract but is not stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It performs member injection for each supported fragment type and
   * forwards view-model factory lookups to its activity component.
   */
  private static final class FragmentCImpl extends CheckinApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference so `viewWithFragmentComponentBuilder()` can pass this component as the parent
     * of fragment-attached views.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so fragments and their host activity use the same view-model key
     * set and a view-model builder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment and its ancestors. Views built from
     * it see the same singletons as the fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private twin that sets the fields. The twin returns
     * the instance, which these void overrides discard.
     */
    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    /**
     * Dialog fragments are injected through the same fragment component as ordinary fragments.
     */
    @Override
    public void injectCheckedInDialogFragment(CheckedInDialogFragment dialog) {
      injectCheckedInDialogFragment2(dialog);
    }

    @Override
    public void injectClassListFragment(ClassListFragment fragment) {
      injectClassListFragment2(fragment);
    }

    @Override
    public void injectClassRosterFragment(ClassRosterFragment fragment) {
      injectClassRosterFragment2(fragment);
    }

    @Override
    public void injectClientListFragment(ClientListFragment fragment) {
      injectClientListFragment2(fragment);
    }

    @Override
    public void injectBusinessListFragment(BusinessListFragment fragment) {
      injectBusinessListFragment2(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragment2(fragment);
    }

    @Override
    public void injectSelectLocationDialog(SelectLocationDialog dialog) {
      injectSelectLocationDialog2(dialog);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    /**
     * Sets three fields from root-scoped providers. Because those providers are wrapped in
     * `DoubleCheck`, repeated injections, such as a recreated fragment, receive the same
     * `GetIsLoggedIn`, `GetSelectedBusiness` and `CheckinLogger` instances as everything else in
     * the app.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectGetIsLoggedIn(instance, singletonCImpl.provideGetIsLoggedInProvider.get());
      SplashFragment_MembersInjector.injectGetSelectedBusiness(instance, singletonCImpl.provideGetSelectedBusinessProvider.get());
      SplashFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    /**
     * The audio player and audio store are both singletons built from the application context, so
     * every check-in dialog shares one player.
     */
    private CheckedInDialogFragment injectCheckedInDialogFragment2(CheckedInDialogFragment instance) {
      CheckedInDialogFragment_MembersInjector.injectAudioPlayer(instance, singletonCImpl.audioPlayerProvider.get());
      CheckedInDialogFragment_MembersInjector.injectAudioStore(instance, singletonCImpl.audioStoreProvider.get());
      CheckedInDialogFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    /**
     * `PickClass` is backed by `ClassStorage` on the main check-in database, so a class picked
     * here is visible to `GetSelectedClass` elsewhere.
     */
    private ClassListFragment injectClassListFragment2(ClassListFragment instance) {
      ClassListFragment_MembersInjector.injectPickClass(instance, singletonCImpl.providePickClassProvider.get());
      ClassListFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    /**
     * Only the logger is injected here. The screen's other collaborators come from its view model.
     */
    private ClassRosterFragment injectClassRosterFragment2(ClassRosterFragment instance) {
      ClassRosterFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    private ClientListFragment injectClientListFragment2(ClientListFragment instance) {
      ClientListFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    /**
     * This fragment gets no logger, only `PickBusiness`, which writes through the shared
     * `BusinessRepository`.
     */
    private BusinessListFragment injectBusinessListFragment2(BusinessListFragment instance) {
      BusinessListFragment_MembersInjector.injectPickBusiness(instance, singletonCImpl.providePickBusinessProvider.get());
      return instance;
    }

    /**
     * `PickBusinessLocation` is built over the shared `LocationRepository`, the same one
     * `GetIsLoggedIn` and `GetSelectedBusinessLocation` read from.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPickLocation(instance, singletonCImpl.providePickBusinessLocationProvider.get());
      LoginFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    /**
     * Only the logger is injected. Location choices reach the dialog through
     * `SelectLocationViewModel`.
     */
    private SelectLocationDialog injectSelectLocationDialog2(SelectLocationDialog instance) {
      SelectLocationDialog_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }

    /**
     * `LogOut` is the application-wide instance. It is built from the identity, class, visit,
     * client and staff repositories.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      SettingsFragment_MembersInjector.injectLogOut(instance, singletonCImpl.provideLogOutProvider.get());
      return instance;
    }
  }

  /**
   * Component for views outside any fragment. It provides nothing of its own and only retains its
   * ancestors.
   */
  private static final class ViewCImpl extends CheckinApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference in the same form as the other components.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It injects `CheckinActivity`, supplies the view-model key set and
   * factory, and creates fragment, view and view-model builders that all share this component's
   * retained parent.
   */
  private static final class ActivityCImpl extends CheckinApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to the fragment and view builders as their parent activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call creates a new factory. That factory pairs the fixed key set with a fresh
     * `ViewModelCBuilder`, so every view model it creates gets its own `ViewModelCImpl`.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The nine keys must match the nine keys of `getHiltViewModelMap()`. A class whose key is
     * absent here cannot be created through this factory, even if the map has a provider for it.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Each key comes from that view model's own key provider. The builder is presized to 9, one
      // slot per added entry.
      return SetBuilder.<String>newSetBuilder(9).add(BusinessListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckedInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClassListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClassRosterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GlobalSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder each call, tied to the same retained component as the factory path
     * above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments hosted by this activity get builders chained to this activity, its retained
     * component and the root component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here skip the fragment level and attach directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to the private injector. The parameter name is kept as declared.
     */
    @Override
    public void injectCheckinActivity(CheckinActivity arg0) {
      injectCheckinActivity2(arg0);
    }

    /**
     * Supplies the shared `AppStore` and logger. Both are root singletons, so the activity and the
     * analytics services read the same `AppStore`.
     */
    private CheckinActivity injectCheckinActivity2(CheckinActivity instance) {
      CheckinActivity_MembersInjector.injectAppStore(instance, singletonCImpl.appStoreProvider.get());
      CheckinActivity_MembersInjector.injectLogger(instance, singletonCImpl.checkinLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Creates view models. Each registered provider builds a new instance on every `get()`, pulling
   * its collaborators from the root component's singleton providers.
   */
  private static final class ViewModelCImpl extends CheckinApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These nine fields are filled in `initialize` with switching providers 0 to 8. None is
     * wrapped in `DoubleCheck`, so this component does not cache view models.
     */
    private Provider<BusinessListViewModel> businessListViewModelProvider;

    private Provider<CheckedInViewModel> checkedInViewModelProvider;

    private Provider<ClassListViewModel> classListViewModelProvider;

    private Provider<ClassRosterViewModel> classRosterViewModelProvider;

    private Provider<ClientListViewModel> clientListViewModelProvider;

    private Provider<GlobalSettingsViewModel> globalSettingsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SelectLocationViewModel> selectLocationViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * The saved-state handle and lifecycle are passed to `initialize`. The shown providers build
     * view models without either of them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Registers one switching provider per view model. The ids 0 to 8 chosen here must match the
     * `case` labels in `SwitchingProvider.get()`. A mismatch would build the wrong class and fail
     * later on the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 maps to the case that constructs `BusinessListViewModel` from `GetBusinessList` and
      // the logger.
      this.businessListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.checkedInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.classListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.classRosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clientListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.globalSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.selectLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 8 is the last view-model case. Any higher id would reach the `AssertionError` branch.
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Maps each fully qualified view-model class name to its provider. The lookup works only when
     * a view model's name string here equals its key in `getViewModelKeys()`.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw `Provider` casts are needed because `Provider<BusinessListViewModel>` is not a
      // `Provider<ViewModel>` under Java's invariant generics. Each provider does return a
      // `ViewModel` subtype. The map is presized to 9, the number of entries put.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(9).put("com.galrelor.checkin.login.BusinessListViewModel", ((Provider) businessListViewModelProvider)).put("com.galrelor.checkin.classes.CheckedInViewModel", ((Provider) checkedInViewModelProvider)).put("com.galrelor.checkin.classes.ClassListViewModel", ((Provider) classListViewModelProvider)).put("com.galrelor.checkin.classes.ClassRosterViewModel", ((Provider) classRosterViewModelProvider)).put("com.galrelor.checkin.clientlist.ClientListViewModel", ((Provider) clientListViewModelProvider)).put("com.galrelor.checkin.GlobalSettingsViewModel", ((Provider) globalSettingsViewModelProvider)).put("com.galrelor.checkin.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.galrelor.checkin.login.SelectLocationViewModel", ((Provider) selectLocationViewModelProvider)).put("com.galrelor.checkin.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).build();
    }

    /**
     * Empty because no view model here uses assisted creation. Every entry is served through
     * `getHiltViewModelMap()` instead.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One class stands in for nine providers. It stores an id and dispatches on it in `get()`, so
     * construction happens only when a view model is requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and read only by the switch in `get()`.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new view model on every call. The unchecked cast to `T` is correct only because
       * each id was paired with the matching field type in `initialize`.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case pulls its dependencies from root providers at call time. A view model built
        // after login and one built before it therefore see the same singleton repositories.
        switch (id) {
          case 0: // com.galrelor.checkin.login.BusinessListViewModel 
          // Id 0 needs the business-list use case and the shared logger.
          return (T) new BusinessListViewModel(singletonCImpl.provideGetBusinessListProvider.get(), singletonCImpl.checkinLoggerProvider.get());

          case 1: // com.galrelor.checkin.classes.CheckedInViewModel 
          return (T) new CheckedInViewModel(singletonCImpl.provideGetSelectedClientProvider.get(), singletonCImpl.providePickClientProvider.get());

          case 2: // com.galrelor.checkin.classes.ClassListViewModel 
          // The class list needs six collaborators: selected business, the class-list use case,
          // invalidation, web authorization, staff-login validation and the logger. `GetClassList`
          // also reads `SettingsRepository`.
          return (T) new ClassListViewModel(singletonCImpl.provideGetSelectedBusinessProvider.get(), singletonCImpl.provideGetClassListProvider.get(), singletonCImpl.provideInvalidateClassListProvider.get(), singletonCImpl.startWebAuthorizationProvider.get(), singletonCImpl.provideValidateStaffLoginProvider.get(), singletonCImpl.checkinLoggerProvider.get());

          case 3: // com.galrelor.checkin.classes.ClassRosterViewModel 
          // The roster view model receives both `PickClient` and `GetSelectedClient`. Both are
          // built over the same `ClientStorage`, so a client picked here is what
          // `GetSelectedClient` then returns.
          return (T) new ClassRosterViewModel(singletonCImpl.provideGetSelectedClassProvider.get(), singletonCImpl.provideGetClassClientsProvider.get(), singletonCImpl.provideGetClassStaffProvider.get(), singletonCImpl.provideSignClientInToClassProvider.get(), singletonCImpl.providePickClientProvider.get(), singletonCImpl.provideGetSelectedClientProvider.get(), singletonCImpl.checkinLoggerProvider.get());

          case 4: // com.galrelor.checkin.clientlist.ClientListViewModel 
          // `AddClientToClassWorkflow` is itself assembled from client import, the cross-regional
          // check, adding to a class and the selected class. This view model only sees the
          // combined workflow.
          return (T) new ClientListViewModel(singletonCImpl.provideSearchClientsProvider.get(), singletonCImpl.provideAddClientToClassWorkflowProvider.get(), singletonCImpl.providePickClientProvider.get());

          case 5: // com.galrelor.checkin.GlobalSettingsViewModel 
          // Settings read access is the application-wide `GetSettings`, shared with
          // `SettingsViewModel`.
          return (T) new GlobalSettingsViewModel(singletonCImpl.provideGetSettingsProvider.get());

          case 6: // com.galrelor.checkin.login.LoginViewModel 
          // Login pairs `LogOut` with `StartWebAuthorization`. Both lead back to the shared
          // `IdentityRepository` singleton.
          return (T) new LoginViewModel(singletonCImpl.provideGetSelectedBusinessProvider.get(), singletonCImpl.provideLogOutProvider.get(), singletonCImpl.startWebAuthorizationProvider.get(), singletonCImpl.provideValidateStaffLoginProvider.get(), singletonCImpl.checkinLoggerProvider.get());

          case 7: // com.galrelor.checkin.login.SelectLocationViewModel 
          // Locations are obtained through `GetSiteLocations`, which combines the business and
          // location repositories.
          return (T) new SelectLocationViewModel(singletonCImpl.provideGetSelectedBusinessProvider.get(), singletonCImpl.provideGetSiteLocationsProvider.get());

          case 8: // com.galrelor.checkin.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideGetSettingsProvider.get(), singletonCImpl.provideUpdateSettingsProvider.get());

          // Only ids 0 to 8 are assigned in `initialize`. Any other id means the two tables are
          // out of step, and this branch throws `AssertionError` carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The component that outlives configuration changes of an activity. It owns an
   * `ActivityRetainedLifecycle` and is the parent of activity components and view-model
   * components.
   */
  private static final class ActivityRetainedCImpl extends CheckinApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to `ActivityCBuilder` so each new activity component chains back to
     * this retained instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in `DoubleCheck` during `initialize`, so each retained component holds exactly one
     * lifecycle object, created on first request.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Only registers the provider. The lifecycle is created on the first
     * `getActivityRetainedLifecycle()` call. The holder parameter is passed in but not stored.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case in this component's switching provider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity recreated under the same retained component gets a new activity component, but
     * the same parent and root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the same object on every call within this retained component, because the provider
     * is double-checked.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switching provider for this component. Its `get()` builds the lifecycle from the
     * library's lifecycle module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Returns a new lifecycle on each call. Caching comes only from the `DoubleCheck`
          // wrapper around this provider.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Unreachable with the single id registered in `initialize`. It throws if another id is
          // ever used.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for Android services. It keeps only the root reference and injects nothing itself.
   */
  private static final class ServiceCImpl extends CheckinApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service parameter is accepted to satisfy the builder contract but is not stored.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It holds one double-checked provider per application-wide service, creates
   * each service on its first `get()`, and returns that same instance on every later call.
   */
  private static final class SingletonCImpl extends CheckinApplication_HiltComponents.SingletonC {
    /**
     * Kept so switching-provider cases can obtain the application `Context` whenever a service
     * needs it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to every switching provider so cases can reach sibling providers
     * through `singletonCImpl.`.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field below is null until `initialize` runs in the constructor. A `get()`
     * issued before construction finished would hit a null field.
     */
    private Provider<AppStore> appStoreProvider;

    private Provider<LogService> logServiceProvider;

    /**
     * One of three `OkHttpClient` bindings. This one is built with no injected interceptors, while
     * the identity and V5 API clients below each receive the headers, SOAP-prefixing and
     * auth-refresh interceptors.
     */
    private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

    private Provider<String> provideV5ApiBaseUrlProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SiteSearchApi> provideSiteSearchApiProvider;

    private Provider<BusinessRepository> businessRepositoryProvider;

    private Provider<GetSelectedBusiness> provideGetSelectedBusinessProvider;

    private Provider<CrashlyticsService> crashlyticsServiceProvider;

    private Provider<NewRelicService> newRelicServiceProvider;

    private Provider<AmplitudeService> amplitudeServiceProvider;

    /**
     * The logger is needed by almost every screen and by `BusinessRepository`. Its construction
     * also builds the three analytics services, which is why those services take lazy handles to
     * business and user data.
     */
    private Provider<CheckinLogger> checkinLoggerProvider;

    private Provider<AudioPlayer> audioPlayerProvider;

    private Provider<AudioStore> audioStoreProvider;

    private Provider<ClassRepository> classRepositoryProvider;

    private Provider<IdentityRepository> identityRepositoryProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<GetIsLoggedIn> provideGetIsLoggedInProvider;

    private Provider<ClientRepository> clientRepositoryProvider;

    private Provider<VisitRepository> visitRepositoryProvider;

    private Provider<StaffRepository> staffRepositoryProvider;

    private Provider<LogOut> provideLogOutProvider;

    private Provider<GetBusinessList> provideGetBusinessListProvider;

    private Provider<GetSelectedClient> provideGetSelectedClientProvider;

    private Provider<PickClient> providePickClientProvider;

    private Provider<PickClass> providePickClassProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<GetClassList> provideGetClassListProvider;

    private Provider<InvalidateClassList> provideInvalidateClassListProvider;

    private Provider<StartWebAuthorization> startWebAuthorizationProvider;

    private Provider<ValidateStaffLogin> provideValidateStaffLoginProvider;

    private Provider<GetSelectedClass> provideGetSelectedClassProvider;

    private Provider<GetClassClients> provideGetClassClientsProvider;

    private Provider<GetClassStaff> provideGetClassStaffProvider;

    private Provider<SignClientInToClass> provideSignClientInToClassProvider;

    private Provider<SearchClients> provideSearchClientsProvider;

    private Provider<AddClientToClassWorkflow> provideAddClientToClassWorkflowProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<GetSiteLocations> provideGetSiteLocationsProvider;

    private Provider<UpdateSettings> provideUpdateSettingsProvider;

    private Provider<BusinessStorage> businessStorageProvider;

    private Provider<ClassStorage> classStorageProvider;

    private Provider<ClientStorage> clientStorageProvider;

    private Provider<GetAuthCode> getAuthCodeProvider;

    private Provider<GetAuthTokenForAuthCode> getAuthTokenForAuthCodeProvider;

    private Provider<GetAuthorizationRequest> getAuthorizationRequestProvider;

    private Provider<GetAuthorizationServiceConfiguration> getAuthorizationServiceConfigurationProvider;

    private Provider<GetOpenIdAuthIntent> getOpenIdAuthIntentProvider;

    private Provider<LocationStorage> locationStorageProvider;

    private Provider<OAuthTokenStorage> oAuthTokenStorageProvider;

    private Provider<AddClientToClass> provideAddClientToClassProvider;

    private Provider<String> provideAuthHeaderProvider;

    private Provider<Interceptor> provideAuthRefreshInterceptorProvider;

    private Provider<RefreshTokenGrantFactory> provideAuthRefreshTokenGrantFactoryProvider;

    private Provider<BusinessConfigurationApi> provideBusinessConfigApiProvider;

    /**
     * The auth database backs token, business, location, user and universal-account storage.
     */
    private Provider<CheckinAuthRoomDatabase> provideCheckinAuthDatabaseProvider;

    /**
     * The main check-in database backs class, client, visit and staff storage.
     */
    private Provider<CheckinRoomDatabase> provideCheckinDatabaseProvider;

    private Provider<ClientConfiguration> provideClientConfigurationProvider;

    private Provider<ConnectionBuilder> provideConnectionBuilderProvider;

    private Provider<String> provideGatewayBaseUrlProvider;

    private Provider<ClientApi> provideGatewayClientApiProvider;

    private Provider<GetIsClientCrossRegional> provideGetIsClientCrossRegionalProvider;

    private Provider<GetSelectedBusinessLocation> provideGetSelectedBusinessLocationProvider;

    private Provider<GetUniversalCustomerAccount> provideGetUniversalCustomerAccountProvider;

    private Provider<GetUser> provideGetUserProvider;

    private Provider<Interceptor> provideHeadersInterceptorProvider;

    private Provider<AccessTokenStorage> provideIdentityAccessTokenStorageProvider;

    private Provider<String> provideIdentityBaseUrlProvider;

    private Provider<OkHttpClient> provideIdentityOkHttpClientProvider;

    private Provider<ImportClient> provideImportClientProvider;

    private Provider<MbAuthApi> provideMbAuthApiProvider;

    private Provider<PickASpotRepository> providePickASpotRepositoryProvider;

    private Provider<PickBusinessLocation> providePickBusinessLocationProvider;

    private Provider<PickBusiness> providePickBusinessProvider;

    private Provider<IReauthenticator> provideReauthenticatorProvider;

    private Provider<SiteApi> provideSiteApiProvider;

    private Provider<ClassApi> provideSoapClassApiProvider;

    /**
     * Fully qualified because the gateway `ClientApi` is already imported under the short name.
     * Both client APIs feed `ClientRepository`.
     */
    private Provider<com.galrelor.checkin.soap.v5_0_1.api.ClientApi> provideSoapClientApiProvider;

    private Provider<Interceptor> provideSoapPrefixingInterceptorProvider;

    private Provider<StaffApi> provideStaffApiProvider;

    private Provider<SubscriberApi> provideSubscriberApiProvider;

    private Provider<String> provideUserAgentHeaderProvider;

    private Provider<OkHttpClient> provideV5ApiOkHttpClientProvider;

    private Provider<SettingsStorage> settingsStorageProvider;

    private Provider<StaffStorage> staffStorageProvider;

    private Provider<UniversalAccountRepository> universalAccountRepositoryProvider;

    private Provider<UniversalAccountStorage> universalAccountStorageProvider;

    private Provider<UserStorage> userStorageProvider;

    private Provider<VisitStorage> visitStorageProvider;

    /**
     * Stores the context module, then registers every provider. No service is created here. The
     * first one is built when an injection or view model calls `get()`.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Wraps the single `LogService` in an immutable one-element set, the form `CheckinLogger`
     * takes for its log sinks.
     */
    private Set<ILogService> setOfILogService() {
      return Collections.<ILogService>singleton(logServiceProvider.get());
    }

    /**
     * Resolves all three analytics services eagerly. Building `CheckinLogger` therefore constructs
     * Crashlytics, New Relic and Amplitude services in that order. The builder is presized to 3.
     */
    private Set<IAnalyticService> setOfIAnalyticService() {
      return SetBuilder.<IAnalyticService>newSetBuilder(3).add(crashlyticsServiceProvider.get()).add(newRelicServiceProvider.get()).add(amplitudeServiceProvider.get()).build();
    }

    /**
     * The assignment order does not affect correctness. Each `SwitchingProvider` reads sibling
     * fields only inside `get()`, and no `get()` runs during `initialize`. Each id passed here
     * must match the case that builds the field's type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // `DoubleCheck.provider` caches the first result. For example, `appStoreProvider.get()`
      // called from `CheckinActivity` injection and again from `CrashlyticsService` construction
      // both return the single `AppStore` built by case 0.
      this.appStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppStore>(singletonCImpl, 0));
      this.logServiceProvider = DoubleCheck.provider(new SwitchingProvider<LogService>(singletonCImpl, 2));
      this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideV5ApiBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      // Id 6 uses the default client, so site-search requests go out without the auth-refresh
      // interceptor that the identity and V5 clients carry.
      this.provideSiteSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<SiteSearchApi>(singletonCImpl, 6));
      this.provideUserAgentHeaderProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 13));
      this.provideHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 12));
      this.provideSoapPrefixingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 14));
      this.provideCheckinAuthDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckinAuthRoomDatabase>(singletonCImpl, 18));
      this.oAuthTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<OAuthTokenStorage>(singletonCImpl, 17));
      this.provideIdentityAccessTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<AccessTokenStorage>(singletonCImpl, 16));
      this.provideIdentityBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 20));
      this.provideAuthHeaderProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 21));
      this.provideClientConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<ClientConfiguration>(singletonCImpl, 19));
      this.provideAuthRefreshTokenGrantFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenGrantFactory>(singletonCImpl, 22));
      this.provideReauthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<IReauthenticator>(singletonCImpl, 23));
      // The auth-refresh interceptor is registered before the two clients that embed it. It is
      // built with the default client, which avoids a construction cycle through either client
      // that contains it.
      this.provideAuthRefreshInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 15));
      this.provideIdentityOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      this.provideSubscriberApiProvider = DoubleCheck.provider(new SwitchingProvider<SubscriberApi>(singletonCImpl, 10));
      this.businessStorageProvider = DoubleCheck.provider(new SwitchingProvider<BusinessStorage>(singletonCImpl, 24));
      this.businessRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BusinessRepository>(singletonCImpl, 5));
      this.provideGetSelectedBusinessProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedBusiness>(singletonCImpl, 4));
      this.provideV5ApiOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 28));
      this.provideSiteApiProvider = DoubleCheck.provider(new SwitchingProvider<SiteApi>(singletonCImpl, 27));
      this.locationStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocationStorage>(singletonCImpl, 29));
      this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonCImpl, 26));
      this.provideGetSelectedBusinessLocationProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedBusinessLocation>(singletonCImpl, 25));
      this.userStorageProvider = DoubleCheck.provider(new SwitchingProvider<UserStorage>(singletonCImpl, 32));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 31));
      this.provideGetUserProvider = DoubleCheck.provider(new SwitchingProvider<GetUser>(singletonCImpl, 30));
      this.crashlyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsService>(singletonCImpl, 3));
      this.newRelicServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewRelicService>(singletonCImpl, 33));
      this.amplitudeServiceProvider = DoubleCheck.provider(new SwitchingProvider<AmplitudeService>(singletonCImpl, 34));
      // Id 1 builds the logger from both service sets. The analytics services it pulls in hold
      // only lazy references to `GetSelectedBusiness`, whose repository itself needs this logger.
      this.checkinLoggerProvider = DoubleCheck.provider(new SwitchingProvider<CheckinLogger>(singletonCImpl, 1));
      this.provideMbAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<MbAuthApi>(singletonCImpl, 37));
      this.identityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IdentityRepository>(singletonCImpl, 36));
      this.provideGetIsLoggedInProvider = DoubleCheck.provider(new SwitchingProvider<GetIsLoggedIn>(singletonCImpl, 35));
      this.audioPlayerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayer>(singletonCImpl, 38));
      this.audioStoreProvider = DoubleCheck.provider(new SwitchingProvider<AudioStore>(singletonCImpl, 39));
      this.provideCheckinDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckinRoomDatabase>(singletonCImpl, 42));
      this.classStorageProvider = DoubleCheck.provider(new SwitchingProvider<ClassStorage>(singletonCImpl, 41));
      this.providePickClassProvider = DoubleCheck.provider(new SwitchingProvider<PickClass>(singletonCImpl, 40));
      this.providePickBusinessProvider = DoubleCheck.provider(new SwitchingProvider<PickBusiness>(singletonCImpl, 43));
      this.providePickBusinessLocationProvider = DoubleCheck.provider(new SwitchingProvider<PickBusinessLocation>(singletonCImpl, 44));
      this.provideSoapClassApiProvider = DoubleCheck.provider(new SwitchingProvider<ClassApi>(singletonCImpl, 47));
      this.provideSoapClientApiProvider = DoubleCheck.provider(new SwitchingProvider<com.galrelor.checkin.soap.v5_0_1.api.ClientApi>(singletonCImpl, 50));
      this.provideGatewayBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 52));
      this.provideGatewayClientApiProvider = DoubleCheck.provider(new SwitchingProvider<ClientApi>(singletonCImpl, 51));
      this.clientStorageProvider = DoubleCheck.provider(new SwitchingProvider<ClientStorage>(singletonCImpl, 53));
      this.clientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonCImpl, 49));
      this.visitStorageProvider = DoubleCheck.provider(new SwitchingProvider<VisitStorage>(singletonCImpl, 54));
      this.providePickASpotRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PickASpotRepository>(singletonCImpl, 55));
      this.visitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VisitRepository>(singletonCImpl, 48));
      this.staffStorageProvider = DoubleCheck.provider(new SwitchingProvider<StaffStorage>(singletonCImpl, 57));
      this.provideStaffApiProvider = DoubleCheck.provider(new SwitchingProvider<StaffApi>(singletonCImpl, 58));
      this.staffRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StaffRepository>(singletonCImpl, 56));
      this.classRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClassRepository>(singletonCImpl, 46));
      this.provideLogOutProvider = DoubleCheck.provider(new SwitchingProvider<LogOut>(singletonCImpl, 45));
      this.provideGetBusinessListProvider = DoubleCheck.provider(new SwitchingProvider<GetBusinessList>(singletonCImpl, 59));
      this.provideGetSelectedClientProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedClient>(singletonCImpl, 60));
      this.providePickClientProvider = DoubleCheck.provider(new SwitchingProvider<PickClient>(singletonCImpl, 61));
      this.settingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<SettingsStorage>(singletonCImpl, 64));
      this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 63));
      this.provideGetClassListProvider = DoubleCheck.provider(new SwitchingProvider<GetClassList>(singletonCImpl, 62));
      this.provideInvalidateClassListProvider = DoubleCheck.provider(new SwitchingProvider<InvalidateClassList>(singletonCImpl, 65));
      this.provideConnectionBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionBuilder>(singletonCImpl, 71));
      this.getAuthorizationServiceConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<GetAuthorizationServiceConfiguration>(singletonCImpl, 70));
      this.provideBusinessConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<BusinessConfigurationApi>(singletonCImpl, 74));
      this.universalAccountStorageProvider = DoubleCheck.provider(new SwitchingProvider<UniversalAccountStorage>(singletonCImpl, 75));
      this.universalAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UniversalAccountRepository>(singletonCImpl, 73));
      this.provideGetUniversalCustomerAccountProvider = DoubleCheck.provider(new SwitchingProvider<GetUniversalCustomerAccount>(singletonCImpl, 72));
      this.getAuthorizationRequestProvider = DoubleCheck.provider(new SwitchingProvider<GetAuthorizationRequest>(singletonCImpl, 69));
      this.getOpenIdAuthIntentProvider = DoubleCheck.provider(new SwitchingProvider<GetOpenIdAuthIntent>(singletonCImpl, 68));
      this.getAuthCodeProvider = DoubleCheck.provider(new SwitchingProvider<GetAuthCode>(singletonCImpl, 67));
      this.getAuthTokenForAuthCodeProvider = DoubleCheck.provider(new SwitchingProvider<GetAuthTokenForAuthCode>(singletonCImpl, 76));
      this.startWebAuthorizationProvider = DoubleCheck.provider(new SwitchingProvider<StartWebAuthorization>(singletonCImpl, 66));
      this.provideValidateStaffLoginProvider = DoubleCheck.provider(new SwitchingProvider<ValidateStaffLogin>(singletonCImpl, 77));
      this.provideGetSelectedClassProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedClass>(singletonCImpl, 78));
      this.provideGetClassClientsProvider = DoubleCheck.provider(new SwitchingProvider<GetClassClients>(singletonCImpl, 79));
      this.provideGetClassStaffProvider = DoubleCheck.provider(new SwitchingProvider<GetClassStaff>(singletonCImpl, 80));
      this.provideSignClientInToClassProvider = DoubleCheck.provider(new SwitchingProvider<SignClientInToClass>(singletonCImpl, 81));
      this.provideSearchClientsProvider = DoubleCheck.provider(new SwitchingProvider<SearchClients>(singletonCImpl, 82));
      this.provideImportClientProvider = DoubleCheck.provider(new SwitchingProvider<ImportClient>(singletonCImpl, 84));
      this.provideGetIsClientCrossRegionalProvider = DoubleCheck.provider(new SwitchingProvider<GetIsClientCrossRegional>(singletonCImpl, 85));
      this.provideAddClientToClassProvider = DoubleCheck.provider(new SwitchingProvider<AddClientToClass>(singletonCImpl, 86));
      this.provideAddClientToClassWorkflowProvider = DoubleCheck.provider(new SwitchingProvider<AddClientToClassWorkflow>(singletonCImpl, 83));
      this.provideGetSettingsProvider = DoubleCheck.provider(new SwitchingProvider<GetSettings>(singletonCImpl, 87));
      this.provideGetSiteLocationsProvider = DoubleCheck.provider(new SwitchingProvider<GetSiteLocations>(singletonCImpl, 88));
      this.provideUpdateSettingsProvider = DoubleCheck.provider(new SwitchingProvider<UpdateSettings>(singletonCImpl, 89));
    }

    /**
     * Empty because the application class has no injected fields. The call exists only to satisfy
     * the component interface.
     */
    @Override
    public void injectCheckinApplication(CheckinApplication checkinApplication) {
    }

    /**
     * An empty set means no module contributes a value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each retained component built from here shares this root and therefore every singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a component chained directly to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatches creation of all 90 root bindings on an integer id, so one class stands in for
     * what would otherwise be 90 provider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Set once from `initialize`. Ids 0 to 89 are each assigned to exactly one field there and
       * each has a case below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Called at most once per id in normal use, because every field wraps its switching provider
       * in `DoubleCheck`. Each case therefore constructs a fresh object and leaves caching to the
       * wrapper.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read their dependencies through other `singletonCImpl` providers, so resolving one
        // binding can construct a chain. For example, `GetSelectedBusiness` (case 4) pulls in
        // `BusinessRepository` (5), which pulls in `SiteSearchApi` (6), the default client (7),
        // the V5 base URL (8) and `Gson` (9).
        switch (id) {
          case 0: // com.galrelor.checkin.common.AppStore 
          // `AppStore` receives the application context from the stored module.
          return (T) new AppStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1:
          // The log set holds one `LogService` and the analytics set holds three services, so each
          // log call can reach four sinks inside `CheckinLogger`.
          return (T) new CheckinLogger(singletonCImpl.setOfILogService(), singletonCImpl.setOfIAnalyticService());

          case 2: // com.galrelor.checkin.logging.LogService 
          return (T) new LogService();

          case 3: // com.galrelor.checkin.logging.CrashlyticsService 
          // `DoubleCheck.lazy` defers `GetSelectedBusiness`, `GetSelectedBusinessLocation` and
          // `GetUser` until first use. An eager `get()` here would build `BusinessRepository`,
          // whose constructor needs the logger that is still being built in case 1.
          return (T) new CrashlyticsService(singletonCImpl.appStoreProvider.get(), DoubleCheck.lazy(singletonCImpl.provideGetSelectedBusinessProvider), DoubleCheck.lazy(singletonCImpl.provideGetSelectedBusinessLocationProvider), DoubleCheck.lazy(singletonCImpl.provideGetUserProvider));

          case 4: // com.galrelor.checkin.businesslist.GetSelectedBusiness 
          return (T) BusinessLogicModule_ProvideGetSelectedBusinessFactory.provideGetSelectedBusiness(singletonCImpl.businessRepositoryProvider.get());

          case 5: // com.galrelor.checkin.businesslist.BusinessRepository 
          // The repository combines site search over the default client, the subscriber API over
          // the identity client, auth-database storage and the shared logger.
          return (T) new BusinessRepository(singletonCImpl.provideSiteSearchApiProvider.get(), singletonCImpl.provideSubscriberApiProvider.get(), singletonCImpl.businessStorageProvider.get(), singletonCImpl.checkinLoggerProvider.get());

          case 6: // com.galrelor.checkin.businesslist.SiteSearchApi 
          // Site search uses the default client with the V5 base URL and the shared `Gson`.
          return (T) ApiModule_ProvideSiteSearchApiFactory.provideSiteSearchApi(singletonCImpl.provideDefaultOkHttpClientProvider.get(), singletonCImpl.provideV5ApiBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 7:
          // Takes no injected parameters, so it can serve as the plain client inside the refresh
          // interceptor without a dependency loop.
          return (T) NetworkModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient();

          case 8:
          return (T) AppModule_ProvideV5ApiBaseUrlFactory.provideV5ApiBaseUrl();

          case 9: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 10: // com.galrelor.subscriber.api.SubscriberApi 
          // The subscriber API runs on the identity client but targets the V5 base URL, not the
          // identity URL.
          return (T) ApiModule_ProvideSubscriberApiFactory.provideSubscriberApi(singletonCImpl.provideIdentityOkHttpClientProvider.get(), singletonCImpl.provideV5ApiBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 11:
          // The identity client gets the same three interceptors, in the same order, as the V5
          // client in case 28. Both resolve to the single shared interceptor instances.
          return (T) NetworkModule_ProvideIdentityOkHttpClientFactory.provideIdentityOkHttpClient(singletonCImpl.provideHeadersInterceptorProvider.get(), singletonCImpl.provideSoapPrefixingInterceptorProvider.get(), singletonCImpl.provideAuthRefreshInterceptorProvider.get());

          case 12:
          // The headers interceptor takes only the user-agent string from case 13.
          return (T) NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(singletonCImpl.provideUserAgentHeaderProvider.get());

          case 13:
          return (T) AppModule_ProvideUserAgentHeaderFactory.provideUserAgentHeader();

          case 14:
          return (T) NetworkModule_ProvideSoapPrefixingInterceptorFactory.provideSoapPrefixingInterceptor();

          case 15:
          // Combines token storage, client configuration, grant factory and reauthenticator with
          // the default client. The default client is the one client binding that does not itself
          // contain this interceptor.
          return (T) NetworkModule_ProvideAuthRefreshInterceptorFactory.provideAuthRefreshInterceptor(singletonCImpl.provideIdentityAccessTokenStorageProvider.get(), singletonCImpl.provideClientConfigurationProvider.get(), singletonCImpl.provideAuthRefreshTokenGrantFactoryProvider.get(), singletonCImpl.provideReauthenticatorProvider.get(), singletonCImpl.provideDefaultOkHttpClientProvider.get());

          case 16: // com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage 
          // The library-facing `AccessTokenStorage` is adapted from the app's `OAuthTokenStorage`.
          // Both resolve to single instances, so tokens written through one are read through the
          // other.
          return (T) ServiceAuthModule_ProvideIdentityAccessTokenStorageFactory.provideIdentityAccessTokenStorage(singletonCImpl.oAuthTokenStorageProvider.get());

          case 17: // com.galrelor.checkin.userToken.OAuthTokenStorage 
          // Token storage lives in the auth database, separate from class and client data.
          return (T) new OAuthTokenStorage(singletonCImpl.provideCheckinAuthDatabaseProvider.get());

          case 18: // com.galrelor.checkin.CheckinAuthRoomDatabase 
          // Opens the auth Room database with the application context. It is built once and shared
          // by five storage classes.
          return (T) DatabaseModule_ProvideCheckinAuthDatabaseFactory.provideCheckinAuthDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration 
          // The client configuration pairs the identity base URL with the auth header string.
          // `IdentityRepository` uses the same header provider.
          return (T) ServiceAuthModule_ProvideClientConfigurationFactory.provideClientConfiguration(singletonCImpl.provideIdentityBaseUrlProvider.get(), singletonCImpl.provideAuthHeaderProvider.get());

          case 20:
          return (T) AppModule_ProvideIdentityBaseUrlFactory.provideIdentityBaseUrl();

          case 21:
          return (T) AppModule_ProvideAuthHeaderFactory.provideAuthHeader();

          case 22: // com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory 
          // The grant factory and the reauthenticator in case 23 take no injected dependencies.
          return (T) ServiceAuthModule_ProvideAuthRefreshTokenGrantFactoryFactory.provideAuthRefreshTokenGrantFactory();

          case 23: // com.galrelor.checkin.login.IReauthenticator 
          return (T) ServiceAuthModule_ProvideReauthenticatorFactory.provideReauthenticator();

          case 24: // com.galrelor.checkin.business.BusinessStorage 
          // Business selection is persisted in the auth database alongside tokens and user data.
          return (T) new BusinessStorage(singletonCImpl.provideCheckinAuthDatabaseProvider.get());

          case 25: // com.galrelor.checkin.businesslist.GetSelectedBusinessLocation 
          // The selected location comes from `LocationRepository`, which `PickBusinessLocation`
          // and `GetIsLoggedIn` also use.
          return (T) BusinessLogicModule_ProvideGetSelectedBusinessLocationFactory.provideGetSelectedBusinessLocation(singletonCImpl.locationRepositoryProvider.get());

          case 26: // com.galrelor.checkin.businesslist.LocationRepository 
          // Combines the SOAP site API with local location storage.
          return (T) new LocationRepository(singletonCImpl.provideSiteApiProvider.get(), singletonCImpl.locationStorageProvider.get());

          case 27: // com.galrelor.checkin.soap.business.SiteApi 
          // The site API runs on the V5 client and the V5 base URL, so its calls pass through the
          // auth-refresh interceptor.
          return (T) ApiModule_ProvideSiteApiFactory.provideSiteApi(singletonCImpl.provideV5ApiOkHttpClientProvider.get(), singletonCImpl.provideV5ApiBaseUrlProvider.get());

          case 28:
          // The V5 client uses the same three interceptors as the identity client. The binding is
          // kept separate so the two can differ in their module code.
          return (T) NetworkModule_ProvideV5ApiOkHttpClientFactory.provideV5ApiOkHttpClient(singletonCImpl.provideHeadersInterceptorProvider.get(), singletonCImpl.provideSoapPrefixingInterceptorProvider.get(), singletonCImpl.provideAuthRefreshInterceptorProvider.get());

          case 29: // com.galrelor.checkin.location.LocationStorage 
          return (T) new LocationStorage(singletonCImpl.provideCheckinAuthDatabaseProvider.get());

          case 30: // com.galrelor.checkin.login.GetUser 
          return (T) BusinessLogicModule_ProvideGetUserFactory.provideGetUser(singletonCImpl.userRepositoryProvider.get());

          case 31: // com.galrelor.checkin.auth.UserRepository 
          return (T) new UserRepository(singletonCImpl.userStorageProvider.get());

          case 32: // com.galrelor.checkin.user.UserStorage 
          // User data is kept in the auth database.
          return (T) new UserStorage(singletonCImpl.provideCheckinAuthDatabaseProvider.get());

          case 33: // com.galrelor.checkin.logging.NewRelicService 
          // Receives the context, `AppStore` and the same three lazy handles as Crashlytics, for
          // the same reason: `CheckinLogger` construction must not build `BusinessRepository`.
          return (T) new NewRelicService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appStoreProvider.get(), DoubleCheck.lazy(singletonCImpl.provideGetSelectedBusinessProvider), DoubleCheck.lazy(singletonCImpl.provideGetSelectedBusinessLocationProvider), DoubleCheck.lazy(singletonCImpl.provideGetUserProvider));

          case 34: // com.galrelor.checkin.logging.AmplitudeService 
          // The same lazy handles as the other analytics services, in a different parameter order
          // that ends with `AppStore`.
          return (T) new AmplitudeService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.provideGetSelectedBusinessProvider), DoubleCheck.lazy(singletonCImpl.provideGetSelectedBusinessLocationProvider), DoubleCheck.lazy(singletonCImpl.provideGetUserProvider), singletonCImpl.appStoreProvider.get());

          case 35: // com.galrelor.checkin.login.GetIsLoggedIn 
          // The logged-in check consults both identity and location state.
          return (T) BusinessLogicModule_ProvideGetIsLoggedInFactory.provideGetIsLoggedIn(singletonCImpl.identityRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 36: // com.galrelor.checkin.auth.resourceowner.IdentityRepository 
          // Uses the auth API, business repository, both token storages and the same auth and
          // user-agent header strings as the network layer, so a login writes tokens where the
          // refresh interceptor reads them.
          return (T) new IdentityRepository(singletonCImpl.provideMbAuthApiProvider.get(), singletonCImpl.businessRepositoryProvider.get(), singletonCImpl.provideIdentityAccessTokenStorageProvider.get(), singletonCImpl.oAuthTokenStorageProvider.get(), singletonCImpl.provideAuthHeaderProvider.get(), singletonCImpl.provideUserAgentHeaderProvider.get());

          case 37: // com.galrelor.checkin.auth.MbAuthApi 
          // The auth API uses the identity client, the identity base URL and the shared `Gson`.
          return (T) ApiModule_ProvideMbAuthApiFactory.provideMbAuthApi(singletonCImpl.provideIdentityOkHttpClientProvider.get(), singletonCImpl.provideIdentityBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 38: // com.galrelor.checkin.audio.AudioPlayer 
          // Both audio classes take the application context rather than any screen's context, so
          // they can safely outlive a dialog.
          return (T) new AudioPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.galrelor.checkin.audio.AudioStore 
          return (T) new AudioStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.galrelor.checkin.classlist.PickClass 
          return (T) BusinessLogicModule_ProvidePickClassFactory.providePickClass(singletonCImpl.classStorageProvider.get());

          case 41: // com.galrelor.checkin.clazz.ClassStorage 
          // Class selection is stored in the main check-in database, not the auth database.
          return (T) new ClassStorage(singletonCImpl.provideCheckinDatabaseProvider.get());

          case 42: // com.galrelor.checkin.CheckinRoomDatabase 
          // Opens the main check-in Room database once. It is shared by class, client, visit and
          // staff storage.
          return (T) DatabaseModule_ProvideCheckinDatabaseFactory.provideCheckinDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // com.galrelor.checkin.businesslist.PickBusiness 
          // `PickBusiness` writes through the same `BusinessRepository` used by
          // `GetSelectedBusiness`, so a pick is seen app-wide.
          return (T) BusinessLogicModule_ProvidePickBusinessFactory.providePickBusiness(singletonCImpl.businessRepositoryProvider.get());

          case 44: // com.galrelor.checkin.businesslist.PickBusinessLocation 
          return (T) BusinessLogicModule_ProvidePickBusinessLocationFactory.providePickBusinessLocation(singletonCImpl.locationRepositoryProvider.get());

          case 45: // com.galrelor.checkin.login.LogOut 
          // `LogOut` receives every repository that holds session data: identity, class, visit,
          // client and staff.
          return (T) BusinessLogicModule_ProvideLogOutFactory.provideLogOut(singletonCImpl.identityRepositoryProvider.get(), singletonCImpl.classRepositoryProvider.get(), singletonCImpl.visitRepositoryProvider.get(), singletonCImpl.clientRepositoryProvider.get(), singletonCImpl.staffRepositoryProvider.get());

          case 46: // com.galrelor.checkin.classes.ClassRepository 
          // `ClassRepository` depends on visit, staff, location and business repositories and on
          // class storage. Resolving it the first time can construct most of the data layer.
          return (T) new ClassRepository(singletonCImpl.provideSoapClassApiProvider.get(), singletonCImpl.visitRepositoryProvider.get(), singletonCImpl.staffRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.classStorageProvider.get(), singletonCImpl.businessRepositoryProvider.get());

          case 47: // com.galrelor.checkin.soap.classes.ClassApi 
          // The SOAP class API runs on the V5 client and the V5 base URL.
          return (T) ApiModule_ProvideSoapClassApiFactory.provideSoapClassApi(singletonCImpl.provideV5ApiOkHttpClientProvider.get(), singletonCImpl.provideV5ApiBaseUrlProvider.get());

          case 48: // com.galrelor.checkin.clients.VisitRepository 
          // `VisitRepository` mixes the SOAP class API, the pick-a-spot repository, client data
          // and business and location context. It is shared by `ClassRepository`,
          // `InvalidateClassList`, `GetClassClients` and `LogOut`.
          return (T) new VisitRepository(singletonCImpl.provideSoapClassApiProvider.get(), singletonCImpl.clientRepositoryProvider.get(), singletonCImpl.visitStorageProvider.get(), singletonCImpl.clientStorageProvider.get(), singletonCImpl.businessRepositoryProvider.get(), singletonCImpl.providePickASpotRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 49: // com.galrelor.checkin.clients.ClientRepository 
          // The client repository holds both client APIs, SOAP and gateway, plus client storage
          // and business context.
          return (T) new ClientRepository(singletonCImpl.provideSoapClientApiProvider.get(), singletonCImpl.provideGatewayClientApiProvider.get(), singletonCImpl.clientStorageProvider.get(), singletonCImpl.businessRepositoryProvider.get());

          case 50: // com.galrelor.checkin.soap.v5_0_1.api.ClientApi 
          // SOAP client calls go through the V5 client and URL.
          return (T) SoapModule_ProvideSoapClientApiFactory.provideSoapClientApi(singletonCImpl.provideV5ApiOkHttpClientProvider.get(), singletonCImpl.provideV5ApiBaseUrlProvider.get());

          case 51: // com.galrelor.gateway.api.ClientApi 
          // The gateway client API runs on the V5 client but targets the gateway base URL.
          return (T) ApiModule_ProvideGatewayClientApiFactory.provideGatewayClientApi(singletonCImpl.provideV5ApiOkHttpClientProvider.get(), singletonCImpl.provideGatewayBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 52:
          return (T) AppModule_ProvideGatewayBaseUrlFactory.provideGatewayBaseUrl();

          case 53: // com.galrelor.checkin.client.ClientStorage 
          return (T) new ClientStorage(singletonCImpl.provideCheckinDatabaseProvider.get());

          case 54: // com.galrelor.checkin.visit.VisitStorage 
          return (T) new VisitStorage(singletonCImpl.provideCheckinDatabaseProvider.get());

          case 55: // com.galrelor.pickaspot.domain.service.PickASpotRepository 
          // Pick-a-spot gets only the V5 client. No base URL or `Gson` is passed from this graph.
          return (T) ApiModule_ProvidePickASpotRepositoryFactory.providePickASpotRepository(singletonCImpl.provideV5ApiOkHttpClientProvider.get());

          case 56: // com.galrelor.checkin.classes.StaffRepository 
          // Staff data comes from local storage, the business context and the gateway staff API.
          return (T) new StaffRepository(singletonCImpl.staffStorageProvider.get(), singletonCImpl.businessRepositoryProvider.get(), singletonCImpl.provideStaffApiProvider.get());

          case 57: // com.galrelor.checkin.staff.StaffStorage 
          return (T) new StaffStorage(singletonCImpl.provideCheckinDatabaseProvider.get());

          case 58: // com.galrelor.gateway.api.StaffApi 
          // The staff API uses the identity client with the gateway base URL. It is the only
          // gateway API that runs on the identity client.
          return (T) ApiModule_ProvideStaffApiFactory.provideStaffApi(singletonCImpl.provideIdentityOkHttpClientProvider.get(), singletonCImpl.provideGatewayBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 59: // com.galrelor.checkin.businesslist.GetBusinessList 
          return (T) BusinessLogicModule_ProvideGetBusinessListFactory.provideGetBusinessList(singletonCImpl.businessRepositoryProvider.get());

          case 60: // com.galrelor.checkin.client.GetSelectedClient 
          // `GetSelectedClient` (case 60) and `PickClient` (case 61) share one `ClientStorage`, so
          // they read and write the same selection.
          return (T) BusinessLogicModule_ProvideGetSelectedClientFactory.provideGetSelectedClient(singletonCImpl.clientStorageProvider.get());

          case 61: // com.galrelor.checkin.client.PickClient 
          return (T) BusinessLogicModule_ProvidePickClientFactory.providePickClient(singletonCImpl.clientStorageProvider.get());

          case 62: // com.galrelor.checkin.classlist.GetClassList 
          // Class listing combines class data with settings, so a settings change can affect which
          // classes are shown.
          return (T) BusinessLogicModule_ProvideGetClassListFactory.provideGetClassList(singletonCImpl.classRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get());

          case 63: // com.galrelor.checkin.settings.SettingsRepository 
          return (T) new SettingsRepository(singletonCImpl.settingsStorageProvider.get());

          case 64: // com.galrelor.checkin.settings.SettingsStorage 
          // Settings storage uses the application context directly rather than either Room
          // database.
          return (T) new SettingsStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // com.galrelor.checkin.classlist.InvalidateClassList 
          // Invalidation takes both class and visit repositories, so clearing the list can reach
          // both caches.
          return (T) BusinessLogicModule_ProvideInvalidateClassListFactory.provideInvalidateClassList(singletonCImpl.classRepositoryProvider.get(), singletonCImpl.visitRepositoryProvider.get());

          case 66: // com.galrelor.checkin.login.webauth.StartWebAuthorization 
          // Web authorization chains `GetAuthCode` (67), `GetOpenIdAuthIntent` (68),
          // `GetAuthorizationRequest` (69), `GetAuthorizationServiceConfiguration` (70) and
          // `ConnectionBuilder` (71). It adds token exchange, identity storage and the selected
          // business.
          return (T) new StartWebAuthorization(singletonCImpl.getAuthCodeProvider.get(), singletonCImpl.getAuthTokenForAuthCodeProvider.get(), singletonCImpl.identityRepositoryProvider.get(), singletonCImpl.provideGetSelectedBusinessProvider.get());

          case 67: // com.galrelor.checkin.login.webauth.GetAuthCode 
          return (T) new GetAuthCode(singletonCImpl.getOpenIdAuthIntentProvider.get());

          case 68: // com.galrelor.checkin.login.webauth.GetOpenIdAuthIntent 
          return (T) new GetOpenIdAuthIntent(singletonCImpl.getAuthorizationRequestProvider.get());

          case 69: // com.galrelor.checkin.login.webauth.GetAuthorizationRequest 
          // Building the authorization request needs both the service configuration and the
          // universal customer account. The account branch pulls in the business-configuration API
          // over the default client.
          return (T) new GetAuthorizationRequest(singletonCImpl.getAuthorizationServiceConfigurationProvider.get(), singletonCImpl.provideGetUniversalCustomerAccountProvider.get());

          case 70: // com.galrelor.checkin.login.webauth.GetAuthorizationServiceConfiguration 
          return (T) new GetAuthorizationServiceConfiguration(singletonCImpl.provideConnectionBuilderProvider.get());

          case 71: // net.openid.appauth.connectivity.ConnectionBuilder 
          // The connection builder comes from the auth provider module and takes no injected
          // dependencies.
          return (T) AuthProviderModule_ProvideConnectionBuilderFactory.provideConnectionBuilder();

          case 72: // com.galrelor.checkin.login.GetUniversalCustomerAccount 
          return (T) BusinessLogicModule_ProvideGetUniversalCustomerAccountFactory.provideGetUniversalCustomerAccount(singletonCImpl.universalAccountRepositoryProvider.get());

          case 73: // com.galrelor.checkin.businesslist.UniversalAccountRepository 
          // The universal-account repository pairs the business-configuration API with storage in
          // the auth database.
          return (T) new UniversalAccountRepository(singletonCImpl.provideBusinessConfigApiProvider.get(), singletonCImpl.universalAccountStorageProvider.get());

          case 74: // com.galrelor.gateway.api.BusinessConfigurationApi 
          // The business-configuration API runs on the default client, with no auth-refresh
          // interceptor, and targets the gateway base URL.
          return (T) ApiModule_ProvideBusinessConfigApiFactory.provideBusinessConfigApi(singletonCImpl.provideDefaultOkHttpClientProvider.get(), singletonCImpl.provideGatewayBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 75: // com.galrelor.checkin.universalaccount.UniversalAccountStorage 
          return (T) new UniversalAccountStorage(singletonCImpl.provideCheckinAuthDatabaseProvider.get());

          case 76: // com.galrelor.checkin.login.webauth.GetAuthTokenForAuthCode 
          // Token exchange takes no injected dependencies. It is still a singleton because of the
          // `DoubleCheck` wrapper around id 76.
          return (T) new GetAuthTokenForAuthCode();

          case 77: // com.galrelor.checkin.login.ValidateStaffLogin 
          // Staff-login validation relies only on the staff repository.
          return (T) BusinessLogicModule_ProvideValidateStaffLoginFactory.provideValidateStaffLogin(singletonCImpl.staffRepositoryProvider.get());

          case 78: // com.galrelor.checkin.classlist.GetSelectedClass 
          return (T) BusinessLogicModule_ProvideGetSelectedClassFactory.provideGetSelectedClass(singletonCImpl.classStorageProvider.get());

          case 79: // com.galrelor.checkin.classlist.GetClassClients 
          return (T) BusinessLogicModule_ProvideGetClassClientsFactory.provideGetClassClients(singletonCImpl.visitRepositoryProvider.get());

          case 80: // com.galrelor.checkin.classlist.GetClassStaff 
          return (T) BusinessLogicModule_ProvideGetClassStaffFactory.provideGetClassStaff(singletonCImpl.staffRepositoryProvider.get());

          case 81: // com.galrelor.checkin.client.SignClientInToClass 
          return (T) BusinessLogicModule_ProvideSignClientInToClassFactory.provideSignClientInToClass(singletonCImpl.classRepositoryProvider.get());

          case 82: // com.galrelor.checkin.client.SearchClients 
          return (T) BusinessLogicModule_ProvideSearchClientsFactory.provideSearchClients(singletonCImpl.clientRepositoryProvider.get());

          case 83: // com.galrelor.checkin.classlist.AddClientToClassWorkflow 
          // The add-client workflow composes four use cases. Both it and `AddClientToClass` (case
          // 86) receive the same `GetSelectedClass` instance.
          return (T) BusinessLogicModule_ProvideAddClientToClassWorkflowFactory.provideAddClientToClassWorkflow(singletonCImpl.provideImportClientProvider.get(), singletonCImpl.provideGetIsClientCrossRegionalProvider.get(), singletonCImpl.provideAddClientToClassProvider.get(), singletonCImpl.provideGetSelectedClassProvider.get());

          case 84: // com.galrelor.checkin.client.ImportClient 
          // Importing a client needs business context as well as the client repository.
          return (T) BusinessLogicModule_ProvideImportClientFactory.provideImportClient(singletonCImpl.clientRepositoryProvider.get(), singletonCImpl.businessRepositoryProvider.get());

          case 85: // com.galrelor.checkin.client.GetIsClientCrossRegional 
          return (T) BusinessLogicModule_ProvideGetIsClientCrossRegionalFactory.provideGetIsClientCrossRegional(singletonCImpl.clientRepositoryProvider.get());

          case 86: // com.galrelor.checkin.classlist.AddClientToClass 
          return (T) BusinessLogicModule_ProvideAddClientToClassFactory.provideAddClientToClass(singletonCImpl.classRepositoryProvider.get(), singletonCImpl.provideGetSelectedClassProvider.get());

          case 87: // com.galrelor.checkin.settings.GetSettings 
          return (T) BusinessLogicModule_ProvideGetSettingsFactory.provideGetSettings(singletonCImpl.settingsRepositoryProvider.get());

          case 88: // com.galrelor.checkin.sitelocation.GetSiteLocations 
          // Site locations combine the business and location repositories.
          // `SelectLocationViewModel` is this use case's only consumer in this graph.
          return (T) BusinessLogicModule_ProvideGetSiteLocationsFactory.provideGetSiteLocations(singletonCImpl.businessRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 89: // com.galrelor.checkin.settings.UpdateSettings 
          // `UpdateSettings` and `GetSettings` share one `SettingsRepository`, so a change saved
          // through one is visible through the other.
          return (T) BusinessLogicModule_ProvideUpdateSettingsFactory.provideUpdateSettings(singletonCImpl.settingsRepositoryProvider.get());

          // Every id from 0 to 89 has a case above. Reaching this branch would mean `initialize`
          // registered an id with no case, and it throws `AssertionError` carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
