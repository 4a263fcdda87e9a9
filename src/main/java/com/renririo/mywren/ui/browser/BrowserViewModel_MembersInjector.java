/*
 * Fills the browser view model's four dependencies: account repository, files handler, analytics
 * handler and network checker. There is one static method per field, each writing the value it is
 * given. The methods are independent and can run in any order; none rejects null, so a null
 * argument is stored as is.
 */
package com.renririo.mywren.ui.browser;

import com.renririo.mywren.data.auth.AccountRepository;
import com.renririo.mywren.utils.analytics.AnalyticsWebHandler;
import com.renririo.mywren.utils.files.FilesHandler;
import com.renririo.mywren.utils.network.NetworkChecker;

public final class BrowserViewModel_MembersInjector {

  /**
   * Each method assigns one protected field directly; this class shares the view model's package,
   * which gives it that access.
   */
  public static void injectAccountRepository(BrowserViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectFilesHandler(BrowserViewModel instance, FilesHandler filesHandler) {
    instance.filesHandler = filesHandler;
  }

  public static void injectAnalyticsHandler(BrowserViewModel instance,
      AnalyticsWebHandler analyticsHandler) {
    instance.analyticsHandler = analyticsHandler;
  }

  public static void injectNetworkChecker(BrowserViewModel instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }
}
