/*
 * Sets up the app once at launch: it builds the dependency component, starts logging, crash
 * reporting and ads, applies the unit setting, and then prepares storage. Storage setup depends on
 * a stored app version. After an update the old SQLite file is deleted. Otherwise each weight and
 * goal weight row the dao returns is converted and handed to the Realm data holder. Both paths
 * then record the current version and refresh the data holder.
 */
package com.bridavia.simplescale.app;

import android.app.Application;

import com.appbrain.AppBrain;
import com.crashlytics.android.Crashlytics;
import com.bridavia.simplescale.ReleaseTree;
import com.bridavia.simplescale.dagger.AppComponent;
import com.bridavia.simplescale.dagger.AppModule;
import com.bridavia.simplescale.dagger.DaggerAppComponent;
import com.bridavia.simplescale.dal.bean.GoalWeight;
import com.bridavia.simplescale.dal.bean.Weight;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collection;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.orman.dbms.Database;
import org.orman.dbms.sqliteandroid.SQLiteAndroid;
import org.orman.mapper.MappingSession;

import timber.log.Timber;

public class SimpleScaleApplication extends Application {

	/**
	 * Null until onCreate assigns it, so getAppComponent callers must run after application
	 * creation.
	 */
	private AppComponent appComponent;

	@Override public void onCreate() {
		super.onCreate();
		
		//Dagger setup
		Timber.d( "Setting up appComponent" );
		// Must come first because every later step reads settingUtil, dao or dataHolder from it;
		// build() throws IllegalStateException if no AppModule is set.
		appComponent = DaggerAppComponent.builder()
				.appModule( new AppModule( this ) )
				.build();
		// The component's injector for SimpleScaleApplication is a no-op, so this leaves the
		// application unchanged.
		appComponent.inject( this );
		
		//Timber setup
		Timber.plant( new ReleaseTree() );
		
		//Crashlytics setup
		Fabric.with( this, new Crashlytics() );
		
		appComponent.settingUtil().setUnitOfMeasure();
		
		//Ad setup
		AppBrain.initApp( this );
		
		//check if the app has been updated
		setupDB();
	}

	/**
	 * Adds dummy records to the SQL database, deletes the Realm database and resets the stored app version
	 */
	private void resetRealmAddDummyDatabase() {
		
		{ //Adding dummy records to database
			Timber.d( "adding dummy records to database" );
			// The ORM session has to be running before the dao can write to dbfile.db.
			startMappingSession();
			appComponent.dao().createWeightDb();
		}
		
		{ //deleting Realm
			Timber.d( "deleting Realm" );
			// An instance is opened only to read its configuration, and it is closed before
			// deleteRealm, which fails while instances are still open.
			Realm realm = Realm.getInstance( getApplicationContext() );
			RealmConfiguration realmConfig = realm.getConfiguration();
			realm.close();
			Realm.deleteRealm( realmConfig );
		}
		
		{ //reset stored app version
			appComponent.settingUtil().updateAppVersion( 0 );
		}
	}
	
	/**
	 * Deletes the old db if the app has been updated, otherwise transfers the db to realm
	 */
	public void setupDB() {

		// After an update, only the old file is removed and nothing is transferred; the else
		// branch copies rows into Realm instead.
		if( appComponent.settingUtil().hasAppBeenUpdated() ) {
			{ //delete old db
				if( getDatabasePath( "dbfile.db" ) != null ) {
					Timber.d( "deleting old db" );
					deleteDatabase( "dbfile.db" );
				}
			}
		} else {
			{ //if not updated attempt to transfer db to realm
				//Create and set up db
				Timber.d( "creating sql db" );
				// Opens the ORM session so the two dao reads below can query dbfile.db.
				startMappingSession();
				
				//Tranfer data to realm
				Timber.d( "starting transfer to realm" );
				Collection<Weight> allWeight = appComponent.dao().getAllWeight();
				Collection<GoalWeight> goalWeights = appComponent.dao().getGoalWeightObj();
				
				//goal weight
				if( goalWeights != null && goalWeights.size() > 0 ) {
					Timber.d("found goal weights adding to realm");
					for( GoalWeight goalWeight : goalWeights ) {
						com.bridavia.simplescale.dal.realm.GoalWeight realmGoal = new com.bridavia.simplescale.dal.realm.GoalWeight();
						realmGoal.setDateAdded( new Date( goalWeight.getDate() ) );
						
						String pounds = goalWeight.getGoalPounds();
						String kilos = goalWeight.getGoalKilograms();
						String stones = goalWeight.getGoalStones();
						
						// Stored values may use a comma as the decimal separator, so "72,5"
						// becomes "72.5", which parseDouble reads as 72.5. A null value fails the
						// contains check unchanged, and parseDouble then throws
						// NullPointerException.
						if( StringUtils.contains( pounds, "," ) ) {
							pounds = pounds.replaceAll( ",", "." );
						}
						
						if( StringUtils.contains( kilos, "," ) ) {
							kilos = kilos.replaceAll( ",", "." );
						}
						
						if( StringUtils.contains( stones, "," ) ) {
							stones = stones.replaceAll( ",", "." );
						}
						
						realmGoal.setPounds( Double.parseDouble( pounds ) );
						realmGoal.setKilograms( Double.parseDouble( kilos ) );
						realmGoal.setStones( Double.parseDouble( stones ) );
						
						Timber.d( "goal weight to add to realm:\n %s", appComponent.gson().toJson( realmGoal ) );
						
						appComponent.dataHolder().addGoalWeight( realmGoal );
					}
				}
				
				//weight
				if( allWeight != null && allWeight.size() > 0 ) {
					Timber.d("found goal weights adding to realm");
					for( Weight weight : allWeight ) {
						com.bridavia.simplescale.dal.realm.Weight realmWeight = new com.bridavia.simplescale.dal.realm.Weight();
						realmWeight.setDate(new Date( weight.getDate() ) );

						String pounds = weight.getPounds();
						String kilos = weight.getKilograms();
						String stones = weight.getStones();
						
						// Uses the same comma-to-dot conversion as the goal loop, with the same
						// null behaviour.
						if( StringUtils.contains( pounds, "," ) ) {
							pounds = pounds.replaceAll( ",", "." );
						}
						
						if( StringUtils.contains( kilos, "," ) ) {
							kilos = kilos.replaceAll( ",", "." );
						}
						
						if( StringUtils.contains( stones, "," ) ) {
							stones = stones.replaceAll( ",", "." );
						}
						
						realmWeight.setPounds( Double.parseDouble( pounds ) );
						realmWeight.setKilograms( Double.parseDouble( kilos ) );
						realmWeight.setStones( Double.parseDouble( stones ) );
						
						Timber.d("weight to add to realm:\n%s", appComponent.gson().toJson( realmWeight ) );
						
						appComponent.dataHolder().addWeight( realmWeight );
					}
				}
				
				Timber.d("finished transferring to realm");
			}
		}
		
		//update app version
		appComponent.settingUtil().updateAppVersion();
		// Runs on both branches, after the stored version has been updated.
		appComponent.dataHolder().update();
	}

	/**
	 * starts a db session
	 */
	private void startMappingSession() {

		// The guard lets both setupDB and resetRealmAddDummyDatabase call this without registering
		// or starting the session twice.
		if( !MappingSession.isSessionStarted() ) {
			// This is the same file name that setupDB deletes after an update, opened at schema
			// version 1.
			Database database = new SQLiteAndroid( this, "dbfile.db", 1 );
			MappingSession.registerDatabase( database );
			MappingSession.registerEntity( Weight.class );
			MappingSession.registerEntity( GoalWeight.class );
			MappingSession.start();
		}
	}

	public AppComponent getAppComponent() {

		return appComponent;
	}
}
