/*
 * Implements AppComponent by wiring AppModule's methods into caching providers and per-class
 * member injectors. The only entry point is builder().appModule(module).build(); the constructor
 * then runs initialize once, which creates every provider and injector before any accessor or
 * inject call. Accessors return the cached provider objects, so each yields one shared instance
 * per component. Inject methods pass the target to its class's members injector, which draws
 * values from those same providers. After initialize, the only state that changes is the instances
 * the scoped providers cache on first use.
 */
package com.bridavia.simplescale.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.Dao;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.dal.realm.DataHolder_MembersInjector;
import com.bridavia.simplescale.dal.realm.DataService;
import com.bridavia.simplescale.dal.realm.DataService_MembersInjector;
import com.bridavia.simplescale.dal.realm.RealmHolder;
import com.bridavia.simplescale.features.graph.GraphFragment;
import com.bridavia.simplescale.features.graph.GraphFragment_MembersInjector;
import com.bridavia.simplescale.features.graph.GraphHolder;
import com.bridavia.simplescale.features.graph.GraphHolder_MembersInjector;
import com.bridavia.simplescale.features.pager.ViewPagerActivity;
import com.bridavia.simplescale.features.pager.ViewPagerActivity_MembersInjector;
import com.bridavia.simplescale.features.summary.AllWeightArrayAdapter;
import com.bridavia.simplescale.features.summary.AllWeightArrayAdapter_MembersInjector;
import com.bridavia.simplescale.features.summary.SummaryFragment;
import com.bridavia.simplescale.features.summary.SummaryFragment_MembersInjector;
import com.bridavia.simplescale.features.summary.listeners.DialogButtonCallback;
import com.bridavia.simplescale.features.summary.listeners.DialogButtonCallback_MembersInjector;
import com.bridavia.simplescale.features.summary.listeners.DialogGoalButtonCallback;
import com.bridavia.simplescale.features.summary.listeners.DialogGoalButtonCallback_MembersInjector;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowGoalListener;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowListener;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowListener_MembersInjector;
import com.bridavia.simplescale.features.summary.listeners.OnDateClickListener;
import com.bridavia.simplescale.features.summary.listeners.OnDateClickListener_MembersInjector;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.MiscUtil_MembersInjector;
import com.bridavia.simplescale.util.SettingUtil;
import com.bridavia.simplescale.util.SettingUtil_MembersInjector;
import com.bridavia.simplescale.util.WeightUtil;
import com.bridavia.simplescale.util.WeightUtil_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<AllWeightArrayAdapter> allWeightArrayAdapterMembersInjector;
  private MembersInjector<DialogButtonCallback> dialogButtonCallbackMembersInjector;
  private MembersInjector<DialogOnShowListener> dialogOnShowListenerMembersInjector;
  private MembersInjector<OnDateClickListener> onDateClickListenerMembersInjector;
  private MembersInjector<DialogGoalButtonCallback> dialogGoalButtonCallbackMembersInjector;
  private MembersInjector<GraphHolder> graphHolderMembersInjector;
  private MembersInjector<SettingUtil> settingUtilMembersInjector;
  private MembersInjector<MiscUtil> miscUtilMembersInjector;
  private MembersInjector<WeightUtil> weightUtilMembersInjector;
  private MembersInjector<DataService> dataServiceMembersInjector;
  private MembersInjector<DataHolder> dataHolderMembersInjector;
  private MembersInjector<ViewPagerActivity> viewPagerActivityMembersInjector;
  /**
   * Scoped providers, one per module method; each creates its object on the first get() and
   * returns that same object afterwards.
   */
  private Provider<Dao> provideDaoProvider;
  private Provider<RealmHolder> provideRealmHolderProvider;
  private Provider<DataService> dataServiceProvider;
  private Provider<GraphHolder> provideGraphHolderProvider;
  private MembersInjector<GraphFragment> graphFragmentMembersInjector;
  private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;
  private Provider<SettingUtil> provideSettingUtilsProvider;
  private Provider<WeightUtil> provideWeightUtilProvider;
  private Provider<MiscUtil> provideMiscUtilsProvider;
  private Provider<DataHolder> provideDataHolderProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<SimpleScaleApplication> provideSimpleScaleAppContextProvider;

  private DaggerAppComponent(Builder builder) {  
    // Only Builder.build() calls this, and build() has already rejected a missing module; the
    // assert only fires when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Providers are created before the injectors below because those injectors take them as
    // arguments. Each ScopedProvider wraps a factory for the matching AppModule method and calls
    // it only on the first get().
    this.provideSimpleScaleAppContextProvider = ScopedProvider.create(AppModule_ProvideSimpleScaleAppContextFactory.create(builder.appModule));
    this.provideSettingUtilsProvider = ScopedProvider.create(AppModule_ProvideSettingUtilsFactory.create(builder.appModule));
    this.provideWeightUtilProvider = ScopedProvider.create(AppModule_ProvideWeightUtilFactory.create(builder.appModule));
    this.provideMiscUtilsProvider = ScopedProvider.create(AppModule_ProvideMiscUtilsFactory.create(builder.appModule));
    this.provideDaoProvider = ScopedProvider.create(AppModule_ProvideDaoFactory.create(builder.appModule));
    this.provideRealmHolderProvider = ScopedProvider.create(AppModule_ProvideRealmHolderFactory.create(builder.appModule));
    this.dataServiceProvider = ScopedProvider.create(AppModule_DataServiceFactory.create(builder.appModule));
    this.provideDataHolderProvider = ScopedProvider.create(AppModule_ProvideDataHolderFactory.create(builder.appModule));
    this.provideGsonProvider = ScopedProvider.create(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = ScopedProvider.create(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    // Passing MembersInjectors.noOp() as the first argument means no supertype members are
    // injected before SummaryFragment's own; its members come from the data holder, setting,
    // weight and misc providers.
    this.summaryFragmentMembersInjector = SummaryFragment_MembersInjector.create(MembersInjectors.noOp(), provideDataHolderProvider, provideSettingUtilsProvider, provideWeightUtilProvider, provideMiscUtilsProvider);
    // Created here rather than with the other providers; it only has to exist before the
    // GraphFragment injector on the next line takes it.
    this.provideGraphHolderProvider = ScopedProvider.create(AppModule_ProvideGraphHolderFactory.create(builder.appModule));
    this.graphFragmentMembersInjector = GraphFragment_MembersInjector.create(MembersInjectors.noOp(), provideGraphHolderProvider, provideMiscUtilsProvider);
    // The module builds SettingUtil, MiscUtil and WeightUtil with new, so these members are filled
    // only when inject(...) is called on those objects; providing them does not.
    this.settingUtilMembersInjector = SettingUtil_MembersInjector.create(provideSharedPreferencesProvider);
    this.miscUtilMembersInjector = MiscUtil_MembersInjector.create(provideSettingUtilsProvider);
    this.weightUtilMembersInjector = WeightUtil_MembersInjector.create(provideSettingUtilsProvider);
    this.allWeightArrayAdapterMembersInjector = AllWeightArrayAdapter_MembersInjector.create(MembersInjectors.noOp(), provideWeightUtilProvider, provideMiscUtilsProvider);
    this.dialogButtonCallbackMembersInjector = DialogButtonCallback_MembersInjector.create(provideWeightUtilProvider, provideMiscUtilsProvider, provideDataHolderProvider);
    this.dialogOnShowListenerMembersInjector = DialogOnShowListener_MembersInjector.create(provideMiscUtilsProvider);
    this.onDateClickListenerMembersInjector = OnDateClickListener_MembersInjector.create(provideMiscUtilsProvider);
    this.dialogGoalButtonCallbackMembersInjector = DialogGoalButtonCallback_MembersInjector.create(provideDaoProvider, provideWeightUtilProvider, provideDataHolderProvider);
    this.graphHolderMembersInjector = GraphHolder_MembersInjector.create(provideMiscUtilsProvider, provideWeightUtilProvider, provideDataHolderProvider);
    // The data-layer injectors chain providers: DataService members come from the WeightUtil and
    // RealmHolder providers, and DataHolder members come from the DataService and Gson providers.
    this.dataServiceMembersInjector = DataService_MembersInjector.create(provideWeightUtilProvider, provideRealmHolderProvider);
    this.dataHolderMembersInjector = DataHolder_MembersInjector.create(dataServiceProvider, provideGsonProvider);
    this.viewPagerActivityMembersInjector = ViewPagerActivity_MembersInjector.create(MembersInjectors.noOp(), provideMiscUtilsProvider, provideSettingUtilsProvider);
  }

  @Override
  public SimpleScaleApplication app() {  
    // Each accessor below returns its provider's cached object, so calling settingUtil() twice
    // gives the same SettingUtil.
    return provideSimpleScaleAppContextProvider.get();
  }

  @Override
  public SettingUtil settingUtil() {  
    return provideSettingUtilsProvider.get();
  }

  @Override
  public WeightUtil weightUtil() {  
    return provideWeightUtilProvider.get();
  }

  @Override
  public MiscUtil miscUtil() {  
    return provideMiscUtilsProvider.get();
  }

  @Override
  public Dao dao() {  
    return provideDaoProvider.get();
  }

  @Override
  public RealmHolder realmHolder() {  
    return provideRealmHolderProvider.get();
  }

  @Override
  public DataService dataService() {  
    return dataServiceProvider.get();
  }

  @Override
  public DataHolder dataHolder() {  
    return provideDataHolderProvider.get();
  }

  @Override
  public Gson gson() {  
    return provideGsonProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {  
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public void inject(SummaryFragment target) {  
    // Each inject method forwards to the injector built in initialize; it fills members on an
    // existing target and never constructs one.
    summaryFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GraphFragment target) {  
    graphFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SettingUtil target) {  
    settingUtilMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MiscUtil target) {  
    miscUtilMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WeightUtil target) {  
    weightUtilMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SimpleScaleApplication target) {  
    // SimpleScaleApplication, Dao and DialogOnShowGoalListener get a no-op injector, which leaves
    // the target unchanged.
    MembersInjectors.<SimpleScaleApplication>noOp().injectMembers(target);
  }

  @Override
  public void inject(Dao target) {  
    MembersInjectors.<Dao>noOp().injectMembers(target);
  }

  @Override
  public void inject(AllWeightArrayAdapter target) {  
    allWeightArrayAdapterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DialogButtonCallback target) {  
    dialogButtonCallbackMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DialogOnShowListener target) {  
    dialogOnShowListenerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OnDateClickListener target) {  
    onDateClickListenerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DialogGoalButtonCallback target) {  
    dialogGoalButtonCallbackMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DialogOnShowGoalListener target) {  
    MembersInjectors.<DialogOnShowGoalListener>noOp().injectMembers(target);
  }

  @Override
  public void inject(GraphHolder target) {  
    graphHolderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DataService target) {  
    dataServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DataHolder target) {  
    dataHolderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ViewPagerActivity target) {  
    viewPagerActivityMembersInjector.injectMembers(target);
  }

  /**
   * Collects the one required AppModule; the private constructor means instances come only from
   * DaggerAppComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;
    
    private Builder() {  
    }
    
    public AppComponent build() {  
      // Fails when building if appModule(...) was never called, instead of on the first provider
      // use.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // Each build() makes a new component with its own scoped providers, so the singletons are
      // per component.
      return new DaggerAppComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {  
      // Rejects null straight away; calling this more than once keeps the last module.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
