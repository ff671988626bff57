/*
 * Declares the app-wide dependency graph built from AppModule. The accessor methods hand out the
 * module's @Singleton objects, so repeated calls on one component return the same instance. The
 * inject methods fill @Inject members of objects the graph does not construct through injection,
 * such as fragments, listeners and the utilities the module creates with new.
 */
package com.bridavia.simplescale.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.Dao;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.dal.realm.DataService;
import com.bridavia.simplescale.dal.realm.RealmHolder;
import com.bridavia.simplescale.features.graph.GraphFragment;
import com.bridavia.simplescale.features.graph.GraphHolder;
import com.bridavia.simplescale.features.pager.ViewPagerActivity;
import com.bridavia.simplescale.features.summary.AllWeightArrayAdapter;
import com.bridavia.simplescale.features.summary.SummaryFragment;
import com.bridavia.simplescale.features.summary.listeners.DialogButtonCallback;
import com.bridavia.simplescale.features.summary.listeners.DialogGoalButtonCallback;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowGoalListener;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowListener;
import com.bridavia.simplescale.features.summary.listeners.OnDateClickListener;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.Component;

import javax.inject.Singleton;

@Singleton @Component( modules = { AppModule.class } )
public interface AppComponent {

	SimpleScaleApplication app();

	SettingUtil settingUtil();

	WeightUtil weightUtil();

	MiscUtil miscUtil();

	Dao dao();

	RealmHolder realmHolder();

	DataService dataService();

	DataHolder dataHolder();

	Gson gson();

	SharedPreferences sharedPreferences();

	// Each inject overload fills the target's @Inject members, and the overload is chosen by the
	// argument's static type.
	void inject( SummaryFragment target );

	void inject( GraphFragment target );

	void inject( SettingUtil target );

	void inject( MiscUtil target );

	void inject( WeightUtil target );

	void inject( SimpleScaleApplication target );

	void inject( Dao target );

	void inject( AllWeightArrayAdapter target );

	void inject( DialogButtonCallback target );

	void inject( DialogOnShowListener target );

	void inject( OnDateClickListener target );

	void inject( DialogGoalButtonCallback target );

	void inject( DialogOnShowGoalListener target );

	void inject( GraphHolder target );

	void inject( DataService target );

	void inject( DataHolder target );

	void inject( ViewPagerActivity target );
}
