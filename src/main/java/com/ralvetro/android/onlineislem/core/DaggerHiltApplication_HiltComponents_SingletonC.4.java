package com.ralvetro.android.onlineislem.core;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.usecase.GetTechnicianPhotosUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.GetCampaignsUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateSaveAddressRequestUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateServiceAvailabilityRequestUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetCoordinatesUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetInfrastructureListUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetInfrastructureTitleUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetFutureDateListUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetInterruptListUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestdetail.GetRequestDetailUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist.GetRequestListUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist.GetSummaryListUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.safeinternetprofiles.GetSafeInternetOptionsModelUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.serviceselection.GetCurrentServiceList;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.useCase.GetSolItemisedBillUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCompareUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.GetCommunicationNumberUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolInvoiceDetailsSummaryUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolInvoicePdfUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolMyBillsUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolOnDemandInvoiceUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoicePdfUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoiceSummaryUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetServiceFullUrlUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.usecase.GetMsTLCardUiModelUseCase;
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.PackageDetailToSquareCardMapper;
import com.ralvetro.core.module.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.ralvetro.core.module.DispatcherModule_ProvidesIoDispatcherFactory;
import com.sysabex.passage.categories.domain.usecase.PsjCategoryMenuTreeUseCase;
import com.sysabex.passage.events.bus.FavoriteToggleHandler;
import com.sysabex.passage.home.domain.usecase.FavoriteOperationUseCase;
import com.sysabex.passage.home.domain.usecase.GetComponentDataUseCase;
import com.sysabex.passage.home.domain.usecase.GetFavoritesUseCase;
import com.sysabex.passage.home.domain.usecase.SignFavoriteProductUseCase;
import com.sysabex.passage.home.domain.usecase.SignInitialFavoriteProductsUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.CreateFiltersUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.FilterCampaignsUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetCardSummaryModelUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetCheckTvPhoneNumberUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetCreateSessionAndGetContractsUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetDeviceSelectionUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedFiltersUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOtpUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedGroupUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListDestinationUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetTvBoxSelectionUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidPhoneNumberUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidateOtpUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.SetOrderLinePropertyUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase;
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetBenefitsTextUseCase;
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetSpeedLabelUseCase;
import com.sysabex.transferapplication.domain.usecase.CreateTicketUseCase;
import com.sysabex.transferapplication.domain.usecase.GetCitizenInformationUseCase;
import com.sysabex.transferapplication.domain.usecase.GetMsisdnUseCase;
import com.sysabex.transferapplication.domain.usecase.GetPackagesUseCase;
import com.sysabex.transferapplication.domain.usecase.SendIdentityInformationUseCase;
import com.sysabex.transferapplication.domain.usecase.ValidationUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Every factory method below builds a new use case with `new` on each call, so two callers never
   * share a use case instance. Only the objects read through singletonCImpl and
   * activityRetainedCImpl can be shared, and their lifetime follows those components.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * This is the parent component that holds the application-wide providers, such as
     * cmsHelperProvider and billRepositoryImplProvider.
     */
    private final DaggerHiltApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    /**
     * This parent holds the providers and repository methods that live as long as the retained
     * activity, such as the campaign change and transfer repositories.
     */
    private final DaggerHiltApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field must be assigned before getTechnicianPhotosUseCase runs. Calling get() while it
     * is still null throws NullPointerException.
     */
    private Provider<TechnicalCrewRepository> bindsTechnicalCrewRepositoryProvider;

    private CreateFiltersUseCase createFiltersUseCase() {
      return new CreateFiltersUseCase(activityRetainedCImpl.bindsFilterRepositoryProvider.get());
    }

    private GetSuggestionListUseCase getSuggestionListUseCase() {
      // The speed label and payment plan use cases are built fresh for each
      // GetSuggestionListUseCase. getCurrentServiceList builds its own speed label use case
      // separately.
      return new GetSuggestionListUseCase(singletonCImpl.cmsHelperProvider.get(), getSpeedLabelUseCase(), getCampaignPaymentPlanUseCase());
    }

    private GetSpeedGroupUseCase getSpeedGroupUseCase() {
      // The sorting and filtering helpers take no arguments and are created new here, so each
      // GetSpeedGroupUseCase gets its own pair.
      return new GetSpeedGroupUseCase(singletonCImpl.cmsHelperProvider.get(), new SortByOrderListUseCase(), new FilterCampaignsUseCase());
    }

    private GetSelectedFiltersUseCase getSelectedFiltersUseCase() {
      // This builds a separate CreateFiltersUseCase. Both objects still read the same
      // bindsFilterRepositoryProvider, so any state they share lives in that repository.
      return new GetSelectedFiltersUseCase(singletonCImpl.cmsHelperProvider.get(), createFiltersUseCase());
    }

    private GetCardSummaryModelUseCase getCardSummaryModelUseCase() {
      return new GetCardSummaryModelUseCase(getSetCardUseCase());
    }

    private GetMsisdnUseCase getMsisdnUseCase() {
      // The repository comes from a method call on activityRetainedCImpl rather than a Provider
      // field, so whether callers share it depends on that method. The same holds for the four
      // transfer application use cases further down.
      return new GetMsisdnUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
    }

    private GetCreateSessionAndGetContractsUseCase getCreateSessionAndGetContractsUseCase() {
      return new GetCreateSessionAndGetContractsUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
    }

    /**
     * The suffix 2 keeps this transfer-package SetOrderLinePropertyUseCase apart from the imported
     * campaignchange one built in setOrderLinePropertyUseCase. They take different dependencies:
     * the transfer repository plus state holder here, and the campaign change repository plus the
     * selected campaign use case there.
     */
    private com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.SetOrderLinePropertyUseCase setOrderLinePropertyUseCase2() {
      return new com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.SetOrderLinePropertyUseCase(activityRetainedCImpl.bindsSolTransferRepositoryProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get());
    }

    private GetValidPhoneNumberUseCase getValidPhoneNumberUseCase() {
      return new GetValidPhoneNumberUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get(), getSelectedCampaignUseCase());
    }

    private SetOrderLinePropertyUseCase setOrderLinePropertyUseCase() {
      return new SetOrderLinePropertyUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get(), getSelectedCampaignUseCase());
    }

    private GetSendOtpUseCase getSendOtpUseCase() {
      return new GetSendOtpUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
    }

    private GetValidateOtpUseCase getValidateOtpUseCase() {
      return new GetValidateOtpUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
    }

    private GetCheckTvPhoneNumberUseCase getCheckTvPhoneNumberUseCase() {
      return new GetCheckTvPhoneNumberUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
    }

    private GetComponentDataUseCase getComponentDataUseCase() {
      // Use cases that read a repository get the IO dispatcher, while the sign-favorite use cases
      // below get the default dispatcher and no repository. Swapping the two factories changes
      // which thread pool their work runs on.
      return new GetComponentDataUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetFavoritesUseCase getFavoritesUseCase() {
      return new GetFavoritesUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private FavoriteOperationUseCase favoriteOperationUseCase() {
      return new FavoriteOperationUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SignInitialFavoriteProductsUseCase signInitialFavoriteProductsUseCase() {
      // No repository is passed here, so this use case works only with data its callers hand it,
      // on the default dispatcher.
      return new SignInitialFavoriteProductsUseCase(DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    private SignFavoriteProductUseCase signFavoriteProductUseCase() {
      return new SignFavoriteProductUseCase(DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    private FavoriteToggleHandler favoriteToggleHandler() {
      // The handler only wraps passageEventBusProvider, so every handler created here posts to the
      // same bus instance that the singleton component provides.
      return new FavoriteToggleHandler(singletonCImpl.passageEventBusProvider.get());
    }

    private GetCitizenInformationUseCase getCitizenInformationUseCase() {
      return new GetCitizenInformationUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
    }

    private ValidationUseCase validationUseCase() {
      return new ValidationUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
    }

    private CreateTicketUseCase createTicketUseCase() {
      return new CreateTicketUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
    }

    private SendIdentityInformationUseCase sendIdentityInformationUseCase() {
      return new SendIdentityInformationUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
    }

    private GetInfrastructureTitleUseCase getInfrastructureTitleUseCase() {
      return new GetInfrastructureTitleUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private GetInfrastructureListUseCase getInfrastructureListUseCase() {
      return new GetInfrastructureListUseCase(singletonCImpl.cmsHelperProvider.get(), getInfrastructureTitleUseCase());
    }

    private CreateServiceAvailabilityRequestUseCase createServiceAvailabilityRequestUseCase() {
      // Each request-building use case receives its own GetCoordinatesUseCase. The address-saving
      // path and the availability path do not share one instance.
      return new CreateServiceAvailabilityRequestUseCase(new GetCoordinatesUseCase());
    }

    private CreateSaveAddressRequestUseCase createSaveAddressRequestUseCase() {
      return new CreateSaveAddressRequestUseCase(new GetCoordinatesUseCase());
    }

    private GetServiceFullUrlUseCase getServiceFullUrlUseCase() {
      return new GetServiceFullUrlUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private GetInvoiceSummaryUseCase getInvoiceSummaryUseCase() {
      // A single call creates two objects: a fresh GetServiceFullUrlUseCase and the
      // GetInvoiceSummaryUseCase wrapping it. billRepositoryImplProvider.get() is read twice, once
      // for each.
      return new GetInvoiceSummaryUseCase(singletonCImpl.billRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), getServiceFullUrlUseCase());
    }

    private GetInvoicePdfUseCase getInvoicePdfUseCase() {
      return new GetInvoicePdfUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    /**
     * These landingpage use cases share their simple names with the imported home-package ones, so
     * the suffix 2 and full qualification are what tell them apart. Their data comes from
     * provideLandingPageRepositoryProvider, not provideHomeRepositoryProvider.
     */
    private com.sysabex.passage.landingpage.domain.usecase.GetComponentDataUseCase getComponentDataUseCase2(
        ) {
      return new com.sysabex.passage.landingpage.domain.usecase.GetComponentDataUseCase(singletonCImpl.provideLandingPageRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private com.sysabex.passage.landingpage.domain.usecase.GetFavoritesUseCase getFavoritesUseCase2(
        ) {
      return new com.sysabex.passage.landingpage.domain.usecase.GetFavoritesUseCase(singletonCImpl.provideLandingPageRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private com.sysabex.passage.landingpage.domain.usecase.FavoriteOperationUseCase favoriteOperationUseCase2(
        ) {
      return new com.sysabex.passage.landingpage.domain.usecase.FavoriteOperationUseCase(singletonCImpl.provideLandingPageRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private com.sysabex.passage.landingpage.domain.usecase.SignInitialFavoriteProductsUseCase signInitialFavoriteProductsUseCase2(
        ) {
      return new com.sysabex.passage.landingpage.domain.usecase.SignInitialFavoriteProductsUseCase(DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    private com.sysabex.passage.landingpage.domain.usecase.SignFavoriteProductUseCase signFavoriteProductUseCase2(
        ) {
      return new com.sysabex.passage.landingpage.domain.usecase.SignFavoriteProductUseCase(DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    private GetPackagesUseCase getPackagesUseCase() {
      // This is the only transfer application use case that also takes cmsCommonProvider, next to
      // the repository.
      return new GetPackagesUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());
    }

    private GetInterruptListUseCase getInterruptListUseCase() {
      return new GetInterruptListUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private GetFutureDateListUseCase getFutureDateListUseCase() {
      return new GetFutureDateListUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private PackageDetailToSquareCardMapper packageDetailToSquareCardMapper() {
      return new PackageDetailToSquareCardMapper(singletonCImpl.cmsHelperProvider.get());
    }

    private PsjCategoryMenuTreeUseCase psjCategoryMenuTreeUseCase() {
      return new PsjCategoryMenuTreeUseCase(singletonCImpl.providePsjRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetRequestDetailUseCase getRequestDetailUseCase() {
      return new GetRequestDetailUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private GetRequestListUseCase getRequestListUseCase() {
      return new GetRequestListUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private GetSummaryListUseCase getSummaryListUseCase() {
      return new GetSummaryListUseCase(activityRetainedCImpl.bindsSolTransferRepositoryProvider.get());
    }

    private GetSafeInternetOptionsModelUseCase getSafeInternetOptionsModelUseCase() {
      return new GetSafeInternetOptionsModelUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    /**
     * This is the transfer-package variant. It reads the same bindsSolTransferRepositoryProvider
     * and provideTransferOperationsStateHolderProvider as setOrderLinePropertyUseCase2, while
     * getValidPhoneNumberUseCase uses the campaign change repository instead.
     */
    private com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.GetValidPhoneNumberUseCase getValidPhoneNumberUseCase2(
        ) {
      return new com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.GetValidPhoneNumberUseCase(activityRetainedCImpl.bindsSolTransferRepositoryProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get());
    }

    private GetCurrentServiceList getCurrentServiceList() {
      return new GetCurrentServiceList(singletonCImpl.cmsHelperProvider.get(), getSpeedLabelUseCase());
    }

    private SolBillCompareUseCase solBillCompareUseCase() {
      // Unlike the other bill use cases, which use billRepositoryImplProvider, this one gets its
      // repository from a singletonCImpl method call and runs on the IO dispatcher.
      return new SolBillCompareUseCase(singletonCImpl.solBillRepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetSolItemisedBillUseCase getSolItemisedBillUseCase() {
      return new GetSolItemisedBillUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private GetSolMyBillsUseCase getSolMyBillsUseCase() {
      return new GetSolMyBillsUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private GetSolOnDemandInvoiceUseCase getSolOnDemandInvoiceUseCase() {
      return new GetSolOnDemandInvoiceUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private GetSolInvoiceDetailsSummaryUseCase getSolInvoiceDetailsSummaryUseCase() {
      return new GetSolInvoiceDetailsSummaryUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private GetSolInvoicePdfUseCase getSolInvoicePdfUseCase() {
      return new GetSolInvoicePdfUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private GetCommunicationNumberUseCase getCommunicationNumberUseCase() {
      return new GetCommunicationNumberUseCase(singletonCImpl.billRepositoryImplProvider.get());
    }

    private ShortcutHelper shortcutHelper() {
      // The context comes from applicationContextModule, so ShortcutHelper holds the application
      // context rather than an activity. Keeping it past a screen's lifetime does not hold that
      // screen.
      return new ShortcutHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cmsHelperProvider.get());
    }

    private GetSuggestionListDestinationUseCase getSuggestionListDestinationUseCase() {
      // The TV box and device selection helpers are constructed inline with no arguments. Only
      // cmsHelperProvider and the campaigns use case carry outside data.
      return new GetSuggestionListDestinationUseCase(singletonCImpl.cmsHelperProvider.get(), new GetTvBoxSelectionUseCase(), new GetDeviceSelectionUseCase(), getAllCampaignsUseCase());
    }

    private Superbox5GTransformationGetSpeedLabelUseCase superbox5GTransformationGetSpeedLabelUseCase(
        ) {
      return new Superbox5GTransformationGetSpeedLabelUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private Superbox5GTransformationGetBenefitsTextUseCase superbox5GTransformationGetBenefitsTextUseCase(
        ) {
      return new Superbox5GTransformationGetBenefitsTextUseCase(singletonCImpl.cmsHelperProvider.get());
    }

    private GetMsTLCardUiModelUseCase getMsTLCardUiModelUseCase() {
      // The TL card repository comes from the activity-retained component, while the CMS helper
      // comes from the singleton component. The resulting use case therefore mixes the two
      // lifetimes.
      return new GetMsTLCardUiModelUseCase(activityRetainedCImpl.tlCardRepositoryImpl(), singletonCImpl.cmsHelperProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetTechnicianPhotosUseCase getTechnicianPhotosUseCase() {
      return new GetTechnicianPhotosUseCase(bindsTechnicalCrewRepositoryProvider.get());
    }

    private GetCampaignsUseCase getCampaignsUseCase() {
      return new GetCampaignsUseCase(singletonCImpl.cmsHelperProvider.get());
    }
  }
}
