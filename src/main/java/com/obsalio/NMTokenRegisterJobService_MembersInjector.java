/*
 * Assigns the package-private nmTokenRegistrar field of NMTokenRegisterJobService from its
 * provider; Android constructs the service, so the value cannot come through a constructor.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NMTokenRegisterJobService_MembersInjector implements MembersInjector<NMTokenRegisterJobService> {
  private final Provider<NMTokenRegistrar> nmTokenRegistrarProvider;

  public NMTokenRegisterJobService_MembersInjector(Provider<NMTokenRegistrar> nmTokenRegistrarProvider) {
    this.nmTokenRegistrarProvider = nmTokenRegistrarProvider;
  }

  public static MembersInjector<NMTokenRegisterJobService> create(Provider<NMTokenRegistrar> nmTokenRegistrarProvider) {
    return new NMTokenRegisterJobService_MembersInjector(nmTokenRegistrarProvider);
  }

  @Override
  public void injectMembers(NMTokenRegisterJobService instance) {
    // Each injection reads the provider again.
    injectNmTokenRegistrar(instance, nmTokenRegistrarProvider.get());
  }

  public static void injectNmTokenRegistrar(NMTokenRegisterJobService instance, NMTokenRegistrar nmTokenRegistrar) {
    instance.nmTokenRegistrar = nmTokenRegistrar;
  }
}
