/*
 * Supplies every object in the app's dependency graph, each built around the single application
 * instance passed to the constructor. Every provider is @Singleton, so the component calls each
 * method at most once and reuses the result. The constructors here take the application or
 * nothing, never another provided object, so the order of creation does not matter.
 */
package com.bridavia.simplescale.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.Dao;
import com.bridavia.simplescale.dal.bean.SummaryBean;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.dal.realm.DataService;
import com.bridavia.simplescale.dal.realm.RealmHolder;
import com.bridavia.simplescale.features.graph.GraphHolder;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module public class AppModule {

	final SimpleScaleApplication app;
	/**
	 * Names the preferences file; all callers share it through the one cached SharedPreferences.
	 */
	private final String SHARED_PREF = "sharedPreferences";

	public AppModule( SimpleScaleApplication app ) {

		this.app = app;
	}

	@Provides @Singleton DataService dataService() {
		
		return new DataService( app );
	}
	
	@Provides @Singleton SimpleScaleApplication provideSimpleScaleAppContext() {

		return app;
	}

	@Provides @Singleton SharedPreferences provideSharedPreferences() {

		// MODE_PRIVATE limits the file to this app.
		return app.getSharedPreferences( SHARED_PREF, Context.MODE_PRIVATE );
	}
	
	@Provides @Singleton Gson provideGson() {

		return new Gson();
	}

	@Provides @Singleton SettingUtil provideSettingUtils() {

		return new SettingUtil( app );
	}

	@Provides @Singleton MiscUtil provideMiscUtils() {

		return new MiscUtil( app );
	}

	@Provides @Singleton WeightUtil provideWeightUtil() {

		return new WeightUtil( app );
	}

	@Provides @Singleton SummaryBean provideSummaryBean() {

		return new SummaryBean();
	}

	@Provides @Singleton Dao provideDao() {

		return new Dao();
	}

	@Provides @Singleton GraphHolder provideGraphHolder() {

		return new GraphHolder( app );
	}

	@Provides @Singleton RealmHolder provideRealmHolder() { return new RealmHolder( app ); }

	@Provides @Singleton DataHolder provideDataHolder() {

		return new DataHolder( app );
	}
}
