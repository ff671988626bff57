package com.bridavia.simplescale.dal;

import com.bridavia.simplescale.dal.bean.GoalWeight;
import com.bridavia.simplescale.dal.bean.Weight;

import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;

import org.orman.mapper.Model;
import org.orman.mapper.ModelQuery;

import timber.log.Timber;

/*
    In computer software, data access object (DAO) is an object that provides an 
abstract interface to some type of database or other persistence mechanism. 
By mapping application calls to the persistence layer, the DAO 
provides some specific data operations without exposing details of the database.
This isolation supports the single responsibility principle. 
It separates what data accesses the application needs, in terms of domain-specific 
objects and datatypes (the public interface of the DAO), from how these needs 
can be satisfied with a specific DBMS, database schema, etc. (the implementation 
of the DAO).
 */

public class Dao
{
    public Collection<GoalWeight> getGoalWeightObj()
    {
        return Model.fetchAll(GoalWeight.class);
    }

    /**
     * Deletes every stored goal weight and weight, then fills the store with 100 sample weights
     * and one goal weight of 120 pounds.
     */
    public void createWeightDb()
    {
        Collection<GoalWeight> goalWeightObj = getGoalWeightObj();
        for (GoalWeight gw : goalWeightObj)
        {
            gw.delete();
        }

        Collection<Weight> allWeight = getAllWeight();

        for(Weight wt : allWeight)
        {
            wt.delete();
        }

        // One calendar is reused across the loop, and only year and day of year are reset each
        // pass, so every entry keeps the same time of day.
        GregorianCalendar gc = new GregorianCalendar();

        // give us some weights
        int year = randBetween(2010, 2015);
        for (int i = 0; i < 100; i++)
        {
            Weight weight = new Weight();

            // Pounds run from 125 to 224 across the loop. For example, i = 0 gives 125 lbs, which
            // is about 8.93 stones and 56.70 kg.
            double lbs = 125 + i;
            double stones = lbs / 14;
            double kgs = lbs / 2.20462;
            gc.set(Calendar.YEAR, year);

            // The upper bound is the chosen year's own length, so a leap year can reach day 366.
            int dayOfYear = randBetween(1, gc.getActualMaximum(Calendar.DAY_OF_YEAR));
            gc.set(Calendar.DAY_OF_YEAR, dayOfYear);

            weight.setDate(gc.getTimeInMillis());
            weight.setPounds(Double.toString(lbs));
            weight.setKilograms(Double.toString(kgs));
            weight.setStones(Double.toString(stones));

            weight.insert();
        }

        GoalWeight goalWeight = new GoalWeight();

        double goalWeightInt = 120;

        goalWeight.setGoalPounds(Double.toString(goalWeightInt));
        goalWeight.setGoalKilograms(Double.toString(goalWeightInt / 2.20462));
        goalWeight.setGoalStones(Double.toString(goalWeightInt / 14));

        goalWeight.insert();
    }

    /**
     * Returns a whole number from start to end inclusive, because the scaled random value is
     * rounded.
     */
    int randBetween(int start, int end)
    {
        return ((int) Math.round(Math.random() * (end - start))) + start;
    }

    public Collection<Weight> getAllWeight()
    {
        Timber.d("getting all weight");

        return getAllWeight(false);
    }

    /**
     * Results are newest first unless ascend is true, and the no-argument overload always asks for
     * newest first.
     */
    public Collection<Weight> getAllWeight(boolean ascend)
    {
        String order = "-Weight.date";

        if (ascend) order = "+Weight.date";

        return Model.fetchQuery(ModelQuery.select().from(Weight.class).orderBy(order).getQuery(), Weight.class);
    }

}
