package com.bridavia.simplescale.dal.realm;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Stored form of a Weight. A new one carries a fresh unique id until setId replaces it.
 */
public class RealmWeight extends RealmObject
{
    /**
     * Names of the fields that queries refer to.
     */
    public enum Fields
    {
        ID("id");

        private final String field;

        Fields(String field)
        {
            this.field = field;
        }

        public String getField()
        {
            return field;
        }
    }

    /** Kept fixed so stored rows still read back after this class changes. */
    private static final long serialVersionUID = 1L;

    private String id = UUID.randomUUID().toString();

    private double pounds;

    private double kilograms;

    private double stones;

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
