package com.bridavia.simplescale.dal.realm;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Stored form of a GoalWeight. A new one carries a fresh unique id until setId replaces it.
 */
public class RealmGoalWeight extends RealmObject
{
    /** Kept fixed so stored rows still read back after this class changes. */
    private static final long serialVersionUID = 1L;

    private String id = UUID.randomUUID().toString();

    private double pounds;

    private double kilograms;

    private double stones;

    private Date dateAdded;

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
