/*
 * Assigns the package-private nmTokenRegistrar field of NMTokenRegisterService from its provider;
 * Android constructs the service, so the value cannot come through a constructor.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NMTokenRegisterService_MembersInjector implements MembersInjector<NMTokenRegisterService> {
  private final Provider<NMTokenRegistrar> nmTokenRegistrarProvider;

  public NMTokenRegisterService_MembersInjector(Provider<NMTokenRegistrar> nmTokenRegistrarProvider) {
    this.nmTokenRegistrarProvider = nmTokenRegistrarProvider;
  }

  public static MembersInjector<NMTokenRegisterService> create(Provider<NMTokenRegistrar> nmTokenRegistrarProvider) {
    return new NMTokenRegisterService_MembersInjector(nmTokenRegistrarProvider);
  }

  @Override
  public void injectMembers(NMTokenRegisterService instance) {
    // Each injection reads the provider again.
    injectNmTokenRegistrar(instance, nmTokenRegistrarProvider.get());
  }

  public static void injectNmTokenRegistrar(NMTokenRegisterService instance, NMTokenRegistrar nmTokenRegistrar) {
    instance.nmTokenRegistrar = nmTokenRegistrar;
  }
}
