/*
 * Injects a NearestStoreFragment's cmsHelper field. injectMembers fetches a CmsHelper from the
 * provider on each call and hands it to the static injectCmsHelper.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation;

import com.sysabex.pagemanager.cms.CmsHelper;

import dagger.MembersInjector;

public final class NearestStoreFragment_MembersInjector implements MembersInjector<NearestStoreFragment> {
  private final javax.inject.Provider<CmsHelper> cmsHelperProvider;

  public NearestStoreFragment_MembersInjector(javax.inject.Provider<CmsHelper> cmsHelperProvider) {
    this.cmsHelperProvider = cmsHelperProvider;
  }

  @Override
  public void injectMembers(NearestStoreFragment instance) {
    injectCmsHelper(instance, cmsHelperProvider.get());
  }

  public static void injectCmsHelper(NearestStoreFragment instance, CmsHelper cmsHelper) {
    // Direct field write, so cmsHelper must stay non-private and visible in this package.
    instance.cmsHelper = cmsHelper;
  }
}
