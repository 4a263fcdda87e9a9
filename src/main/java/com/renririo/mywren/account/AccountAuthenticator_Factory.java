/*
 * Builds AccountAuthenticator objects on demand: get() asks the stored Context provider for a
 * Context at that moment and passes it to newInstance, which calls the constructor.
 */
package com.renririo.mywren.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<Context> contextProvider;

  public AccountAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountAuthenticator get() {
    return newInstance(contextProvider.get());
  }

  public static AccountAuthenticator_Factory create(Provider<Context> contextProvider) {
    return new AccountAuthenticator_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build one without going through a provider.
   */
  public static AccountAuthenticator newInstance(Context context) {
    return new AccountAuthenticator(context);
  }
}
