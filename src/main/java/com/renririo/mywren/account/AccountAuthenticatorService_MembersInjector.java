/*
 * Supplies an AccountAuthenticatorService with its authenticator: injectMembers takes one
 * AccountAuthenticator from the provider kept since construction and hands it to
 * injectAuthenticator, which writes it straight into the service's field.
 */
package com.renririo.mywren.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthenticatorService_MembersInjector implements MembersInjector<AccountAuthenticatorService> {
  private final Provider<AccountAuthenticator> authenticatorProvider;

  public AccountAuthenticatorService_MembersInjector(
      Provider<AccountAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<AccountAuthenticatorService> create(
      Provider<AccountAuthenticator> authenticatorProvider) {
    return new AccountAuthenticatorService_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(AccountAuthenticatorService instance) {
    // get() runs again on every call, so whether services share one authenticator depends on the
    // provider passed in.
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static void injectAuthenticator(
      AccountAuthenticatorService instance, AccountAuthenticator authenticator) {
    instance.authenticator = authenticator;
  }
}
