/*
 * Carries the five text values of a weight summary and pairs them with their localized labels.
 * getStaticTexts and getValues each build a five-element list in the same order (current weight,
 * goal weight, change, all-time change, goal difference), so index i of one labels index i of the
 * other. Getters trim each value and turn null into an empty string, so unset fields show as
 * blank.
 */
package com.bridavia.simplescale.dal.bean;

import android.content.Context;

import com.bridavia.simplescale.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SummaryBean
{
    /**
     * Raw values are kept as set and may be null or padded; only the getters normalize them.
     */
    private  String currentWeight;
    private  String goalWeight;
    private  String changedWeight;
    private  String allTime;
    private String goalDifference;

    /**
     * The context resolves string resources into the device's language; a label added here needs a
     * matching value in getValues at the same position.
     */
    public List<String> getStaticTexts(Context ctx)
    {
        Timber.d("getting static text for summary");

        // add the strings to pass to output here.
        List<String> staticTexts = new ArrayList<>();

        staticTexts.add(ctx.getString(R.string.summary_current_weight));
        staticTexts.add(ctx.getString(R.string.summary_goal_weight));
        staticTexts.add(ctx.getString(R.string.summary_weight_change));
        staticTexts.add(ctx.getString(R.string.summary_weight_change_all_time));
        staticTexts.add(ctx.getString(R.string.summary_goal_weight_difference));

        Timber.d("static text length: " + staticTexts.size());

        return      staticTexts;
    }

    /**
     * Reading through the getters means every entry is trimmed and never null; a current weight
     * set to " 80.0 " is listed as "80.0".
     */
    public List<String> getValues()
    {
        Timber.d("getting summary values");

        // add the strings to pass to output here.
        // Make sure this is the same order
        List<String> summaryValuesList = new ArrayList<>();

        summaryValuesList.add(getCurrentWeight());
        summaryValuesList.add(getGoalWeight());
        summaryValuesList.add(getChangedWeight());
        summaryValuesList.add(getAllTime());
        summaryValuesList.add(getGoalDifference());

        Timber.d("summary values length: " + summaryValuesList.size());

        return summaryValuesList;
    }

    public String getCurrentWeight()
    {
        // trimToEmpty returns "" for null and strips surrounding whitespace.
        return StringUtils.trimToEmpty(currentWeight);
    }

    public void setCurrentWeight(String currentWeight)
    {
        this.currentWeight = currentWeight;
    }

    public String getGoalDifference()
    {
        return StringUtils.trimToEmpty(goalDifference);
    }

    public void setGoalDifference(String goalDifference)
    {
        this.goalDifference = goalDifference;
    }

    public String getChangedWeight()
    {
        return StringUtils.trimToEmpty(changedWeight);
    }

    public void setChangedWeight(String changedWeight)
    {
        this.changedWeight = changedWeight;
    }

    public String getGoalWeight()
    {
        return StringUtils.trimToEmpty(goalWeight);
    }

    public void setGoalWeight(String goalWeight)
    {
        this.goalWeight = goalWeight;
    }

    public String getAllTime()
    {
        return StringUtils.trimToEmpty(allTime);
    }

    public void setAllTime(String allTime)
    {
        this.allTime = allTime;
    }
}
