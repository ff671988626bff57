/*
 * Converts between the app's plain Weight and GoalWeight objects and their Realm counterparts, and
 * reads, writes and summarizes them through the connection held by RealmHolder. Every method
 * fetches the Realm from realmHolder, which opens one if none is held, while callers such as
 * DataHolder wrap a batch of calls in openRealm and closeRealm. Each write runs inside its own
 * begin and commit transaction, and reads return weights sorted by date, newest first. getSummary
 * combines the goal and the sorted weights into the display strings of a SummaryBean.
 */
package com.bridavia.simplescale.dal.realm;

import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.bean.SummaryBean;
import com.bridavia.simplescale.util.WeightUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * realm database interface
 * <p/>
 * This is the main entry point for data getting.
 */
public class DataService
{
    /**
     * Placeholder text for summary fields that cannot be computed, such as a change when fewer
     * than two entries exist.
     */
    protected static final String EMPTY_FIELD_NA = "N/A";

    @Inject
    RealmHolder realmHolder;

    @Inject
    WeightUtil weightUtil;

    SimpleScaleApplication simpleScaleApplication;

    public DataService(SimpleScaleApplication app)
    {
        simpleScaleApplication = app;
        // Fills realmHolder and weightUtil; they are null until this call returns.
        app.getAppComponent().inject(this);
    }

    /**
     * Copies every stored field into a detached object, so the result stays readable after the
     * Realm is closed.
     */
    private static GoalWeight goalWeightFromRealm(RealmGoalWeight realmGoalWeight)
    {
        GoalWeight goalWeight = new GoalWeight();

        goalWeight.setId(realmGoalWeight.getId());
        goalWeight.setStones(realmGoalWeight.getStones());
        goalWeight.setKilograms(realmGoalWeight.getKilograms());
        goalWeight.setPounds(realmGoalWeight.getPounds());
        goalWeight.setDateAdded(realmGoalWeight.getDateAdded());
        goalWeight.setWantToAchieve(realmGoalWeight.getWantToAchieve());

        return goalWeight;
    }

    private static RealmGoalWeight realmGoalWeightFromGoalWeight(GoalWeight goalWeight)
    {
        RealmGoalWeight rGw = new RealmGoalWeight();
        // A null id is not copied, leaving whatever id the new Realm object already holds.
        if (goalWeight.getId() != null)
        {
            rGw.setId(goalWeight.getId());
        }
        rGw.setStones(goalWeight.getStones());
        rGw.setKilograms(goalWeight.getKilograms());
        rGw.setPounds(goalWeight.getPounds());
        rGw.setDateAdded(goalWeight.getDateAdded());
        rGw.setWantToAchieve(goalWeight.getWantToAchieve());

        return rGw;
    }

    private static Weight weightFromRealm(RealmWeight realmWeight)
    {
        Weight weight = new Weight();

        weight.setId(realmWeight.getId());
        weight.setStones(realmWeight.getStones());
        weight.setKilograms(realmWeight.getKilograms());
        weight.setPounds(realmWeight.getPounds());
        weight.setDate(realmWeight.getDate());

        return weight;
    }

    private static RealmWeight realmWeightFromWeight(Weight weight)
    {
        RealmWeight realmWeight = new RealmWeight();
        if (weight.getId() != null)
        {
            realmWeight.setId(weight.getId());
        }
        realmWeight.setStones(weight.getStones());
        realmWeight.setKilograms(weight.getKilograms());
        realmWeight.setPounds(weight.getPounds());
        realmWeight.setDate(weight.getDate());

        return realmWeight;
    }

    protected void openRealm()
    {
        realmHolder.openRealm();
    }

    protected void closeRealm()
    {
        realmHolder.closeRealm();
    }

    protected GoalWeight getGoalWeight()
    {
        Realm realm = realmHolder.getRealm();
        RealmQuery<RealmGoalWeight> rqGw = realm.where(RealmGoalWeight.class);
        // Only the first goal is used; with no goal stored, findFirst gives null and the method
        // returns null.
        RealmGoalWeight first = rqGw.findFirst();

        return (first == null) ? null : goalWeightFromRealm(first);
    }

    protected void deleteGoalWeight()
    {
        Timber.d("delete goal weight");
        Realm realm = realmHolder.getRealm();
        realm.beginTransaction();

        // clear removes every matching object from the store inside the open transaction.
        realm.where(RealmGoalWeight.class).findAll().clear();

        realm.commitTransaction();

    }

    protected void deleteAllWeight()
    {
        Timber.d("delete all weight");
        Realm realm = realmHolder.getRealm();
        realm.beginTransaction();

        realm.where(RealmWeight.class).findAll().clear();

        realm.commitTransaction();

    }

    protected void deleteWeight(Weight weight)
    {
        Realm realm = realmHolder.getRealm();
        realm.beginTransaction();

        Timber.d("weight id to delete: %s", weight.getId());
        // The Realm object is looked up by the id of the given weight, so the weight must come
        // from this store with its id intact.
        RealmWeight rWeight = realm.where(RealmWeight.class).equalTo(RealmWeight.Fields.ID.getField(), weight.getId()).findFirst();
        rWeight.removeFromRealm();

        realm.commitTransaction();
    }

    protected void addWeight(Weight weight)
    {
        Realm realm = realmHolder.getRealm();
        realm.beginTransaction();

        RealmWeight rWeight = realmWeightFromWeight(weight);

        // copyToRealm stores a managed copy; the passed object itself stays unmanaged.
        realm.copyToRealm(rWeight);

        realm.commitTransaction();
    }

    protected void addGoalWeight(GoalWeight goalWeight)
    {
        Realm realm = realmHolder.getRealm();
        realm.beginTransaction();

        RealmGoalWeight rGoalWeight = realmGoalWeightFromGoalWeight(goalWeight);

        realm.copyToRealm(rGoalWeight);

        realm.commitTransaction();

    }

    protected SummaryBean getSummary()
    {
        Realm realm = realmHolder.getRealm();

        SummaryBean summaryBean = new SummaryBean();

        GoalWeight goalWeight = getGoalWeight();

        // Sorted newest first, so index 0 is the current weight, index 1 the entry before it and
        // the last index the oldest. With three entries dated days 1, 5 and 9, current is day 9,
        // previous day 5 and oldest day 1.
        RealmResults<RealmWeight> weights = realm.where(RealmWeight.class).findAllSorted("date", Sort.DESCENDING);

        Weight secondCurrentWeight = null;
        Weight currentWeight = null;
        Weight oldestWeight = null;

        // set defaults first
        summaryBean.setGoalWeight(EMPTY_FIELD_NA);
        summaryBean.setAllTime(EMPTY_FIELD_NA);
        summaryBean.setCurrentWeight(EMPTY_FIELD_NA);
        summaryBean.setChangedWeight(EMPTY_FIELD_NA);
        summaryBean.setGoalDifference(EMPTY_FIELD_NA);

        if (goalWeight != null)
        {
            summaryBean.setGoalWeight(weightUtil.getWeightString(weightUtil.getDoubleWeight(goalWeight)));
        }

        if (weights.size() > 0)
        {
            currentWeight = weightFromRealm(weights.get(0));
            oldestWeight = weightFromRealm(weights.get(weights.size() - 1));

            double doubleCurrentWeight = weightUtil.getDoubleWeight(currentWeight);

            summaryBean.setCurrentWeight(weightUtil.getWeightString(doubleCurrentWeight));

            // the second weight only exists when there is more than one entry
            if (weights.size() > 1) secondCurrentWeight = weightFromRealm(weights.get(1));

            // calculate the change
            if (secondCurrentWeight != null)
            {
                Timber.d("doubleCurrentWeight: %s , doubleSecondCurrentWeight: %s", doubleCurrentWeight, weightUtil.getDoubleWeight(secondCurrentWeight));

                // The change passes newest then previous, whereas the goal difference below passes
                // goal first and current second.
                summaryBean.setChangedWeight(weightUtil.getWeightDifference(doubleCurrentWeight, weightUtil.getDoubleWeight(secondCurrentWeight)));
            }

            if (goalWeight != null)
            {
                double doubleGoalWeight = weightUtil.getDoubleWeight(goalWeight);
                // An exact match between current and goal leaves the goal difference at N/A.
                if (doubleCurrentWeight - doubleGoalWeight != 0)
                {
                    Timber.d("current weight: %s", doubleCurrentWeight);
                    Timber.d("goal Weight: %s", doubleGoalWeight);
                    Timber.d("weight difference: %s", doubleCurrentWeight - doubleGoalWeight);

                    summaryBean.setGoalDifference(weightUtil.getWeightDifference(doubleGoalWeight,doubleCurrentWeight));
                }
            }

            // With a single entry the newest and oldest are the same record, so the ids match and
            // all-time stays N/A.
            if(!StringUtils.equals(currentWeight.getId(),oldestWeight.getId()))
            {
                summaryBean.setAllTime(weightUtil.getWeightDifference(doubleCurrentWeight, weightUtil.getDoubleWeight(oldestWeight)));
            }
        }
        return summaryBean;
    }

    /**
     * Detaches each stored weight into a plain Weight, keeping the newest-first order of
     * getRealmWeights.
     */
    protected List<Weight> getWeights()
    {
        List<Weight> weights = new ArrayList<>();

        RealmResults<RealmWeight> realmWeights = getRealmWeights();

        for (RealmWeight realmWeight : realmWeights)
        {
            weights.add(weightFromRealm(realmWeight));
        }

        return weights;
    }

    /**
     * The returned results are tied to the current Realm and must be read before closeRealm.
     */
    protected RealmResults<RealmWeight> getRealmWeights()
    {
        Realm realm = realmHolder.getRealm();

        return realm.where(RealmWeight.class).findAllSorted("date", Sort.DESCENDING);
    }
}
