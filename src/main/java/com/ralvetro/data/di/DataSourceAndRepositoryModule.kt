/*
 * Wires the data layer's remote data sources and repositories into the Dagger graph by mapping
 * each interface to one concrete implementation. Every member is an abstract @Binds method whose
 * single parameter names the implementation and whose return type names the interface other
 * classes request, so Dagger generates the delegation and no code here runs at runtime. Each
 * implementation must itself be constructible by Dagger, typically through an @Inject constructor,
 * or the component that includes this module fails to compile. Declaration order has no effect,
 * because Dagger resolves the graph from types alone.
 */
package com.ralvetro.data.di

import com.ralvetro.data.network.datasources.OtpDataSourceRemote
import com.ralvetro.data.network.datasources.OtpDataSourceRemoteImpl
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSource
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.chatbot.ChatbotRemoteDataSource
import com.ralvetro.data.network.datasources.chatbot.ChatbotRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.decoder.DecoderRemoteDataSource
import com.ralvetro.data.network.datasources.decoder.DecoderRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemote
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.invitation.invite.InviteContactDataSource
import com.ralvetro.data.network.datasources.invitation.invite.InviteContactDataSourceImpl
import com.ralvetro.data.network.datasources.landingPage.LandingPageRemoteDataSource
import com.ralvetro.data.network.datasources.landingPage.LandingPageRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.loyalty.GiftBoxPrivilegeRemoteDataSource
import com.ralvetro.data.network.datasources.loyalty.GiftBoxPrivilegeRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSource
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSource
import com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.main.MainRemoteDataSource
import com.ralvetro.data.network.datasources.main.MainRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.main.card.myproducts.detail.MyProductsDetailRemoteDataSource
import com.ralvetro.data.network.datasources.main.card.myproducts.detail.MyProductsDetailRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSource
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.mainweb.MainWebRemoteDataSource
import com.ralvetro.data.network.datasources.mainweb.MainWebRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.neareststore.NearestStoreRemoteDataSource
import com.ralvetro.data.network.datasources.neareststore.NearestStoreRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.networkcomplaint.NetworkComplaintRemoteDataSource
import com.ralvetro.data.network.datasources.networkcomplaint.NetworkComplaintRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.notifications.NotificationsRemoteDataSource
import com.ralvetro.data.network.datasources.notifications.NotificationsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSource
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSource
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.packages.packageandservice.PackageAndServiceRemoteDataSource
import com.ralvetro.data.network.datasources.packages.packageandservice.PackageAndServiceRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSource
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSource
import com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.passage.PassageRemoteDataSource
import com.ralvetro.data.network.datasources.passage.PassageRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.paymentsystem.AllRegisteredCardRepositoryRemoteDataSource
import com.ralvetro.data.network.datasources.paymentsystem.AllRegisteredCardRepositoryRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.paymentsystem.SolAllRegisteredCardRepositoryRemoteDataSource
import com.ralvetro.data.network.datasources.paymentsystem.SolAllRegisteredCardRepositoryRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSource
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSource
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemote
import com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemoteImpl
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSource
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinDataSource
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSource
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSource
import com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.splash.SplashDataSource
import com.ralvetro.data.network.datasources.splash.SplashRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.superboxFreeze.SuperBoxFreezeRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.superboxFreeze.SuperboxFreezeRemoteDataSource
import com.ralvetro.data.network.datasources.support.SupportRemoteDataSource
import com.ralvetro.data.network.datasources.support.SupportRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSource
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSource
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSource
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSource
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.mydemands.MyDemandsRemoteDataSource
import com.ralvetro.data.network.datasources.support.mydemands.MyDemandsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSource
import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.tlStatus.TlAndTkuAndTkuStatusDataSourceImpl
import com.ralvetro.data.network.datasources.tlStatus.TlAndTkuStatusDataSource
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSource
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSource
import com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSource
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSource
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.OtpRepository
import com.ralvetro.data.network.repositories.OtpRepositoryImpl
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.ralvetro.data.network.repositories.chatbot.ChatbotRepository
import com.ralvetro.data.network.repositories.chatbot.ChatbotRepositoryImpl
import com.ralvetro.data.network.repositories.decoder.DecoderRepository
import com.ralvetro.data.network.repositories.decoder.DecoderRepositoryImpl
import com.ralvetro.data.network.repositories.dynamicPage.DynamicPageRepository
import com.ralvetro.data.network.repositories.dynamicPage.DynamicPageRepositoryImpl
import com.ralvetro.data.network.repositories.invitation.invite.InviteContactRepository
import com.ralvetro.data.network.repositories.invitation.invite.InviteContactRepositoryImpl
import com.ralvetro.data.network.repositories.landingpage.LandingPageRepository
import com.ralvetro.data.network.repositories.landingpage.LandingPageRepositoryImpl
import com.ralvetro.data.network.repositories.loyalty.GiftBoxPrivilegeRepository
import com.ralvetro.data.network.repositories.loyalty.GiftBoxPrivilegeRepositoryImpl
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepository
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepository
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepositoryImpl
import com.ralvetro.data.network.repositories.main.MainRepository
import com.ralvetro.data.network.repositories.main.MainRepositoryImpl
import com.ralvetro.data.network.repositories.main.card.myproducts.detail.MyProductsDetailRepository
import com.ralvetro.data.network.repositories.main.card.myproducts.detail.MyProductsDetailRepositoryImpl
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepository
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepositoryImpl
import com.ralvetro.data.network.repositories.mainweb.MainWebRepository
import com.ralvetro.data.network.repositories.mainweb.MainWebRepositoryImpl
import com.ralvetro.data.network.repositories.neareststore.NearestStoreRepository
import com.ralvetro.data.network.repositories.neareststore.NearestStoreRepositoryImpl
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepository
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepositoryImpl
import com.ralvetro.data.network.repositories.notifications.NotificationsRepository
import com.ralvetro.data.network.repositories.notifications.NotificationsRepositoryImpl
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepository
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepositoryImpl
import com.ralvetro.data.network.repositories.omcc.OmccRepository
import com.ralvetro.data.network.repositories.omcc.OmccRepositoryImpl
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepository
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepositoryImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.ralvetro.data.network.repositories.packages.packageandservice.PackageServiceRepository
import com.ralvetro.data.network.repositories.packages.packageandservice.PackageServiceRepositoryImpl
import com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepository
import com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepositoryImpl
import com.ralvetro.data.network.repositories.passage.PassageRepository
import com.ralvetro.data.network.repositories.passage.PassageRepositoryImpl
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl
import com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepository
import com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepositoryImpl
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepository
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepository
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepository
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepositoryImpl
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepository
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepositoryImpl
import com.ralvetro.data.network.repositories.search.SearchRepository
import com.ralvetro.data.network.repositories.search.SearchRepositoryImpl
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepository
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepository
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepositoryImpl
import com.ralvetro.data.network.repositories.solusage.SolUsageRepository
import com.ralvetro.data.network.repositories.solusage.SolUsageRepositoryImpl
import com.ralvetro.data.network.repositories.splash.SplashRepository
import com.ralvetro.data.network.repositories.splash.SplashRepositoryImpl
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepository
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepositoryImpl
import com.ralvetro.data.network.repositories.support.SupportRepository
import com.ralvetro.data.network.repositories.support.SupportRepositoryImpl
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepository
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepositoryImpl
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepository
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepositoryImpl
import com.ralvetro.data.network.repositories.support.demands.DemandsRepository
import com.ralvetro.data.network.repositories.support.demands.DemandsRepositoryImpl
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepository
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepositoryImpl
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepository
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepositoryImpl
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepository
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepositoryImpl
import com.ralvetro.data.network.repositories.tlStatus.TlAndTkuStatusRepository
import com.ralvetro.data.network.repositories.tlStatus.TlAndTkuStatusRepositoryImpl
import com.ralvetro.data.network.repositories.toggle.ToggleRepository
import com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl
import com.ralvetro.data.network.repositories.sysabex.SysabexRepository
import com.ralvetro.data.network.repositories.sysabex.SysabexRepositoryImpl
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepository
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepositoryImpl
import com.ralvetro.data.network.repositories.usage.UsageRepository
import com.ralvetro.data.network.repositories.usage.UsageRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DataSourceAndRepositoryModule {
    /**
     * The return type is the binding key, so any constructor or field asking for
     * ToggleRemoteDataSource receives a ToggleRemoteDataSourceImpl. No method here carries a scope
     * annotation, so instance lifetime follows whatever scope the implementation class declares,
     * and an unscoped implementation yields a fresh instance per injection.
     */
    @Binds
    abstract fun bindToggleRemoteDataSource(dataSource: ToggleRemoteDataSourceImpl): ToggleRemoteDataSource

    /**
     * Dagger checks at compile time that the parameter type is a subtype of the return type, so if
     * GiftBoxPrivilegeRemoteDataSourceImpl stopped implementing the interface the build would fail
     * here rather than at runtime.
     */
    @Binds
    abstract fun bindGiftBoxPrivilegeRemoteDataSource(dataSource: GiftBoxPrivilegeRemoteDataSourceImpl): GiftBoxPrivilegeRemoteDataSource

    @Binds
    abstract fun bindGoldMembershipRemoteDataSource(dataSource: GoldMembershipRemoteDataSourceImpl): GoldMembershipRemoteDataSource

    /**
     * Only the parameter and return types matter to Dagger; the method name is never called, so
     * renaming it leaves the graph unchanged.
     */
    @Binds
    abstract fun bindLoyaltyRemoteDateSource(dataSource: LoyaltyRemoteDataSourceImpl): LoyaltyRemoteDataSource

    /**
     * Code that injects OpportunitiesRemoteDataSourceImpl directly, rather than the interface,
     * bypasses this binding, so swapping in another implementation here would not reach those
     * callers.
     */
    @Binds
    abstract fun bindOpportunitiesRemoteDataSource(dataSource: OpportunitiesRemoteDataSourceImpl): OpportunitiesRemoteDataSource

    /**
     * No Omcc data source is bound in this module, so whatever OmccRepositoryImpl's constructor
     * asks for must be bound elsewhere in the same component.
     */
    @Binds
    abstract fun bindOmccRepository(dataSource: OmccRepositoryImpl): OmccRepository

    /**
     * The matching repository for account info updates is bound further down; placement inside the
     * module has no effect on resolution.
     */
    @Binds
    abstract fun bindAccountInfoUpdateRemoteDateSource(dataSource: AccountInfoUpdateRemoteDataSourceImpl): AccountInfoUpdateRemoteDataSource

    /**
     * The key is SplashDataSource while the implementation is SplashRemoteDataSourceImpl; Dagger
     * never relates the two by name, only by this declaration.
     */
    @Binds
    abstract fun bindSplashDataSource(dataSource: SplashRemoteDataSourceImpl): SplashDataSource

    @Binds
    abstract fun bindSearchRemoteDataSource(dataSource: SearchRemoteDataSourceImpl): SearchRemoteDataSource

    /**
     * The method name uses a different term from the bound types; the binding is
     * PackagesListDataSourceImpl to PackagesListDataSource, so trace consumers by type, not by
     * method name.
     */
    @Binds
    abstract fun bindPostpaidHomePackagesRemoteDataSource(dataSource: PackagesListDataSourceImpl): PackagesListDataSource


    @Binds
    abstract fun bindMainWebRemoteDataSource(dataSource: MainWebRemoteDataSourceImpl): MainWebRemoteDataSource

    /**
     * A test component can replace this module with one binding SysabexRemoteDataSource to a fake,
     * because consumers depend only on the interface key.
     */
    @Binds
    abstract fun bindSysabexRemoteDataSource(dataSource: SysabexRemoteDataSourceImpl): SysabexRemoteDataSource

    /**
     * Requests for Provider<SysabexMainRemoteDataSource> or Lazy<SysabexMainRemoteDataSource> are
     * served by this same binding without any extra declaration.
     */
    @Binds
    abstract fun bindSysabexMainRemoteDataSource(dataSource: SysabexMainRemoteDataSourceImpl): SysabexMainRemoteDataSource

    /**
     * If PassageRemoteDataSourceImpl's constructor needed PassageRemoteDataSource, directly or
     * through other bindings, Dagger would report a dependency cycle at compile time unless one
     * link is wrapped in Provider or Lazy.
     */
    @Binds
    abstract fun bindPassageRemoteDataSource(dataSource: PassageRemoteDataSourceImpl): PassageRemoteDataSource

    @Binds
    abstract fun bindPennaRemoteDataSource(dataSource: PennaRemoteDataSourceImpl): PennaRemoteDataSource

    /**
     * Support bindings come from several packages; keys are fully qualified names, so two
     * interfaces sharing a simple name in different packages would not collide.
     */
    @Binds
    abstract fun bindSupportRemoteDataSource(dataSource: SupportRemoteDataSourceImpl): SupportRemoteDataSource

    /**
     * The wrapped return type is formatting only; MyDemandsRemoteDataSource remains the key.
     */
    @Binds
    abstract fun bindMyDemandsDataSource(dataSource: MyDemandsRemoteDataSourceImpl):
            MyDemandsRemoteDataSource

    /**
     * Moving ReopenDemandRemoteDataSource or its implementation to another package only requires
     * the import above to follow; the binding itself stays as written.
     */
    @Binds
    abstract fun bindReopenDemandRemoteDataSource(dataSource: ReopenDemandRemoteDataSourceImpl):
            ReopenDemandRemoteDataSource

    /**
     * The nearest-store appointment data source bound further down is a separate type, so it needs
     * its own binding and does not reuse this one.
     */
    @Binds
    abstract fun bindAppointmentRemoteDataSource(dataSource: AppointmentRemoteDataSourceImpl):
            AppointmentRemoteDataSource

    /**
     * OtpDataSourceRemote puts the Remote suffix last, unlike most data source interfaces here, so
     * the name must be written exactly as declared.
     */
    @Binds
    abstract fun bindOtpDataSourceRemote(dataSource: OtpDataSourceRemoteImpl): OtpDataSourceRemote

    /**
     * Dagger ignores parameter names, so dataSource carries no meaning for this repository
     * binding; OtpRepositoryImpl is the supplier.
     */
    @Binds
    abstract fun bindOtpRepository(dataSource: OtpRepositoryImpl): OtpRepository

    /**
     * The implementation and the interface differ in letter case (SuperBox versus Superbox);
     * Kotlin names are case-sensitive, so each must match its import exactly.
     */
    @Binds
    abstract fun bindSuperboxFreezeRemoteDataSource(dataSource: SuperBoxFreezeRemoteDataSourceImpl):
            SuperboxFreezeRemoteDataSource

    /**
     * DigitalSubscriptionRepository on the next binding is imported from the root repositories
     * package rather than a feature subpackage like most others.
     */
    @Binds
    abstract fun bindDigitalSubscriptionDataSourceScreensInfoRemote(dataSource: DigitalSubscriptionDataSourceScreensInfoRemoteImpl):
            DigitalSubscriptionDataSourceScreensInfoRemote

    @Binds
    abstract fun bindDigitalSubscriptionRepository(dataSource: DigitalSubscriptionRepositoryImpl): DigitalSubscriptionRepository

    /**
     * Instances behind these bindings are created when first requested through the graph, not when
     * the component is built.
     */
    @Binds
    abstract fun bindSmartTransactionsRemoteDataSource(dataSource: SmartTransactionsRemoteDataSourceImpl): SmartTransactionsRemoteDataSource

    @Binds
    abstract fun bindChatbotRemoteDataSource(dataSource: ChatbotRemoteDataSourceImpl): ChatbotRemoteDataSource

    @Binds
    abstract fun bindToggleRepository(dataSource: ToggleRepositoryImpl): ToggleRepository

    /**
     * The gift box repository and data source live in the same loyalty package but are separate
     * keys, each resolved independently.
     */
    @Binds
    abstract fun bindGiftBoxPrivilegeRepository(repository: GiftBoxPrivilegeRepositoryImpl): GiftBoxPrivilegeRepository

    @Binds
    abstract fun bindGoldMembershipRepository(dataSource: GoldMembershipRepositoryImpl): GoldMembershipRepository

    /**
     * Any consumer asking for LoyaltyRepository gets LoyaltyRepositoryImpl; depending on the Impl
     * type instead would tie that consumer to this implementation.
     */
    @Binds
    abstract fun bindLoyaltyRepository(dataSource: LoyaltyRepositoryImpl): LoyaltyRepository

    @Binds
    abstract fun bindChatbotRepository(repository: ChatbotRepositoryImpl): ChatbotRepository

    /**
     * No payment data source is bound in this module, so PaymentRepositoryImpl's own dependencies
     * must come from other bindings in the component.
     */
    @Binds
    abstract fun bindPaymentRepository(dataSource: PaymentRepositoryImpl): PaymentRepository

    @Binds
    abstract fun bindAllRegisteredCardRepository(repository: AllRegisteredCardRepositoryImpl): AllRegisteredCardRepository

    /**
     * Dagger imposes no naming convention, so this method works without a bind prefix; only its
     * types form the binding.
     */
    @Binds
    abstract fun allRegisteredCardRepositoryRemoteDataSource(dataSource: AllRegisteredCardRepositoryRemoteDataSourceImpl):
            AllRegisteredCardRepositoryRemoteDataSource

    /**
     * The nearest store data source and repository come from the neareststore packages, separate
     * from the support.neareststore appointment types bound later.
     */
    @Binds
    abstract fun bindNearestStoreRemoteDateSource(dataSource: NearestStoreRemoteDataSourceImpl): NearestStoreRemoteDataSource

    @Binds
    abstract fun bindNearestStoreRepository(dataSource: NearestStoreRepositoryImpl): NearestStoreRepository

    @Binds
    abstract fun bindQRReaderRemoteDateSource(dataSource: QRReaderDataSourceRemoteImpl): QRReaderDataSourceRemote

    /**
     * QRReaderRepository pairs with QRReaderDataSourceRemote on the previous method; the two keys
     * are unrelated to Dagger beyond whatever the implementation constructors request.
     */
    @Binds
    abstract fun bindQRReaderRepository(repository: QRReaderRepositoryImpl): QRReaderRepository

    @Binds
    abstract fun bindNetworkComplaintRemoteDateSource(dataSource: NetworkComplaintRemoteDataSourceImpl): NetworkComplaintRemoteDataSource

    /**
     * NetworkComplaintRepositoryImpl is bound with a parameter named dataSource, which Dagger
     * disregards.
     */
    @Binds
    abstract fun bindNetworkComplaintRepository(dataSource: NetworkComplaintRepositoryImpl): NetworkComplaintRepository

    @Binds
    abstract fun bindAccountInfoUpdateRepository(dataSource: AccountInfoUpdateRepositoryImpl): AccountInfoUpdateRepository

    /**
     * The data source interface is PackageAndServiceRemoteDataSource while the repository on the
     * next method is PackageServiceRepository; search for each type separately when tracing
     * usages.
     */
    @Binds
    abstract fun bindPackageServiceRemoteDataSource(dataSource: PackageAndServiceRemoteDataSourceImpl):
            PackageAndServiceRemoteDataSource

    @Binds
    abstract fun bindPackageServiceRepository(repository: PackageServiceRepositoryImpl):
            PackageServiceRepository

    /**
     * The parameter is named repository although its type is a data source; only the type matters
     * to the binding.
     */
    @Binds
    abstract fun bindUsageRemoteDataSource(repository: UsageRemoteDataSourceImpl): UsageRemoteDataSource

    @Binds
    abstract fun bindUsageRepository(repository: UsageRepositoryImpl): UsageRepository

    @Binds
    abstract fun bindSmartTransactionsRepository(repository: SmartTransactionsRepositoryImpl): SmartTransactionsRepository

    /**
     * Notifications and SMS messages are separate keys; the SMS types from the
     * notifications.smsmessages packages are bound further down.
     */
    @Binds
    abstract fun bindNotificationsRemoteDataSource(dataSource: NotificationsRemoteDataSourceImpl): NotificationsRemoteDataSource

    @Binds
    abstract fun bindNotificationsRepository(repository: NotificationsRepositoryImpl): NotificationsRepository

    /**
     * PackagesListRepository is imported from the packages.listing package, while its data source
     * comes from packages.packageslist; both imports must stay correct for this module to compile.
     */
    @Binds
    abstract fun bindPostpaidHomePackagesRepository(repository: PackagesListRepositoryImpl): PackagesListRepository

    @Binds
    abstract fun bindInviteContactRepository(repository: InviteContactRepositoryImpl): InviteContactRepository

    /**
     * Declaring the data source after its repository makes no difference, because Dagger orders
     * construction by dependencies, not by position in the module.
     */
    @Binds
    abstract fun bindInviteContactDataSource(dataSource: InviteContactDataSourceImpl): InviteContactDataSource

    @Binds
    abstract fun bindSplashRepository(dataSource: SplashRepositoryImpl): SplashRepository

    /**
     * SearchRepository and the earlier SearchRemoteDataSource binding are both unscoped here, so
     * sharing one instance between consumers depends on a scope on the implementation classes.
     */
    @Binds
    abstract fun bindSearchRepository(dataSource: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun bindMainWebRepository(dataSource: MainWebRepositoryImpl): MainWebRepository

    @Binds
    abstract fun bindSysabexRepository(dataSource: SysabexRepositoryImpl): SysabexRepository

    /**
     * Sysabex and SysabexMain are distinct interfaces from different packages and do not satisfy
     * each other's requests.
     */
    @Binds
    abstract fun bindSysabexMainRepository(dataSource: SysabexMainRepositoryImpl): SysabexMainRepository

    @Binds
    abstract fun bindPassageRepository(dataSource: PassageRepositoryImpl): PassageRepository

    @Binds
    abstract fun bindPennaRepository(dataSource: PennaRepositoryImpl): PennaRepository

    /**
     * SupportRepository is the general support key; demands, reopening and appointment
     * repositories below are separate keys, not subtypes resolved through it.
     */
    @Binds
    abstract fun bindSupportRepository(repository: SupportRepositoryImpl): SupportRepository


    /**
     * MyDemandsRepository is imported from support.appointment.mydemands, while its data source
     * comes from support.mydemands; the import paths, not the feature grouping, decide which types
     * are bound.
     */
    @Binds
    abstract fun bindMyDemandsRepository(repository: MyDemandsRepositoryImpl):
            MyDemandsRepository

    @Binds
    abstract fun bindReopenDemandRepository(repository: ReopenDemandRepositoryImpl):
            ReopenDemandRepository

    @Binds
    abstract fun bindAppointmentRepository(repository: AppointmentRepositoryImpl):
            AppointmentRepository

    /**
     * Nearest-store appointment bindings come in a repository and data source pair, declared
     * repository first.
     */
    @Binds
    abstract fun bindNearestStoreAppointmentRepository(repository: NearestStoreAppointmentRepositoryImpl):
            NearestStoreAppointmentRepository

    @Binds
    abstract fun bindNearestStoreAppointmentRemoteDataSource(dataSource: NearestStoreAppointmentRemoteDataSourceImpl):
            NearestStoreAppointmentRemoteDataSource

    @Binds
    abstract fun bindSmsMessagesRepository(repository: SmsMessagesRepositoryImpl):
            SmsMessagesRepository

    /**
     * Changing SmsMessagesRemoteDataSourceImpl's constructor is safe for this binding as long as
     * Dagger can still satisfy every parameter from the graph.
     */
    @Binds
    abstract fun bindSmsMessagesRemoteDataSource(dataSource: SmsMessagesRemoteDataSourceImpl):
            SmsMessagesRemoteDataSource

    /**
     * The method name ends in Impl, yet the key is the SuperboxFreezeRepository interface; callers
     * request the interface.
     */
    @Binds
    abstract fun bindSuperboxFreezeRepositoryImpl(repository: SuperboxFreezeRepositoryImpl): SuperboxFreezeRepository

    @Binds
    abstract fun bindPuzzleTariffRemoteDataSource(dataSource: PuzzleTariffRemoteDataSourceImpl): PuzzleTariffRemoteDataSource

    /**
     * PuzzleTariffRepository and its data source come from packages.puzzleTariff; package names
     * keep their mixed case in imports.
     */
    @Binds
    abstract fun bindPuzzleTariffRepository(repository: PuzzleTariffRepositoryImpl): PuzzleTariffRepository

    @Binds
    abstract fun bindAccountSettingsRemoteDataSource(dataSource: AccountSettingsRemoteDataSourceImpl):
            AccountSettingsRemoteDataSource

    /**
     * AccountSettingsRepository is a separate key from AccountInfoUpdateRepository, bound earlier,
     * even though both come from profile-related packages.
     */
    @Binds
    abstract fun bindAccountSettingsRepository(repository: AccountSettingsRepositoryImpl): AccountSettingsRepository

    @Binds
    abstract fun bindMyProductsDetailRemoteDataSource(dataSource: MyProductsDetailRemoteDataSourceImpl): MyProductsDetailRemoteDataSource

    /**
     * The my products detail repository and data source both come from main.card.myproducts.detail
     * subpackages.
     */
    @Binds
    abstract fun bindMyProductsDetailRepository(repository: MyProductsDetailRepositoryImpl): MyProductsDetailRepository

    @Binds
    abstract fun bindLandingPageRemoteDataSource(dataSource: LandingPageRemoteDataSourceImpl): LandingPageRemoteDataSource

    /**
     * LandingPageRepository comes from a lowercase landingpage package while its data source uses
     * landingPage; the package spellings must match exactly.
     */
    @Binds
    abstract fun bindLandingPageRepository(dataSource: LandingPageRepositoryImpl): LandingPageRepository

    @Binds
    abstract fun bindDecoderRemoteDataSource(dataSource: DecoderRemoteDataSourceImpl): DecoderRemoteDataSource

    @Binds
    abstract fun bindDecoderRepository(dataSource: DecoderRepositoryImpl): DecoderRepository

    /**
     * The key is ShakeWinDataSource and the supplier ShakeWinRemoteDataSourceImpl, another pair
     * whose names differ beyond the Impl suffix.
     */
    @Binds
    abstract fun bindShakeWinDataSource(dataSource: ShakeWinRemoteDataSourceImpl): ShakeWinDataSource

    @Binds
    abstract fun bindShakeWinRepository(dataSource: ShakeWinRepositoryImpl): ShakeWinRepository

    /**
     * No dynamic page data source is bound in this module, so DynamicPageRepositoryImpl's
     * dependencies must be available elsewhere in the component.
     */
    @Binds
    abstract fun bindDynamicPageRepository(dataSource: DynamicPageRepositoryImpl): DynamicPageRepository

    @Binds
    abstract fun bindMainRemoteDataSource(dataSource: MainRemoteDataSourceImpl): MainRemoteDataSource

    /**
     * MainRepository and MainRemoteDataSource are distinct from the MainWeb keys bound earlier.
     */
    @Binds
    abstract fun bindMainRepository(repository: MainRepositoryImpl): MainRepository

    /**
     * The supplier TlAndTkuAndTkuStatusDataSourceImpl is bound to TlAndTkuStatusDataSource;
     * consumers must request the interface name exactly as declared.
     */
    @Binds
    abstract fun tlStatusRemoteDataSource(dataSource: TlAndTkuAndTkuStatusDataSourceImpl): TlAndTkuStatusDataSource

    @Binds
    abstract fun tlStatusRepository(repository: TlAndTkuStatusRepositoryImpl): TlAndTkuStatusRepository

    /**
     * The Sol registered-card types are distinct from the AllRegisteredCard types bound earlier,
     * so both pairs coexist without duplicate-binding errors.
     */
    @Binds
    abstract fun solAllRegisteredCardRepositoryRemoteDataSource(dataSource: SolAllRegisteredCardRepositoryRemoteDataSourceImpl):
            SolAllRegisteredCardRepositoryRemoteDataSource

    @Binds
    abstract fun solBindAllRegisteredCardRepository(repository: SolAllRegisteredCardRepositoryImpl):
            SolAllRegisteredCardRepository

    /**
     * The opportunities repository is bound far from its data source near the top of the class;
     * distance has no effect.
     */
    @Binds
    abstract fun bindOpportunitiesRepository(repository: OpportunitiesRepositoryImpl): OpportunitiesRepository


    /**
     * DemandsRemoteDataSource and the DemandDetail and ReopenDemand data sources are separate keys
     * from sibling packages, each needing its own binding.
     */
    @Binds
    abstract fun bindDemandsRemoteDataSource(dataSource: DemandsRemoteDataSourceImpl): DemandsRemoteDataSource

    @Binds
    abstract fun bindDemandsRepository(repository: DemandsRepositoryImpl): DemandsRepository


    @Binds
    abstract fun bindDemandDetailRemoteDataSource(dataSource: DemandDetailRemoteDataSourceImpl): DemandDetailRemoteDataSource

    /**
     * DemandDetailRepository follows its data source binding.
     */
    @Binds
    abstract fun bindDemandDetailRepository(repository: DemandDetailRepositoryImpl): DemandDetailRepository

    /**
     * SolUsage keys are distinct from the Usage keys bound earlier, so requesting one never yields
     * the other.
     */
    @Binds
    abstract fun bindSolUsageRemoteDataSource(dataSource: SolUsageRemoteDataSourceImpl): SolUsageRemoteDataSource

    @Binds
    abstract fun bindSolUsageRepository(repository: SolUsageRepositoryImpl): SolUsageRepository

    @Binds
    abstract fun bindBillRemoteDataSource(dataSource: BillRemoteDataSourceImpl): BillRemoteDataSource

    /**
     * Last binding in the module; a new repository or data source added here needs its
     * implementation constructible by Dagger and an interface not already bound elsewhere in the
     * component.
     */
    @Binds
    abstract fun bindBillRepository(repository: BillRepositoryImpl): BillRepository


}
