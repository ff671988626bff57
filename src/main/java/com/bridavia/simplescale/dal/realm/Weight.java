/*
 * Plain weight entry used by the views and by WeightHolder for export files, with one reading in
 * three units and its date. A new instance has no values set.
 */
package com.bridavia.simplescale.dal.realm;

import java.util.Date;

/**
 * Plain weight entry used by the views; DataService copies it to and from RealmWeight.
 */
public class Weight
{
    /**
     * Null until set, unlike RealmWeight, which starts with a fresh random id.
     */
    private String id;

    private double pounds;

    private double kilograms;

    private double stones;

    /**
     * Null until set; the graph and list order entries by this date.
     */
    private Date date;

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

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }
}
