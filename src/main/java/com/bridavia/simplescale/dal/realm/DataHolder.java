/*
 * Keeps an in-memory copy of the weight list, goal weight and summary for the view, and mirrors
 * each change into the Realm store through DataService, opening the connection before and closing
 * it after each operation. update reloads all three from the store, while the add and remove calls
 * patch the cached list and goal directly. summaryBean stays null until update or readInFromJson
 * runs, and getJson and readInFromJson move the goal and list together through a WeightHolder.
 */
package com.bridavia.simplescale.dal.realm;

import com.google.gson.Gson;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.bean.SummaryBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * bridge between data access layer and the view
 */
public class DataHolder
{
    private List<Weight> allWeights;

    private SummaryBean summaryBean;

    private GoalWeight goalWeight;

    @Inject
    DataService dataService;

    @Inject
    Gson gson;


    public DataHolder(SimpleScaleApplication app)
    {
        Timber.d("setting up dataHolder");
        // Fills dataService and gson; both must be set before any other method here runs.
        app.getAppComponent().inject(this);

        // The list starts empty so getAllWeights and addWeight work before the first update.
        if(allWeights == null)
        {
            allWeights = new ArrayList<>();
        }
    }

    /**
     * With no goal set, Gson by default leaves the goal out of the JSON.
     */
    public String getJson()
    {
        Timber.d("getting json of realm db");
        WeightHolder weightHolder = new WeightHolder();
        weightHolder.setGoalWeight(goalWeight);
        weightHolder.setWeightList(allWeights);
        return gson.toJson(weightHolder);
    }

    public List<Weight> getAllWeights()
    {
        Timber.d("get all weights");
        return allWeights;
    }

    public SummaryBean getSummaryBean()
    {
        Timber.d("get summary bean");
        return summaryBean;
    }

    /**
     * position must be a valid index of allWeights. The Realm row is found through that entry's id
     * before the same index is dropped from the cache, keeping both in step; the summary is not
     * recomputed.
     */
    public void removeWeight(int position)
    {
        Timber.d("remove weight");
        dataService.openRealm();
        dataService.deleteWeight(allWeights.get(position));
        allWeights.remove(position);
        dataService.closeRealm();
    }

    public void update()
    {
        Timber.d("update DataHolder");
       dataService.openRealm();
       allWeights = dataService.getWeights();
       summaryBean = dataService.getSummary();
       goalWeight = dataService.getGoalWeight();
        dataService.closeRealm();
    }

    public void addWeight(Weight weight)
    {
        Timber.d("add weight");
        dataService.openRealm();
        dataService.addWeight(weight);
        // Appended at the end, while update loads newest first, so the cache can be out of date
        // order until the next update.
        allWeights.add(weight);
        dataService.closeRealm();
    }

    public void addGoalWeight(GoalWeight gw)
    {
        Timber.d("add goal weight");
        dataService.openRealm();
        dataService.addGoalWeight(gw);
        goalWeight = gw;
        dataService.closeRealm();
    }

    public void deleteGoalWeight()
    {
        Timber.d("delete goal weight");
        dataService.openRealm();
        dataService.deleteGoalWeight();
        goalWeight = null;
        dataService.closeRealm();
    }

    public void readInFromJson(String json)
    {
        Timber.d("read from json");
        Timber.d("json %s", json);
        WeightHolder weightHolder = gson.fromJson(json, WeightHolder.class);

        // The stored goal and weights are deleted before the import, so the JSON replaces the
        // stored data rather than merging with it.
        dataService.openRealm();

        dataService.deleteGoalWeight();
        dataService.deleteAllWeight();
        allWeights = new ArrayList<>();
        goalWeight = null;

        if (weightHolder.getGoalWeight() != null)
        {
            dataService.addGoalWeight(weightHolder.getGoalWeight());
            goalWeight = weightHolder.getGoalWeight();
        }

        List<Weight> weightList = weightHolder.getWeightList();

        if (weightList != null && weightList.size() > 0)
        {
            for (Weight weight : weightList)
            {
                dataService.addWeight(weight);
            }
        }

        // set the new all weights; without a list in the JSON the empty list stays
        if (weightList != null)
        {
            allWeights = weightList;
        }

        summaryBean = dataService.getSummary();

        dataService.closeRealm();
    }

    public GoalWeight getGoalWeight()
    {
        return goalWeight;
    }
}
