/*
 * Wires the app's dependencies from a single Context. factory() returns a Factory whose create
 * checks that the context is non-null and builds the component with a new NetworkModule. The
 * constructor stores the context, and initialize then builds a small provider graph in which
 * SingleCheck caches the RequestsApi and DoubleCheck caches the AccountRepository, so each is
 * reused within a component. Every other dependency is built anew on each use by a private method.
 * Each public inject method with a body passes its instance to a private routine that sets fields
 * through the MembersInjector helpers.
 */
package com.renririo.mywren.di.components;

import android.content.Context;

import com.renririo.mywren.account.AccountAuthenticator;
import com.renririo.mywren.account.AccountAuthenticatorService;
import com.renririo.mywren.account.AccountAuthenticatorService_MembersInjector;
import com.renririo.mywren.data.auth.AccountRepository;
import com.renririo.mywren.data.auth.AccountRepository_Factory;
import com.renririo.mywren.data.auth.AuthRepository;
import com.renririo.mywren.data.network.RequestsApi;
import com.renririo.mywren.di.modules.NetworkModule;
import com.renririo.mywren.di.modules.NetworkModule_ProvideRequestsApiFactory;
import com.renririo.mywren.ui.auth.LoginFragment;
import com.renririo.mywren.ui.auth.LoginFragment_MembersInjector;
import com.renririo.mywren.ui.auth.LoginViewModel;
import com.renririo.mywren.ui.auth.LoginViewModel_MembersInjector;
import com.renririo.mywren.ui.browser.BaseBrowserFragment;
import com.renririo.mywren.ui.browser.BrowserViewModel;
import com.renririo.mywren.ui.browser.BrowserViewModel_MembersInjector;
import com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment;
import com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel;
import com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel_MembersInjector;
import com.renririo.mywren.utils.analytics.AnalyticsWebHandler;
import com.renririo.mywren.utils.files.FilesHandler;
import com.renririo.mywren.utils.fingerprint.BiometricAuthManager;
import com.renririo.mywren.utils.network.NetworkChecker;
import com.renririo.mywren.utils.network.NetworkChecker_Factory;
import com.renririo.mywren.utils.resources.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private final Context context;

  /**
   * Wraps the stored context as a provider, so the factories built in initialize can take it.
   */
  private Provider<Context> contextProvider;

  /**
   * These providers are set only in initialize, which the constructor runs before any inject
   * method can use them.
   */
  private Provider<RequestsApi> provideRequestsApiProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private DaggerAppComponent(NetworkModule networkModuleParam, Context contextParam) {
    this.context = contextParam;

    initialize(networkModuleParam, contextParam);

  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private BiometricAuthManager biometricAuthManager() {
    return new BiometricAuthManager(context);
  }

  private AccountAuthenticator accountAuthenticator() {
    return new AccountAuthenticator(context);
  }

  /**
   * Each call gives a new AuthRepository, but all of them share the one cached RequestsApi.
   */
  private AuthRepository authRepository() {
    return new AuthRepository(provideRequestsApiProvider.get());
  }

  /**
   * Builds a new NetworkChecker on each call. This is separate from networkCheckerProvider, which
   * only feeds the RequestsApi factory.
   */
  private NetworkChecker networkChecker() {
    return new NetworkChecker(context);
  }

  private ResourceProvider resourceProvider() {
    return new ResourceProvider(context);
  }

  private FilesHandler filesHandler() {
    return new FilesHandler(context);
  }

  private AnalyticsWebHandler analyticsWebHandler() {
    return new AnalyticsWebHandler(context);
  }

  private void initialize(final NetworkModule networkModuleParam, final Context contextParam) {
    // Order matters: contextProvider must exist before the factories that take it, and
    // networkCheckerProvider must exist before it is passed to the RequestsApi factory.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.networkCheckerProvider = NetworkChecker_Factory.create(contextProvider);
    // SingleCheck keeps the first RequestsApi it obtains and returns it afterwards, so the module
    // method is not rerun for each request.
    this.provideRequestsApiProvider = SingleCheck.provider(NetworkModule_ProvideRequestsApiFactory.create(networkModuleParam, networkCheckerProvider));
    // DoubleCheck locks on first use, so only one AccountRepository is made. Injections into
    // LoginViewModel and BrowserViewModel receive the same instance.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(contextProvider));
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(AccountAuthenticatorService accountAuthenticatorService) {
    injectAccountAuthenticatorService(accountAuthenticatorService);
  }

  @Override
  public void inject(LoginViewModel viewModel) {
    injectLoginViewModel(viewModel);
  }

  @Override
  public void inject(BrowserViewModel viewModel) {
    injectBrowserViewModel(viewModel);
  }

  @Override
  public void inject(ResetPasswordViewModel viewModel) {
    injectResetPasswordViewModel(viewModel);
  }

  /**
   * This method and the two after it have no body, so the instance passed in is returned
   * unchanged.
   */
  @Override
  public void inject(AccountAuthenticator accountAuthenticator) {
  }

  @Override
  public void inject(BaseBrowserFragment browserFragment) {
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectAuthenticator(instance, biometricAuthManager());
    return instance;
  }

  private AccountAuthenticatorService injectAccountAuthenticatorService(
      AccountAuthenticatorService instance) {
    AccountAuthenticatorService_MembersInjector.injectAuthenticator(instance, accountAuthenticator());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectAuthRepository(instance, authRepository());
    // This is the shared repository from the DoubleCheck provider, unlike the other three
    // dependencies, which are new objects on each injection.
    LoginViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectNetworkChecker(instance, networkChecker());
    LoginViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider());
    return instance;
  }

  private BrowserViewModel injectBrowserViewModel(BrowserViewModel instance) {
    // The same AccountRepository instance that LoginViewModel receives; the files, analytics and
    // network helpers are fresh for this view model.
    BrowserViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    BrowserViewModel_MembersInjector.injectFilesHandler(instance, filesHandler());
    BrowserViewModel_MembersInjector.injectAnalyticsHandler(instance, analyticsWebHandler());
    BrowserViewModel_MembersInjector.injectNetworkChecker(instance, networkChecker());
    return instance;
  }

  private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
    ResetPasswordViewModel_MembersInjector.injectAuthRepository(instance, authRepository());
    return instance;
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // Throws NullPointerException for a null context before any component is built.
      Preconditions.checkNotNull(context);
      return new DaggerAppComponent(new NetworkModule(), context);
    }
  }
}
