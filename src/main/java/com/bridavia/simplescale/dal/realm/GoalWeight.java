/*
 * Plain goal weight that the views use and Gson writes into and reads out of WeightHolder, holding
 * one target in three units with the date it was added and a flag. Gson fills fields by name, so a
 * file that gives only pounds leaves the other units at 0.
 */
package com.bridavia.simplescale.dal.realm;

import java.util.Date;

/**
 * Plain goal weight used by the views; DataService copies it to and from RealmGoalWeight.
 */
public class GoalWeight
{
    /**
     * Null until set, unlike RealmGoalWeight, which starts with a fresh random id.
     */
    private String id;

    private double pounds;

    private double kilograms;

    private double stones;

    /**
     * Null until set, and after a Gson read of a file that leaves it out.
     */
    private Date dateAdded;

    /**
     * False by default, including when a file omits it.
     */
    private boolean wantToAchieve;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public double getPounds()
    {
        return pounds;
    }

    public void setPounds(double pounds)
    {
        this.pounds = pounds;
    }

    public double getKilograms()
    {
        return kilograms;
    }

    public void setKilograms(double kilograms)
    {
        this.kilograms = kilograms;
    }

    public double getStones()
    {
        return stones;
    }

    public void setStones(double stones)
    {
        this.stones = stones;
    }

    public Date getDateAdded()
    {
        return dateAdded;
    }

    public void setDateAdded(Date dateAdded)
    {
        this.dateAdded = dateAdded;
    }

    public boolean getWantToAchieve()
    {
        return wantToAchieve;
    }

    public void setWantToAchieve(boolean wantToAchieve)
    {
        this.wantToAchieve = wantToAchieve;
    }
}
