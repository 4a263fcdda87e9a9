package com.renririo.mywren.ui.auth;

import com.renririo.mywren.utils.fingerprint.BiometricAuthManager;

public final class LoginFragment_MembersInjector {

  /**
   * This assigns the field directly, so the field must stay non-private and non-final.
   */
  public static void injectAuthenticator(LoginFragment instance,
      BiometricAuthManager authenticator) {
    instance.authenticator = authenticator;
  }
}
