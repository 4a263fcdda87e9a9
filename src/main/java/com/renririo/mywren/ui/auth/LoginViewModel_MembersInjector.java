/*
 * Sets the login view model's four dependencies after it is built: each static method takes the
 * instance and one value and writes the matching field. The methods don't check for null or
 * enforce an order, so any method a caller skips leaves its field unchanged.
 */
package com.renririo.mywren.ui.auth;

import com.renririo.mywren.data.auth.AccountRepository;
import com.renririo.mywren.data.auth.AuthRepository;
import com.renririo.mywren.utils.network.NetworkChecker;
import com.renririo.mywren.utils.resources.ResourceProvider;

public final class LoginViewModel_MembersInjector {

  /**
   * Each method assigns one protected field directly; this class shares the view model's package,
   * which gives it that access.
   */
  public static void injectAuthRepository(LoginViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAccountRepository(LoginViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectNetworkChecker(LoginViewModel instance, NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectResourceProvider(LoginViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
