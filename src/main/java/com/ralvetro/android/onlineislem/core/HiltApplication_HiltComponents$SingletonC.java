/*
 * Defines the application-wide dependency graph: the @Component annotation pulls the bindings of
 * every listed module into one container, and its @Singleton-scoped bindings are created at most
 * once per component instance. The container sits at the top of the hierarchy. The
 * activity-retained and service child components are declared through two builder modules in its
 * list, so they can inject anything bound here. The implemented interfaces are entry points
 * through which the application injector, the fragment context flag and the activity-retained
 * component manager obtain what they need from this component.
 */
package com.ralvetro.android.onlineislem.core;

import com.ralvetro.account.domain.di.AccountModule;
import com.ralvetro.android.onlineislem.di.AppModule;
import com.ralvetro.android.onlineislem.di.UserInfoModule;
import com.ralvetro.android.onlineislem.superonline.di.SuperonlineDataModule;
import com.ralvetro.android.onlineislem.ui.disastervictim.di.DisasterVictimModule;
import com.ralvetro.android.onlineislem.ui.externalapplink.ExternalAppLinkModule;
import com.ralvetro.android.onlineislem.ui.login.LoginModule;
import com.ralvetro.android.onlineislem.ui.login.SeamlessLoginModule;
import com.ralvetro.android.onlineislem.ui.loyalty.LoyaltyGiftBadgeModule;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.di.SolBillModule;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule;
import com.ralvetro.core.module.ClipboardModule;
import com.ralvetro.core.module.DispatcherModule;
import com.ralvetro.data.di.BillModule;
import com.ralvetro.data.di.ClientReportModule;
import com.ralvetro.data.di.DataSourceAndRepositoryModule;
import com.ralvetro.data.di.OmccNetworkModule;
import com.ralvetro.data.di.RemoteDataModule;
import com.ralvetro.data.di.SeamlessFlowModule;
import com.ralvetro.data.network.repositories.packages.domain.di.PackagesModule;
import com.ralvetro.data.network.repositories.packages.summary.domain.di.PostPaidSummaryContentsModule;
import com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.di.CommunicationLanguageModule;
import com.sysabex.acquisition.sim_card_change.domain.di.SimCardChangeModule;
import com.sysabex.castlemock.di.CastleMockModule;
import com.sysabex.chatbot.ChatbotModule;
import com.sysabex.otp.di.OtpModule;
import com.sysabex.pagemanager.di.PageManagerModule;
import com.sysabex.passage.categories.di.CategoriesModule;
import com.sysabex.passage.home.di.HomeModule;
import com.sysabex.passage.landingpage.di.LandingPageModule;
import com.sysabex.tourist.main.domain.di.TouristModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Component(
  modules = {
      AccountModule.class,
      AppModule.class,
      ApplicationContextModule.class,
      BillModule.class,
      CastleMockModule.class,
      CategoriesModule.class,
      ChatbotModule.class,
      ClientReportModule.class,
      ClipboardModule.class,
      CommunicationLanguageModule.class,
      DataSourceAndRepositoryModule.class,
      DisasterVictimModule.class,
      DispatcherModule.class,
      ExploreModule.class,
      ExternalAppLinkModule.class,
      HiltApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
      HiltApplication_HiltComponents$ServiceCBuilderModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HomeModule.class,
      LandingPageModule.class,
      LastTopUpsModule.class,
      LoginModule.class,
      LoyaltyGiftBadgeModule.class,
      com.sysabex.local.di.Module.class,
      OmccNetworkModule.class,
      OtpModule.class,
      PackagesModule.class,
      PageManagerModule.class,
      PayBillOfAnotherPersonModule.class,
      PostPaidSummaryContentsModule.class,
      PrepaidPackagesModule.class,
      RemoteDataModule.class,
      SeamlessFlowModule.class,
      SeamlessLoginModule.class,
      SimCardChangeModule.class,
      SolBillModule.class,
      SuperonlineDataModule.class,
      SwitchToPostPaidModule.class,
      TlPackagesModule.class,
      TouristModule.class,
      UserInfoModule.class
  }
)
@Singleton
public abstract class HiltApplication_HiltComponents$SingletonC implements HiltApplication_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
}
