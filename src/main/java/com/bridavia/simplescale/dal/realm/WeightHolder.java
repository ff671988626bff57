package com.bridavia.simplescale.dal.realm;

import java.util.List;

/**
 * The goal and all weights together, as written to and read from an export file by Gson.
 */
public class WeightHolder
{
    private GoalWeight goalWeight;

    private List<Weight> weightList;

    public GoalWeight getGoalWeight()
    {
        return goalWeight;
    }

    public void setGoalWeight(GoalWeight goalWeight)
    {
        this.goalWeight = goalWeight;
    }

    public List<Weight> getWeightList()
    {
        return weightList;
    }

    public void setWeightList(List<Weight> weightList)
    {
        this.weightList = weightList;
    }
}
