/*
 * Dagger factory that provides the RequestsApi. get fetches a NetworkChecker from its provider and
 * passes it to the module's provideRequestsApi. checkNotNullFromProvides throws if the module
 * returns null, so get never hands back a null API. create builds the factory from the module and
 * the checker provider.
 */
package com.renririo.mywren.di.modules;

import com.renririo.mywren.data.network.RequestsApi;
import com.renririo.mywren.utils.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestsApiFactory implements Factory<RequestsApi> {
  private final NetworkModule module;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public NetworkModule_ProvideRequestsApiFactory(NetworkModule module,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.module = module;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public RequestsApi get() {
    // Builds a new client on every call; DaggerAppComponent wraps this factory in SingleCheck.
    return Preconditions.checkNotNullFromProvides(
        module.provideRequestsApi(networkCheckerProvider.get()));
  }

  public static NetworkModule_ProvideRequestsApiFactory create(NetworkModule module,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new NetworkModule_ProvideRequestsApiFactory(module, networkCheckerProvider);
  }
}
