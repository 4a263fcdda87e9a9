/*
 * Dagger factory for NetworkChecker: get pulls a Context from its provider and hands it to
 * newInstance, which calls the constructor. newInstance can also be called directly with a
 * context, and create builds the factory from a context provider.
 */
package com.renririo.mywren.utils.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkChecker_Factory implements Factory<NetworkChecker> {
  private final Provider<Context> contextProvider;

  public NetworkChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    // A new checker on every call; the factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static NetworkChecker_Factory create(Provider<Context> contextProvider) {
    return new NetworkChecker_Factory(contextProvider);
  }

  public static NetworkChecker newInstance(Context context) {
    return new NetworkChecker(context);
  }
}
