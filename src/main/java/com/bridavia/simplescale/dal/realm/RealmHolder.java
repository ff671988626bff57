package com.bridavia.simplescale.dal.realm;

import com.bridavia.simplescale.app.SimpleScaleApplication;

import io.realm.Realm;

/**
 * The node that holds the database connection for the DataService classes to use
 */
public class RealmHolder
{

    /**
     * The field is null whenever no realm is held, and getRealm opens one on demand.
     */
    public Realm realm;

    private SimpleScaleApplication simpApp;

    public RealmHolder(SimpleScaleApplication application)
    {
        // need access for getting context
        simpApp = application;
    }

    public Realm getRealm()
    {
        if (realm == null) openRealm();

        return realm;
    }

    /**
     * With no realm held, this just leaves the field null.
     */
    public void closeRealm()
    {
        if (realm != null) realm.close();

        realm = null;
    }

    /**
     * Opening again replaces the reference to any realm already held, so calls are meant to be
     * paired with closeRealm.
     */
    public void openRealm()
    {
        realm = Realm.getInstance(simpApp.getApplicationContext());
    }
}
