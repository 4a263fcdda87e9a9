/*
 * Builds AccountRepository objects: each get() fetches a Context from the provider given to create
 * or the constructor and passes it to newInstance, which constructs the repository.
 */
package com.renririo.mywren.data.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<Context> contextProvider;

  public AccountRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRepository get() {
    // Nothing is cached here, so each call yields a new repository.
    return newInstance(contextProvider.get());
  }

  public static AccountRepository_Factory create(Provider<Context> contextProvider) {
    return new AccountRepository_Factory(contextProvider);
  }

  public static AccountRepository newInstance(Context context) {
    return new AccountRepository(context);
  }
}
