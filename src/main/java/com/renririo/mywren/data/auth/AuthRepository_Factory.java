/*
 * Builds AuthRepository objects backed by a RequestsApi: get() takes the API from its provider at
 * call time, and newInstance wraps it in a new repository.
 */
package com.renririo.mywren.data.auth;

import com.renririo.mywren.data.network.RequestsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<RequestsApi> apiRequestsApiProvider;

  public AuthRepository_Factory(Provider<RequestsApi> apiRequestsApiProvider) {
    this.apiRequestsApiProvider = apiRequestsApiProvider;
  }

  @Override
  public AuthRepository get() {
    // The provider is queried only here, not in the constructor, so creating the factory fetches
    // no RequestsApi.
    return newInstance(apiRequestsApiProvider.get());
  }

  public static AuthRepository_Factory create(Provider<RequestsApi> apiRequestsApiProvider) {
    return new AuthRepository_Factory(apiRequestsApiProvider);
  }

  public static AuthRepository newInstance(RequestsApi apiRequestsApi) {
    return new AuthRepository(apiRequestsApi);
  }
}
