package com.renririo.mywren.ui.forgotPassword;

import com.renririo.mywren.data.auth.AuthRepository;

public final class ResetPasswordViewModel_MembersInjector {

  /**
   * Assigns the protected field directly; this class shares the view model's package.
   */
  public static void injectAuthRepository(ResetPasswordViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
