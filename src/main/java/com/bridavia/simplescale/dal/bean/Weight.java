package com.bridavia.simplescale.dal.bean;

import org.orman.mapper.Model;
import org.orman.mapper.annotation.Entity;
import org.orman.mapper.annotation.NotNull;
import org.orman.mapper.annotation.PrimaryKey;

/**
 * This deprecated ORM entity keeps one weighing in pounds, kilograms and stones as text. All three
 * weight fields are marked not null, so each must be set before insert.
 */
@Entity
@Deprecated
public class Weight extends Model<Weight>
{
    @PrimaryKey(autoIncrement = true)
    private long id;

    @NotNull
    private String pounds = null;

    @NotNull
    private String kilograms = null;

    @NotNull
    private String stones = null;

    /**
     * Milliseconds since the epoch. The date is a primitive long, so it reads 0 when never set.
     */
    private long date;

    public long getDate()
    {
        return date;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getPounds()
    {
        return pounds;
    }

    public void setPounds(String pounds)
    {
        this.pounds = pounds;
    }

    public String getKilograms()
    {
        return kilograms;
    }

    public void setKilograms(String kilograms)
    {
        this.kilograms = kilograms;
    }

    public String getStones()
    {
        return stones;
    }

    public void setStones(String stones)
    {
        this.stones = stones;
    }
}
