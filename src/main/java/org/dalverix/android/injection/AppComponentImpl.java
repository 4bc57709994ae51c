/*
 * Wires the application's object graph with Dagger. AppComponentBuilder gathers four modules, and
 * the constructor runs initialize() to build the application-wide providers. Nested subcomponent
 * classes then inject the activities, service, receiver, fragments and dialog that the dispatching
 * injectors route to. Shared objects sit in provider fields of the outer instance, and every
 * nested level reads them through AppComponentImpl.this, so all levels see the same
 * DoubleCheck-cached singletons. Injection runs top down: injectApp hands the application three
 * dispatching injectors, and each activity or fragment level gives its children an injector whose
 * class-keyed map repeats every outer entry and adds its own. Screens get their view models from
 * module methods that receive one shared ViewModelFactory, which is backed by a 14-entry
 * class-to-provider map.
 */
package org.dalverix.android.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.DalveRixAppMembersInjector;
import org.dalverix.android.analytics.AnalyticsTracker;
import org.dalverix.android.analytics.AnalyticsTrackerFactory;
import org.dalverix.android.inject.prayer.PrayerCategoryPresenterFactory;
import org.dalverix.android.inject.prayer.PrayerCategoryDetailsModule;
import org.dalverix.android.inject.prayer.PrayerCategoryDetailsFactory;
import org.dalverix.android.inject.prayer.PrayerCategoriesModule;
import org.dalverix.android.di.bookLibrary.BookLibraryModule;
import org.dalverix.android.di.bookLibrary.LibraryBookFragmentSubcomponent;
import org.dalverix.android.di.bookLibrary.BookInfoFragmentViewModelFactory;
import org.dalverix.android.di.root.CalendarFragmentSubcomponent;
import org.dalverix.android.di.root.FastingFragmentSubcomponent;
import org.dalverix.android.di.root.HolidayFragmentSubcomponent;
import org.dalverix.android.di.root.ForgotPasswordFragmentSubcomponent;
import org.dalverix.android.di.root.LoginFragmentSubcomponent;
import org.dalverix.android.di.root.ActivationFragmentSubcomponent;
import org.dalverix.android.di.root.RateAppDialogSubcomponent;
import org.dalverix.android.di.root.MainFragmentSubcomponent;
import org.dalverix.android.di.root.SignupFragmentSubcomponent;
import org.dalverix.android.di.root.ResetPasswordFragmentSubcomponent;
import org.dalverix.android.di.root.RootActivityNavigatorFactory;
import org.dalverix.android.di.root.TodayViewModelFactory;
import org.dalverix.android.di.root.RootModule;
import org.dalverix.android.di.root.DayStoryFragmentSubcomponent;
import org.dalverix.android.di.root.UserSettingsFragmentSubcomponent;
import org.dalverix.android.di.auth.ForgotPasswordModule;
import org.dalverix.android.di.auth.ForgotPasswordModule_ProvideForgotPasswordViewModelFactory;
import org.dalverix.android.di.auth.RegistrationModule;
import org.dalverix.android.di.auth.LoginModule_ProvideLoginViewModelFactory;
import org.dalverix.android.di.auth.LoginModule;
import org.dalverix.android.di.auth.RegistrationModule_ProvideRegistrationViewModelFactory;
import org.dalverix.android.di.auth.ResetPasswordModule;
import org.dalverix.android.di.auth.ResetPasswordModule_ProvideResetPasswordNavigationFactory;
import org.dalverix.android.di.auth.ResetPasswordModule_ProvideResetPasswordViewModelFactory;
import org.dalverix.android.di.calendar.CalendarModule;
import org.dalverix.android.di.calendar.CalendarPresenterFactory;
import org.dalverix.android.di.reader.EasterCalculatorSubcomponent;
import org.dalverix.android.di.reader.CategoriesSubcomponent;
import org.dalverix.android.di.reader.LibrarySubcomponent;
import org.dalverix.android.di.reader.ProfileSubcomponent;
import org.dalverix.android.di.reader.MainFragmentModule;
import org.dalverix.android.di.reader.MainFragmentNavigatorFactory;
import org.dalverix.android.di.reader.DayInfoSubcomponent;
import org.dalverix.android.di.reader.MainFragmentViewModelFactory;
import org.dalverix.android.di.library.LibraryListenerFactory;
import org.dalverix.android.di.library.FreeBooksSubcomponent;
import org.dalverix.android.di.library.DownloadedBooksSubcomponent;
import org.dalverix.android.di.library.LibraryModule;
import org.dalverix.android.di.library.LibraryScreenFactory;
import org.dalverix.android.di.library.AllBooksSubcomponent;
import org.dalverix.android.di.library.LibraryFragmentViewModelFactory;
import org.dalverix.android.di.profile.ActivationModule_ProvideActivationNavigationFactory;
import org.dalverix.android.di.profile.ActivationModule;
import org.dalverix.android.di.profile.ProfileModule;
import org.dalverix.android.di.profile.ProfileModule_ProvideProfileNavigationFactory;
import org.dalverix.android.di.profile.ProfileModule_ProvideProfileViewModelFactory;
import org.dalverix.android.di.profile.ActivationModule_ProvideActivationViewModelFactory;
import org.dalverix.android.di.profile.UserSettingsModule;
import org.dalverix.android.di.profile.UserSettingsModule_ProvideUserSettingsViewModelFactory;
import org.dalverix.android.di.resources.ResourcesFactory;
import org.dalverix.android.di.resources.ResourcesModule;
import org.dalverix.android.viewmodel.factory.ViewModelFactory;
import org.dalverix.android.viewmodel.factory.ViewModelFactoryProvider;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.navigation.RootBackNavigator;
import org.dalverix.android.navigation.BackToFirstLevelNavigator;
import org.dalverix.android.network.AuthApi;
import org.dalverix.android.network.ChurchApi;
import org.dalverix.android.network.ImmediateRequestService;
import org.dalverix.android.network.ImmediateRequestServiceInjector;
import org.dalverix.android.network.NetworkRequestsService;
import org.dalverix.android.network.NetworkRequestsServiceInjector;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.network.tasks.PushTokenSendTask;
import org.dalverix.android.network.tasks.PushTokenSendTaskMembersInjector;
import org.dalverix.android.presentation.view.RootActivity;
import org.dalverix.android.presentation.view.RootActivityMembersInjector;
import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment;
import org.dalverix.android.presentation.view.auth.ForgotPasswordFragmentMembersInjector;
import org.dalverix.android.presentation.view.auth.LoginFragment;
import org.dalverix.android.presentation.view.auth.LoginFragmentMembersInjector;
import org.dalverix.android.presentation.view.auth.SignupFragment;
import org.dalverix.android.presentation.view.auth.SignupFragmentMembersInjector;
import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;
import org.dalverix.android.presentation.view.auth.ResetPasswordFragmentMembersInjector;
import org.dalverix.android.presentation.view.calendar.CalendarAdapter;
import org.dalverix.android.presentation.view.calendar.CalendarFragment;
import org.dalverix.android.presentation.view.calendar.CalendarFragmentMembersInjector;
import org.dalverix.android.presentation.view.calendar.sync.CalendarLoaderFactory;
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel;
import org.dalverix.android.presentation.view.easter.EasterCalculatorFragment;
import org.dalverix.android.presentation.view.easter.EasterCalculatorFragmentMembersInjector;
import org.dalverix.android.presentation.view.custom.CustomViewMembersInjector;
import org.dalverix.android.presentation.view.day.saint.SaintDetailsActivity;
import org.dalverix.android.presentation.view.day.saint.SaintDetailsInjector;
import org.dalverix.android.presentation.view.detail.DetailInjector;
import org.dalverix.android.presentation.view.day.fasting.FastingFragment;
import org.dalverix.android.presentation.view.day.holiday.HolidayFragment;
import org.dalverix.android.presentation.view.daystory.DayStoryFragment;
import org.dalverix.android.presentation.view.daystory.DetailContentInjector;
import org.dalverix.android.presentation.view.main.library.FreeBooksFragment;
import org.dalverix.android.presentation.view.main.library.FreeBooksFragmentMembersInjector;
import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.presentation.view.main.library.DownloadedBooksFragment;
import org.dalverix.android.presentation.view.main.library.BookListFragmentMembersInjector;
import org.dalverix.android.presentation.view.main.library.LibraryView;
import org.dalverix.android.presentation.view.main.library.AllBooksFragment;
import org.dalverix.android.presentation.view.main.library.LibraryFragmentMembersInjector;
import org.dalverix.android.presentation.view.main.library.PurchaseLibrarySubscriptionActivity;
import org.dalverix.android.presentation.view.main.library.PurchaseLibrarySubscriptionMembersInjector;
import org.dalverix.android.presentation.view.main.library.adapter.FreeBooksAdapter;
import org.dalverix.android.presentation.view.main.library.adapter.LibraryAdapter;
import org.dalverix.android.presentation.view.main.library.adapter.BookActionListener;
import org.dalverix.android.presentation.view.main.library.book.BookInfoActivity;
import org.dalverix.android.presentation.view.main.library.book.BookInfoFragment;
import org.dalverix.android.presentation.view.main.library.book.BookMembersInjector;
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment;
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryDetailsActivity;
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryListInjector;
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryMembersInjector;
import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter;
import org.dalverix.android.presentation.view.prayer.categories.adapter.PrayerAdapter;
import org.dalverix.android.presentation.view.profile.ProfileFragment;
import org.dalverix.android.presentation.view.profile.ProfileFragmentMembersInjector;
import org.dalverix.android.presentation.view.menu.adapter.MenuAdapter;
import org.dalverix.android.presentation.view.activation.ActivationFragment;
import org.dalverix.android.presentation.view.activation.ActivationFragmentMembersInjector;
import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment;
import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragmentMembersInjector;
import org.dalverix.android.presentation.view.reader.toc.items.UserSettingsAdapter;
import org.dalverix.android.presentation.view.dialog.RateAppDialog;
import org.dalverix.android.presentation.view.dialog.DialogMembersInjector;
import org.dalverix.android.presentation.view.main.MainFragment;
import org.dalverix.android.presentation.view.main.NavigationInjector;
import org.dalverix.android.presentation.view.day.info.DayInfoFragment;
import org.dalverix.android.presentation.view.day.info.HomeInjector;
import org.dalverix.android.presentation.view.dayinfo.SaintListAdapter;
import org.dalverix.android.presentation.view.dayinfo.DayInfoAdapter;
import org.dalverix.android.auth.ActivationRepository;
import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.auth.AuthRepositoryFactory;
import org.dalverix.android.auth.PasswordResetRepository;
import org.dalverix.android.auth.PasswordResetRepositoryFactory;
import org.dalverix.android.auth.RegistrationErrorConverter;
import org.dalverix.android.auth.RegistrationErrorConverterFactory;
import org.dalverix.android.auth.ResetPasswordErrorConverter;
import org.dalverix.android.auth.ResetPasswordErrorConverterFactory;
import org.dalverix.android.h.sync.BookRepository;
import org.dalverix.android.h.sync.RepositoryFactory;
import org.dalverix.android.calendar.repository.CalendarRepository;
import org.dalverix.android.calendar.repository.CalendarRepositoryFactory;
import org.dalverix.android.category.repository.CategoryRepository;
import org.dalverix.android.category.repository.CategoryRepositoryFactory;
import org.dalverix.android.auth.settings.SettingsRepository;
import org.dalverix.android.auth.settings.SettingsRepositoryFactory;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.preferences.AppSettingsFactory;
import org.dalverix.android.preferences.PreferencesManager;
import org.dalverix.android.preferences.PreferencesManagerFactory;
import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.BookDao;
import org.dalverix.android.storage.database.dao.DayDao;
import org.dalverix.android.storage.database.dao.FastingDaoBase;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;
import org.dalverix.android.storage.database.dao.RecordDao;
import org.dalverix.android.storage.database.dao.SaintDao;
import org.dalverix.android.navigation2.RootNavigation;
import org.dalverix.android.auth.state.LoginViewModelFactory;
import org.dalverix.android.auth.state.ForgotPasswordViewModel;
import org.dalverix.android.auth.state.ForgotPasswordViewModelFactory;
import org.dalverix.android.auth.state.LoginView;
import org.dalverix.android.auth.state.LoginViewModel;
import org.dalverix.android.auth.state.RegistrationViewModel;
import org.dalverix.android.auth.state.ResetPasswordNavigation;
import org.dalverix.android.auth.state.ResetPasswordViewModel;
import org.dalverix.android.auth.state.ResetPasswordViewModelFactory;
import org.dalverix.android.library.viewmodel.BookDetailViewModel;
import org.dalverix.android.library.viewmodel.BookDetailViewModelFactory;
import org.dalverix.android.library.viewmodel.LibraryViewModel;
import org.dalverix.android.library.viewmodel.LibraryViewModelFactory;
import org.dalverix.android.presentation.viewmodels.main.MainNavigator;
import org.dalverix.android.presentation.viewmodels.main.MainViewModel;
import org.dalverix.android.presentation.viewmodels.main.MainViewModelFactory;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModelFactory;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModelFactory;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel;
import org.dalverix.android.presentation.viewmodels.user.profile.ProfileViewModelFactory;
import org.dalverix.android.auth.state.RegistrationViewModelFactory;
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation;
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel;
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog;
import org.dalverix.android.presentation.viewmodels.user.activation.UserActivationViewModelFactory;
import org.dalverix.android.activation.UserActivationViewModel;
import org.dalverix.android.presentation.viewmodels.user.settings.UserSettingsViewModelFactory;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;
import org.dalverix.android.rate.Navigator;
import org.dalverix.android.rate.RateDialogHelper;
import org.dalverix.android.rate.RateDialogHelperFactory;
import org.dalverix.android.auth.info.InfoViewModel;
import org.dalverix.android.auth.info.PresenterFactory;
import org.dalverix.android.util.DataUpdateService;
import org.dalverix.android.util.DataUpdateServiceInjector;
import org.dalverix.android.util.TimeZoneChangesReceiver;
import org.dalverix.android.util.TimeZoneChangesReceiverInjector;

/**
 * The raw (Provider) casts in every injector map and in the view-model map widen a typed builder
 * or view-model provider to the map's value type; this annotation keeps those unchecked
 * conversions from raising warnings.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {
    /**
     * Each provider field in this block is assigned once, inside initialize(), and no other method
     * assigns it. Fields wrapped in DoubleCheck.provider hand out one instance for the life of
     * this component. The rest call their factory on each get(), so whether they reuse objects is
     * up to that factory.
     */
    private Provider<RateDialogHelper> rateDialogHelperProvider;
    /**
     * One LoginView, built from AppModule and cached, is shared by the info, prayer-category,
     * library, book-detail and user-settings view models. The login, signup, forgot-password,
     * reset-password and profile screens also receive it directly.
     */
    private Provider<LoginView> provideLoginViewProvider;
    private Provider<Scheduler> provideMainSchedulerProvider;
    private Provider<Executor> provideExecutorProvider;
    /**
     * No DoubleCheck wraps the database provider, and every DAO provider below receives this
     * uncached provider; any sharing of one database instance is left to MainDatabaseFactory.
     */
    private Provider<MainDatabase> provideDatabaseProvider;
    private Provider<DayDao> provideDayDaoProvider;
    private Provider<FastingDaoBase> provideFastingDaoProvider;
    private Provider<HolidayDaoBase> provideHolidayDaoProvider;
    private Provider<SaintDao> provideSaintDaoProvider;
    private Provider<Scheduler> provideExecutorSchedulerProvider;
    private Provider<Scheduler> provideComputationSchedulerProvider;
    private Provider<CalendarRepository> calendarRepositoryProvider;
    private Provider<InfoViewModel> infoViewModelProvider;
    private Provider<Application> applicationProvider;
    private Provider<Locale> provideLocaleProvider;
    private Provider<CalendarViewModel> calendarViewModelProvider;
    private Provider<Scheduler> provideSingleThreadSchedulerProvider;
    private Provider<RecordDao> provideRecordDaoProvider;
    private Provider<CategoryRepository> categoryRepositoryProvider;
    private Provider<PrayersCategoriesViewModel> prayersCategoriesViewModelProvider;
    private Provider<PrayersCategoryDetailsViewModel> prayersCategoryDetailsViewModelProvider;
    private Provider<BookDao> provideBookDaoProvider;
    private Provider<BookCategoryDao> provideBookCategoryDaoProvider;
    private Provider<BookRepository> bookRepositoryProvider;
    private Provider<LibraryViewModel> libraryViewModelProvider;
    private Provider<BookDetailViewModel> bookDetailViewModelProvider;
    private Provider<ActivationRepository> activationRepositoryProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<Context> contextProvider;
    private Provider<RegistrationViewModel> registrationViewModelProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<ResetPasswordErrorConverter> resetPasswordErrorConverterProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<PasswordResetRepository> passwordResetRepositoryProvider;
    private Provider<FirebaseJobDispatcher> jobDispatcherProvider;
    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
    private Provider<RootActivitySubcomponent.Builder> rootActivitySubcomponentBuilderProvider;
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<SaintDetailsActivitySubcomponent.Builder> saintDetailsSubcomponentBuilderProvider;
    private Provider<UserSettingsViewModel> userSettingsViewModelProvider;
    private Provider<DataUpdateServiceSubcomponent.Builder> dataUpdateSubcomponentBuilderProvider;
    private Provider<UserActivationViewModel> userActivationViewModelProvider;
    private Provider<PrayerCategoryDetailsActivitySubcomponent.Builder> prayerCategoryDetailsSubcomponentBuilderProvider;
    /**
     * Maps each view model class to the provider that builds it; it is the single input handed to
     * ViewModelFactoryProvider.create() at the end of initialize().
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<BookInfoActivitySubcomponent.Builder> bookInfoSubcomponentBuilderProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<PurchaseLibrarySubscriptionActivitySubcomponent.Builder> purchaseLibrarySubcomponentBuilderProvider;
    private Provider<TimeZoneChangesReceiverSubcomponent.Builder> timeZoneReceiverSubcomponentBuilderProvider;
    /**
     * Not cached. The ChurchApi and AuthApi factories both receive this same provider, but no
     * builder object is kept in this class.
     */
    private Provider<OkHttpClient.Builder> builderProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<ChurchApi> churchApiProvider;
    private Provider<ErrorMapper> provideErrorMapperProvider;
    private Provider<AuthApi> authApiProvider;
    /**
     * Yields the language string derived from the cached AppSettings. provideLanguageCode()
     * computes the same value directly for code that is not wired through providers.
     */
    private Provider<String> provideLocaleStringProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    /**
     * Holds the NetworkService that repositories and view models built in initialize() receive.
     * PushTokenSendTask and DataUpdateService instead get separate instances from
     * createNetworkService().
     */
    private Provider<NetworkService> networkServiceProvider;
    private Provider<Scheduler> provideIoSchedulerProvider;
    private Provider<RegistrationErrorConverter> registrationErrorConverterProvider;
    private Provider<Navigator> provideNavigatorProvider;
    /**
     * AppModule, ExecutorModule and DatabaseProvider are kept because the direct provide methods
     * and the nested subcomponents call into them after construction. NetworkModule is only used
     * while initialize() runs, so it is not stored in a field.
     */
    private final AppModule appConfig;
    private final ExecutorModule executorModule;
    private final DatabaseProvider databaseProvider;

    /**
     * Private, so instances only come from AppComponentBuilder.build(), which hands over four
     * non-null modules.
     */
    private AppComponentImpl(ExecutorModule executorModule, AppModule appConfig, DatabaseProvider databaseProvider, NetworkModule networkModule) {
        this.appConfig = appConfig;
        this.executorModule = executorModule;
        this.databaseProvider = databaseProvider;

        // This call sets every provider field, so no inject or getter method can see an unassigned
        // provider once the constructor has returned.
        initialize(executorModule, appConfig, databaseProvider, networkModule);
    }

    /**
     * Returns a fresh builder on each call; AppComponentBuilder.build() decides which modules are
     * required and which get defaults.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Resolves the DAO from a new provideDatabase() call instead of going through
     * provideBookCategoryDaoProvider; injecting DataUpdateService is the only place it is used.
     */
    private BookCategoryDao provideBookCategoryDao() {
        return BookCategoryDaoFactory.provideDao(databaseProvider, provideDatabase());
    }

    /**
     * Builds a new NetworkService on each call from the current language code, the cached
     * ChurchApi and ErrorMapper, and the shared AuthRepository, which are the same parts
     * networkServiceProvider is given. The auth repository is read through the delegate provider,
     * so this may only run after initialize() has set that delegate. The constructor guarantees
     * this before any inject method can be reached.
     */
    private NetworkService createNetworkService() {
        return new NetworkService(
                provideLanguageCode(),
                this.churchApiProvider.get(),
                this.provideErrorMapperProvider.get(),
                this.authRepositoryProvider.get()
        );
    }

    /**
     * Resolves the DayDao from a new provideDatabase() call; only the DataUpdateService injection
     * uses it.
     */
    private DayDao provideDayDao() {
        return DayDaoFactory.provideDao(databaseProvider, provideDatabase());
    }

    /**
     * The three dispatching injectors are built from the same seven-entry map, rebuilt on every
     * call. Each finds the subcomponent builder by the runtime class of the object it injects, and
     * the empty second map means no entries are keyed by class name. Worked example: a
     * TimeZoneChangesReceiver is looked up under its class and yields a new
     * TimeZoneReceiverSubcomponentBuilder. That builder's create() returns the subcomponent that
     * sets the receiver's preferences.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<BroadcastReceiver> receiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Like the other DAO methods here, builds its DAO on a fresh provideDatabase() result;
     * DataUpdateService is its only caller.
     */
    private FastingDaoBase provideFastingDao() {
        return FastingDaoFactory.provideDao(databaseProvider, provideDatabase());
    }

    /**
     * Used only when DataUpdateService is injected, alongside the fasting DAO on the setter before
     * it.
     */
    private HolidayDaoBase provideHolidayDao() {
        return HolidayDaoFactory.provideDao(databaseProvider, provideDatabase());
    }

    /**
     * Derived again from the language code on every call. CalendarFragment, EasterCalculatorFragment and
     * DayInfoFragment each trigger a fresh derivation.
     */
    private Locale provideLocale() {
        // The language code is read through provideLanguageCode() on each call and not cached
        // here, so every Locale reflects what AppSettings yields at that injection.
        return ProvidedLocaleFactory.provideLocale(executorModule, provideLanguageCode());
    }

    private String provideLanguageCode() {
        // Reads the cached AppSettings and converts it through the executor module on every call.
        // provideDatabase(), provideLocale() and createNetworkService() all depend on it, so the
        // database, the locales and the directly built network services all take their language
        // from this one path.
        return LocaleStringFactory.provideLocaleString(executorModule, this.appSettingsProvider.get());
    }

    private MainDatabase provideDatabase() {
        // Builds the database from the AppModule context, the current language code and the
        // executor from ExecutorModule. Each DAO method here calls it once, so a single
        // DataUpdateService injection calls it six times and a SaintDetailsActivity injection
        // once. Whether those calls share one database is decided by MainDatabaseFactory.
        return MainDatabaseFactory.provideDatabase(databaseProvider, ContextProvider.provideContext(appConfig), provideLanguageCode(), ProvidedExecutorFactory.provideExecutor(executorModule));
    }

    /**
     * Seven entries, one per top-level activity, service and receiver subcomponent, matching the
     * size hint. The maps in BookInfoSubcomponentImpl, RootSubcomponentImpl,
     * MainFragmentSubcomponentImpl and LibrarySubcomponentImpl copy these seven keys before adding
     * their own. An object whose class has no key here cannot be injected by these dispatching
     * injectors.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                .put(RootActivity.class, (Provider) rootActivitySubcomponentBuilderProvider)
                .put(SaintDetailsActivity.class, (Provider) saintDetailsSubcomponentBuilderProvider)
                .put(DataUpdateService.class, (Provider) dataUpdateSubcomponentBuilderProvider)
                .put(PrayerCategoryDetailsActivity.class, (Provider) prayerCategoryDetailsSubcomponentBuilderProvider)
                .put(BookInfoActivity.class, (Provider) bookInfoSubcomponentBuilderProvider)
                .put(PurchaseLibrarySubscriptionActivity.class, (Provider) purchaseLibrarySubcomponentBuilderProvider)
                .put(TimeZoneChangesReceiver.class, (Provider) timeZoneReceiverSubcomponentBuilderProvider)
                .build();
    }

    private RecordDao provideRecordDao() {
        return RecordDaoFactory.provideDao(databaseProvider, provideDatabase());
    }

    private SaintDao provideSaintDao() {
        return SaintDaoFactory.provideDao(databaseProvider, provideDatabase());
    }

    @Override
    public Context getContext() {
        // Builds the context straight from AppModule rather than through contextProvider; both
        // read the same module.
        return ContextProvider.provideContext(appConfig);
    }

    @Override
    public FirebaseJobDispatcher getJobDispatcher() {
        // Cached by DoubleCheck, so this returns the same FirebaseJobDispatcher that
        // ImmediateRequestService reaches through its Lazy.
        return this.jobDispatcherProvider.get();
    }

    @Override
    public AppSettings getSettings() {
        // The same cached AppSettings instance goes to the app, RootActivity, PushTokenSendTask,
        // DataUpdateService, TimeZoneChangesReceiver, the ChurchApi, the auth repository and the
        // book repository.
        return this.appSettingsProvider.get();
    }

    @Override
    public void injectApp(DalveRixApp app) {
        // The public inject methods delegate to private helpers that return the instance; the
        // return value is dropped here.
        injectApp2(app);
    }

    private DalveRixApp injectApp2(DalveRixApp instance) {
        // The four calls do not depend on each other. Each of the three injectors builds its own
        // copy of the seven-entry map, so the application ends up holding three separate maps with
        // the same contents.
        DalveRixAppMembersInjector.injectActivityInjector(instance, activityInjector());
        DalveRixAppMembersInjector.injectServiceInjector(instance, serviceInjector());
        DalveRixAppMembersInjector.injectBroadcastReceiverInjector(instance, receiverInjector());
        DalveRixAppMembersInjector.injectPrefs(instance, this.appSettingsProvider.get());
        return instance;
    }

    @Override
    public void injectImmediateRequestService(ImmediateRequestService service) {
        injectImmediateRequestService2(service);
    }

    private ImmediateRequestService injectImmediateRequestService2(ImmediateRequestService instance) {
        // DoubleCheck.lazy defers the dispatcher until the service first calls get(). Because it
        // wraps the cached provider, the object it yields is the one getJobDispatcher() returns.
        ImmediateRequestServiceInjector.injectDispatcher(instance, DoubleCheck.lazy(this.jobDispatcherProvider));
        return instance;
    }

    @Override
    public void injectNetworkRequestsService(NetworkRequestsService service) {
        injectNetworkRequestsService2(service);
    }

    private NetworkRequestsService injectNetworkRequestsService2(NetworkRequestsService instance) {
        // Takes a fresh value from IoSchedulerFactory on each injection rather than going through
        // provideIoSchedulerProvider.
        NetworkRequestsServiceInjector.injectScheduler(instance, IoSchedulerFactory.provideIoScheduler(executorModule));
        return instance;
    }

    @Override
    public void injectPushTokenSendTask(PushTokenSendTask task) {
        injectPushTokenSendTask2(task);
    }

    private PushTokenSendTask injectPushTokenSendTask2(PushTokenSendTask instance) {
        // Settings come from the shared cached instance; the API set next is a fresh
        // NetworkService from createNetworkService(), not the one behind networkServiceProvider.
        PushTokenSendTaskMembersInjector.injectPrefs(instance, this.appSettingsProvider.get());
        PushTokenSendTaskMembersInjector.injectApi(instance, createNetworkService());
        return instance;
    }

    /**
     * Order matters throughout. Each create() call receives the current value of the provider
     * fields passed to it, so a field used as an argument before it is assigned would be captured
     * as null. The cycle between AuthRepository and NetworkService is handled with a
     * DelegateFactory rather than by ordering. The fourteen view-model providers must all exist
     * before the map that closes this method.
     */
    private void initialize(final ExecutorModule executorModule, final AppModule appConfig, final DatabaseProvider databaseProvider, NetworkModule networkModule) {
        // The context is the root of the graph: preferences, settings, the job dispatcher,
        // analytics, the database and the book repository are all built from it.
        this.contextProvider = ContextProvider.create(appConfig);
        // PreferencesManager has to be assigned before AppSettings, which takes it together with
        // the context. Both are cached, giving one settings object per component.
        this.preferencesManagerProvider = DoubleCheck.provider(PreferencesManagerFactory.create(contextProvider));
        this.appSettingsProvider = DoubleCheck.provider(AppSettingsFactory.create(preferencesManagerProvider, contextProvider));
        // The job dispatcher is built from the network module and the context and is cached for
        // the whole component.
        this.jobDispatcherProvider = DoubleCheck.provider(JobDispatcherProvider.create(networkModule, contextProvider));
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(contextProvider));
        // Each get() returns a new builder, and each builder's create() returns a new
        // subcomponent, so every injected RootActivity gets its own RootSubcomponentImpl,
        // RootModule and RootNavigation. The six other top-level builder providers below follow
        // the same pattern.
        this.rootActivitySubcomponentBuilderProvider = new Provider<RootActivitySubcomponent.Builder>() {
            @Override
            public RootActivitySubcomponent.Builder get() {
                return new RootSubcomponentBuilder();
            }
        };
        this.saintDetailsSubcomponentBuilderProvider = new Provider<SaintDetailsActivitySubcomponent.Builder>() {
            @Override
            public SaintDetailsActivitySubcomponent.Builder get() {
                return new SaintDetailsSubcomponentBuilder();
            }
        };
        this.dataUpdateSubcomponentBuilderProvider = new Provider<DataUpdateServiceSubcomponent.Builder>() {
            @Override
            public DataUpdateServiceSubcomponent.Builder get() {
                return new DataUpdateSubcomponentBuilder();
            }
        };
        this.prayerCategoryDetailsSubcomponentBuilderProvider = new Provider<PrayerCategoryDetailsActivitySubcomponent.Builder>() {
            @Override
            public PrayerCategoryDetailsActivitySubcomponent.Builder get() {
                return new PrayerCategorySubcomponentBuilder();
            }
        };
        this.bookInfoSubcomponentBuilderProvider = new Provider<BookInfoActivitySubcomponent.Builder>() {
            @Override
            public BookInfoActivitySubcomponent.Builder get() {
                return new BookInfoSubcomponentBuilder();
            }
        };
        this.purchaseLibrarySubcomponentBuilderProvider = new Provider<PurchaseLibrarySubscriptionActivitySubcomponent.Builder>() {
            @Override
            public PurchaseLibrarySubscriptionActivitySubcomponent.Builder get() {
                return new PurchaseLibrarySubcomponentBuilder();
            }
        };
        this.timeZoneReceiverSubcomponentBuilderProvider = new Provider<TimeZoneChangesReceiverSubcomponent.Builder>() {
            @Override
            public TimeZoneChangesReceiverSubcomponent.Builder get() {
                return new TimeZoneReceiverSubcomponentBuilder();
            }
        };
        // The HTTP client builder provider is not cached; both API factories receive this
        // provider.
        this.builderProvider = HttpClientBuilderProvider.create(networkModule);
        // One Gson for the component, shared by both APIs, the error mapper and both error
        // converters.
        this.provideGsonProvider = DoubleCheck.provider(GsonProvider.create(networkModule));
        // ChurchApi is built from the HTTP builder provider, AppSettings and Gson, while AuthApi
        // below gets no settings. Both are cached.
        this.churchApiProvider = DoubleCheck.provider(ChurchApiFactory.create(networkModule, builderProvider, appSettingsProvider, provideGsonProvider));
        this.provideErrorMapperProvider = DoubleCheck.provider(ErrorMapperFactory.create(executorModule, provideGsonProvider));
        this.authApiProvider = DoubleCheck.provider(AuthApiFactory.create(networkModule, builderProvider, provideGsonProvider));
        // The language string provider is uncached and reads the cached AppSettings. The network
        // service, the auth and password reset repositories, the database and the Locale provider
        // all take it.
        this.provideLocaleStringProvider = LocaleStringFactory.create(executorModule, appSettingsProvider);
        // The repository and the network service depend on each other, so the repository is bound late.
        this.authRepositoryProvider = new DelegateFactory<>();
        // Receives authRepositoryProvider while its delegate is still unset. A get() on either
        // provider before the setDelegate step below would fail, so nothing between here and there
        // may resolve them.
        this.networkServiceProvider = org.dalverix.android.network.ApiClientFactory.create(provideLocaleStringProvider, churchApiProvider, provideErrorMapperProvider, authRepositoryProvider);
        // The IO scheduler provider is uncached; the auth repository and most repositories and
        // view models below take it.
        this.provideIoSchedulerProvider = IoSchedulerFactory.create(executorModule);
        this.registrationErrorConverterProvider = RegistrationErrorConverterFactory.create(provideGsonProvider);
        // Closes the cycle: the cached AuthRepository provider is given networkServiceProvider,
        // which already holds authRepositoryProvider. From here on both resolve, and every
        // consumer shares the one AuthRepository that DoubleCheck keeps.
        DelegateFactory.setDelegate(authRepositoryProvider, DoubleCheck.provider(AuthRepositoryFactory.create(appSettingsProvider, authApiProvider, networkServiceProvider, provideLocaleStringProvider, provideIoSchedulerProvider, registrationErrorConverterProvider)));
        // Cached navigator from the executor module; RateDialogHelper on the next step is its
        // consumer.
        this.provideNavigatorProvider = DoubleCheck.provider(ProvidedNavigatorFactory.create(executorModule));
        // RateDialogHelper needs settings, analytics and the navigator, all assigned above. It is
        // cached, so RootActivity and RateAppDialog share one instance.
        this.rateDialogHelperProvider = DoubleCheck.provider(RateDialogHelperFactory.create(appSettingsProvider, analyticsTrackerProvider, provideNavigatorProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(LoginViewFactory.create(appConfig));
        // Used by most view-model providers below. The adapters built in the subcomponents call
        // MainSchedulerFactory.provideMainScheduler directly instead of going through this
        // provider.
        this.provideMainSchedulerProvider = MainSchedulerFactory.create(executorModule);
        this.provideExecutorProvider = ProvidedExecutorFactory.create(executorModule);
        // Mirrors provideDatabase() but passes providers in place of values, so no language string
        // or executor is read at this point.
        this.provideDatabaseProvider = MainDatabaseFactory.create(databaseProvider, contextProvider, provideLocaleStringProvider, provideExecutorProvider);
        // The DAO providers below all share the uncached database provider, and none of them is
        // cached here.
        this.provideDayDaoProvider = DayDaoFactory.create(databaseProvider, provideDatabaseProvider);
        this.provideFastingDaoProvider = FastingDaoFactory.create(databaseProvider, provideDatabaseProvider);
        this.provideHolidayDaoProvider = HolidayDaoFactory.create(databaseProvider, provideDatabaseProvider);
        this.provideSaintDaoProvider = SaintDaoFactory.create(databaseProvider, provideDatabaseProvider);
        this.provideExecutorSchedulerProvider = ExecutorSchedulerFactory.create(executorModule);
        this.provideComputationSchedulerProvider = ComputationSchedulerFactory.create(executorModule);
        // The calendar repository takes the four day-related DAOs, the network service and three
        // schedulers, in the order executor, IO, computation.
        this.calendarRepositoryProvider = CalendarRepositoryFactory.create(provideDayDaoProvider, provideFastingDaoProvider, provideHolidayDaoProvider, provideSaintDaoProvider, networkServiceProvider, provideExecutorSchedulerProvider, provideIoSchedulerProvider, provideComputationSchedulerProvider);
        // The InfoViewModel provider takes the auth repository, LoginView, error mapper, main
        // scheduler and the uncached calendar repository provider.
        this.infoViewModelProvider = PresenterFactory.create(authRepositoryProvider, provideLoginViewProvider, provideErrorMapperProvider, provideMainSchedulerProvider, calendarRepositoryProvider);
        this.applicationProvider = ApplicationProvider.create(appConfig);
        this.provideLocaleProvider = ProvidedLocaleFactory.create(executorModule, provideLocaleStringProvider);
        // CalendarViewModel is built from the application, the Locale provider, the day DAO, three
        // schedulers, the network service, settings and the error mapper. The Locale provider
        // therefore has to be assigned on the step just before.
        this.calendarViewModelProvider = CalendarLoaderFactory.create(applicationProvider, provideLocaleProvider, provideDayDaoProvider, provideExecutorSchedulerProvider, provideIoSchedulerProvider, provideMainSchedulerProvider, networkServiceProvider, appSettingsProvider, provideErrorMapperProvider);
        this.provideSingleThreadSchedulerProvider = SingleThreadSchedulerFactory.create(executorModule);
        this.provideRecordDaoProvider = RecordDaoFactory.create(databaseProvider, provideDatabaseProvider);
        // One category repository provider feeds both prayer view models below; it takes the
        // network service, the record DAO and two schedulers.
        this.categoryRepositoryProvider = CategoryRepositoryFactory.create(networkServiceProvider, provideRecordDaoProvider, provideIoSchedulerProvider, provideExecutorSchedulerProvider);
        // Compared with the other auth-aware view models, this one also takes the single-thread
        // scheduler assigned earlier in this method.
        this.prayersCategoriesViewModelProvider = PrayersCategoriesViewModelFactory.create(authRepositoryProvider, provideLoginViewProvider, provideErrorMapperProvider, provideMainSchedulerProvider, provideSingleThreadSchedulerProvider, categoryRepositoryProvider);
        this.prayersCategoryDetailsViewModelProvider = PrayersCategoryDetailsViewModelFactory.create(categoryRepositoryProvider, provideMainSchedulerProvider);
        this.provideBookDaoProvider = BookDaoFactory.create(databaseProvider, provideDatabaseProvider);
        this.provideBookCategoryDaoProvider = BookCategoryDaoFactory.create(databaseProvider, provideDatabaseProvider);
        // The book repository takes the book and book-category DAOs, three schedulers, the context
        // and settings. The library and book detail view models both read it through this uncached
        // provider.
        this.bookRepositoryProvider = RepositoryFactory.create(networkServiceProvider, provideBookDaoProvider, provideBookCategoryDaoProvider, provideExecutorSchedulerProvider, provideIoSchedulerProvider, provideComputationSchedulerProvider, contextProvider, appSettingsProvider);
        this.libraryViewModelProvider = LibraryViewModelFactory.create(authRepositoryProvider, provideLoginViewProvider, provideErrorMapperProvider, provideMainSchedulerProvider, bookRepositoryProvider);
        this.bookDetailViewModelProvider = BookDetailViewModelFactory.create(authRepositoryProvider, provideLoginViewProvider, provideErrorMapperProvider, provideMainSchedulerProvider, bookRepositoryProvider);
        // The activation repository goes through the network service; the profile and user
        // activation view models share its provider.
        this.activationRepositoryProvider = org.dalverix.android.auth.ActivationRepositoryFactory.create(networkServiceProvider, provideIoSchedulerProvider);
        this.profileViewModelProvider = ProfileViewModelFactory.create(authRepositoryProvider, activationRepositoryProvider, provideErrorMapperProvider, provideMainSchedulerProvider);
        this.loginViewModelProvider = LoginViewModelFactory.create(authRepositoryProvider, provideIoSchedulerProvider, provideMainSchedulerProvider);
        this.registrationViewModelProvider = RegistrationViewModelFactory.create(authRepositoryProvider, provideIoSchedulerProvider, provideMainSchedulerProvider);
        this.resetPasswordErrorConverterProvider = ResetPasswordErrorConverterFactory.create(provideGsonProvider);
        // Password resets call AuthApi directly rather than NetworkService, with their own
        // Gson-based error converter. The forgot-password and reset-password view models share
        // this provider.
        this.passwordResetRepositoryProvider = PasswordResetRepositoryFactory.create(authApiProvider, provideLocaleStringProvider, provideIoSchedulerProvider, resetPasswordErrorConverterProvider);
        this.forgotPasswordViewModelProvider = ForgotPasswordViewModelFactory.create(passwordResetRepositoryProvider, authRepositoryProvider, provideErrorMapperProvider, provideIoSchedulerProvider, provideMainSchedulerProvider);
        this.resetPasswordViewModelProvider = ResetPasswordViewModelFactory.create(passwordResetRepositoryProvider, provideIoSchedulerProvider, provideMainSchedulerProvider);
        this.settingsRepositoryProvider = SettingsRepositoryFactory.create(networkServiceProvider, provideIoSchedulerProvider);
        this.userSettingsViewModelProvider = UserSettingsViewModelFactory.create(authRepositoryProvider, provideLoginViewProvider, provideErrorMapperProvider, provideMainSchedulerProvider, settingsRepositoryProvider);
        this.userActivationViewModelProvider = UserActivationViewModelFactory.create(activationRepositoryProvider, authRepositoryProvider, provideMainSchedulerProvider, provideErrorMapperProvider);
        // put() stores each field's value as it is at this moment, so every view-model provider
        // above must be assigned before this builder runs. A provider assigned later would not be
        // reachable through the factory. The size hint 14 equals the number of entries.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
                .put(InfoViewModel.class, (Provider) this.infoViewModelProvider)
                .put(CalendarViewModel.class, (Provider) this.calendarViewModelProvider)
                .put(PrayersCategoriesViewModel.class, (Provider) this.prayersCategoriesViewModelProvider)
                .put(PrayersCategoryDetailsViewModel.class, (Provider) this.prayersCategoryDetailsViewModelProvider)
                .put(LibraryViewModel.class, (Provider) this.libraryViewModelProvider)
                .put(MainViewModel.class, (Provider) MainViewModelFactory.instance())
                .put(BookDetailViewModel.class, (Provider) this.bookDetailViewModelProvider)
                .put(ProfileViewModel.class, (Provider) this.profileViewModelProvider)
                .put(LoginViewModel.class, (Provider) this.loginViewModelProvider)
                .put(RegistrationViewModel.class, (Provider) this.registrationViewModelProvider)
                .put(ForgotPasswordViewModel.class, (Provider) this.forgotPasswordViewModelProvider)
                .put(ResetPasswordViewModel.class, (Provider) this.resetPasswordViewModelProvider)
                .put(UserSettingsViewModel.class, (Provider) this.userSettingsViewModelProvider)
                .put(UserActivationViewModel.class, (Provider) this.userActivationViewModelProvider)
                .build();
        // Cached, so every screen shares one ViewModelFactory over this one map.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Injects only the cached AppSettings into the receiver, through its preferences setter.
     */
    private final class TimeZoneReceiverSubcomponentImpl implements TimeZoneChangesReceiverSubcomponent {
        private TimeZoneChangesReceiver injectReceiver(TimeZoneChangesReceiver instance) {
            TimeZoneChangesReceiverInjector.setPreferences(instance, AppComponentImpl.this.appSettingsProvider.get());
            return instance;
        }

        private TimeZoneReceiverSubcomponentImpl(TimeZoneChangesReceiver receiver) {
        }

        @Override
        public void inject(TimeZoneChangesReceiver receiver) {
            injectReceiver(receiver);
        }
    }

    final class TimeZoneReceiverSubcomponentBuilder implements TimeZoneChangesReceiverSubcomponent.Builder {
        @Override
        public TimeZoneChangesReceiverSubcomponent create(final TimeZoneChangesReceiver receiver) {
            // Every builder in this class rejects a null target with Preconditions.checkNotNull
            // before creating its subcomponent. A null activity, fragment, dialog, service or
            // receiver therefore fails with a NullPointerException at this point.
            Preconditions.checkNotNull(receiver);
            return new TimeZoneReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects only the cached AnalyticsTracker; the activity gets no dispatching injector.
     */
    private final class PurchaseLibrarySubcomponentImpl implements PurchaseLibrarySubscriptionActivitySubcomponent {
        private PurchaseLibrarySubscriptionActivity injectActivity(PurchaseLibrarySubscriptionActivity instance) {
            PurchaseLibrarySubscriptionMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
            return instance;
        }

        private PurchaseLibrarySubcomponentImpl(PurchaseLibrarySubscriptionActivity activity) {
        }

        @Override
        public void inject(PurchaseLibrarySubscriptionActivity activity) {
            injectActivity(activity);
        }
    }

    final class PurchaseLibrarySubcomponentBuilder implements PurchaseLibrarySubscriptionActivitySubcomponent.Builder {
        @Override
        public PurchaseLibrarySubscriptionActivitySubcomponent create(final PurchaseLibrarySubscriptionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PurchaseLibrarySubcomponentImpl(activity);
        }
    }

    /**
     * Apart from RootActivity, BookInfoActivity is the only activity here whose subcomponent hosts
     * a fragment subcomponent, so it builds its own eight-entry injector.
     */
    final class BookInfoSubcomponentImpl implements BookInfoActivitySubcomponent {
        private Provider<LibraryBookFragmentSubcomponent.Builder> bookInfoFragmentSubcomponentBuilderProvider;

        /**
         * 8 = the seven top-level entries + BookInfoFragment. A fragment injected with this
         * level's injector can still reach every top-level class.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
                    .put(RootActivity.class, (Provider) AppComponentImpl.this.rootActivitySubcomponentBuilderProvider)
                    .put(SaintDetailsActivity.class, (Provider) AppComponentImpl.this.saintDetailsSubcomponentBuilderProvider)
                    .put(DataUpdateService.class, (Provider) AppComponentImpl.this.dataUpdateSubcomponentBuilderProvider)
                    .put(PrayerCategoryDetailsActivity.class, (Provider) AppComponentImpl.this.prayerCategoryDetailsSubcomponentBuilderProvider)
                    .put(BookInfoActivity.class, (Provider) AppComponentImpl.this.bookInfoSubcomponentBuilderProvider)
                    .put(PurchaseLibrarySubscriptionActivity.class, (Provider) AppComponentImpl.this.purchaseLibrarySubcomponentBuilderProvider)
                    .put(TimeZoneChangesReceiver.class, (Provider) AppComponentImpl.this.timeZoneReceiverSubcomponentBuilderProvider)
                    .put(BookInfoFragment.class, (Provider) this.bookInfoFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private BookInfoActivity injectActivity(BookInfoActivity instance) {
            // The activity receives the eight-entry injector, which is how its BookInfoFragment
            // finds LibraryBookFragmentSubcomponentBuilder.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injector());
            return instance;
        }

        private BookInfoSubcomponentImpl(BookInfoActivity activity) {
            // The fragment builder provider has to be set here, in the constructor, before any
            // injectorMap() call reads it.
            initialize(activity);
        }

        private void initialize(BookInfoActivity activity) {
            this.bookInfoFragmentSubcomponentBuilderProvider = new Provider<LibraryBookFragmentSubcomponent.Builder>() {
                @Override
                public LibraryBookFragmentSubcomponent.Builder get() {
                    return new LibraryBookFragmentSubcomponentBuilder();
                }
            };
        }

        private DispatchingAndroidInjector<Object> injector() {
            // A new injector and map on each call, so the activity and its fragment each get their
            // own copy with the same entries.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        @Override
        public void inject(BookInfoActivity activity) {
            injectActivity(activity);
        }

        private final class LibraryBookFragmentSubcomponentImpl implements LibraryBookFragmentSubcomponent {
            private final BookInfoFragment fragment;
            private final BookLibraryModule module;

            private BookInfoFragment injectFragment(BookInfoFragment instance) {
                // The fragment gets the activity-level injector rather than one of its own, so
                // anything it hosts has to be a key in the eight-entry map. Analytics and the view
                // model follow.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookInfoSubcomponentImpl.this.injector());
                CustomViewMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                BookMembersInjector.injectViewModel(instance, viewModel());
                return instance;
            }

            private LibraryBookFragmentSubcomponentImpl(BookLibraryModule module, BookInfoFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private BookDetailViewModel viewModel() {
                // The fragment, not the activity, is passed to the module method together with the
                // cached ViewModelFactory, and the call is made anew for every injection.
                return BookInfoFragmentViewModelFactory.provideBookViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
            }

            @Override
            public void inject(BookInfoFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class LibraryBookFragmentSubcomponentBuilder implements LibraryBookFragmentSubcomponent.Builder {
            @Override
            public LibraryBookFragmentSubcomponent create(final BookInfoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // Every fragment subcomponent gets a new BookLibraryModule.
                return new LibraryBookFragmentSubcomponentImpl(new BookLibraryModule(), fragment);
            }
        }
    }

    final class BookInfoSubcomponentBuilder implements BookInfoActivitySubcomponent.Builder {
        @Override
        public BookInfoActivitySubcomponent create(final BookInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BookInfoSubcomponentImpl(activity);
        }
    }

    /**
     * Has no injector map, so the activity gets no dispatching injector. It receives a view model
     * resolved from itself and the cached ViewModelFactory, plus a new PrayerAdapter.
     */
    private final class PrayerCategorySubcomponentImpl implements PrayerCategoryDetailsActivitySubcomponent {
        private final PrayerCategoryDetailsActivity activity;
        private final PrayerCategoryDetailsModule module;

        private PrayerAdapter adapter() {
            // The computation scheduler comes first and the main scheduler second; both come
            // straight from ExecutorModule rather than through the scheduler providers.
            return new PrayerAdapter(ComputationSchedulerFactory.provideComputationScheduler(executorModule), MainSchedulerFactory.provideMainScheduler(executorModule));
        }

        private PrayerCategorySubcomponentImpl(PrayerCategoryDetailsModule module, PrayerCategoryDetailsActivity activity) {
            this.activity = activity;
            this.module = module;
        }

        private PrayersCategoryDetailsViewModel viewModel() {
            return PrayerCategoryDetailsFactory.provideDetailsViewModel(module, activity, AppComponentImpl.this.viewModelFactoryProvider.get());
        }

        private PrayerCategoryDetailsActivity injectActivity(PrayerCategoryDetailsActivity instance) {
            PrayerCategoryMembersInjector.injectViewModel(instance, viewModel());
            PrayerCategoryMembersInjector.injectAdapter(instance, adapter());
            return instance;
        }

        @Override
        public void inject(PrayerCategoryDetailsActivity activity) {
            injectActivity(activity);
        }
    }

    final class PrayerCategorySubcomponentBuilder implements PrayerCategoryDetailsActivitySubcomponent.Builder {
        @Override
        public PrayerCategoryDetailsActivitySubcomponent create(final PrayerCategoryDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new PrayerCategoryDetailsModule for every activity subcomponent.
            return new PrayerCategorySubcomponentImpl(new PrayerCategoryDetailsModule(), activity);
        }
    }

    /**
     * Injects the service field by field: three schedulers, its own NetworkService, the cached
     * settings and error mapper, six DAOs and the shared AuthRepository.
     */
    private final class DataUpdateSubcomponentImpl implements DataUpdateServiceSubcomponent {
        private DataUpdateService injectService(DataUpdateService instance) {
            // Schedulers come straight from ExecutorModule: the IO scheduler goes to the network
            // setter, the executor scheduler to the database setter and the single-thread
            // scheduler to the background setter.
            DataUpdateServiceInjector.setNetworkScheduler(instance, IoSchedulerFactory.provideIoScheduler(executorModule));
            DataUpdateServiceInjector.setDbScheduler(instance, ExecutorSchedulerFactory.provideExecutorScheduler(executorModule));
            DataUpdateServiceInjector.setBgScheduler(instance, SingleThreadSchedulerFactory.provideSingleThreadScheduler(executorModule));
            // createNetworkService() gives this service a NetworkService of its own, separate from
            // the one the repositories receive.
            DataUpdateServiceInjector.setApi(instance, createNetworkService());
            DataUpdateServiceInjector.setPrefs(instance, AppComponentImpl.this.appSettingsProvider.get());
            DataUpdateServiceInjector.setErrorConverter(instance, AppComponentImpl.this.provideErrorMapperProvider.get());
            // Each DAO call below reaches provideDatabase() again, so these six setters mean six
            // database lookups per injection.
            DataUpdateServiceInjector.setDayInfoDao(instance, provideDayDao());
            DataUpdateServiceInjector.setSaintDao(instance, provideSaintDao());
            DataUpdateServiceInjector.setPrayerDao(instance, provideRecordDao());
            DataUpdateServiceInjector.setFastingDao(instance, provideFastingDao());
            DataUpdateServiceInjector.setHolidayDao(instance, provideHolidayDao());
            DataUpdateServiceInjector.setBookCategoryDao(instance, provideBookCategoryDao());
            // The cached AuthRepository behind the delegate, the same instance the view models and
            // both network service paths receive.
            DataUpdateServiceInjector.setAuthManager(instance, AppComponentImpl.this.authRepositoryProvider.get());
            return instance;
        }

        private DataUpdateSubcomponentImpl(DataUpdateService service) {
        }

        @Override
        public void inject(DataUpdateService service) {
            injectService(service);
        }
    }

    final class DataUpdateSubcomponentBuilder implements DataUpdateServiceSubcomponent.Builder {
        @Override
        public DataUpdateServiceSubcomponent create(final DataUpdateService service) {
            Preconditions.checkNotNull(service);
            return new DataUpdateSubcomponentImpl(service);
        }
    }

    /**
     * Keeps no reference to the activity. It gets a SaintDao through provideSaintDao(), which goes
     * back to provideDatabase().
     */
    private final class SaintDetailsSubcomponentImpl implements SaintDetailsActivitySubcomponent {
        private SaintDetailsActivity injectActivity(SaintDetailsActivity instance) {
            SaintDetailsInjector.injectDao(instance, provideSaintDao());
            // The executor scheduler goes to the database setter and the main scheduler to the UI
            // setter; both come straight from ExecutorModule.
            SaintDetailsInjector.injectDbScheduler(instance, ExecutorSchedulerFactory.provideExecutorScheduler(executorModule));
            SaintDetailsInjector.injectUiScheduler(instance, MainSchedulerFactory.provideMainScheduler(executorModule));
            SaintDetailsInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
            return instance;
        }

        private SaintDetailsSubcomponentImpl(SaintDetailsActivity activity) {
        }

        @Override
        public void inject(SaintDetailsActivity activity) {
            injectActivity(activity);
        }
    }

    final class SaintDetailsSubcomponentBuilder implements SaintDetailsActivitySubcomponent.Builder {
        @Override
        public SaintDetailsActivitySubcomponent create(final SaintDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SaintDetailsSubcomponentImpl(activity);
        }
    }

    /**
     * Per-RootActivity subcomponent. It keeps the activity and a new RootModule, owns builder
     * providers for the twelve fragments and dialog the activity hosts, and caches one
     * RootNavigation for that activity.
     */
    final class RootSubcomponentImpl implements RootActivitySubcomponent {

        private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

        private Provider<CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

        private Provider<FastingFragmentSubcomponent.Builder> fastingFragmentSubcomponentBuilderProvider;

        private Provider<HolidayFragmentSubcomponent.Builder> holidayFragmentSubcomponentBuilderProvider;

        private Provider<DayStoryFragmentSubcomponent.Builder> dayStoryFragmentSubcomponentBuilderProvider;

        private Provider<RateAppDialogSubcomponent.Builder> rateDialogSubcomponentBuilderProvider;

        private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

        private Provider<SignupFragmentSubcomponent.Builder> signupFragmentSubcomponentBuilderProvider;

        private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;

        private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;

        private Provider<UserSettingsFragmentSubcomponent.Builder> userSettingsFragmentSubcomponentBuilderProvider;

        private Provider<ActivationFragmentSubcomponent.Builder> activationFragmentSubcomponentBuilderProvider;

        /**
         * Wraps the activity in a provider so RootActivityNavigatorFactory can take it like any
         * other dependency.
         */
        private Provider<RootActivity> rootActivityProvider;

        /**
         * Cached per RootActivity subcomponent. RootActivity, CalendarFragment, DayInfoFragment
         * and each RootBackNavigator built for ActivationFragment share this one instance.
         */
        private Provider<RootNavigation> rootNavigationProvider;
        private final RootActivity root;
        private final RootModule module;

        private RootSubcomponentImpl(RootModule module, RootActivity root) {
            this.root = root;
            this.module = module;
            initialize(module, root);
        }

        /**
         * Passes the root activity, not the calling fragment, to the provider method.
         * DayStoryFragment, HolidayFragment, FastingFragment and
         * DayInfoFragment all get their InfoViewModel through this method.
         */
        private InfoViewModel infoViewModel() {
            // Each call asks the module again with the cached ViewModelFactory; nothing is stored
            // on this subcomponent between calls.
            return TodayViewModelFactory.provideTodayViewModel(module, root, AppComponentImpl.this.viewModelFactoryProvider.get());
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // 19 = the seven top-level entries + the twelve classes hosted by RootActivity. Worked
            // example: injecting a LoginFragment with this injector finds LoginFragment.class and
            // calls loginFragmentSubcomponentBuilderProvider for a new builder. That builder's
            // create() returns the LoginFragmentSubcomponentImpl that sets the view model.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
                    .put(RootActivity.class, (Provider) AppComponentImpl.this.rootActivitySubcomponentBuilderProvider)
                    .put(SaintDetailsActivity.class, (Provider) AppComponentImpl.this.saintDetailsSubcomponentBuilderProvider)
                    .put(DataUpdateService.class, (Provider) AppComponentImpl.this.dataUpdateSubcomponentBuilderProvider)
                    .put(PrayerCategoryDetailsActivity.class, (Provider) AppComponentImpl.this.prayerCategoryDetailsSubcomponentBuilderProvider)
                    .put(BookInfoActivity.class, (Provider) AppComponentImpl.this.bookInfoSubcomponentBuilderProvider)
                    .put(PurchaseLibrarySubscriptionActivity.class, (Provider) AppComponentImpl.this.purchaseLibrarySubcomponentBuilderProvider)
                    .put(TimeZoneChangesReceiver.class, (Provider) AppComponentImpl.this.timeZoneReceiverSubcomponentBuilderProvider)
                    .put(MainFragment.class, (Provider) this.mainFragmentSubcomponentBuilderProvider)
                    .put(CalendarFragment.class, (Provider) this.calendarFragmentSubcomponentBuilderProvider)
                    .put(FastingFragment.class, (Provider) this.fastingFragmentSubcomponentBuilderProvider)
                    .put(HolidayFragment.class, (Provider) this.holidayFragmentSubcomponentBuilderProvider)
                    .put(DayStoryFragment.class, (Provider) this.dayStoryFragmentSubcomponentBuilderProvider)
                    .put(RateAppDialog.class, (Provider) this.rateDialogSubcomponentBuilderProvider)
                    .put(LoginFragment.class, (Provider) this.loginFragmentSubcomponentBuilderProvider)
                    .put(SignupFragment.class, (Provider) this.signupFragmentSubcomponentBuilderProvider)
                    .put(ForgotPasswordFragment.class, (Provider) this.forgotPasswordFragmentSubcomponentBuilderProvider)
                    .put(ResetPasswordFragment.class, (Provider) this.resetPasswordFragmentSubcomponentBuilderProvider)
                    .put(UserSettingsFragment.class, (Provider) this.userSettingsFragmentSubcomponentBuilderProvider)
                    .put(ActivationFragment.class, (Provider) this.activationFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Object> injector() {
            // A new injector and map on every call, so RootActivity and each fragment directly
            // under it get a separate copy with the same entries.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        private RootActivity injectRoot(RootActivity instance) {
            // The injector goes in first, followed by preferences, the cached RootNavigation and
            // the cached RateDialogHelper. rootNavigationProvider is already set because the
            // constructor runs initialize() before inject() can be called.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injector());
            RootActivityMembersInjector.injectPreferences(instance, AppComponentImpl.this.appSettingsProvider.get());
            RootActivityMembersInjector.injectNavigation(instance, rootNavigationProvider.get());
            RootActivityMembersInjector.injectRateAppManager(instance, AppComponentImpl.this.rateDialogHelperProvider.get());
            return instance;
        }

        /**
         * rootModule is the same RootModule the constructor stored. rootActivityProvider must be assigned
         * before the RootNavigation provider below, which is handed its current value.
         */
        private void initialize(final RootModule rootModule, RootActivity activity) {
            this.mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
                @Override
                public MainFragmentSubcomponent.Builder get() {
                    return new MainFragmentSubcomponentBuilder();
                }
            };
            this.calendarFragmentSubcomponentBuilderProvider = new Provider<CalendarFragmentSubcomponent.Builder>() {
                @Override
                public CalendarFragmentSubcomponent.Builder get() {
                    return new CalendarFragmentSubcomponentBuilder();
                }
            };
            this.fastingFragmentSubcomponentBuilderProvider = new Provider<FastingFragmentSubcomponent.Builder>() {
                @Override
                public FastingFragmentSubcomponent.Builder get() {
                    return new FastingFragmentSubcomponentBuilder();
                }
            };
            this.holidayFragmentSubcomponentBuilderProvider = new Provider<HolidayFragmentSubcomponent.Builder>() {
                @Override
                public HolidayFragmentSubcomponent.Builder get() {
                    return new HolidayFragmentSubcomponentBuilder();
                }
            };
            this.dayStoryFragmentSubcomponentBuilderProvider = new Provider<DayStoryFragmentSubcomponent.Builder>() {
                @Override
                public DayStoryFragmentSubcomponent.Builder get() {
                    return new DayStoryFragmentSubcomponentBuilder();
                }
            };
            this.rateDialogSubcomponentBuilderProvider = new Provider<RateAppDialogSubcomponent.Builder>() {
                @Override
                public RateAppDialogSubcomponent.Builder get() {
                    return new RateDialogSubcomponentBuilder();
                }
            };
            this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
                @Override
                public LoginFragmentSubcomponent.Builder get() {
                    return new LoginFragmentSubcomponentBuilder();
                }
            };
            this.signupFragmentSubcomponentBuilderProvider = new Provider<SignupFragmentSubcomponent.Builder>() {
                @Override
                public SignupFragmentSubcomponent.Builder get() {
                    return new SignupFragmentSubcomponentBuilder();
                }
            };
            this.forgotPasswordFragmentSubcomponentBuilderProvider = new Provider<ForgotPasswordFragmentSubcomponent.Builder>() {
                @Override
                public ForgotPasswordFragmentSubcomponent.Builder get() {
                    return new ForgotPasswordFragmentSubcomponentBuilder();
                }
            };
            this.resetPasswordFragmentSubcomponentBuilderProvider = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {
                @Override
                public ResetPasswordFragmentSubcomponent.Builder get() {
                    return new ResetPasswordFragmentSubcomponentBuilder();
                }
            };
            this.userSettingsFragmentSubcomponentBuilderProvider = new Provider<UserSettingsFragmentSubcomponent.Builder>() {
                @Override
                public UserSettingsFragmentSubcomponent.Builder get() {
                    return new UserSettingsFragmentSubcomponentBuilder();
                }
            };
            this.activationFragmentSubcomponentBuilderProvider = new Provider<ActivationFragmentSubcomponent.Builder>() {
                @Override
                public ActivationFragmentSubcomponent.Builder get() {
                    return new ActivationFragmentSubcomponentBuilder();
                }
            };
            this.rootActivityProvider = InstanceFactory.create(activity);
            // DoubleCheck delays building RootNavigation until the first get(), then returns that
            // one instance for this activity.
            this.rootNavigationProvider = DoubleCheck.provider(RootActivityNavigatorFactory.create(rootModule, rootActivityProvider));
        }

        @Override
        public void inject(RootActivity activity) {
            injectRoot(activity);
        }

        /**
         * ActivationFragment's view model is given a navigation that wraps a RootBackNavigator
         * over the root activity and its cached RootNavigation.
         */
        private final class ActivationFragmentSubcomponentImpl implements ActivationFragmentSubcomponent {
            private final ActivationFragment fragment;
            private final ActivationModule module;

            private RootBackNavigator navigator() {
                // A new RootBackNavigator per call, sharing the activity-level RootNavigation.
                return new RootBackNavigator(RootSubcomponentImpl.this.root, RootSubcomponentImpl.this.rootNavigationProvider.get());
            }

            /**
             * navigation() is evaluated once per call, which creates a new RootBackNavigator as
             * well.
             */
            private UserActivationViewModel viewModel() {
                return ActivationModule_ProvideActivationViewModelFactory.provideActivationViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(), navigation());
            }

            private ActivationFragmentSubcomponentImpl(ActivationModule module, ActivationFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private ActivationDialog navigation() {
                return ActivationModule_ProvideActivationNavigationFactory.provideActivationNavigation(module, navigator());
            }

            private ActivationFragment injectFragment(ActivationFragment instance) {
                // Fragments hosted directly by RootActivity receive the activity-level 19-entry
                // injector, and the sibling subcomponents below do the same.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                ActivationFragmentMembersInjector.injectViewModel(instance, viewModel());
                return instance;
            }

            @Override
            public void inject(ActivationFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class ActivationFragmentSubcomponentBuilder implements ActivationFragmentSubcomponent.Builder {
            @Override
            public ActivationFragmentSubcomponent create(final ActivationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // Each fragment subcomponent gets a new ActivationModule. The other root-level
                // builders that take a module create a fresh one the same way.
                return new ActivationFragmentSubcomponentImpl(new ActivationModule(), fragment);
            }
        }

        /**
         * Injects the user settings view model and a new UserSettingsAdapter; no navigation object
         * is involved.
         */
        private final class UserSettingsFragmentSubcomponentImpl implements UserSettingsFragmentSubcomponent {
            private final UserSettingsFragment fragment;
            private final UserSettingsModule module;

            private UserSettingsViewModel viewModel() {
                return UserSettingsModule_ProvideUserSettingsViewModelFactory.provideUserSettingsViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
            }

            private UserSettingsFragmentSubcomponentImpl(UserSettingsModule module, UserSettingsFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private UserSettingsAdapter adapter() {
                // The computation scheduler comes first and the main scheduler second, both
                // straight from ExecutorModule; a new adapter is built per injection.
                return new UserSettingsAdapter(ComputationSchedulerFactory.provideComputationScheduler(executorModule), MainSchedulerFactory.provideMainScheduler(executorModule));
            }

            private UserSettingsFragment injectFragment(UserSettingsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                UserSettingsFragmentMembersInjector.injectViewModel(instance, viewModel());
                UserSettingsFragmentMembersInjector.injectAdapter(instance, adapter());
                return instance;
            }

            @Override
            public void inject(UserSettingsFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class UserSettingsFragmentSubcomponentBuilder implements UserSettingsFragmentSubcomponent.Builder {
            @Override
            public UserSettingsFragmentSubcomponent create(final UserSettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UserSettingsFragmentSubcomponentImpl(new UserSettingsModule(), fragment);
            }
        }

        /**
         * Reset password navigation wraps a BackToFirstLevelNavigator that pairs the cached
         * LoginView with the root activity.
         */
        private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordFragmentSubcomponent {
            private final ResetPasswordFragment fragment;
            private final ResetPasswordModule module;

            private BackToFirstLevelNavigator navigator() {
                // New on every call; the constructor takes the LoginView first and the activity
                // second.
                return new BackToFirstLevelNavigator(AppComponentImpl.this.provideLoginViewProvider.get(), RootSubcomponentImpl.this.root);
            }

            private ResetPasswordViewModel viewModel() {
                // navigation() runs on every call, so each injection builds a new
                // BackToFirstLevelNavigator as well.
                return ResetPasswordModule_ProvideResetPasswordViewModelFactory.provideResetPasswordViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(), navigation());
            }

            private ResetPasswordFragmentSubcomponentImpl(ResetPasswordModule module, ResetPasswordFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private ResetPasswordNavigation navigation() {
                return ResetPasswordModule_ProvideResetPasswordNavigationFactory.provideResetPasswordNavigation(module, navigator());
            }

            private ResetPasswordFragment injectFragment(ResetPasswordFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                ResetPasswordFragmentMembersInjector.injectViewModel(instance, viewModel());
                return instance;
            }

            @Override
            public void inject(ResetPasswordFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class ResetPasswordFragmentSubcomponentBuilder implements ResetPasswordFragmentSubcomponent.Builder {
            @Override
            public ResetPasswordFragmentSubcomponent create(final ResetPasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ResetPasswordFragmentSubcomponentImpl(new ResetPasswordModule(), fragment);
            }
        }

        /**
         * The forgot password view model receives the cached LoginView directly rather than a
         * navigation object.
         */
        private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentSubcomponent {
            private final ForgotPasswordFragment fragment;
            private final ForgotPasswordModule module;

            private ForgotPasswordFragment injectFragment(ForgotPasswordFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                ForgotPasswordFragmentMembersInjector.injectViewModel(instance, viewModel());
                return instance;
            }

            private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordModule module, ForgotPasswordFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private ForgotPasswordViewModel viewModel() {
                // Login, Signup and ForgotPassword all pass the cached LoginView as the last
                // argument to their module method, after the fragment and the ViewModelFactory.
                return ForgotPasswordModule_ProvideForgotPasswordViewModelFactory.provideForgotPasswordViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(),
                        AppComponentImpl.this.provideLoginViewProvider.get());
            }

            @Override
            public void inject(ForgotPasswordFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class ForgotPasswordFragmentSubcomponentBuilder implements ForgotPasswordFragmentSubcomponent.Builder {
            @Override
            public ForgotPasswordFragmentSubcomponent create(final ForgotPasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ForgotPasswordFragmentSubcomponentImpl(new ForgotPasswordModule(), fragment);
            }
        }

        private final class SignupFragmentSubcomponentImpl implements SignupFragmentSubcomponent {
            private final SignupFragment fragment;
            private final RegistrationModule module;

            private SignupFragment injectFragment(SignupFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                SignupFragmentMembersInjector.injectViewModel(instance, viewModel());
                return instance;
            }

            private SignupFragmentSubcomponentImpl(RegistrationModule module, SignupFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private RegistrationViewModel viewModel() {
                // Same shape as the forgot password call: this fragment, the cached factory, then
                // the cached LoginView.
                return RegistrationModule_ProvideRegistrationViewModelFactory.provideRegistrationViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(),
                        AppComponentImpl.this.provideLoginViewProvider.get());
            }

            @Override
            public void inject(SignupFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class SignupFragmentSubcomponentBuilder implements SignupFragmentSubcomponent.Builder {
            @Override
            public SignupFragmentSubcomponent create(final SignupFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SignupFragmentSubcomponentImpl(new RegistrationModule(), fragment);
            }
        }

        private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
            private final LoginFragment fragment;
            private final LoginModule module;

            private LoginFragment injectFragment(LoginFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                LoginFragmentMembersInjector.injectViewModel(instance, viewModel());
                return instance;
            }

            private LoginFragmentSubcomponentImpl(LoginModule module, LoginFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private LoginViewModel viewModel() {
                // Same shape again: this fragment, the cached factory and the cached LoginView,
                // with a new call for each injection.
                return LoginModule_ProvideLoginViewModelFactory.provideLoginViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(),
                        AppComponentImpl.this.provideLoginViewProvider.get());
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Builder {
            @Override
            public LoginFragmentSubcomponent create(final LoginFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LoginFragmentSubcomponentImpl(new LoginModule(), fragment);
            }
        }

        /**
         * Injects only the cached RateDialogHelper, the same one RootActivity gets; the dialog
         * receives no dispatching injector.
         */
        private final class RateDialogSubcomponentImpl implements RateAppDialogSubcomponent {
            private RateAppDialog injectDialog(RateAppDialog instance) {
                DialogMembersInjector.injectRateAppManager(instance, AppComponentImpl.this.rateDialogHelperProvider.get());
                return instance;
            }

            private RateDialogSubcomponentImpl(RateAppDialog dialog) {
            }

            @Override
            public void inject(RateAppDialog dialog) {
                injectDialog(dialog);
            }
        }

        final class RateDialogSubcomponentBuilder implements RateAppDialogSubcomponent.Builder {
            @Override
            public RateAppDialogSubcomponent create(final RateAppDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new RateDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * No module and no fragment field are kept; the view model comes from the activity-level
         * infoViewModel().
         */
        private final class DayStoryFragmentSubcomponentImpl implements DayStoryFragmentSubcomponent {
            private DayStoryFragment injectFragment(DayStoryFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                CustomViewMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                // Uses DetailContentInjector where the holiday and fasting fragments use
                // DetailInjector; all three receive the result of infoViewModel().
                DetailContentInjector.injectDetailContent(instance, RootSubcomponentImpl.this.infoViewModel());
                return instance;
            }

            private DayStoryFragmentSubcomponentImpl(DayStoryFragment fragment) {
            }

            @Override
            public void inject(DayStoryFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class DayStoryFragmentSubcomponentBuilder implements DayStoryFragmentSubcomponent.Builder {
            @Override
            public DayStoryFragmentSubcomponent create(final DayStoryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DayStoryFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Shares infoViewModel() and DetailInjector with FastingFragment.
         */
        private final class HolidayFragmentSubcomponentImpl implements HolidayFragmentSubcomponent {
            private HolidayFragment injectFragment(HolidayFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                // Analytics reaches these fragments through CustomViewMembersInjector, as it does
                // for DayStoryFragment, BookInfoFragment, LibraryFragment and
                // PrayerCategoryFragment.
                CustomViewMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                DetailInjector.injectDetail(instance, RootSubcomponentImpl.this.infoViewModel());
                return instance;
            }

            private HolidayFragmentSubcomponentImpl(HolidayFragment fragment) {
            }

            @Override
            public void inject(HolidayFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class HolidayFragmentSubcomponentBuilder implements HolidayFragmentSubcomponent.Builder {
            @Override
            public HolidayFragmentSubcomponent create(final HolidayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HolidayFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Shares infoViewModel() and DetailInjector with HolidayFragment.
         */
        private final class FastingFragmentSubcomponentImpl implements FastingFragmentSubcomponent {
            private FastingFragment injectFragment(FastingFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                CustomViewMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                DetailInjector.injectDetail(instance, RootSubcomponentImpl.this.infoViewModel());
                return instance;
            }

            private FastingFragmentSubcomponentImpl(FastingFragment fragment) {
            }

            @Override
            public void inject(FastingFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class FastingFragmentSubcomponentBuilder implements FastingFragmentSubcomponent.Builder {
            @Override
            public FastingFragmentSubcomponent create(final FastingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FastingFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * CalendarFragment receives an adapter, a Locale, its view model, the cached
         * RootNavigation and analytics, in that order.
         */
        private final class CalendarFragmentSubcomponentImpl implements CalendarFragmentSubcomponent {
            private final CalendarFragment fragment;
            private final CalendarModule module;

            private CalendarViewModel viewModel() {
                // The fragment is passed to the module method with the cached ViewModelFactory.
                // The CalendarViewModel provider behind that factory takes the Locale provider,
                // not the Locale injected below.
                return CalendarPresenterFactory.provideCalendarPresenter(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
            }

            private CalendarFragmentSubcomponentImpl(CalendarModule module, CalendarFragment fragment) {
                this.fragment = fragment;
                this.module = module;
            }

            private CalendarAdapter formatter() {
                // The adapter is built around its own provideLocale() result.
                return new CalendarAdapter(AppComponentImpl.this.provideLocale());
            }

            private CalendarFragment injectFragment(CalendarFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RootSubcomponentImpl.this.injector());
                CalendarFragmentMembersInjector.injectAdapter(instance, formatter());
                // A second provideLocale() call, separate from the one inside formatter(); both
                // follow the same language code path.
                CalendarFragmentMembersInjector.injectLocale(instance, AppComponentImpl.this.provideLocale());
                CalendarFragmentMembersInjector.injectViewModel(instance, viewModel());
                // The same cached RootNavigation that RootActivity holds.
                CalendarFragmentMembersInjector.injectNavigation(instance, RootSubcomponentImpl.this.rootNavigationProvider.get());
                CalendarFragmentMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(CalendarFragment fragment) {
                injectFragment(fragment);
            }
        }

        final class CalendarFragmentSubcomponentBuilder implements CalendarFragmentSubcomponent.Builder {
            @Override
            public CalendarFragmentSubcomponent create(final CalendarFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CalendarFragmentSubcomponentImpl(new CalendarModule(), fragment);
            }
        }

        /**
         * Subcomponent for one MainFragment. It owns the builders for the five fragments hosted
         * inside it.
         */
        final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
            /**
             * Builder providers for the five fragments hosted in MainFragment. initialize() sets
             * them from the constructor, before injectorMap() can read them.
             */
            private Provider<DayInfoSubcomponent.Builder> dayInfoSubcomponentBuilderProvider;

            private Provider<CategoriesSubcomponent.Builder> categoriesSubcomponentBuilderProvider;

            private Provider<EasterCalculatorSubcomponent.Builder> easterCalculatorSubcomponentBuilderProvider;

            private Provider<LibrarySubcomponent.Builder> librarySubcomponentBuilderProvider;

            private Provider<ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;
            private final MainFragment fragment;
            private final MainFragmentModule module;

            private MainFragmentSubcomponentImpl(MainFragmentModule module, MainFragment fragment) {
                this.fragment = fragment;
                this.module = module;
                // Must run in the constructor, because injectorMap() reads the five builder fields
                // and the child subcomponents reach them through
                // MainFragmentSubcomponentImpl.this.
                initialize(module, fragment);
            }

            private MainNavigator navigation() {
                // Each call asks the module for a new MainNavigator bound to this MainFragment.
                return MainFragmentNavigatorFactory.provideMainNavigator(module, fragment);
            }

            /**
             * Resolved with the MainFragment's navigation; each call builds a new navigation.
             */
            private MainViewModel viewModel() {
                return MainFragmentViewModelFactory.provideMainViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(), navigation());
            }

            /**
             * 24 = the 19 RootActivity entries + 5 fragments hosted inside MainFragment. The
             * entries point at the parent's builder providers, so those must already be
             * initialized when this map is built.
             */
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
                return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24)
                        .put(RootActivity.class, (Provider) AppComponentImpl.this.rootActivitySubcomponentBuilderProvider)
                        .put(SaintDetailsActivity.class, (Provider) AppComponentImpl.this.saintDetailsSubcomponentBuilderProvider)
                        .put(DataUpdateService.class, (Provider) AppComponentImpl.this.dataUpdateSubcomponentBuilderProvider)
                        .put(PrayerCategoryDetailsActivity.class, (Provider) AppComponentImpl.this.prayerCategoryDetailsSubcomponentBuilderProvider)
                        .put(BookInfoActivity.class, (Provider) AppComponentImpl.this.bookInfoSubcomponentBuilderProvider)
                        .put(PurchaseLibrarySubscriptionActivity.class, (Provider) AppComponentImpl.this.purchaseLibrarySubcomponentBuilderProvider)
                        .put(TimeZoneChangesReceiver.class, (Provider) AppComponentImpl.this.timeZoneReceiverSubcomponentBuilderProvider)
                        .put(MainFragment.class, (Provider) RootSubcomponentImpl.this.mainFragmentSubcomponentBuilderProvider)
                        .put(CalendarFragment.class, (Provider) RootSubcomponentImpl.this.calendarFragmentSubcomponentBuilderProvider)
                        .put(FastingFragment.class, (Provider) RootSubcomponentImpl.this.fastingFragmentSubcomponentBuilderProvider)
                        .put(HolidayFragment.class, (Provider) RootSubcomponentImpl.this.holidayFragmentSubcomponentBuilderProvider)
                        .put(DayStoryFragment.class, (Provider) RootSubcomponentImpl.this.dayStoryFragmentSubcomponentBuilderProvider)
                        .put(RateAppDialog.class, (Provider) RootSubcomponentImpl.this.rateDialogSubcomponentBuilderProvider)
                        .put(LoginFragment.class, (Provider) RootSubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider)
                        .put(SignupFragment.class, (Provider) RootSubcomponentImpl.this.signupFragmentSubcomponentBuilderProvider)
                        .put(ForgotPasswordFragment.class, (Provider) RootSubcomponentImpl.this.forgotPasswordFragmentSubcomponentBuilderProvider)
                        .put(ResetPasswordFragment.class, (Provider) RootSubcomponentImpl.this.resetPasswordFragmentSubcomponentBuilderProvider)
                        .put(UserSettingsFragment.class, (Provider) RootSubcomponentImpl.this.userSettingsFragmentSubcomponentBuilderProvider)
                        .put(ActivationFragment.class, (Provider) RootSubcomponentImpl.this.activationFragmentSubcomponentBuilderProvider)
                        .put(DayInfoFragment.class, (Provider) this.dayInfoSubcomponentBuilderProvider)
                        .put(PrayerCategoryFragment.class, (Provider) this.categoriesSubcomponentBuilderProvider)
                        .put(EasterCalculatorFragment.class, (Provider) this.easterCalculatorSubcomponentBuilderProvider)
                        .put(LibraryFragment.class, (Provider) this.librarySubcomponentBuilderProvider)
                        .put(ProfileFragment.class, (Provider) this.profileSubcomponentBuilderProvider)
                        .build();
            }

            private DispatchingAndroidInjector<Object> injector() {
                // A new injector and 24-entry map on each call, so MainFragment and each of its
                // hosted fragments get their own copy.
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            }

            /**
             * MainFragment receives this level's injector, so its children resolve against the
             * 24-entry map.
             */
            private MainFragment injectFragment(MainFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
                // The MainViewModel is handed to NavigationInjector.injectNavigation after the
                // injector has been set.
                NavigationInjector.injectNavigation(instance, viewModel());
                return instance;
            }

            private void initialize(final MainFragmentModule module, final MainFragment fragment) {
                this.dayInfoSubcomponentBuilderProvider = new Provider<DayInfoSubcomponent.Builder>() {
                    @Override
                    public DayInfoSubcomponent.Builder get() {
                        return new DayInfoSubcomponentBuilder();
                    }
                };
                this.categoriesSubcomponentBuilderProvider = new Provider<CategoriesSubcomponent.Builder>() {
                    @Override
                    public CategoriesSubcomponent.Builder get() {
                        return new CategoriesSubcomponentBuilder();
                    }
                };
                this.easterCalculatorSubcomponentBuilderProvider = new Provider<EasterCalculatorSubcomponent.Builder>() {
                    @Override
                    public EasterCalculatorSubcomponent.Builder get() {
                        return new EasterCalculatorSubcomponentBuilder();
                    }
                };
                this.librarySubcomponentBuilderProvider = new Provider<LibrarySubcomponent.Builder>() {
                    @Override
                    public LibrarySubcomponent.Builder get() {
                        return new LibrarySubcomponentBuilder();
                    }
                };
                this.profileSubcomponentBuilderProvider = new Provider<ProfileSubcomponent.Builder>() {
                    @Override
                    public ProfileSubcomponent.Builder get() {
                        return new ProfileSubcomponentBuilder();
                    }
                };
            }

            @Override
            public void inject(MainFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * ProfileFragment receives a ProfileViewModel and keeps its own ProfileModule.
             */
            private final class ProfileSubcomponentImpl implements ProfileSubcomponent {
                private final ProfileFragment fragment;
                private final ProfileModule module;

                private MenuAdapter adapter() {
                    // The computation scheduler comes first and the main scheduler second,
                    // straight from ExecutorModule; a new MenuAdapter is built per injection.
                    return new MenuAdapter(ComputationSchedulerFactory.provideComputationScheduler(executorModule), MainSchedulerFactory.provideMainScheduler(executorModule));
                }

                private ProfileViewModel viewModel() {
                    // navigation() runs on every call, so each injection also builds a new
                    // ProfileNavigation.
                    return ProfileModule_ProvideProfileViewModelFactory.provideProfileViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get(), navigation());
                }

                private ProfileSubcomponentImpl(ProfileModule module, ProfileFragment fragment) {
                    this.fragment = fragment;
                    this.module = module;
                }

                private ProfileNavigation navigation() {
                    // Profile navigation combines the root activity, this fragment and the cached
                    // LoginView.
                    return ProfileModule_ProvideProfileNavigationFactory.provideProfileNavigation(module, RootSubcomponentImpl.this.root, fragment,
                            AppComponentImpl.this.provideLoginViewProvider.get());
                }

                /**
                 * This fragment is hosted inside MainFragment, so it receives that level's
                 * injector.
                 */
                private ProfileFragment injectFragment(ProfileFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainFragmentSubcomponentImpl.this.injector());
                    ProfileFragmentMembersInjector.injectViewModel(instance, viewModel());
                    ProfileFragmentMembersInjector.injectAdapter(instance, adapter());
                    return instance;
                }

                @Override
                public void inject(ProfileFragment fragment) {
                    injectFragment(fragment);
                }
            }

            final class ProfileSubcomponentBuilder implements ProfileSubcomponent.Builder {
                @Override
                public ProfileSubcomponent create(final ProfileFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new ProfileSubcomponentImpl(new ProfileModule(), fragment);
                }
            }

            /**
             * Owns builder providers for the three book-list fragments inside LibraryFragment. Its
             * view model call, library view and listener are all resolved from LibraryFragment, so
             * the children receive objects built from their parent rather than from themselves.
             */
            final class LibrarySubcomponentImpl implements LibrarySubcomponent {
                private Provider<FreeBooksSubcomponent.Builder> freeBooksSubcomponentBuilderProvider;

                private Provider<DownloadedBooksSubcomponent.Builder> downloadedBooksSubcomponentBuilderProvider;

                private Provider<AllBooksSubcomponent.Builder> allBooksSubcomponentBuilderProvider;
                private final LibraryFragment fragment;
                private final LibraryModule module;

                private LibraryView libraryView() {
                    // Built from LibraryFragment itself; each child book list receives it as its
                    // purchase click listener.
                    return LibraryScreenFactory.provideLibraryScreen(module, fragment);
                }

                private LibrarySubcomponentImpl(LibraryModule module, LibraryFragment fragment) {
                    this.fragment = fragment;
                    this.module = module;
                    // Must run in the constructor, because injectorMap() and the child builders
                    // read the three fields it sets.
                    initialize(module, fragment);
                }

                private DispatchingAndroidInjector<Object> injector() {
                    // A new injector and 27-entry map on each call, so LibraryFragment and each
                    // child book list get their own copy.
                    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
                }

                private LibraryViewModel viewModel() {
                    // LibraryFragment, not a child, is passed each time. LibraryFragment and all
                    // three children therefore call the module with the same fragment argument and
                    // the cached ViewModelFactory.
                    return LibraryFragmentViewModelFactory.provideLibraryViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
                }

                private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
                    // 27 = the 24 MainFragment entries + 3 child fragments of LibraryFragment.
                    // Adding a class at any level means adding it to that level and to every
                    // deeper map that should reach it, and raising each size hint.
                    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
                            .put(RootActivity.class, (Provider) AppComponentImpl.this.rootActivitySubcomponentBuilderProvider)
                            .put(SaintDetailsActivity.class, (Provider) AppComponentImpl.this.saintDetailsSubcomponentBuilderProvider)
                            .put(DataUpdateService.class, (Provider) AppComponentImpl.this.dataUpdateSubcomponentBuilderProvider)
                            .put(PrayerCategoryDetailsActivity.class, (Provider) AppComponentImpl.this.prayerCategoryDetailsSubcomponentBuilderProvider)
                            .put(BookInfoActivity.class, (Provider) AppComponentImpl.this.bookInfoSubcomponentBuilderProvider)
                            .put(PurchaseLibrarySubscriptionActivity.class, (Provider) AppComponentImpl.this.purchaseLibrarySubcomponentBuilderProvider)
                            .put(TimeZoneChangesReceiver.class, (Provider) AppComponentImpl.this.timeZoneReceiverSubcomponentBuilderProvider)
                            .put(MainFragment.class, (Provider) RootSubcomponentImpl.this.mainFragmentSubcomponentBuilderProvider)
                            .put(CalendarFragment.class, (Provider) RootSubcomponentImpl.this.calendarFragmentSubcomponentBuilderProvider)
                            .put(FastingFragment.class, (Provider) RootSubcomponentImpl.this.fastingFragmentSubcomponentBuilderProvider)
                            .put(HolidayFragment.class, (Provider) RootSubcomponentImpl.this.holidayFragmentSubcomponentBuilderProvider)
                            .put(DayStoryFragment.class, (Provider) RootSubcomponentImpl.this.dayStoryFragmentSubcomponentBuilderProvider)
                            .put(RateAppDialog.class, (Provider) RootSubcomponentImpl.this.rateDialogSubcomponentBuilderProvider)
                            .put(LoginFragment.class, (Provider) RootSubcomponentImpl.this.loginFragmentSubcomponentBuilderProvider)
                            .put(SignupFragment.class, (Provider) RootSubcomponentImpl.this.signupFragmentSubcomponentBuilderProvider)
                            .put(ForgotPasswordFragment.class, (Provider) RootSubcomponentImpl.this.forgotPasswordFragmentSubcomponentBuilderProvider)
                            .put(ResetPasswordFragment.class, (Provider) RootSubcomponentImpl.this.resetPasswordFragmentSubcomponentBuilderProvider)
                            .put(UserSettingsFragment.class, (Provider) RootSubcomponentImpl.this.userSettingsFragmentSubcomponentBuilderProvider)
                            .put(ActivationFragment.class, (Provider) RootSubcomponentImpl.this.activationFragmentSubcomponentBuilderProvider)
                            .put(DayInfoFragment.class, (Provider) MainFragmentSubcomponentImpl.this.dayInfoSubcomponentBuilderProvider)
                            .put(PrayerCategoryFragment.class, (Provider) MainFragmentSubcomponentImpl.this.categoriesSubcomponentBuilderProvider)
                            .put(EasterCalculatorFragment.class, (Provider) MainFragmentSubcomponentImpl.this.easterCalculatorSubcomponentBuilderProvider)
                            .put(LibraryFragment.class, (Provider) MainFragmentSubcomponentImpl.this.librarySubcomponentBuilderProvider)
                            .put(ProfileFragment.class, (Provider) MainFragmentSubcomponentImpl.this.profileSubcomponentBuilderProvider)
                            .put(FreeBooksFragment.class, (Provider) this.freeBooksSubcomponentBuilderProvider)
                            .put(DownloadedBooksFragment.class, (Provider) this.downloadedBooksSubcomponentBuilderProvider)
                            .put(AllBooksFragment.class, (Provider) this.allBooksSubcomponentBuilderProvider)
                            .build();
                }

                private BookActionListener adapterCallback() {
                    // Built from LibraryFragment; every adapter built for the three children takes
                    // it as its callback.
                    return LibraryListenerFactory.provideLibraryListener(module, fragment);
                }

                private LibraryFragment injectFragment(LibraryFragment instance) {
                    // LibraryFragment receives this level's 27-entry injector, and its three
                    // children receive the same level's injector, which is how they resolve their
                    // own builders.
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injector());
                    CustomViewMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                    LibraryFragmentMembersInjector.injectViewModel(instance, viewModel());
                    return instance;
                }

                private void initialize(final LibraryModule module, final LibraryFragment fragment) {
                    this.freeBooksSubcomponentBuilderProvider = new Provider<FreeBooksSubcomponent.Builder>() {
                        @Override
                        public FreeBooksSubcomponent.Builder get() {
                            return new FreeBooksSubcomponentBuilder();
                        }
                    };
                    this.downloadedBooksSubcomponentBuilderProvider = new Provider<DownloadedBooksSubcomponent.Builder>() {
                        @Override
                        public DownloadedBooksSubcomponent.Builder get() {
                            return new DownloadedBooksSubcomponentBuilder();
                        }
                    };
                    this.allBooksSubcomponentBuilderProvider = new Provider<AllBooksSubcomponent.Builder>() {
                        @Override
                        public AllBooksSubcomponent.Builder get() {
                            return new AllBooksSubcomponentBuilder();
                        }
                    };
                }

                @Override
                public void inject(LibraryFragment fragment) {
                    injectFragment(fragment);
                }

                private final class AllBooksSubcomponentImpl implements AllBooksSubcomponent {
                    private AllBooksFragment injectFragment(AllBooksFragment instance) {
                        // The book-list children reuse LibrarySubcomponentImpl's injector, view
                        // model call and library view, so they carry no module of their own.
                        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LibrarySubcomponentImpl.this.injector());
                        BookListFragmentMembersInjector.injectViewModel(instance, LibrarySubcomponentImpl.this.viewModel());
                        BookListFragmentMembersInjector.injectAdapter(instance, adapter());
                        // The LibraryView built from LibraryFragment serves as the purchase click
                        // listener.
                        BookListFragmentMembersInjector.injectPurchaseClickListener(instance, LibrarySubcomponentImpl.this.libraryView());
                        return instance;
                    }

                    private AllBooksSubcomponentImpl(AllBooksFragment fragment) {
                    }

                    /**
                     * A new adapter per injection. The argument order follows LibraryAdapter and
                     * differs from FreeBooksAdapter.
                     */
                    private LibraryAdapter adapter() {
                        return new LibraryAdapter(MainSchedulerFactory.provideMainScheduler(executorModule), ComputationSchedulerFactory.provideComputationScheduler(executorModule),
                                LibrarySubcomponentImpl.this.adapterCallback());
                    }

                    @Override
                    public void inject(AllBooksFragment fragment) {
                        injectFragment(fragment);
                    }
                }

                final class AllBooksSubcomponentBuilder implements AllBooksSubcomponent.Builder {
                    @Override
                    public AllBooksSubcomponent create(final AllBooksFragment fragment) {
                        Preconditions.checkNotNull(fragment);
                        return new AllBooksSubcomponentImpl(fragment);
                    }
                }

                private final class DownloadedBooksSubcomponentImpl implements DownloadedBooksSubcomponent {
                    private DownloadedBooksFragment injectFragment(DownloadedBooksFragment instance) {
                        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LibrarySubcomponentImpl.this.injector());
                        // Same injection as AllBooksFragment: the library-level injector, view
                        // model and library view, plus a new LibraryAdapter.
                        BookListFragmentMembersInjector.injectViewModel(instance, LibrarySubcomponentImpl.this.viewModel());
                        BookListFragmentMembersInjector.injectAdapter(instance, adapter());
                        BookListFragmentMembersInjector.injectPurchaseClickListener(instance, LibrarySubcomponentImpl.this.libraryView());
                        return instance;
                    }

                    private DownloadedBooksSubcomponentImpl(DownloadedBooksFragment fragment) {
                    }

                    private LibraryAdapter adapter() {
                        // Same construction as AllBooksFragment's adapter: the main scheduler,
                        // then the computation scheduler, then the LibraryFragment listener.
                        return new LibraryAdapter(MainSchedulerFactory.provideMainScheduler(executorModule), ComputationSchedulerFactory.provideComputationScheduler(executorModule),
                                LibrarySubcomponentImpl.this.adapterCallback());
                    }

                    @Override
                    public void inject(DownloadedBooksFragment fragment) {
                        injectFragment(fragment);
                    }
                }

                final class DownloadedBooksSubcomponentBuilder implements DownloadedBooksSubcomponent.Builder {
                    @Override
                    public DownloadedBooksSubcomponent create(final DownloadedBooksFragment fragment) {
                        Preconditions.checkNotNull(fragment);
                        return new DownloadedBooksSubcomponentImpl(fragment);
                    }
                }

                private final class FreeBooksSubcomponentImpl implements FreeBooksSubcomponent {
                    private FreeBooksFragment injectFragment(FreeBooksFragment instance) {
                        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LibrarySubcomponentImpl.this.injector());
                        // Uses FreeBooksFragmentMembersInjector where the other two children use
                        // BookListFragmentMembersInjector, but passes the same three kinds of
                        // values.
                        FreeBooksFragmentMembersInjector.injectViewModel(instance, LibrarySubcomponentImpl.this.viewModel());
                        FreeBooksFragmentMembersInjector.injectAdapter(instance, adapter());
                        FreeBooksFragmentMembersInjector.injectPurchaseClickListener(instance, LibrarySubcomponentImpl.this.libraryView());
                        return instance;
                    }

                    private FreeBooksSubcomponentImpl(FreeBooksFragment fragment) {
                    }

                    /**
                     * A new adapter per injection; the argument order follows FreeBooksAdapter.
                     */
                    private FreeBooksAdapter adapter() {
                        return new FreeBooksAdapter(ComputationSchedulerFactory.provideComputationScheduler(executorModule), MainSchedulerFactory.provideMainScheduler(executorModule),
                                LibrarySubcomponentImpl.this.adapterCallback());
                    }

                    @Override
                    public void inject(FreeBooksFragment fragment) {
                        injectFragment(fragment);
                    }
                }

                final class FreeBooksSubcomponentBuilder implements FreeBooksSubcomponent.Builder {
                    @Override
                    public FreeBooksSubcomponent create(final FreeBooksFragment fragment) {
                        Preconditions.checkNotNull(fragment);
                        return new FreeBooksSubcomponentImpl(fragment);
                    }
                }
            }

            final class LibrarySubcomponentBuilder implements LibrarySubcomponent.Builder {
                @Override
                public LibrarySubcomponent create(final LibraryFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    // A new LibraryModule for every LibraryFragment subcomponent.
                    return new LibrarySubcomponentImpl(new LibraryModule(), fragment);
                }
            }

            private final class EasterCalculatorSubcomponentImpl implements EasterCalculatorSubcomponent {
                private EasterCalculatorFragment injectFragment(EasterCalculatorFragment instance) {
                    // Hosted inside MainFragment, so it gets the 24-entry MainFragment-level
                    // injector rather than the library one.
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainFragmentSubcomponentImpl.this.injector());
                    EasterCalculatorFragmentMembersInjector.injectLocale(instance, AppComponentImpl.this.provideLocale());
                    EasterCalculatorFragmentMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                    return instance;
                }

                private EasterCalculatorSubcomponentImpl(EasterCalculatorFragment fragment) {
                }

                @Override
                public void inject(EasterCalculatorFragment fragment) {
                    injectFragment(fragment);
                }
            }

            final class EasterCalculatorSubcomponentBuilder implements EasterCalculatorSubcomponent.Builder {
                @Override
                public EasterCalculatorSubcomponent create(final EasterCalculatorFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new EasterCalculatorSubcomponentImpl(fragment);
                }
            }

            private final class CategoriesSubcomponentImpl implements CategoriesSubcomponent {
                private final PrayerCategoryFragment fragment;
                private final PrayerCategoriesModule module;

                /**
                 * The adapter's listener comes from categoryClickListener(), which builds it from this
                 * fragment.
                 */
                private CategoryAdapter adapter() {
                    return new CategoryAdapter(ComputationSchedulerFactory.provideComputationScheduler(executorModule), MainSchedulerFactory.provideMainScheduler(executorModule), categoryClickListener());
                }

                private PrayersCategoriesViewModel viewModel() {
                    // The fragment is passed with the cached ViewModelFactory on every injection.
                    return PrayerCategoryPresenterFactory.provideViewModel(module, fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
                }

                private CategoriesSubcomponentImpl(PrayerCategoriesModule module, PrayerCategoryFragment fragment) {
                    this.fragment = fragment;
                    this.module = module;
                }

                private CategoryAdapter.OnCategoryClickListener categoryClickListener() {
                    // Built from this fragment through the module on every call; adapter() calls
                    // it each time it builds an adapter.
                    return org.dalverix.android.inject.prayer.PrayerCategoryClickListenerFactory.provideCategoryClickListener(module, fragment);
                }

                private PrayerCategoryFragment injectFragment(PrayerCategoryFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainFragmentSubcomponentImpl.this.injector());
                    CustomViewMembersInjector.injectAnalytics(instance, AppComponentImpl.this.analyticsTrackerProvider.get());
                    PrayerCategoryListInjector.injectViewModel(instance, viewModel());
                    // The view model goes in before the adapter; both are fresh calls for this
                    // injection.
                    PrayerCategoryListInjector.injectAdapter(instance, adapter());
                    return instance;
                }

                @Override
                public void inject(PrayerCategoryFragment fragment) {
                    injectFragment(fragment);
                }
            }

            final class CategoriesSubcomponentBuilder implements CategoriesSubcomponent.Builder {
                @Override
                public CategoriesSubcomponent create(final PrayerCategoryFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new CategoriesSubcomponentImpl(new PrayerCategoriesModule(), fragment);
                }
            }

            /**
             * DayInfoFragment gets the activity-level InfoViewModel and RootNavigation, plus
             * adapters built for this dialog.
             */
            private final class DayInfoSubcomponentImpl implements DayInfoSubcomponent {
                private final DayInfoFragment fragment;
                private final ResourcesModule module;

                private Resources resources() {
                    // Derived from this dialog through ResourcesModule; sectionsAdapter() calls it
                    // on every build.
                    return ResourcesFactory.provideResources(module, fragment);
                }

                private SaintListAdapter itemsAdapter() {
                    // The main scheduler comes first and the computation scheduler second,
                    // straight from ExecutorModule.
                    return new SaintListAdapter(MainSchedulerFactory.provideMainScheduler(executorModule), ComputationSchedulerFactory.provideComputationScheduler(executorModule));
                }

                private DayInfoSubcomponentImpl(ResourcesModule module, DayInfoFragment fragment) {
                    this.fragment = fragment;
                    this.module = module;
                }

                private DayInfoAdapter sectionsAdapter() {
                    // Resources come first, then the computation and main schedulers; a new
                    // DayInfoAdapter is built per injection.
                    return new DayInfoAdapter(resources(), ComputationSchedulerFactory.provideComputationScheduler(executorModule), MainSchedulerFactory.provideMainScheduler(executorModule));
                }

                /**
                 * The dialog receives the MainFragment-level injector, and the locale is derived
                 * again here.
                 */
                private DayInfoFragment injectFragment(DayInfoFragment instance) {
                    DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainFragmentSubcomponentImpl.this.injector());
                    HomeInjector.injectViewModel(instance, RootSubcomponentImpl.this.infoViewModel());
                    HomeInjector.injectSaintsAdapter(instance, itemsAdapter());
                    HomeInjector.injectInfoAdapter(instance, sectionsAdapter());
                    // The same cached RootNavigation that RootActivity and CalendarFragment hold.
                    HomeInjector.injectNavigation(instance, RootSubcomponentImpl.this.rootNavigationProvider.get());
                    HomeInjector.injectLocale(instance, AppComponentImpl.this.provideLocale());
                    return instance;
                }

                @Override
                public void inject(DayInfoFragment fragment) {
                    injectFragment(fragment);
                }
            }

            final class DayInfoSubcomponentBuilder implements DayInfoSubcomponent.Builder {
                @Override
                public DayInfoSubcomponent create(final DayInfoFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    // A new ResourcesModule for each DayInfoFragment subcomponent.
                    return new DayInfoSubcomponentImpl(new ResourcesModule(), fragment);
                }
            }
        }

        final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.Builder {
            @Override
            public MainFragmentSubcomponent create(final MainFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new MainFragmentModule for each MainFragment; the constructor then wires the
                // five child builder providers.
                return new MainFragmentSubcomponentImpl(new MainFragmentModule(), fragment);
            }
        }
    }

    final class RootSubcomponentBuilder implements RootActivitySubcomponent.Builder {
        @Override
        public RootActivitySubcomponent create(final RootActivity root) {
            Preconditions.checkNotNull(root);
            // A new RootModule for each RootActivity. The constructor stores it together with the
            // activity, then wires the twelve fragment builders and the RootNavigation.
            return new RootSubcomponentImpl(new RootModule(), root);
        }
    }

    /**
     * Only appModule has a setter. build() fills executorModule, databaseProvider and
     * networkModule with new default instances when they are null.
     */
    public static final class AppComponentBuilder {
        private ExecutorModule executorModule;

        private AppModule appModule;

        private DatabaseProvider databaseProvider;
        private NetworkModule networkModule;

        public AppComponentBuilder appModule(AppModule appModule) {
            // Null is rejected here, so build() can only fail on appModule when this setter was
            // never called.
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        private AppComponentBuilder() {
        }

        public AppComponent build() {
            // ExecutorModule, DatabaseProvider and NetworkModule are built with no arguments when
            // absent.
            if (this.executorModule == null) {
                this.executorModule = new ExecutorModule();
            }
            // Fails with an IllegalStateException when appModule is still null. This check comes
            // after the ExecutorModule default has been created but before the other two defaults.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.databaseProvider == null) {
                this.databaseProvider = new DatabaseProvider();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Each build() call makes a new component with its own provider fields, so two
            // components built this way share no DoubleCheck-cached instances.
            return new AppComponentImpl(this.executorModule, this.appModule, this.databaseProvider, this.networkModule);
        }
    }
}
